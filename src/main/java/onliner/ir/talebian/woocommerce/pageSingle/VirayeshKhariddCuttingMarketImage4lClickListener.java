/*
 * Handles a tap on the fourth image slot, image4l, linked to entry 3 of
 * option_image_selected_uniq. A second tap clears the text and image choices, hides the price and
 * text rows, and anchors the panel. Otherwise the slot is bordered and recorded in
 * selectedImagelayout. With fewer than three attributes, idSelectedMahsool is taken and the price
 * shown. With text options, the rows of this image and color fill the text1 lists and the spinner,
 * and the panel expands.
 */
package onliner.ir.talebian.woocommerce.pageSingle;

import android.graphics.Color;
import android.view.View;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import onliner.ir.talebian.woocommerce.R;

class VirayeshKhariddCuttingMarketImage4lClickListener implements View.OnClickListener {
    final VirayeshKhariddCuttingMarket market;

    VirayeshKhariddCuttingMarketImage4lClickListener(VirayeshKhariddCuttingMarket market) {
        this.market = market;
    }

    public void onClick(View v) {
        // A second click on the selected image clears the selection
        if (market.selectedImagelayout.contains("image4l")) {
            market.setUnsellect_AllText1Selected();
            market.hidenpriceLAyoutAndBYEButton();
            market.setUnsellectAllImage();
            market.hidenViews(market.text1layout);
            market.hidenViews(market.text2layout);
            market.hidenViews(market.text3layout);
            market.setUnsellectAlltext1();
            market.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
        } else {
            int counterselect = 0;

            try {
                // If size() throws, counterselect is 0 and the filter loop does nothing.
                counterselect = market.option_image_orig.size();
            } catch (Exception e) {
                ;
            }

            // Marks on other slots and text choices are reset before this slot gets its border.
            market.setUnsellectAllImage();
            market.setUnsellect_AllText1Selected();
            market.image4l.setBorderColor(Color.parseColor("#0084FF"));
            market.selectedImagelayout = "image4l";
            market.mLayout.setEnabled(true);
            // Text options already added, separated by spaces
            String counter_check_text = "";
            if (market.attributes_length < 3) {
                // Index 3 of id_image_selected_uniq pairs with option index 3, which image4l was
                // loaded from.
                market.idSelectedMahsool = (Integer) market.id_image_selected_uniq.get(3);
                market.showpriceLAyoutAndBYEButton();
            } else if (market.option_text1_size > 0) {
                for (int i = 0; i < counterselect; ++i) {
                    // Both tests must pass: with selectedColorOption "Red", a row with this image
                    // in "Blue" adds nothing.
                    if (((String) market.option_image_orig.get(i)).equals(market.option_image_selected_uniq.get(3))
                            && ((String) market.option_color_orig.get(i)).equals(market.selectedColorOption)) {
                        market.value_text1_selected_orig.add("" + (String) market.value_text1_orig.get(i));
                        market.option_text1_selected_orig.add("" + (String) market.option_text1_orig.get(i));
                        market.id_text1_selected_orig.add(market.id_text1_orig.get(i));
                        market.name_text1_selected_orig.add("" + (String) market.name_text1_orig.get(i));
                        // Row index i is kept so the chosen text option can be traced back to its
                        // _orig row.
                        market.iid_text1_selected_orig.add(i);
                        // counter_check_text only gates the first row; later rows are checked
                        // against option_text1_selected_uniq. For example, rows "L", "XL", "L"
                        // give two spinner entries.
                        if (counter_check_text.length() <= 0 || !market.option_text1_selected_uniq.contains("" + (String) market.option_text1_orig.get(i))) {
                            counter_check_text = counter_check_text + (String) market.option_text1_orig.get(i) + " ";
                            market.value_text1_selected_uniq.add("" + (String) market.value_text1_orig.get(i));
                            market.option_text1_selected_uniq.add("" + (String) market.option_text1_orig.get(i));
                            market.id_text1_selected_uniq.add(market.id_text1_orig.get(i));
                            market.name_text1_selected_uniq.add("" + (String) market.name_text1_orig.get(i));
                        }
                    }
                }


                // The spinner is built from the filtered uniq options, then the text row is made
                // visible if it was GONE.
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
