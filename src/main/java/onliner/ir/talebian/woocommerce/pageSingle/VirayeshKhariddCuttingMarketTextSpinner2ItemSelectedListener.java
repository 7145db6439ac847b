/*
 * Handles a pick on the second option spinner. It clears levels 3 and deeper, then either settles
 * the product id or builds the level-3 choices from the rows that the level-1 listener left in
 * iid_text2_selected_orig. Whether the level-2 text narrows those rows depends on whether level 2
 * has a full option list; the filled level-3 _selected_orig and _selected_uniq lists then feed the
 * level-3 listener. spinner3 is loaded and shown when level 3 has options; otherwise the price and
 * buy views appear.
 */
package onliner.ir.talebian.woocommerce.pageSingle;

import android.view.View;
import android.widget.AdapterView;

import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

import onliner.ir.talebian.woocommerce.R;

class VirayeshKhariddCuttingMarketTextSpinner2ItemSelectedListener implements AdapterView.OnItemSelectedListener{
    final VirayeshKhariddCuttingMarket market;

    VirayeshKhariddCuttingMarketTextSpinner2ItemSelectedListener(VirayeshKhariddCuttingMarket market) {
        this.market = market;
    }

    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Options already added, space-separated; empty until the first one
        String inTxt = "";
        // Only levels 3 to 9 are cleared; the level-2 lists stay, because position refers to them.
        try {
            market.hidenpriceLAyoutAndBYEButton();

            market.setUnsellect_AllText3Selected();
            market.setUnsellect_AllText4Selected();
            market.setUnsellect_AllText5Selected();
            market.setUnsellect_AllText6Selected();
            market.setUnsellect_AllText7Selected();
            market.setUnsellect_AllText8Selected();
            market.setUnsellect_AllText9Selected();
        } catch (Exception e) {
        }
        if (position > -1) {
            // With fewer than three attributes the level-2 pick completes the choice; this
            // requires id_text2_selected_uniq to have an entry at position.
            if (market.attributes_length < 3) {
                market.idSelectedMahsool = (Integer) market.id_text2_selected_uniq.get(position);
                market.showpriceLAyoutAndBYEButton();
                market.mLayout.setPanelState(PanelState.EXPANDED);
            } else if (market.option2_all_options != null && market.option2_all_options.size() > 0) {
                // When level 2 has a full option list, its pick filters nothing: every level-3 row
                // of the rows picked so far is copied, and duplicates are dropped only from the
                // unique lists.
                int i;
                try {
                    // The loop bound is option_text3_orig, so the level-3 _orig lists need at
                    // least that many rows.
                    i = market.option_text3_orig.size();
                } catch (Exception ex) {
                    i = 0;
                }
                for (int index = 0; index < i; index++) {
                    // contains boxes index to an Integer, which matches the Integer values stored
                    // by the level-1 listener; each test scans the whole list.
                    if (!market.iid_text2_selected_orig.contains(index)) {
                        continue;
                    }
                    market.value_text3_selected_orig.add("" + ((String) market.value_text3_orig.get(index)));
                    market.option_text3_selected_orig.add("" + ((String) market.option_text3_orig.get(index)));
                    market.id_text3_selected_orig.add(market.id_text3_orig.get(index));
                    market.name_text3_selected_orig.add("" + ((String) market.name_text3_orig.get(index)));
                    // iid_text3_selected_orig records the surviving row indexes, which the level-3
                    // listener uses as its filter.
                    market.iid_text3_selected_orig.add(Integer.valueOf(index));
                    // This is an exact test: after "XL" is stored, "L" is still added.
                    if (inTxt.length() <= 0 || !market.option_text3_selected_uniq.contains("" + ((String) market.option_text3_orig.get(index)))) {
                        // While inTxt is empty, the first copied row always enters the unique
                        // lists.
                        inTxt = inTxt + ((String) market.option_text3_orig.get(index)) + " ";
                        market.value_text3_selected_uniq.add("" + ((String) market.value_text3_orig.get(index)));
                        market.option_text3_selected_uniq.add("" + ((String) market.option_text3_orig.get(index)));
                        market.id_text3_selected_uniq.add(market.id_text3_orig.get(index));
                        market.name_text3_selected_uniq.add("" + ((String) market.name_text3_orig.get(index)));
                    }
                }
            } else {
                // Otherwise only the rows picked so far (iid_text2_selected_orig) whose level-2
                // text is the picked level-2 option are taken.
                int i;
                try {
                    // Here the bound is option_text2_orig, so the level-3 _orig lists must be at
                    // least that long.
                    i = market.option_text2_orig.size();
                } catch (Exception ex) {
                    i = 0;
                }
                for (int index = 0; index < i; index++) {
                    // Example: rows 0, 2, 3 picked so far with level-2 texts S, S, L; picking S
                    // (position 0 of S, L) keeps rows 0 and 2 and adds their level-3 texts.
                    if (market.iid_text2_selected_orig.contains(index) && ((String) market.option_text2_orig.get(index)).equals(market.option_text2_selected_uniq.get(position))) {
                        market.value_text3_selected_orig.add("" + ((String) market.value_text3_orig.get(index)));
                        market.option_text3_selected_orig.add("" + ((String) market.option_text3_orig.get(index)));
                        market.id_text3_selected_orig.add(market.id_text3_orig.get(index));
                        market.name_text3_selected_orig.add("" + ((String) market.name_text3_orig.get(index)));
                        market.iid_text3_selected_orig.add(Integer.valueOf(index));
                        if (inTxt.length() <= 0 || !market.option_text3_selected_uniq.contains("" + ((String) market.option_text3_orig.get(index)))) {
                            inTxt = inTxt + ((String) market.option_text3_orig.get(index)) + " ";
                            market.value_text3_selected_uniq.add("" + ((String) market.value_text3_orig.get(index)));
                            market.option_text3_selected_uniq.add("" + ((String) market.option_text3_orig.get(index)));
                            market.id_text3_selected_uniq.add(market.id_text3_orig.get(index));
                            market.name_text3_selected_uniq.add("" + ((String) market.name_text3_orig.get(index)));
                        }
                    }
                }
            }
            // Level 3 left as "any" offers all of its options; the field then refers to that list.
            market.option_text3_selected_uniq = market.anyLevelOptions(market.option3_all_options, market.option_text3_selected_uniq, market.id_text3_selected_uniq);
            // Unlike the level-1 listener, this listener does not hide price and buy again or move
            // the panel at this point.
            market.mLayout.setEnabled(true);
            // No level-3 options means the level-2 pick settles the product, and its id is read at
            // position in id_text2_selected_uniq.
            if (market.option_text3_selected_uniq.size() < 1) {
                market.idSelectedMahsool = (Integer) market.id_text2_selected_uniq.get(position);
                market.showpriceLAyoutAndBYEButton();
            } else {
                market.initSpinnerCustom(market.option_text3_selected_uniq, R.id.spinner3, market.spin3er);
                // The level-3 row is shown only if it is hidden and has options.
                if (market.text3layout.getVisibility() == View.GONE && market.option_text3_selected_uniq.size() > 0) {
                    market.visibleViews(market.text3layout);
                }
            }
        } else {
            // A negative position opens the panel fully and hides price and buy, since no complete
            // choice exists.
            market.mLayout.setPanelState(PanelState.EXPANDED);
            market.hidenpriceLAyoutAndBYEButton();
        }
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
        // Only the level-3 row is hidden; the panel state is left unchanged.
        market.hidenViews(market.text3layout);
    }
}
