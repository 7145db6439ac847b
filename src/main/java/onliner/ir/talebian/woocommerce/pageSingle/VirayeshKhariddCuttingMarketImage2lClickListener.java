/*
 * Handles a tap on the second image slot, image2l, whose option is entry 1 of
 * option_image_selected_uniq as loaded by the color listeners. The price and buy button are hidden
 * first. A repeat tap resets the image and text choices and anchors the panel. A new tap marks the
 * slot, then either fixes idSelectedMahsool from id_image_selected_uniq when there are fewer than
 * three attributes, or gathers the text1 options of rows with this image and the chosen color into
 * the spinner and expands the panel.
 */
package onliner.ir.talebian.woocommerce.pageSingle;

import android.graphics.Color;
import android.view.View;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import onliner.ir.talebian.woocommerce.R;

class VirayeshKhariddCuttingMarketImage2lClickListener implements View.OnClickListener {
    final VirayeshKhariddCuttingMarket market;

    VirayeshKhariddCuttingMarketImage2lClickListener(VirayeshKhariddCuttingMarket market) {
        this.market = market;
    }

    public void onClick(View v) {
        // Hidden before branching, so the price reappears only when fewer than three attributes
        // let this image fix the variant.
        market.hidenpriceLAyoutAndBYEButton();
        // A second click on the selected image clears the selection
        if (market.selectedImagelayout.contains("image2l")) {
            market.hidenpriceLAyoutAndBYEButton();
            market.setUnsellect_AllText1Selected();
            market.setUnsellectAllImage();
            market.hidenViews(market.text1layout);
            market.hidenViews(market.text2layout);
            market.hidenViews(market.text3layout);
            market.setUnsellectAlltext1();
            market.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
        } else {
            int counterselect = 0;

            try {
                // A null option_image_orig makes size() throw; the catch leaves counterselect at
                // 0, so no text rows are gathered.
                counterselect = market.option_image_orig.size();
            } catch (Exception e) {
                ;
            }

            market.setUnsellectAllImage();
            market.setUnsellect_AllText1Selected();
            // Recording "image2l" lets the next tap on this slot reach the clear branch above.
            market.selectedImagelayout = "image2l";
            // Text options already added, separated by spaces
            String counter_check_text = "";
            market.image2l.setBorderColor(Color.parseColor("#0084FF"));
            market.mLayout.setEnabled(true);
            if (market.attributes_length < 3) {
                // Entry 1 matches this slot because the color listener loaded image2l from index 1
                // of the uniq image list.
                market.idSelectedMahsool = (Integer) market.id_image_selected_uniq.get(1);
                market.showpriceLAyoutAndBYEButton();
            } else if (market.option_text1_size > 0) {
                for (int i = 0; i < counterselect; ++i) {
                    // Rows must hold both image 1 and the chosen color; matching is exact, as it
                    // is for color.
                    if (((String) market.option_image_orig.get(i)).equals(market.option_image_selected_uniq.get(1))
                            && ((String) market.option_color_orig.get(i)).equals(market.selectedColorOption)) {
                        market.value_text1_selected_orig.add("" + (String) market.value_text1_orig.get(i));
                        market.option_text1_selected_orig.add("" + (String) market.option_text1_orig.get(i));
                        market.id_text1_selected_orig.add(market.id_text1_orig.get(i));
                        market.name_text1_selected_orig.add("" + (String) market.name_text1_orig.get(i));
                        // The _orig row index i goes into iid_text1_selected_orig alongside the
                        // copied row values.
                        market.iid_text1_selected_orig.add(i);
                        // Only the first row for each text option enters the uniq lists; two rows
                        // with option "M" add one spinner entry.
                        if (counter_check_text.length() <= 0 || !market.option_text1_selected_uniq.contains("" + (String) market.option_text1_orig.get(i))) {
                            counter_check_text = counter_check_text + (String) market.option_text1_orig.get(i) + " ";
                            market.value_text1_selected_uniq.add("" + (String) market.value_text1_orig.get(i));
                            market.option_text1_selected_uniq.add("" + (String) market.option_text1_orig.get(i));
                            market.id_text1_selected_uniq.add(market.id_text1_orig.get(i));
                            market.name_text1_selected_uniq.add("" + (String) market.name_text1_orig.get(i));
                        }
                    }
                }


                // The spinner is built first, then the text row is shown and the panel expanded so
                // the options are in view.
                market.initSpinnerCustom(market.option_text1_selected_uniq, R.id.spinner1, market.spin1er);
                if (market.text1layout.getVisibility() == View.GONE) {
                    market.visibleViews(market.text1layout);
                }

                market.mLayout.setEnabled(true);
                market.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            }
        }

    }
}
