/*
 * Lets a shopper choose one variation of a store product and add it to the cart. On create it
 * resets the per-level selection lists, wires the panel, close, buy and quantity controls, and
 * starts GetProduct, which fetches the product JSON off the main thread. The result is split into
 * index-aligned lists with one entry per variation, for the first colour attribute, the first
 * image attribute and up to nine text attributes, plus deduplicated copies. showFirstLevel then
 * attaches one of three listener sets to the swatches, image tiles and spinners, and those
 * listeners receive this activity and can reach its fields. idSelectedMahsool is the variation id
 * read both when the price is shown and when AddToCard posts the product, that variation and the
 * quantity as a form before reporting the store's answer in a toast.
 */
package onliner.ir.talebian.woocommerce.pageSingle;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;
import onliner.ir.talebian.woocommerce.General;
import onliner.ir.talebian.woocommerce.R;

/**
 * The variant screen: the shopper picks a product's colour, image and text options in a
 * sliding-up panel, sets a quantity and adds the variant to the store's cart. The product id
 * comes in the Intent's "idd" extra; the listeners beside this class drive each level.
 */
public class VirayeshKhariddCuttingMarket extends Activity {
    /**
     * Border colour, parsed with Color.parseColor, given to all eight image tiles when image
     * selection is cleared.
     */
    static final String UNSELECTED_BORDER = "#E0E0E0";

    /**
     * Product id from the Intent; it is appended as given to the products URL and to nothing else
     * here.
     */
    String idd;
    /**
     * attributes_length and the two sizes are set once the product loads. idSelectedMahsool is
     * read by the price lookup and by AddToCard. stock_quantity_final is the matched variation's
     * stock, 0 when the JSON lacks it.
     */
    int attributes_length, option_image_size, option_text1_size, idSelectedMahsool, stock_quantity_final;
    /**
     * stock_status holds the matched variation's stock_status text; the two selected markers are
     * set back to "" by the reset methods.
     */
    String stock_status = "", selectedColorLayout = "", selectedColorOption = "", selectedImagelayout = "";
    /**
     * Set when the buy button is tapped and cleared when the add-to-cart answer arrives.
     */
    boolean buycliked;
    /**
     * Starts as an empty array, so a price lookup before the product loads matches nothing; the
     * load replaces it with the product's variations.
     */
    JSONArray variations = new JSONArray();

    SlidingUpPanelLayout mLayout;
    /**
     * Eight swatches and eight tiles, so at most eight distinct colours or images can be shown.
     */
    TextView color1l, color2l, color3l, color4l, color5l, color6l, color7l, color8l;
    CircleImageView image1l, image2l, image3l, image4l, image5l, image6l, image7l, image8l;
    View imagelayout, price_layout, quantity_layouts, text1layout, text2layout, text3layout, text4layout, text5layout, text6layout, text7layout, text8layout, text9layout;
    Spinner spin1er, spin2er, spin3er, spin4er, spin5er, spin6er, spin7er, spin8er, spin9er;
    Button btn_complete_pay;
    ProgressBar progressBarBuy;
    TextView product_name, price, minus, error_quantity;
    EditText customEditTextQuantity;

    /**
     * Colour options, one per variation in array order, then the distinct values with the id of
     * the first variation holding each.
     */
    ArrayList<String> option_color_orig = new ArrayList<>(), option_color_uniq = new ArrayList<>();
    ArrayList<Integer> id_color_uniq = new ArrayList<>();
    /**
     * Image-level lists: for each variation, its image option, its image src, the attribute name
     * and its id, all at the same index.
     */
    ArrayList<String> option_image_orig = new ArrayList<>(), value_image_orig = new ArrayList<>(), name_image_orig = new ArrayList<>(), option_image_uniq = new ArrayList<>();
    ArrayList<Integer> id_image_orig = new ArrayList<>(), id_image_uniq = new ArrayList<>();
    /**
     * Null until setUnsellect_AllImageSelected runs in onCreate; each reset swaps in new empty
     * lists.
     */
    ArrayList<String> option_image_selected_orig, value_image_selected_orig, name_image_selected_orig, option_image_selected_uniq, value_image_selected_uniq, name_image_selected_uniq;
    ArrayList<Integer> id_image_selected_orig, id_image_selected_uniq;
    /**
     * Distinct level-1 text options and the variation id of the first row holding each, filled by
     * uniq on load.
     */
    ArrayList<String> option_text1_uniq = new ArrayList<>();
    ArrayList<Integer> idUniq_Text1_1 = new ArrayList<>();
    /**
     * For text level 1 these hold one entry per variation at the same index; value_ mirrors
     * option_, and option1_all_options is filled only when every variation leaves the level as "".
     */
    ArrayList<String> option_text1_orig = new ArrayList<>(), value_text1_orig = new ArrayList<>(), name_text1_orig = new ArrayList<>(), option1_all_options = new ArrayList<>();
    ArrayList<Integer> id_text1_orig = new ArrayList<>();
    /**
     * Null until setUnsellect_AllText1Selected runs; the selection fields of levels 2 to 9 follow
     * the same layout.
     */
    ArrayList<String> option_text1_selected_orig, value_text1_selected_orig, name_text1_selected_orig, option_text1_selected_uniq, value_text1_selected_uniq, name_text1_selected_uniq;
    ArrayList<Integer> id_text1_selected_orig, iid_text1_selected_orig, id_text1_selected_uniq;
    /**
     * Levels 2 to 9 repeat the level-1 layout; their lists stay empty when the product has fewer
     * text attributes.
     */
    ArrayList<String> option_text2_orig = new ArrayList<>(), value_text2_orig = new ArrayList<>(), name_text2_orig = new ArrayList<>(), option2_all_options = new ArrayList<>();
    ArrayList<Integer> id_text2_orig = new ArrayList<>();
    ArrayList<String> option_text2_selected_orig, value_text2_selected_orig, name_text2_selected_orig, option_text2_selected_uniq, value_text2_selected_uniq, name_text2_selected_uniq;
    ArrayList<Integer> id_text2_selected_orig, iid_text2_selected_orig, id_text2_selected_uniq;
    ArrayList<String> option_text3_orig = new ArrayList<>(), value_text3_orig = new ArrayList<>(), name_text3_orig = new ArrayList<>(), option3_all_options = new ArrayList<>();
    ArrayList<Integer> id_text3_orig = new ArrayList<>();
    ArrayList<String> option_text3_selected_orig, value_text3_selected_orig, name_text3_selected_orig, option_text3_selected_uniq, value_text3_selected_uniq, name_text3_selected_uniq;
    ArrayList<Integer> id_text3_selected_orig, iid_text3_selected_orig, id_text3_selected_uniq;
    ArrayList<String> option_text4_orig = new ArrayList<>(), value_text4_orig = new ArrayList<>(), name_text4_orig = new ArrayList<>(), option4_all_options = new ArrayList<>();
    ArrayList<Integer> id_text4_orig = new ArrayList<>();
    ArrayList<String> option_text4_selected_orig, value_text4_selected_orig, name_text4_selected_orig, option_text4_selected_uniq, value_text4_selected_uniq, name_text4_selected_uniq;
    ArrayList<Integer> id_text4_selected_orig, iid_text4_selected_orig, id_text4_selected_uniq;
    ArrayList<String> option_text5_orig = new ArrayList<>(), value_text5_orig = new ArrayList<>(), name_text5_orig = new ArrayList<>(), option5_all_options = new ArrayList<>();
    ArrayList<Integer> id_text5_orig = new ArrayList<>();
    ArrayList<String> option_text5_selected_orig, value_text5_selected_orig, name_text5_selected_orig, option_text5_selected_uniq, value_text5_selected_uniq, name_text5_selected_uniq;
    ArrayList<Integer> id_text5_selected_orig, iid_text5_selected_orig, id_text5_selected_uniq;
    ArrayList<String> option_text6_orig = new ArrayList<>(), value_text6_orig = new ArrayList<>(), name_text6_orig = new ArrayList<>(), option6_all_options = new ArrayList<>();
    ArrayList<Integer> id_text6_orig = new ArrayList<>();
    ArrayList<String> option_text6_selected_orig, value_text6_selected_orig, name_text6_selected_orig, option_text6_selected_uniq, value_text6_selected_uniq, name_text6_selected_uniq;
    ArrayList<Integer> id_text6_selected_orig, iid_text6_selected_orig, id_text6_selected_uniq;
    ArrayList<String> option_text7_orig = new ArrayList<>(), value_text7_orig = new ArrayList<>(), name_text7_orig = new ArrayList<>(), option7_all_options = new ArrayList<>();
    ArrayList<Integer> id_text7_orig = new ArrayList<>();
    ArrayList<String> option_text7_selected_orig, value_text7_selected_orig, name_text7_selected_orig, option_text7_selected_uniq, value_text7_selected_uniq, name_text7_selected_uniq;
    ArrayList<Integer> id_text7_selected_orig, iid_text7_selected_orig, id_text7_selected_uniq;
    ArrayList<String> option_text8_orig = new ArrayList<>(), value_text8_orig = new ArrayList<>(), name_text8_orig = new ArrayList<>(), option8_all_options = new ArrayList<>();
    ArrayList<Integer> id_text8_orig = new ArrayList<>();
    ArrayList<String> option_text8_selected_orig, value_text8_selected_orig, name_text8_selected_orig, option_text8_selected_uniq, value_text8_selected_uniq, name_text8_selected_uniq;
    ArrayList<Integer> id_text8_selected_orig, iid_text8_selected_orig, id_text8_selected_uniq;
    ArrayList<String> option_text9_orig = new ArrayList<>(), value_text9_orig = new ArrayList<>(), name_text9_orig = new ArrayList<>(), option9_all_options = new ArrayList<>();
    ArrayList<Integer> id_text9_orig = new ArrayList<>();
    ArrayList<String> option_text9_selected_orig, value_text9_selected_orig, name_text9_selected_orig, option_text9_selected_uniq, value_text9_selected_uniq, name_text9_selected_uniq;
    ArrayList<Integer> id_text9_selected_orig, iid_text9_selected_orig, id_text9_selected_uniq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_virayesh_kharidd_cutting_market);
        // Null when the Intent has no "idd" extra.
        idd = getIntent().getStringExtra("idd");

        // Views are found before the reset calls below, since setUnsellect_AllImageSelected
        // changes the tiles' borders.
        mLayout = findViewById(R.id.mLayout);
        color1l = findViewById(R.id.color1l);
        color2l = findViewById(R.id.color2l);
        color3l = findViewById(R.id.color3l);
        color4l = findViewById(R.id.color4l);
        color5l = findViewById(R.id.color5l);
        color6l = findViewById(R.id.color6l);
        color7l = findViewById(R.id.color7l);
        color8l = findViewById(R.id.color8l);
        image1l = findViewById(R.id.image1l);
        image2l = findViewById(R.id.image2l);
        image3l = findViewById(R.id.image3l);
        image4l = findViewById(R.id.image4l);
        image5l = findViewById(R.id.image5l);
        image6l = findViewById(R.id.image6l);
        image7l = findViewById(R.id.image7l);
        image8l = findViewById(R.id.image8l);
        imagelayout = findViewById(R.id.imagelayout);
        text1layout = findViewById(R.id.text1layout);
        text2layout = findViewById(R.id.text2layout);
        text3layout = findViewById(R.id.text3layout);
        text4layout = findViewById(R.id.text4layout);
        text5layout = findViewById(R.id.text5layout);
        text6layout = findViewById(R.id.text6layout);
        text7layout = findViewById(R.id.text7layout);
        text8layout = findViewById(R.id.text8layout);
        text9layout = findViewById(R.id.text9layout);
        spin1er = findViewById(R.id.spinner1);
        spin2er = findViewById(R.id.spinner2);
        spin3er = findViewById(R.id.spinner3);
        spin4er = findViewById(R.id.spinner4);
        spin5er = findViewById(R.id.spinner5);
        spin6er = findViewById(R.id.spinner6);
        spin7er = findViewById(R.id.spinner7);
        spin8er = findViewById(R.id.spinner8);
        spin9er = findViewById(R.id.spinner9);
        product_name = findViewById(R.id.product_name);
        price_layout = findViewById(R.id.price_layout);
        price = findViewById(R.id.price);
        btn_complete_pay = findViewById(R.id.btn_complete_pay);
        progressBarBuy = findViewById(R.id.progressBarBuy);
        quantity_layouts = findViewById(R.id.quantity_layouts);
        minus = findViewById(R.id.minus);
        customEditTextQuantity = findViewById(R.id.customEditTextQuantity);
        error_quantity = findViewById(R.id.error_quantity);

        // Gives every _selected_ field an empty list; until these calls they are null.
        setUnsellect_AllImageSelected();
        setUnsellect_AllText1Selected();
        setUnsellect_AllText2Selected();
        setUnsellect_AllText3Selected();
        setUnsellect_AllText4Selected();
        setUnsellect_AllText5Selected();
        setUnsellect_AllText6Selected();
        setUnsellect_AllText7Selected();
        setUnsellect_AllText8Selected();
        setUnsellect_AllText9Selected();

        // Panel and close listeners get this activity and can reach its fields.
        mLayout.addPanelSlideListener(new VirayeshKhariddCuttingMarketPanelListener(this));
        findViewById(R.id.btn_close).setOnClickListener(new VirayeshKhariddCuttingMarketCloseButtonClickListener(this));
        findViewById(R.id.close_outside).setOnClickListener(new VirayeshKhariddCuttingMarketCloseClickListener(this));
        // Each buy tap restarts the quantity step at 1, swaps the buy button for the quantity
        // controls and sets a fresh add-to-cart listener on them, replacing any earlier one.
        btn_complete_pay.setOnClickListener(v -> {
            buycliked = true;
            customEditTextQuantity.setText("1");
            // At quantity 1 the minus control shows "×" with the remove background.
            minus.setText("×");
            minus.setBackgroundResource(R.drawable.tv_remove_bg);
            error_quantity.setVisibility(View.INVISIBLE);
            hidenViews(btn_complete_pay);
            visibleViews(quantity_layouts);
            quantity_layouts.setOnClickListener(new VirayeshKhariddCuttingMarketAddToCartClickListener(this));
        });
        minus.setOnClickListener(new VirayeshKhariddCuttingMarketQuantityMinusClickListener(this));
        findViewById(R.id.plus).setOnClickListener(new VirayeshKhariddCuttingMarketQuantityPlusClickListener(this));

        // Started last, after every control has its listener; onPostExecute fills the screen on
        // the main thread.
        new GetProduct().execute();
    }

    void hidenViews(View view) {
        view.setVisibility(View.GONE);
    }

    void visibleViews(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Joins text and extra into one short toast; callers here pass "" as extra.
     */
    void showToastCustom(String text, String extra) {
        Toast.makeText(this, text + extra, Toast.LENGTH_SHORT).show();
    }

    /**
     * The adapter holds its own copy of list, so later changes to list do not reach the spinner.
     */
    void initSpinnerCustom(ArrayList<String> list, int id, Spinner spinner) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, new ArrayList<>(list));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    /** Shows the price of variant idSelectedMahsool and the buy button, and keeps its stock. */
    void showpriceLAyoutAndBYEButton() {
        // Scans every variation for the id idSelectedMahsool and copies its stock status, stock
        // quantity and price. If none matches, those fields and the price text keep their earlier
        // values, yet the price layout and buy button are still shown. Example: ids [101, 102]
        // with idSelectedMahsool 102 show the second variation's price.
        for (int i = 0; i < variations.length(); i++) {
            JSONObject variation = variations.optJSONObject(i);
            if (variation.optInt("id") == idSelectedMahsool) {
                stock_status = variation.optString("stock_status");
                stock_quantity_final = variation.optInt("stock_quantity", 0);
                // The price string is passed as given into the R.string.price format.
                price.setText(getString(R.string.price, variation.optString("price")));
            }
        }
        visibleViews(price_layout);
        visibleViews(btn_complete_pay);
    }

    /**
     * Also hides the quantity controls, so an open quantity step closes with the price.
     */
    void hidenpriceLAyoutAndBYEButton() {
        hidenViews(price_layout);
        hidenViews(btn_complete_pay);
        hidenViews(quantity_layouts);
    }

    /**
     * For a text level that the variations leave as "any": its spinner offers all of the
     * attribute's options, and each of them leads to the variant picked so far.
     */
    ArrayList<String> anyLevelOptions(ArrayList<String> allOptions, ArrayList<String> options, ArrayList<Integer> ids) {
        // Applies only when the level has an all-options list and at least one id; otherwise the
        // level's own options come back unchanged. ids is padded in place by repeating its first
        // id until it is as long as allOptions, so every spinner position maps to that variation:
        // for allOptions [S, M, L] and ids [57], ids becomes [57, 57, 57]. A longer ids list is
        // not trimmed, and the returned list is allOptions itself, not a copy.
        if (allOptions.isEmpty() || ids.isEmpty()) {
            return options;
        }
        while (ids.size() < allOptions.size()) {
            ids.add(ids.get(0));
        }
        return allOptions;
    }

    /**
     * Gives all eight swatches the unselected background and clears the selected-colour marker.
     */
    void setUnsellectAllColor() {
        for (TextView swatch : new TextView[]{color1l, color2l, color3l, color4l, color5l, color6l, color7l, color8l}) {
            swatch.setBackgroundResource(R.drawable.colorlayout_unselect);
        }
        selectedColorLayout = "";
    }

    /**
     * Resets every tile border to the unselected colour and clears the selected-image marker.
     */
    void setUnsellectAllImage() {
        for (CircleImageView tile : new CircleImageView[]{image1l, image2l, image3l, image4l, image5l, image6l, image7l, image8l}) {
            tile.setBorderColor(Color.parseColor(UNSELECTED_BORDER));
        }
        selectedImagelayout = "";
    }

    /**
     * Empties the first spinner by giving it an adapter over an empty list.
     */
    void setUnsellectAlltext1() {
        initSpinnerCustom(new ArrayList<>(), R.id.spinner1, spin1er);
    }

    /** Empties the chosen colour's image lists; with them no tile stays marked. */
    void setUnsellect_AllImageSelected() {
        // Tiles are reset first. Each image selection list is then replaced by a new list rather
        // than cleared, so a reference still held to an old list keeps its old contents.
        setUnsellectAllImage();
        option_image_selected_orig = new ArrayList<>(); value_image_selected_orig = new ArrayList<>(); name_image_selected_orig = new ArrayList<>();
        option_image_selected_uniq = new ArrayList<>(); value_image_selected_uniq = new ArrayList<>(); name_image_selected_uniq = new ArrayList<>();
        id_image_selected_orig = new ArrayList<>(); id_image_selected_uniq = new ArrayList<>();
    }

    /**
     * Swaps in new empty lists for every level-1 selection list; the methods for levels 2 to 9
     * below do the same for their own level.
     */
    void setUnsellect_AllText1Selected() {
        option_text1_selected_orig = new ArrayList<>(); value_text1_selected_orig = new ArrayList<>(); name_text1_selected_orig = new ArrayList<>();
        option_text1_selected_uniq = new ArrayList<>(); value_text1_selected_uniq = new ArrayList<>(); name_text1_selected_uniq = new ArrayList<>();
        id_text1_selected_orig = new ArrayList<>(); iid_text1_selected_orig = new ArrayList<>(); id_text1_selected_uniq = new ArrayList<>();
    }

    void setUnsellect_AllText2Selected() {
        option_text2_selected_orig = new ArrayList<>(); value_text2_selected_orig = new ArrayList<>(); name_text2_selected_orig = new ArrayList<>();
        option_text2_selected_uniq = new ArrayList<>(); value_text2_selected_uniq = new ArrayList<>(); name_text2_selected_uniq = new ArrayList<>();
        id_text2_selected_orig = new ArrayList<>(); iid_text2_selected_orig = new ArrayList<>(); id_text2_selected_uniq = new ArrayList<>();
    }

    void setUnsellect_AllText3Selected() {
        option_text3_selected_orig = new ArrayList<>(); value_text3_selected_orig = new ArrayList<>(); name_text3_selected_orig = new ArrayList<>();
        option_text3_selected_uniq = new ArrayList<>(); value_text3_selected_uniq = new ArrayList<>(); name_text3_selected_uniq = new ArrayList<>();
        id_text3_selected_orig = new ArrayList<>(); iid_text3_selected_orig = new ArrayList<>(); id_text3_selected_uniq = new ArrayList<>();
    }

    void setUnsellect_AllText4Selected() {
        option_text4_selected_orig = new ArrayList<>(); value_text4_selected_orig = new ArrayList<>(); name_text4_selected_orig = new ArrayList<>();
        option_text4_selected_uniq = new ArrayList<>(); value_text4_selected_uniq = new ArrayList<>(); name_text4_selected_uniq = new ArrayList<>();
        id_text4_selected_orig = new ArrayList<>(); iid_text4_selected_orig = new ArrayList<>(); id_text4_selected_uniq = new ArrayList<>();
    }

    void setUnsellect_AllText5Selected() {
        option_text5_selected_orig = new ArrayList<>(); value_text5_selected_orig = new ArrayList<>(); name_text5_selected_orig = new ArrayList<>();
        option_text5_selected_uniq = new ArrayList<>(); value_text5_selected_uniq = new ArrayList<>(); name_text5_selected_uniq = new ArrayList<>();
        id_text5_selected_orig = new ArrayList<>(); iid_text5_selected_orig = new ArrayList<>(); id_text5_selected_uniq = new ArrayList<>();
    }

    void setUnsellect_AllText6Selected() {
        option_text6_selected_orig = new ArrayList<>(); value_text6_selected_orig = new ArrayList<>(); name_text6_selected_orig = new ArrayList<>();
        option_text6_selected_uniq = new ArrayList<>(); value_text6_selected_uniq = new ArrayList<>(); name_text6_selected_uniq = new ArrayList<>();
        id_text6_selected_orig = new ArrayList<>(); iid_text6_selected_orig = new ArrayList<>(); id_text6_selected_uniq = new ArrayList<>();
    }

    void setUnsellect_AllText7Selected() {
        option_text7_selected_orig = new ArrayList<>(); value_text7_selected_orig = new ArrayList<>(); name_text7_selected_orig = new ArrayList<>();
        option_text7_selected_uniq = new ArrayList<>(); value_text7_selected_uniq = new ArrayList<>(); name_text7_selected_uniq = new ArrayList<>();
        id_text7_selected_orig = new ArrayList<>(); iid_text7_selected_orig = new ArrayList<>(); id_text7_selected_uniq = new ArrayList<>();
    }

    void setUnsellect_AllText8Selected() {
        option_text8_selected_orig = new ArrayList<>(); value_text8_selected_orig = new ArrayList<>(); name_text8_selected_orig = new ArrayList<>();
        option_text8_selected_uniq = new ArrayList<>(); value_text8_selected_uniq = new ArrayList<>(); name_text8_selected_uniq = new ArrayList<>();
        id_text8_selected_orig = new ArrayList<>(); iid_text8_selected_orig = new ArrayList<>(); id_text8_selected_uniq = new ArrayList<>();
    }

    void setUnsellect_AllText9Selected() {
        option_text9_selected_orig = new ArrayList<>(); value_text9_selected_orig = new ArrayList<>(); name_text9_selected_orig = new ArrayList<>();
        option_text9_selected_uniq = new ArrayList<>(); value_text9_selected_uniq = new ArrayList<>(); name_text9_selected_uniq = new ArrayList<>();
        id_text9_selected_orig = new ArrayList<>(); iid_text9_selected_orig = new ArrayList<>(); id_text9_selected_uniq = new ArrayList<>();
    }

    /**
     * Blocks the calling thread; here it is called only from doInBackground. A non-null form turns
     * the request into a POST with a URL-encoded body sent as UTF-8, and a null form sends a plain
     * GET. HttpURLConnection throws IOException on an error status, and both callers catch it.
     */
    String request(String address, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        if (form != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            connection.getOutputStream().write(form.getBytes("UTF-8"));
        }
        // Copies the body in 4096-byte chunks until read returns -1 at end of stream, then decodes
        // it as UTF-8; try-with-resources closes the stream.
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }

    /**
     * Returns the "option" of the first entry in the variation's "attributes" whose "name" equals
     * attributeName exactly. It returns "" when the variation has no attributes array or no such
     * entry, so a variation that leaves an attribute open yields "". Example: attributes [{name:
     * Size, option: M}] give "M" for "Size" and "" for "Colour".
     */
    static String option(JSONObject variation, String attributeName) {
        JSONArray attributes = variation.optJSONArray("attributes");
        for (int i = 0; attributes != null && i < attributes.length(); i++) {
            if (attributeName.equals(attributes.optJSONObject(i).optString("name"))) {
                return attributes.optJSONObject(i).optString("option");
            }
        }
        return "";
    }

    /** The first row of each distinct option, in row order. */
    static void uniq(List<String> options, List<Integer> ids, List<String> uniqOptions, List<Integer> uniqIds) {
        // ids must be at least as long as options. The output lists are appended to, not cleared,
        // so values already in uniqOptions count as seen, and "" is kept like any other option.
        // Example: options [Red, Blue, Red] with ids [11, 12, 13] give [Red, Blue] and [11, 12].
        for (int i = 0; i < options.size(); i++) {
            if (!uniqOptions.contains(options.get(i))) {
                uniqOptions.add(options.get(i));
                uniqIds.add(ids.get(i));
            }
        }
    }

    /** Reads the product from the store, fills the lists and shows the first level. */
    class GetProduct extends AsyncTask<Void, Void, JSONObject> {
        /**
         * Any failure, in the network or in JSON parsing, is logged and becomes null.
         */
        @Override
        protected JSONObject doInBackground(Void... voids) {
            try {
                return new JSONObject(request(getString(R.string.site_url) + "wp-json/wc/v3/products/" + idd, null));
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(JSONObject product) {
            // On null only a toast appears; every list stays empty and no level is wired.
            if (product == null) {
                showToastCustom(getString(R.string.product_not_found), "");
                return;
            }
            product_name.setText(product.optString("name"));
            // Replaces the empty starting array, so later price lookups scan the loaded
            // variations.
            variations = product.optJSONArray("variations");
            JSONArray attributes = product.optJSONArray("attributes");
            attributes_length = attributes.length();
            String colorName = null, imageName = null;
            ArrayList<JSONObject> texts = new ArrayList<>();
            // Keeps the first colour attribute, the first image attribute and, in array order, at
            // most nine text attributes. Later colour or image attributes, text attributes past
            // the ninth and every other type are dropped.
            for (int i = 0; i < attributes_length; i++) {
                JSONObject attribute = attributes.optJSONObject(i);
                String type = attribute.optString("type");
                if (type.equals("color") && colorName == null) {
                    colorName = attribute.optString("name");
                } else if (type.equals("image") && imageName == null) {
                    imageName = attribute.optString("name");
                } else if (type.equals("text") && texts.size() < 9) {
                    texts.add(attribute);
                }
            }

            // These views list the level-1 to level-9 fields in order, so text attribute t fills
            // the lists of level t+1.
            List<ArrayList<String>> options = Arrays.asList(option_text1_orig, option_text2_orig, option_text3_orig, option_text4_orig, option_text5_orig, option_text6_orig, option_text7_orig, option_text8_orig, option_text9_orig);
            List<ArrayList<String>> values = Arrays.asList(value_text1_orig, value_text2_orig, value_text3_orig, value_text4_orig, value_text5_orig, value_text6_orig, value_text7_orig, value_text8_orig, value_text9_orig);
            List<ArrayList<String>> names = Arrays.asList(name_text1_orig, name_text2_orig, name_text3_orig, name_text4_orig, name_text5_orig, name_text6_orig, name_text7_orig, name_text8_orig, name_text9_orig);
            List<ArrayList<Integer>> ids = Arrays.asList(id_text1_orig, id_text2_orig, id_text3_orig, id_text4_orig, id_text5_orig, id_text6_orig, id_text7_orig, id_text8_orig, id_text9_orig);
            List<ArrayList<String>> allOptions = Arrays.asList(option1_all_options, option2_all_options, option3_all_options, option4_all_options, option5_all_options, option6_all_options, option7_all_options, option8_all_options, option9_all_options);
            ArrayList<Integer> rowIds = new ArrayList<>();
            // Each list filled here gets one entry per variation, so index i in any of them refers
            // to variations[i]; rowIds supplies the matching ids for deduplication.
            for (int i = 0; i < variations.length(); i++) {
                JSONObject variation = variations.optJSONObject(i);
                int id = variation.optInt("id");
                rowIds.add(id);
                if (colorName != null) {
                    option_color_orig.add(option(variation, colorName));
                }
                if (imageName != null) {
                    option_image_orig.add(option(variation, imageName));
                    // The src comes from the variation's own image object, while the option comes
                    // from the image attribute.
                    value_image_orig.add(variation.optJSONObject("image").optString("src"));
                    name_image_orig.add(imageName);
                    id_image_orig.add(id);
                }
                for (int t = 0; t < texts.size(); t++) {
                    String name = texts.get(t).optString("name"), option = option(variation, name);
                    options.get(t).add(option);
                    // For text levels the value list repeats the option string.
                    values.get(t).add(option);
                    names.get(t).add(name);
                    ids.get(t).add(id);
                }
            }
            // A text attribute that every variation leaves as "any" offers all of its options.
            for (int t = 0; t < texts.size(); t++) {
                // Example: three variations that all leave Size open give three "" entries, equal
                // to the length, so Size's full option list is copied. With zero variations the
                // count is 0 and equals the length, so the full list is copied as well.
                if (Collections.frequency(options.get(t), "") == variations.length()) {
                    JSONArray all = texts.get(t).optJSONArray("options");
                    for (int k = 0; k < all.length(); k++) {
                        allOptions.get(t).add(all.optString(k));
                    }
                }
            }
            // Only colour, image and text level 1 are deduplicated here. With no colour or image
            // attribute those source lists are empty and add nothing.
            uniq(option_color_orig, rowIds, option_color_uniq, id_color_uniq);
            uniq(option_image_orig, rowIds, option_image_uniq, id_image_uniq);
            uniq(option_text1_orig, rowIds, option_text1_uniq, idUniq_Text1_1);
            // Counts of distinct options, "" included when some variation leaves the level open.
            option_image_size = option_image_uniq.size();
            option_text1_size = option_text1_uniq.size();
            // Colour wins when both are present, image comes next, and the text path is taken only
            // when neither exists.
            showFirstLevel(colorName != null, imageName != null);
        }
    }

    /** Wires each level's listeners for the product's path and shows its first level. */
    void showFirstLevel(boolean colorFirst, boolean imageFirst) {
        // Each array pairs its k-th view with the k-th listener class built below.
        TextView[] swatches = {color1l, color2l, color3l, color4l, color5l, color6l, color7l, color8l};
        CircleImageView[] tiles = {image1l, image2l, image3l, image4l, image5l, image6l, image7l, image8l};
        Spinner[] spinners = {spin1er, spin2er, spin3er, spin4er, spin5er, spin6er, spin7er, spin8er, spin9er};
        if (colorFirst) {
            View.OnClickListener[] colorListeners = {new VirayeshKhariddCuttingMarketColor1Listener(this), new VirayeshKhariddCuttingMarketColor2Listener(this),
                    new VirayeshKhariddCuttingMarketColor3Listener(this), new VirayeshKhariddCuttingMarketColor4Listener(this), new VirayeshKhariddCuttingMarketColor5Listener(this), new VirayeshKhariddCuttingMarketColor6Listener(this), new VirayeshKhariddCuttingMarketColor7Listener(this), new VirayeshKhariddCuttingMarketColor8Listener(this)};
            View.OnClickListener[] imageListeners = {new VirayeshKhariddCuttingMarketImage1lClickListener(this), new VirayeshKhariddCuttingMarketImage2lClickListener(this), new VirayeshKhariddCuttingMarketImage3lClickListener(this), new VirayeshKhariddCuttingMarketImage4lClickListener(this),
                    new VirayeshKhariddCuttingMarketImage5lClickListener(this), new VirayeshKhariddCuttingMarketImage6lClickListener(this), new VirayeshKhariddCuttingMarketImage7lClickListener(this), new VirayeshKhariddCuttingMarketImage8lClickListener(this)};
            // All eight swatches and tiles get listeners, but only the first
            // option_color_uniq.size() swatches, at most eight, get a label and are shown. Any
            // further distinct colours get no swatch.
            for (int k = 0; k < 8; k++) {
                swatches[k].setOnClickListener(colorListeners[k]);
                tiles[k].setOnClickListener(imageListeners[k]);
                if (k < option_color_uniq.size()) {
                    swatches[k].setText(option_color_uniq.get(k));
                    visibleViews(swatches[k]);
                }
            }
            // On the colour path only spinners 1 to 3 get listeners; spinners 4 to 9 get none
            // here.
            spin1er.setOnItemSelectedListener(new VirayeshKhariddCuttingMarketSpinner1ItemSelectedListener(this));
            spin2er.setOnItemSelectedListener(new VirayeshKhariddCuttingMarketSpinner2ItemSelectedListener(this));
            spin3er.setOnItemSelectedListener(new VirayeshKhariddCuttingMarketSpinnerListener(this));
        } else if (imageFirst) {
            View.OnClickListener[] imageListeners = {new VirayeshKhariddCuttingMarketImage1ClickListener(this), new VirayeshKhariddCuttingMarketImage2ClickListener(this), new VirayeshKhariddCuttingMarketImage3ClickListener(this), new VirayeshKhariddCuttingMarketImage4ClickListener(this), new VirayeshKhariddCuttingMarketImage5ClickListener(this),
                    new VirayeshKhariddCuttingMarketImage6ClickListener(this), new VirayeshKhariddCuttingMarketImage7ClickListener(this), new VirayeshKhariddCuttingMarketImage8ClickListener(this)};
            for (int k = 0; k < 8; k++) {
                tiles[k].setOnClickListener(imageListeners[k]);
                if (k < option_image_uniq.size()) {
                    // indexOf finds the first variation with this image option, and its src
                    // becomes the picture for the option.
                    String src = value_image_orig.get(option_image_orig.indexOf(option_image_uniq.get(k)));
                    // Loads through the application context, so Glide ties the request to the
                    // app's lifetime rather than this activity's; the no-picture drawable shows
                    // while loading and on failure.
                    Glide.with(General.context).load(src).apply(new RequestOptions().placeholder(R.drawable.no_pic_onliner).error(R.drawable.no_pic_onliner)).into(tiles[k]);
                    visibleViews(tiles[k]);
                }
            }
            visibleViews(imagelayout);
            spin1er.setOnItemSelectedListener(new VirayeshKhariddCuttingMarketImageSpinner1ItemSelectedListener(this));
            spin2er.setOnItemSelectedListener(new VirayeshKhariddCuttingMarketImageSpinner2ItemSelectedListener(this));
            spin3er.setOnItemSelectedListener(new VirayeshKhariddCuttingMarketImageSpinner3ItemSelectedListener(this));
        } else {
            // The text path wires all nine spinners but fills and shows only level 1.
            AdapterView.OnItemSelectedListener[] textListeners = {new VirayeshKhariddCuttingMarketTextSpinner1ItemSelectedListener(this), new VirayeshKhariddCuttingMarketTextSpinner2ItemSelectedListener(this), new VirayeshKhariddCuttingMarketTextSpinner3ItemSelectedListener(this), new VirayeshKhariddCuttingMarketTextSpinner4ItemSelectedListener(this), new VirayeshKhariddCuttingMarketTextSpinner5ItemSelectedListener(this),
                    new VirayeshKhariddCuttingMarketTextSpinner6ItemSelectedListener(this), new VirayeshKhariddCuttingMarketTextSpinner7ItemSelectedListener(this), new VirayeshKhariddCuttingMarketTextSpinner8ItemSelectedListener(this), new VirayeshKhariddCuttingMarketTextSpinner9ItemSelectedListener(this)};
            for (int k = 0; k < 9; k++) {
                spinners[k].setOnItemSelectedListener(textListeners[k]);
            }
            // Spinner 1 offers the distinct level-1 options in first-seen order.
            initSpinnerCustom(option_text1_uniq, R.id.spinner1, spin1er);
            visibleViews(text1layout);
        }
    }

    /** Sends the chosen variant and its quantity to the store's cart, then shows the answer. */
    class AddToCard extends AsyncTask<Void, Void, JSONObject> {
        final String productId, quantity;
        /**
         * Captured when the task is built, so a later change of selection does not alter a request
         * already created.
         */
        final int variationId = idSelectedMahsool;

        AddToCard(String productId, String quantity) {
            this.productId = productId;
            this.quantity = quantity;
        }

        @Override
        protected void onPreExecute() {
            // The progress bar stays visible until onPostExecute hides it.
            visibleViews(progressBarBuy);
        }

        @Override
        protected JSONObject doInBackground(Void... voids) {
            try {
                // productId and quantity are URL-encoded; the variation id is an int and goes in
                // as plain digits.
                String form = "product_id=" + URLEncoder.encode(productId, "UTF-8") + "&variation_id=" + variationId
                        + "&quantity=" + URLEncoder.encode(quantity, "UTF-8");
                // The answer must parse as JSON; otherwise the exception leads to null and a
                // connection-error toast.
                return new JSONObject(request(getString(R.string.site_url) + "?wc-ajax=add_to_cart", form));
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(JSONObject answer) {
            // Brings back the buy button and clears buycliked whatever the outcome; the quantity
            // controls are not hidden here.
            hidenViews(progressBarBuy);
            visibleViews(btn_complete_pay);
            buycliked = false;
            if (answer == null) {
                showToastCustom(getString(R.string.connection_error), "");
            } else if (answer.optBoolean("error")) {
                showToastCustom(answer.optString("message"), "");
            } else {
                // A missing cart_count shows as 0.
                showToastCustom(getString(R.string.added_to_cart, answer.optInt("cart_count")), "");
            }
        }
    }

    /** Asks before a backorder item goes to the cart. */
    class CustomDialogClass extends Dialog {
        /**
         * Both values are ints and reach AddToCard as decimal strings.
         */
        final int quantity, productId;

        CustomDialogClass(Activity activity, int quantity, int productId) {
            super(activity);
            this.quantity = quantity;
            this.productId = productId;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // requestWindowFeature must come before setContentView, or Android throws.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.dialog_backorder);
            // The task is built at the tap, so it carries the variation id selected at that moment
            // and not the one at the dialog's creation.
            findViewById(R.id.btn_yes).setOnClickListener(v -> {
                new AddToCard(productId + "", quantity + "").execute();
                dismiss();
            });
            // Declining only closes the dialog; nothing is sent.
            findViewById(R.id.btn_no).setOnClickListener(v -> dismiss());
        }
    }
}
