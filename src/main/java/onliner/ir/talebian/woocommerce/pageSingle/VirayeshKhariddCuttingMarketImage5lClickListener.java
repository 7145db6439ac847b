package onliner.ir.talebian.woocommerce.pageSingle;

import android.graphics.Color;
import android.view.View;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;

import onliner.ir.talebian.woocommerce.R;

/**
 * Click handler for the fifth variant image. Clicking it again clears the choice instead of
 * selecting it again.
 */
class VirayeshKhariddCuttingMarketImage5lClickListener implements View.OnClickListener {
    final VirayeshKhariddCuttingMarket this$0;

     VirayeshKhariddCuttingMarketImage5lClickListener(VirayeshKhariddCuttingMarket virayeshKhariddCuttingMarket) {
        this.this$0 = virayeshKhariddCuttingMarket;
    }

    public void onClick(View view) {
        // A second click on the already selected image resets the image, text1 and price views and
        // returns the panel to the anchored state.
        if (this.this$0.selectedImagelayout.contains("image5l")) {
            this.this$0.setUnsellect_AllText1Selected();
            this.this$0.hidenpriceLAyoutAndBYEButton();
            this.this$0.setUnsellectAllImage();
            this.this$0.hidenViews(this.this$0.text1layout);
            this.this$0.hidenViews(this.this$0.text2layout);
            this.this$0.hidenViews(this.this$0.text3layout);
            this.this$0.setUnsellectAlltext1();
            this.this$0.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
            return;
        }
        // Space-separated options already added to the unique lists
        String str = "";
        int i = 0;
        int i2 = 0;
        try {
            // If option_image_orig cannot be read, i2 stays 0 and the matching loop below runs
            // over no rows.
            i2 = this.this$0.option_image_orig.size();
        } catch (Exception unused) {
        }
        // These run before the loop below, which only appends to the text1 selected lists.
        this.this$0.setUnsellectAllImage();
        this.this$0.setUnsellect_AllText1Selected();
        this.this$0.selectedImagelayout = "image5l";
        this.this$0.image5l.setBorderColor(Color.parseColor("#0084FF"));
        this.this$0.mLayout.setEnabled(true);
        // With fewer than three attributes the image alone picks the product. Index 4 is this
        // fifth image's slot in id_image_selected_uniq.
        if (this.this$0.attributes_length < 3) {
            this.this$0.idSelectedMahsool = (Integer) this.this$0.id_image_selected_uniq.get(4);
            this.this$0.showpriceLAyoutAndBYEButton();
            return;
        }
        if (this.this$0.option_text1_size > 0) {
            while (i < i2) {
                // The *_orig lists run in parallel, one row per entry. A row matches when its
                // image text is this image's unique value and its colour text is
                // selectedColorOption.
                if (((String) this.this$0.option_image_orig.get(i)).equals(this.this$0.option_image_selected_uniq.get(4)) && ((String) this.this$0.option_color_orig.get(i)).equals(this.this$0.selectedColorOption)) {
                    ArrayList arrayList = this.this$0.value_text1_selected_orig;
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append((String) this.this$0.value_text1_orig.get(i));
                    arrayList.add(stringBuilder.toString());
                    arrayList = this.this$0.option_text1_selected_orig;
                    stringBuilder = new StringBuilder();
                    stringBuilder.append((String) this.this$0.option_text1_orig.get(i));
                    arrayList.add(stringBuilder.toString());
                    this.this$0.id_text1_selected_orig.add(this.this$0.id_text1_orig.get(i));
                    arrayList = this.this$0.name_text1_selected_orig;
                    stringBuilder = new StringBuilder();
                    stringBuilder.append((String) this.this$0.name_text1_orig.get(i));
                    arrayList.add(stringBuilder.toString());
                    // Stores the source row so the spinner1 listener can read the text2 lists at
                    // the same row.
                    this.this$0.iid_text1_selected_orig.add(Integer.valueOf(i));
                    // The first match always passes while str is empty. Later matches are skipped
                    // when their option text is already in the uniq list, so spinner1 lists each option
                    // once.
                    if (str.length() <= 0 || !this.this$0.option_text1_selected_uniq.contains("" + (String) this.this$0.option_text1_orig.get(i))) {
                        stringBuilder = new StringBuilder();
                        stringBuilder.append(str);
                        stringBuilder.append((String) this.this$0.option_text1_orig.get(i));
                        stringBuilder.append(" ");
                        str = stringBuilder.toString();
                        arrayList = this.this$0.value_text1_selected_uniq;
                        StringBuilder stringBuilder2 = new StringBuilder();
                        stringBuilder2.append((String) this.this$0.value_text1_orig.get(i));
                        arrayList.add(stringBuilder2.toString());
                        arrayList = this.this$0.option_text1_selected_uniq;
                        stringBuilder2 = new StringBuilder();
                        stringBuilder2.append((String) this.this$0.option_text1_orig.get(i));
                        arrayList.add(stringBuilder2.toString());
                        this.this$0.id_text1_selected_uniq.add(this.this$0.id_text1_orig.get(i));
                        arrayList = this.this$0.name_text1_selected_uniq;
                        stringBuilder2 = new StringBuilder();
                        stringBuilder2.append((String) this.this$0.name_text1_orig.get(i));
                        arrayList.add(stringBuilder2.toString());
                    }
                }
                i++;
            }
            this.this$0.initSpinnerCustom(this.this$0.option_text1_selected_uniq, R.id.spinner1, this.this$0.spin1er);
            // 8 is View.GONE, so the layout is only made visible when it is hidden.
            if (this.this$0.text1layout.getVisibility() == 8) {
                this.this$0.visibleViews(this.this$0.text1layout);
            }
            this.this$0.mLayout.setEnabled(true);
            this.this$0.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        }
    }
}
