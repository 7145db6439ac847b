/*
 * Handles a pick in the second-attribute spinner, whose items are the option_text2_selected_uniq
 * titles filled by the spinner1 listener. With fewer than four attributes the pick sets the
 * product id. Otherwise the rows that carry the chosen title give third-attribute titles, which
 * are deduplicated into the text3 uniq lists and loaded into spinner3; the spinner3 listener ends
 * the chain.
 */
package onliner.ir.talebian.woocommerce.pageSingle;

import android.view.View;
import android.widget.AdapterView;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import onliner.ir.talebian.woocommerce.R;

class VirayeshKhariddCuttingMarketImageSpinner2ItemSelectedListener implements AdapterView.OnItemSelectedListener {

    final VirayeshKhariddCuttingMarket market;


    VirayeshKhariddCuttingMarketImageSpinner2ItemSelectedListener(VirayeshKhariddCuttingMarket virayeshKhariddCuttingMarket) {
        this.market = virayeshKhariddCuttingMarket;
    }

    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        try {

            // If this throws, the panel change on the next line is skipped, but the pick below is
            // still handled.
            market.setUnsellect_AllText3Selected();
            market.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        } catch (Exception e) {
        }

        if (i > -1) {
            String tit_atr3 = "";
            if (market.attributes_length < 4) {
                // spinner2 lists option_text2_selected_uniq, and id_text2_selected_uniq has the
                // same order, so position i gives the matching id.
                market.idSelectedMahsool = (Integer) market.id_text2_selected_uniq.get(i);
                market.showpriceLAyoutAndBYEButton();
                market.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            } else {

                int all_Item = 0;
                try {
                    // Stays 0 if the read throws, and then the loop adds nothing.
                    all_Item = market.option_text2_selected_orig.size();
                } catch (Exception e2) {
                }
                for (int i3 = 0; i3 < all_Item; i3++) {
                    // iid_text2_selected_orig holds each filtered row's index in the full lists,
                    // so the text3 data is read from the same variation row.
                    int iformorig = market.iid_text2_selected_orig.get(i3);
                    // Example: the filtered text2 rows are [Red, Blue, Red] at full rows [0, 2,
                    // 5], and the user picks Red. Rows 0 and 5 match; if their text3 titles are 40
                    // and 42, both enter the uniq lists.
                    if (((String) market.option_text2_selected_orig.get(i3)).equals(market.option_text2_selected_uniq.get(i))) {
                        market.value_text3_selected_orig.add(market.value_text3_orig.get(iformorig) + "");
                        market.option_text3_selected_orig.add(market.option_text3_orig.get(iformorig) + "");
                        market.id_text3_selected_orig.add(market.id_text3_orig.get(iformorig));
                        market.name_text3_selected_orig.add(market.name_text3_orig.get(iformorig) + "");
                        // The first title always gets in. Later titles are added only if
                        // option_text3_selected_uniq does not hold them yet; an empty first title
                        // still leaves " " in tit_atr3, so an empty title repeats no more.
                        if (tit_atr3.length() > 0) {
                            if (!market.option_text3_selected_uniq.contains(market.option_text3_orig.get(iformorig) + "")) {
                                tit_atr3 = tit_atr3 + market.option_text3_orig.get(iformorig) + " ";
                                market.value_text3_selected_uniq.add(market.value_text3_orig.get(iformorig) + "");
                                market.option_text3_selected_uniq.add(market.option_text3_orig.get(iformorig) + "");
                                market.id_text3_selected_uniq.add(market.id_text3_orig.get(iformorig));
                                market.name_text3_selected_uniq.add(market.name_text3_orig.get(iformorig) + "");
                            }
                        } else {
                            tit_atr3 = tit_atr3 + market.option_text3_orig.get(iformorig) + " ";
                            market.value_text3_selected_uniq.add(market.value_text3_orig.get(iformorig) + "");
                            market.option_text3_selected_uniq.add(market.option_text3_orig.get(iformorig) + "");
                            market.id_text3_selected_uniq.add(market.id_text3_orig.get(iformorig));
                            market.name_text3_selected_uniq.add(market.name_text3_orig.get(iformorig) + "");
                        }
                    }
                }

                // When no third-level title was found, the second-level pick itself gives the
                // product id and the price is shown.
                if (market.option_text3_selected_uniq.size() < 1) {
                    market.idSelectedMahsool = (Integer) market.id_text2_selected_uniq.get(i);
                    market.showpriceLAyoutAndBYEButton();
                    market.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                } else {
                    // Unlike the spinner1 listener, this branch leaves the panel as it was set at
                    // the top, which is expanded unless that step threw.
                    market.initSpinnerCustom(market.option_text3_selected_uniq, R.id.spinner3, market.spin3er);
                    if (market.text3layout.getVisibility() == View.GONE && market.option_text3_selected_uniq.size() > 0) {
                        market.visibleViews(market.text3layout);
                    }

                }
            }
        } else {
            // Reached for a position below 0, such as the invalid position -1.
            market.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            market.hidenpriceLAyoutAndBYEButton();
        }
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
        market.hidenViews(market.text3layout);
    }
}
