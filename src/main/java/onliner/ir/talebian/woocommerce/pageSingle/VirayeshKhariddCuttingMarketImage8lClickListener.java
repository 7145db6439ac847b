package onliner.ir.talebian.woocommerce.pageSingle;

import android.graphics.Color;
import android.view.View;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import onliner.ir.talebian.woocommerce.R;

/**
 * Click handler for the eighth variant image. Clicking it again clears the choice instead of
 * selecting it again.
 */
class VirayeshKhariddCuttingMarketImage8lClickListener implements View.OnClickListener {
    final VirayeshKhariddCuttingMarket market;

     VirayeshKhariddCuttingMarketImage8lClickListener(VirayeshKhariddCuttingMarket virayeshKhariddCuttingMarket) {
        this.market = virayeshKhariddCuttingMarket;
    }

    public void onClick(View view) {
        // A second click on the selected image hides the price views, resets the image and text1
        // state and anchors the panel.
        if (market.selectedImagelayout.contains("image8l")) {
            market.hidenpriceLAyoutAndBYEButton();
            market.setUnsellect_AllText1Selected();
            market.setUnsellectAllImage();
            market.hidenViews(market.text1layout);
            market.hidenViews(market.text2layout);
            market.hidenViews(market.text3layout);
            market.setUnsellectAlltext1();
            market.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
            return;
        }
        // Space-separated options already added to the unique lists
        String addedOptions = "";
        int i = 0;
        int rowCount = 0;
        try {
            // If option_image_orig cannot be read, rowCount stays 0 and the loop below runs over no
            // rows.
            rowCount = market.option_image_orig.size();
        } catch (Exception unused) {
        }
        // These run before the loop below, which only appends to the text1 selected lists.
        market.setUnsellectAllImage();
        market.setUnsellect_AllText1Selected();
        market.selectedImagelayout = "image8l";
        market.image8l.setBorderColor(Color.parseColor("#0084FF"));
        market.mLayout.setEnabled(true);
        // With fewer than three attributes the image alone picks the product. Index 7 is this
        // eighth image's slot in id_image_selected_uniq.
        if (market.attributes_length < 3) {
            market.idSelectedMahsool = (Integer) market.id_image_selected_uniq.get(7);
            market.showpriceLAyoutAndBYEButton();
            return;
        }
        if (market.option_text1_size > 0) {
            while (i < rowCount) {
                // The *_orig lists run in parallel by row. A row matches when its image text
                // is this image's unique value and its colour text is
                // selectedColorOption.
                if (((String) market.option_image_orig.get(i)).equals(market.option_image_selected_uniq.get(7)) && ((String) market.option_color_orig.get(i)).equals(market.selectedColorOption)) {
                    market.value_text1_selected_orig.add("" + market.value_text1_orig.get(i));
                    market.option_text1_selected_orig.add("" + market.option_text1_orig.get(i));
                    market.id_text1_selected_orig.add(market.id_text1_orig.get(i));
                    market.name_text1_selected_orig.add("" + market.name_text1_orig.get(i));
                    // Stores the source row for the spinner1 listener, which reads the text2 lists
                    // at that row.
                    market.iid_text1_selected_orig.add(Integer.valueOf(i));
                    // The first match always passes while addedOptions is empty. Later rows whose option
                    // text is already in the uniq list are skipped, so each option reaches the uniq
                    // lists once.
                    if (addedOptions.length() <= 0 || !market.option_text1_selected_uniq.contains("" + (String) market.option_text1_orig.get(i))) {
                        addedOptions = addedOptions + market.option_text1_orig.get(i) + " ";
                        market.value_text1_selected_uniq.add("" + market.value_text1_orig.get(i));
                        market.option_text1_selected_uniq.add("" + market.option_text1_orig.get(i));
                        market.id_text1_selected_uniq.add(market.id_text1_orig.get(i));
                        market.name_text1_selected_uniq.add("" + market.name_text1_orig.get(i));
                    }
                }
                i++;
            }
            market.initSpinnerCustom(market.option_text1_selected_uniq, R.id.spinner1, market.spin1er);
            // The layout is only made visible when it is hidden.
            if (market.text1layout.getVisibility() == View.GONE) {
                market.visibleViews(market.text1layout);
            }
            market.mLayout.setEnabled(true);
            market.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        }
    }
}
