/*
 * Handles a pick on the third option spinner. It clears levels 4 and deeper, then either finishes
 * with a product id or builds the level-4 choices from the rows listed in iid_text3_selected_orig.
 * If level 3 has a full option list, all of those rows pass; otherwise only rows whose level-3
 * text matches the pick pass. Matching rows are copied into the level-4 _selected_orig lists, with
 * duplicates dropped only in the _selected_uniq lists, and spinner4 is loaded from the result or
 * the price and buy views are shown.
 */
package onliner.ir.talebian.woocommerce.pageSingle;

import android.view.View;
import android.widget.AdapterView;

import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

import onliner.ir.talebian.woocommerce.R;

class VirayeshKhariddCuttingMarketTextSpinner3ItemSelectedListener implements AdapterView.OnItemSelectedListener {
    final VirayeshKhariddCuttingMarket market;

    VirayeshKhariddCuttingMarketTextSpinner3ItemSelectedListener(VirayeshKhariddCuttingMarket market) {
        this.market = market;
    }

    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Options already added, space-separated; empty until the first one
        String inTxt = "";
        try {
            market.hidenpriceLAyoutAndBYEButton();

            // Levels 4 to 9 are cleared before the rebuild so that stale level-4 rows cannot
            // remain; any exception is ignored.
            market.setUnsellect_AllText4Selected();
            market.setUnsellect_AllText5Selected();
            market.setUnsellect_AllText6Selected();
            market.setUnsellect_AllText7Selected();
            market.setUnsellect_AllText8Selected();
            market.setUnsellect_AllText9Selected();
        } catch (Exception ex_) {
        }
        if (position > -1) {
            // Fewer than four attributes: this pick is the last one, and its product id comes from
            // id_text3_selected_uniq at position.
            if (market.attributes_length < 4) {
                market.idSelectedMahsool = (Integer) market.id_text3_selected_uniq.get(position);
                market.showpriceLAyoutAndBYEButton();
                market.mLayout.setPanelState(PanelState.EXPANDED);
            } else if (market.option3_all_options != null && market.option3_all_options.size() > 0) {
                // This copies the level-4 row of every row picked so far. The bound is the size of
                // option_text3_orig, so the level-4 _orig lists must be at least that long or
                // get() throws IndexOutOfBoundsException.
                int i;
                try {
                    // A size() that throws is treated as zero rows, so nothing is copied.
                    i = market.option_text3_orig.size();
                } catch (Exception ex) {
                    i = 0;
                }
                for (int index = 0; index < i; index++) {
                    // contains boxes index and scans iid_text3_selected_orig, which holds the row
                    // indexes kept by the level-2 listener.
                    if (!market.iid_text3_selected_orig.contains(index)) {
                        continue;
                    }
                    market.value_text4_selected_orig.add("" + ((String) market.value_text4_orig.get(index)));
                    market.option_text4_selected_orig.add("" + ((String) market.option_text4_orig.get(index)));
                    market.id_text4_selected_orig.add(market.id_text4_orig.get(index));
                    market.name_text4_selected_orig.add("" + ((String) market.name_text4_orig.get(index)));
                    // These indexes become the filter that the level-4 listener applies.
                    market.iid_text4_selected_orig.add(Integer.valueOf(index));
                    // Exact duplicate check: after "XL" is stored, "L" is still added.
                    if (inTxt.length() <= 0 || !market.option_text4_selected_uniq.contains("" + ((String) market.option_text4_orig.get(index)))) {
                        // The first copied row is always added to the unique lists while inTxt is
                        // empty; later rows are added only if their text is new.
                        inTxt = inTxt + ((String) market.option_text4_orig.get(index)) + " ";
                        market.value_text4_selected_uniq.add("" + ((String) market.value_text4_orig.get(index)));
                        market.option_text4_selected_uniq.add("" + ((String) market.option_text4_orig.get(index)));
                        market.id_text4_selected_uniq.add(market.id_text4_orig.get(index));
                        market.name_text4_selected_uniq.add("" + ((String) market.name_text4_orig.get(index)));
                    }
                }
            } else {
                // This branch keeps the rows picked so far whose level-3 text is the option
                // at position in option_text3_selected_uniq, the list that spinner3 shows.
                int i;
                try {
                    // The bound is the size of option_text3_orig, and the level-4 _orig lists are
                    // read at the same index, so they must be at least that long.
                    i = market.option_text3_orig.size();
                } catch (Exception ex) {
                    i = 0;
                }
                for (int index = 0; index < i; index++) {
                    // Rows match when their level-3 text is the picked text, so "L" does not
                    // match "XL".
                    if (market.iid_text3_selected_orig.contains(index) && ((String) market.option_text3_orig.get(index)).equals(market.option_text3_selected_uniq.get(position))) {
                        // Example: kept rows 2 and 5 with level-3 texts Cotton and Silk; picking
                        // Cotton copies only row 2's level-4 data and records index 2.
                        market.value_text4_selected_orig.add("" + ((String) market.value_text4_orig.get(index)));
                        market.option_text4_selected_orig.add("" + ((String) market.option_text4_orig.get(index)));
                        market.id_text4_selected_orig.add(market.id_text4_orig.get(index));
                        market.name_text4_selected_orig.add("" + ((String) market.name_text4_orig.get(index)));
                        market.iid_text4_selected_orig.add(Integer.valueOf(index));
                        if (inTxt.length() <= 0 || !market.option_text4_selected_uniq.contains("" + ((String) market.option_text4_orig.get(index)))) {
                            inTxt = inTxt + ((String) market.option_text4_orig.get(index)) + " ";
                            market.value_text4_selected_uniq.add("" + ((String) market.value_text4_orig.get(index)));
                            market.option_text4_selected_uniq.add("" + ((String) market.option_text4_orig.get(index)));
                            market.id_text4_selected_uniq.add(market.id_text4_orig.get(index));
                            market.name_text4_selected_uniq.add("" + ((String) market.name_text4_orig.get(index)));
                        }
                    }
                }
            }
            // Level 4 left as "any" offers all of its options; the field then refers to that list.
            market.option_text4_selected_uniq = market.anyLevelOptions(market.option4_all_options, market.option_text4_selected_uniq, market.id_text4_selected_uniq);
            // The panel is re-enabled and price and buy are hidden again before deciding whether a
            // fourth level is needed.
            market.mLayout.setEnabled(true);
            market.hidenpriceLAyoutAndBYEButton();
            // No level-4 options means the level-3 pick settles the product, read at position in
            // id_text3_selected_uniq.
            if (market.option_text4_selected_uniq.size() < 1) {
                market.idSelectedMahsool = (Integer) market.id_text3_selected_uniq.get(position);
                market.showpriceLAyoutAndBYEButton();
            } else {
                market.initSpinnerCustom(market.option_text4_selected_uniq, R.id.spinner4, market.spin4er);
                // The level-4 row becomes visible only if it was gone and now has options.
                if (market.text4layout.getVisibility() == View.GONE && market.option_text4_selected_uniq.size() > 0) {
                    market.visibleViews(market.text4layout);
                }
            }
        } else {
            // A negative position leaves no finished choice, so the panel is opened fully and
            // price and buy are hidden.
            market.mLayout.setPanelState(PanelState.EXPANDED);
            market.hidenpriceLAyoutAndBYEButton();
        }
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
        // Nothing selected hides the level-4 row; the panel is not touched.
        market.hidenViews(market.text4layout);
    }
}
