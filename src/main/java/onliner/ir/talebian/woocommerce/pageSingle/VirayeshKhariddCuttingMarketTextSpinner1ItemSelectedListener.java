/*
 * Handles a pick on the first option spinner of a variable product. It clears every deeper level
 * and then does one of two things: if only one attribute exists, the pick settles the product id;
 * otherwise it builds the level-2 choices. All state lives in the shared market object: the
 * row-aligned _orig lists are read, and the level-2 _selected_orig and _selected_uniq lists are
 * filled for the level-2 listener to narrow further. Along the way the sliding panel and the price
 * and buy views are toggled, and spinner2 is loaded and shown when level 2 has options.
 */
package onliner.ir.talebian.woocommerce.pageSingle;

import android.view.View;
import android.widget.AdapterView;

import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

import onliner.ir.talebian.woocommerce.R;

/**
 * Keeps no state of its own; each callback reads and writes fields of the market passed to the
 * constructor.
 */
class VirayeshKhariddCuttingMarketTextSpinner1ItemSelectedListener implements AdapterView.OnItemSelectedListener
{
    final VirayeshKhariddCuttingMarket market;

    VirayeshKhariddCuttingMarketTextSpinner1ItemSelectedListener(VirayeshKhariddCuttingMarket market)
    {
        this.market = market;
    }

    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id)
    {
        // Options already added, space-separated; empty until the first one
        String inTxt = "";
        // Levels 2 to 9 are cleared first so that rows from an earlier level-1 pick do not leak
        // into the lists built below; an exception here is swallowed so the rebuild still runs.
        try {
            market.hidenpriceLAyoutAndBYEButton();

            market.setUnsellect_AllText2Selected();
            market.setUnsellect_AllText3Selected();
            market.setUnsellect_AllText4Selected();
            market.setUnsellect_AllText5Selected();
            market.setUnsellect_AllText6Selected();
            market.setUnsellect_AllText7Selected();
            market.setUnsellect_AllText8Selected();
            market.setUnsellect_AllText9Selected();
            market.mLayout.setEnabled(true);
            market.mLayout.setPanelState(PanelState.COLLAPSED);
        } catch (Exception e) {
        }
        if (position > -1) {
            // With fewer than two attributes the level-1 pick is the whole choice: position
            // indexes idUniq_Text1_1 for the product id, and the panel opens fully to show price
            // and buy.
            if (market.attributes_length < 2) {
                market.idSelectedMahsool = (Integer) market.idUniq_Text1_1.get(position);
                market.showpriceLAyoutAndBYEButton();
                market.mLayout.setPanelState(PanelState.EXPANDED);
            } else if (market.option1_all_options == null || market.option1_all_options.size() <= 0) {
                int i;
                try {
                    // A failing size(), for example on a null list, counts as zero rows, so the
                    // loop is skipped.
                    i = market.option_text1_orig.size();
                } catch (Exception ex) {
                    i = 0;
                }
                for (int index = 0; index < i; index++) {
                    // The match is exact: picking "L" does not match rows whose level-1 text is
                    // "XL". Rows of the _orig lists line up by index across levels, and
                    // iid_text2_selected_orig keeps that index.
                    if (((String) market.option_text1_orig.get(index)).equals(market.option_text1_uniq.get(position))) {
                        // Example: level-1 texts Red, Blue, Red, Red with level-2 texts S, M, S,
                        // L; picking Red adds rows 0, 2 and 3 here (iid 0, 2, 3), and S then L to
                        // the unique lists.
                        market.value_text2_selected_orig.add("" + ((String) market.value_text2_orig.get(index)));
                        market.option_text2_selected_orig.add("" + ((String) market.option_text2_orig.get(index)));
                        market.id_text2_selected_orig.add(market.id_text2_orig.get(index));
                        market.name_text2_selected_orig.add("" + ((String) market.name_text2_orig.get(index)));
                        market.iid_text2_selected_orig.add(Integer.valueOf(index));
                        // The duplicate check is exact too: after "XL" is stored, a later "L" still
                        // gets into the unique lists.
                        if (inTxt.length() <= 0 || !market.option_text2_selected_uniq.contains("" + ((String) market.option_text2_orig.get(index)))) {
                            // While inTxt is still empty the first match always enters the unique
                            // lists; after that, a text already in option_text2_selected_uniq is
                            // skipped.
                            inTxt = inTxt + ((String) market.option_text2_orig.get(index)) + " ";
                            // The four unique lists each gain one entry per new text, so one index
                            // into option_text2_selected_uniq also finds the matching id, value
                            // and name.
                            market.value_text2_selected_uniq.add("" + ((String) market.value_text2_orig.get(index)));
                            market.option_text2_selected_uniq.add("" + ((String) market.option_text2_orig.get(index)));
                            market.id_text2_selected_uniq.add(market.id_text2_orig.get(index));
                            market.name_text2_selected_uniq.add("" + ((String) market.name_text2_orig.get(index)));
                        }
                    }
                }
            } else {
                // When level 1 has a full option list, every level-2 text is offered; the field
                // now points at option_text2_orig itself, not a copy, so both names share one
                // list.
                market.option_text2_selected_uniq = market.option_text2_orig;
            }
            // Level 2 left as "any" offers all of its options; the field then refers to that list.
            market.option_text2_selected_uniq = market.anyLevelOptions(market.option2_all_options, market.option_text2_selected_uniq, market.id_text2_selected_uniq);
            market.mLayout.setEnabled(true);
            market.hidenpriceLAyoutAndBYEButton();
            // ANCHORED leaves the panel partly open while further levels are chosen.
            market.mLayout.setPanelState(PanelState.ANCHORED);
            // No level-2 options means the level-1 pick ends the choice, so its product id is
            // taken as in the single-attribute case.
            if (market.option_text2_selected_uniq.size() < 1) {
                market.idSelectedMahsool = (Integer) market.idUniq_Text1_1.get(position);
                market.showpriceLAyoutAndBYEButton();
            } else {
                market.initSpinnerCustom(market.option_text2_selected_uniq, R.id.spinner2, market.spin2er);
                // The level-2 row is revealed only if it is hidden and has something to pick.
                if (market.text2layout.getVisibility() == View.GONE && market.option_text2_selected_uniq.size() > 0) {
                    market.visibleViews(market.text2layout);
                }
            }
        } else {
            // A negative position hides price and buy and folds the panel down if it was open.
            market.hidenpriceLAyoutAndBYEButton();
            market.mLayout.setEnabled(true);
            try {
                if (market.mLayout != null && (market.mLayout.getPanelState() == PanelState.EXPANDED || market.mLayout.getPanelState() == PanelState.ANCHORED)) {
                    market.mLayout.setPanelState(PanelState.COLLAPSED);
                }
            } catch (Exception ex_) {
                ex_.printStackTrace();
            }
        }
    }

    public void onNothingSelected(AdapterView<?> adapterView)
    {
        // With nothing selected, the level-2 row is hidden and an open panel is collapsed, the
        // same as for a negative position.
        market.hidenViews(market.text2layout);
        try {
            if (market.mLayout != null && (market.mLayout.getPanelState() == PanelState.EXPANDED || market.mLayout.getPanelState() == PanelState.ANCHORED)) {
                market.mLayout.setPanelState(PanelState.COLLAPSED);
            }
        } catch (Exception ex_) {
            ex_.printStackTrace();
        }
    }
}
