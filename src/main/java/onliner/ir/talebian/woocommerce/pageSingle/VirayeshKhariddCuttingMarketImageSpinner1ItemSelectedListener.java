/*
 * Handles a pick in the first-attribute spinner, whose items are the option_text1_selected_uniq
 * titles filled by the image listeners. With fewer than three attributes the pick sets the product
 * id and shows the price. Otherwise the second-attribute titles of every first-level row that
 * carries the chosen title are deduplicated into the text2 uniq lists and loaded into spinner2. A
 * position below 0 hides the price instead.
 */
package onliner.ir.talebian.woocommerce.pageSingle;

import android.view.View;
import android.widget.AdapterView;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import onliner.ir.talebian.woocommerce.R;

class VirayeshKhariddCuttingMarketImageSpinner1ItemSelectedListener implements AdapterView.OnItemSelectedListener {
    final VirayeshKhariddCuttingMarket market;

    VirayeshKhariddCuttingMarketImageSpinner1ItemSelectedListener(VirayeshKhariddCuttingMarket virayeshKhariddCuttingMarket) {
        this.market = virayeshKhariddCuttingMarket;
    }

    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        try {
            // This runs before the text2 lists are filled below. A throw here is caught, so the
            // pick is still handled.
            market.setUnsellect_AllText2Selected();
            market.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
        } catch (Exception e) {
        }
        if (i > -1) {
            String tit_atr2 = "";
            if (market.attributes_length < 3) {
                // id_text1_selected_uniq has the same order as the spinner items, so position i
                // gives the id of the first row that carried that title.
                market.idSelectedMahsool = (Integer) market.id_text1_selected_uniq.get(i);
                market.showpriceLAyoutAndBYEButton();
                market.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            } else {
                int allItem = 0;
                try {
                    allItem = market.option_text1_selected_orig.size();
                } catch (Exception e2) {
                }
                for (int i3 = 0; i3 < allItem; i3++) {
                    // iformorig maps a row of the filtered list back to its row in the full *_orig
                    // lists, where the text2 data of the same variation is kept.
                    int iformorig = market.iid_text1_selected_orig.get(i3);
                    // The match is exact, so a stored title "XL" does not match a chosen "L".
                    if (((String) market.option_text1_selected_orig.get(i3)).equals(market.option_text1_selected_uniq.get(i))) {
                        market.value_text2_selected_orig.add(market.value_text2_orig.get(iformorig) + "");
                        market.option_text2_selected_orig.add(market.option_text2_orig.get(iformorig) + "");
                        market.id_text2_selected_orig.add(market.id_text2_orig.get(iformorig));
                        market.name_text2_selected_orig.add(market.name_text2_orig.get(iformorig) + "");
                        // Stored so the spinner2 listener can trace these rows back to the full
                        // lists as well.
                        market.iid_text2_selected_orig.add(Integer.valueOf(iformorig));
                        // An empty tit_atr2 lets the first title in without a check. After that, a
                        // title is added only if option_text2_selected_uniq does not hold it yet.
                        if (tit_atr2.length() > 0) {
                            if (!market.option_text2_selected_uniq.contains(market.option_text2_orig.get(iformorig) + "")) {
                                tit_atr2 = tit_atr2 + market.option_text2_orig.get(iformorig) + " ";
                                market.value_text2_selected_uniq.add(market.value_text2_orig.get(iformorig) + "");
                                market.option_text2_selected_uniq.add(market.option_text2_orig.get(iformorig) + "");
                                market.id_text2_selected_uniq.add(market.id_text2_orig.get(iformorig));
                                market.name_text2_selected_uniq.add(market.name_text2_orig.get(iformorig) + "");
                            }
                        } else {
                            // Example: the filtered rows have iid [0, 2], both titled S, and the
                            // user picks S at i = 0. Text2 row 0 is Red and row 2 is Blue, so the
                            // text2 uniq list becomes [Red, Blue] and iid_text2_selected_orig
                            // becomes [0, 2].
                            tit_atr2 = tit_atr2 + market.option_text2_orig.get(iformorig) + " ";
                            market.value_text2_selected_uniq.add(market.value_text2_orig.get(iformorig) + "");
                            market.option_text2_selected_uniq.add(market.option_text2_orig.get(iformorig) + "");
                            market.id_text2_selected_uniq.add(market.id_text2_orig.get(iformorig));
                            market.name_text2_selected_uniq.add(market.name_text2_orig.get(iformorig) + "");
                        }
                    }
                }
                // When no second-level title was found, the first-level pick itself gives the
                // product id.
                if (market.option_text2_selected_uniq.size() < 1) {
                    market.idSelectedMahsool = (Integer) market.id_text1_selected_uniq.get(i);
                    market.showpriceLAyoutAndBYEButton();
                    market.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                } else {
                    market.initSpinnerCustom(market.option_text2_selected_uniq, R.id.spinner2, market.spin2er);
                    if (market.text2layout.getVisibility() == View.GONE && market.option_text2_selected_uniq.size() > 0) {
                        market.visibleViews(market.text2layout);
                    }
                    market.mLayout.setEnabled(true);
                    market.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                }
            }
        } else {
            // Reached for AdapterView.INVALID_POSITION, which is -1.
            market.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            market.hidenpriceLAyoutAndBYEButton();
        }
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
        market.hidenViews(market.text2layout);
    }
}
