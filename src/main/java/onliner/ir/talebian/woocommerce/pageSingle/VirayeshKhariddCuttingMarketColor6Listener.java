/*
 * Handles a tap on the sixth color swatch of a product-variant picker, either toggling it off or
 * rebuilding the options that depend on it. A second tap on the swatch that is already selected
 * collapses the sliding panel, clears every choice and hides the option rows. Any other tap resets
 * earlier choices, records the color at index 5 of the unique-color lists and then branches. With
 * one attribute, the variant id is read straight from the color list. With image options, matching
 * rows fill the image-selection lists and up to eight image slots. With text options, they fill
 * the text1 lists and a spinner. All state lives on the shared market object, whose *_orig and
 * *_uniq lists must be filled before any tap.
 */
package onliner.ir.talebian.woocommerce.pageSingle;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import onliner.ir.talebian.woocommerce.General;
import onliner.ir.talebian.woocommerce.R;

/**
 * Click handler for the sixth color swatch; it keeps no state of its own and works entirely
 * through market's fields and helpers.
 */
class VirayeshKhariddCuttingMarketColor6Listener implements View.OnClickListener {
    /**
     * Screen whose selection lists, views and sliding panel this listener reads and changes; set
     * once in the constructor.
     */
    final VirayeshKhariddCuttingMarket market;

    VirayeshKhariddCuttingMarketColor6Listener(VirayeshKhariddCuttingMarket market) {
        this.market = market;
    }

    @Override
    public void onClick(View view) {
        // Price and buy button are hidden first on every path; only branches that finish a
        // selection show them again.
        market.hidenpriceLAyoutAndBYEButton();
        // Tapping the already selected swatch deselects it: everything returns to the no-color
        // state, and the method returns before any list is refilled.
        if (market.selectedColorLayout.contains("color6l")) {
            market.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            market.setUnsellectAllColor();
            market.setUnsellect_AllImageSelected();
            market.setUnsellect_AllText1Selected();
            market.hidenViews(market.imagelayout);
            market.setUnsellectAllImage();
            market.hidenViews(market.text1layout);
            market.hidenViews(market.text2layout);
            market.hidenViews(market.text3layout);
            market.setUnsellectAlltext1();
            return;
        }
        // Stays 0 if reading the size throws, so both filtering loops below then run zero times
        // and select nothing.
        int s_size = 0;
        try {
            s_size = market.option_color_orig.size();
        } catch (Exception e) {
        }
        // Earlier color, image and text choices are reset and the option rows hidden before this
        // swatch is marked; the filtering loops below only append to the *_selected lists.
        market.setUnsellectAllColor();
        market.setUnsellect_AllImageSelected();
        market.mLayout.setEnabled(true);
        market.setUnsellect_AllText1Selected();
        market.hidenViews(market.text1layout);
        market.hidenViews(market.text2layout);
        market.hidenViews(market.text3layout);
        market.setUnsellectAlltext1();
        // Index 5 binds this listener to the sixth unique color, so option_color_uniq and
        // id_color_uniq must hold at least six entries.
        market.selectedColorLayout = "color6l";
        market.selectedColorOption = (String) market.option_color_uniq.get(5);
        market.color6l.setBackgroundResource(R.drawable.colorlayout_select);
        // With fewer than two attributes, color alone fixes the product, so its id is taken
        // directly at index 5 and the price/buy area is shown.
        if (market.attributes_length < 2) {
            market.idSelectedMahsool = (Integer) market.id_color_uniq.get(5);
            market.showpriceLAyoutAndBYEButton();
        } else if (market.option_image_size > 0) {
            String pic_tag;
            if (market.imagelayout.getVisibility() == View.GONE) {
                market.visibleViews(market.imagelayout);
            }
            market.mLayout.setEnabled(true);
            market.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            // space-separated options already added; empty until the first one
            pic_tag = "";
            // Every original row whose color option is this color goes into the
            // *_selected_orig lists. Only the first row per image option goes into the
            // *_selected_uniq lists: options "S", "M", "S" give two unique entries, and "XL", "L"
            // stay two as well.
            for (int i = 0; i < s_size; i++) {
                // Each row's color option is compared with the unique color at index 5; the *_orig
                // lists are parallel, so index i reads the same row in each of them.
                if (((String) market.option_color_orig.get(i)).equals(market.option_color_uniq.get(5))) {
                    market.value_image_selected_orig.add("" + ((String) market.value_image_orig.get(i)));
                    market.option_image_selected_orig.add("" + ((String) market.option_image_orig.get(i)));
                    market.id_image_selected_orig.add(market.id_image_orig.get(i));
                    market.name_image_selected_orig.add("" + ((String) market.name_image_orig.get(i)));
                    // An empty pic_tag lets the first matching row through without a lookup; later
                    // rows pass only if their option is not yet in option_image_selected_uniq.
                    if (pic_tag.length() <= 0 || !market.option_image_selected_uniq.contains("" + ((String) market.option_image_orig.get(i)))) {
                        pic_tag = pic_tag + ((String) market.option_image_orig.get(i)) + " ";
                        market.value_image_selected_uniq.add("" + ((String) market.value_image_orig.get(i)));
                        market.option_image_selected_uniq.add("" + ((String) market.option_image_orig.get(i)));
                        market.id_image_selected_uniq.add(market.id_image_orig.get(i));
                        market.name_image_selected_uniq.add("" + ((String) market.name_image_orig.get(i)));
                    }
                }
            }
            // All eight slots are hidden first, so slots left visible by a color with more images
            // do not stay shown.
            market.hidenViews(market.image1l);
            market.hidenViews(market.image2l);
            market.hidenViews(market.image3l);
            market.hidenViews(market.image4l);
            market.hidenViews(market.image5l);
            market.hidenViews(market.image6l);
            market.hidenViews(market.image7l);
            market.hidenViews(market.image8l);
            // Unique entry j goes to slot j+1 and entries past the eighth are not displayed; with
            // three unique images, slots 1 to 3 show and 4 to 8 stay hidden.
            for (int j = 0; j < market.option_image_selected_uniq.size(); j++) {
                if (j < 1) {
                    market.visibleViews(market.image1l);
                    // pic_tag is reused here to hold the image URL taken from
                    // value_image_selected_uniq.
                    pic_tag = "" + ((String) market.value_image_selected_uniq.get(j));
                    Glide.with(General.context).load(pic_tag).apply(new RequestOptions().placeholder(R.drawable.no_pic_onliner).error(R.drawable.no_pic_onliner)).into(market.image1l);
                } else if (j < 2) {
                    market.visibleViews(market.image2l);
                    pic_tag = "" + ((String) market.value_image_selected_uniq.get(j));
                    Glide.with(General.context).load(pic_tag).apply(new RequestOptions().placeholder(R.drawable.no_pic_onliner).error(R.drawable.no_pic_onliner)).into(market.image2l);
                } else if (j < 3) {
                    market.visibleViews(market.image3l);
                    pic_tag = "" + ((String) market.value_image_selected_uniq.get(j));
                    Glide.with(General.context).load(pic_tag).apply(new RequestOptions().placeholder(R.drawable.no_pic_onliner).error(R.drawable.no_pic_onliner)).into(market.image3l);
                } else if (j < 4) {
                    market.visibleViews(market.image4l);
                    pic_tag = "" + ((String) market.value_image_selected_uniq.get(j));
                    // From the fourth slot on, a failed load shows booked_circle rather than the
                    // no_pic_onliner drawable used by slots 1 to 3.
                    Glide.with(General.context).load(pic_tag).apply(new RequestOptions().placeholder(R.drawable.no_pic_onliner).error(R.drawable.booked_circle)).into(market.image4l);
                } else if (j < 5) {
                    market.visibleViews(market.image5l);
                    pic_tag = "" + ((String) market.value_image_selected_uniq.get(j));
                    Glide.with(General.context).load(pic_tag).apply(new RequestOptions().placeholder(R.drawable.no_pic_onliner).error(R.drawable.booked_circle)).into(market.image5l);
                } else if (j < 6) {
                    market.visibleViews(market.image6l);
                    pic_tag = "" + ((String) market.value_image_selected_uniq.get(j));
                    Glide.with(General.context).load(pic_tag).apply(new RequestOptions().placeholder(R.drawable.no_pic_onliner).error(R.drawable.booked_circle)).into(market.image6l);
                } else if (j < 7) {
                    market.visibleViews(market.image7l);
                    pic_tag = "" + ((String) market.value_image_selected_uniq.get(j));
                    Glide.with(General.context).load(pic_tag).apply(new RequestOptions().placeholder(R.drawable.no_pic_onliner).error(R.drawable.booked_circle)).into(market.image7l);
                } else if (j < 8) {
                    market.visibleViews(market.image8l);
                    pic_tag = "" + ((String) market.value_image_selected_uniq.get(j));
                    Glide.with(General.context).load(pic_tag).apply(new RequestOptions().placeholder(R.drawable.no_pic_onliner).error(R.drawable.booked_circle)).into(market.image8l);
                }
            }
        } else if (market.option_text1_size > 0) {
            if (market.text1layout.getVisibility() == View.GONE) {
                market.visibleViews(market.text1layout);
            }
            market.mLayout.setEnabled(true);
            market.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            // space-separated options already added; empty until the first one
            String pic_tag = "";
            for (int i = 0; i < s_size; i++) {
                if (((String) market.option_color_orig.get(i)).equals(market.option_color_uniq.get(5))) {
                    market.value_text1_selected_orig.add("" + ((String) market.value_text1_orig.get(i)));
                    market.option_text1_selected_orig.add("" + ((String) market.option_text1_orig.get(i)));
                    market.id_text1_selected_orig.add(market.id_text1_orig.get(i));
                    market.name_text1_selected_orig.add("" + ((String) market.name_text1_orig.get(i)));
                    // Also records the original row index i, which the image branch does not do,
                    // so each text1 choice can be traced back to its row in the *_orig lists.
                    market.iid_text1_selected_orig.add(Integer.valueOf(i));
                    if (pic_tag.length() <= 0 || !market.option_text1_selected_uniq.contains("" + ((String) market.option_text1_orig.get(i)))) {
                        pic_tag = pic_tag + ((String) market.option_text1_orig.get(i)) + " ";
                        market.value_text1_selected_uniq.add("" + ((String) market.value_text1_orig.get(i)));
                        market.option_text1_selected_uniq.add("" + ((String) market.option_text1_orig.get(i)));
                        market.id_text1_selected_uniq.add(market.id_text1_orig.get(i));
                        market.name_text1_selected_uniq.add("" + ((String) market.name_text1_orig.get(i)));
                    }
                }
            }
            // If this color has no text1 option, a toast says no other option is registered for
            // this product and the row is hidden again.
            if (market.option_text1_selected_uniq.size() > 0) {
                market.visibleViews(market.text1layout);
            } else {
                market.showToastCustom("گزینه دیگری برای این محصول ثبت نیست", "");
                market.hidenViews(market.text1layout);
            }
            // The spinner is built from the unique options even when that list is empty.
            market.initSpinnerCustom(market.option_text1_selected_uniq, R.id.spinner1, market.spin1er);
        } else {
            // No second attribute that this code handles: the price/buy area is shown without
            // idSelectedMahsool being set here.
            market.showpriceLAyoutAndBYEButton();
        }
    }
}
