/*
 * Handles a pick on the fourth option spinner, the same way the earlier listeners handle theirs.
 * It clears levels 5 to 9, then either settles the product id from id_text4_selected_uniq or
 * builds level-5 choices from the rows in iid_text4_selected_orig. Those rows are all taken when
 * level 4 has a full option list, or only those whose level-4 text equals the pick otherwise. The
 * level-5 _selected lists filled here, together with their row indexes, are what spinner5 and its
 * listener work from; if no level-5 option remains, price and buy are shown.
 */
package onliner.ir.talebian.woocommerce.pageSingle;

import android.view.View;
import android.widget.AdapterView;

import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

import onliner.ir.talebian.woocommerce.R;

class VirayeshKhariddCuttingMarketTextSpinner4ItemSelectedListener implements AdapterView.OnItemSelectedListener {
    final VirayeshKhariddCuttingMarket market;

    VirayeshKhariddCuttingMarketTextSpinner4ItemSelectedListener(VirayeshKhariddCuttingMarket market) {
        this.market = market;
    }

    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Options already added, space-separated; empty until the first one
        String inTxt = "";
        try {
            market.hidenpriceLAyoutAndBYEButton();

            // Clearing starts at level 5, so the level-4 lists that position refers to stay
            // intact.
            market.setUnsellect_AllText5Selected();
            market.setUnsellect_AllText6Selected();
            market.setUnsellect_AllText7Selected();
            market.setUnsellect_AllText8Selected();
            market.setUnsellect_AllText9Selected();
        } catch (Exception ex_) {
        }
        if (position > -1) {
            // Fewer than five attributes: the fourth pick is final, and position indexes
            // id_text4_selected_uniq for the product id.
            if (market.attributes_length < 5) {
                market.idSelectedMahsool = (Integer) market.id_text4_selected_uniq.get(position);
                market.showpriceLAyoutAndBYEButton();
                market.mLayout.setPanelState(PanelState.EXPANDED);
            } else if (market.option4_all_options != null && market.option4_all_options.size() > 0) {
                // This copies the level-5 row of every row picked so far. The loop bound comes from
                // option_text4_orig, so the level-5 _orig lists must be at least that long or
                // get() throws.
                int i;
                try {
                    // The bound is option_text4_orig; a failing size() gives zero and skips the
                    // loop.
                    i = market.option_text4_orig.size();
                } catch (Exception ex) {
                    i = 0;
                }
                for (int index = 0; index < i; index++) {
                    // Rows not kept by the level-3 listener are skipped; contains boxes index to
                    // an Integer and scans the list on every pass.
                    if (!market.iid_text4_selected_orig.contains(index)) {
                        continue;
                    }
                    market.value_text5_selected_orig.add("" + ((String) market.value_text5_orig.get(index)));
                    market.option_text5_selected_orig.add("" + ((String) market.option_text5_orig.get(index)));
                    market.id_text5_selected_orig.add(market.id_text5_orig.get(index));
                    market.name_text5_selected_orig.add("" + ((String) market.name_text5_orig.get(index)));
                    // iid_text5_selected_orig stores the surviving row indexes for the next level
                    // to filter.
                    market.iid_text5_selected_orig.add(Integer.valueOf(index));
                    // Exact duplicate check: after "XL" is stored, "L" is still added.
                    if (inTxt.length() <= 0 || !market.option_text5_selected_uniq.contains("" + ((String) market.option_text5_orig.get(index)))) {
                        // The first row copied always goes into the unique lists because inTxt is
                        // still empty.
                        inTxt = inTxt + ((String) market.option_text5_orig.get(index)) + " ";
                        market.value_text5_selected_uniq.add("" + ((String) market.value_text5_orig.get(index)));
                        market.option_text5_selected_uniq.add("" + ((String) market.option_text5_orig.get(index)));
                        market.id_text5_selected_uniq.add(market.id_text5_orig.get(index));
                        market.name_text5_selected_uniq.add("" + ((String) market.name_text5_orig.get(index)));
                    }
                }
            } else {
                int i;
                try {
                    // The level-5 _orig lists are read at each index below this bound, so they
                    // must hold at least as many rows as option_text4_orig.
                    i = market.option_text4_orig.size();
                } catch (Exception ex) {
                    i = 0;
                }
                for (int index = 0; index < i; index++) {
                    // This branch indexes option_text4_selected_uniq with position and keeps the
                    // rows picked so far whose level-4 text is that value, so "L" does not
                    // match "XL".
                    if (market.iid_text4_selected_orig.contains(index) && ((String) market.option_text4_orig.get(index)).equals(market.option_text4_selected_uniq.get(position))) {
                        // Example: kept rows 1, 4, 6 with level-4 texts A, B, A; picking A copies
                        // the level-5 data of rows 1 and 6 and records those indexes.
                        market.value_text5_selected_orig.add("" + ((String) market.value_text5_orig.get(index)));
                        market.option_text5_selected_orig.add("" + ((String) market.option_text5_orig.get(index)));
                        market.id_text5_selected_orig.add(market.id_text5_orig.get(index));
                        market.name_text5_selected_orig.add("" + ((String) market.name_text5_orig.get(index)));
                        market.iid_text5_selected_orig.add(Integer.valueOf(index));
                        if (inTxt.length() <= 0 || !market.option_text5_selected_uniq.contains("" + ((String) market.option_text5_orig.get(index)))) {
                            inTxt = inTxt + ((String) market.option_text5_orig.get(index)) + " ";
                            market.value_text5_selected_uniq.add("" + ((String) market.value_text5_orig.get(index)));
                            market.option_text5_selected_uniq.add("" + ((String) market.option_text5_orig.get(index)));
                            market.id_text5_selected_uniq.add(market.id_text5_orig.get(index));
                            market.name_text5_selected_uniq.add("" + ((String) market.name_text5_orig.get(index)));
                        }
                    }
                }
            }
            // Level 5 left as "any" offers all of its options; the field then refers to that list.
            market.option_text5_selected_uniq = market.anyLevelOptions(market.option5_all_options, market.option_text5_selected_uniq, market.id_text5_selected_uniq);
            // The panel is re-enabled and price and buy are hidden until it is known whether a
            // fifth level is needed.
            market.mLayout.setEnabled(true);
            market.hidenpriceLAyoutAndBYEButton();
            // No level-5 options means the level-4 pick completes the choice, with its id read at
            // position in id_text4_selected_uniq.
            if (market.option_text5_selected_uniq.size() < 1) {
                market.idSelectedMahsool = (Integer) market.id_text4_selected_uniq.get(position);
                market.showpriceLAyoutAndBYEButton();
            } else {
                market.initSpinnerCustom(market.option_text5_selected_uniq, R.id.spinner5, market.spin5er);
                // The level-5 row is revealed only if it is gone and has something to offer.
                if (market.text5layout.getVisibility() == View.GONE && market.option_text5_selected_uniq.size() > 0) {
                    market.visibleViews(market.text5layout);
                }
            }
        } else {
            // A negative position opens the panel fully and keeps price and buy hidden.
            market.mLayout.setPanelState(PanelState.EXPANDED);
            market.hidenpriceLAyoutAndBYEButton();
        }
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
        // With nothing selected, only the level-5 row is hidden.
        market.hidenViews(market.text5layout);
    }
}
