/*
 * Handles a choice in the level-5 attribute spinner of the shared market screen, which keeps all
 * state in per-level parallel lists (value, option, id, name): _orig for every variation row,
 * _selected_orig for rows still matching, with their row numbers in iid_, and _selected_uniq for
 * their distinct options. A choice hides the price, calls the market's setUnsellect methods for
 * levels six to nine, fills the level-6 lists from the level-5 ones, then either fills and shows
 * the level-6 spinner or takes the chosen level-5 id as the product id. The level-6 listener reads
 * what this one writes, so levels are settled from the top down.
 */
package onliner.ir.talebian.woocommerce.pageSingle;

import android.view.View;
import android.widget.AdapterView;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import onliner.ir.talebian.woocommerce.R;

class VirayeshKhariddCuttingMarketTextSpinner5ItemSelectedListener implements AdapterView.OnItemSelectedListener {
    VirayeshKhariddCuttingMarketTextSpinner5ItemSelectedListener(VirayeshKhariddCuttingMarket virayeshKhariddCuttingMarket) {
        this.market = virayeshKhariddCuttingMarket;
    }

    final VirayeshKhariddCuttingMarket market;

    /**
     * position indexes the level-5 _selected_uniq lists, so those lists must be in step with the
     * items the spinner shows.
     */
    public void onItemSelected(AdapterView parent, View view, int position, long id) {

        // Any exception from the hide and reset calls is swallowed so the selection is still
        // handled.
        try {
            market.hidenpriceLAyoutAndBYEButton();
            market.setUnsellect_AllText6Selected();
            market.setUnsellect_AllText7Selected();
            market.setUnsellect_AllText8Selected();
            market.setUnsellect_AllText9Selected();
        } catch (Exception e) {

        }

        // AdapterView.INVALID_POSITION is -1, so a cleared selection goes to the branch that only
        // expands the panel and hides the price.
        if (position > -1) {

            // options already added to the uniq lists, separated by spaces
            String all_var_names = "";

            // With five or fewer attributes this level is the last, so the chosen row's id is the
            // product id at once. Control still goes on to the level-6 step after this if/else,
            // where an empty level-6 uniq list sets the same id again.
            if (market.attributes_length < 6) {

                market.idSelectedMahsool = market.id_text5_selected_uniq.get(position);

                market.showpriceLAyoutAndBYEButton();
                market.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            } else {
                // A non-empty option5_all_options means the chosen text narrows nothing: every row
                // in iid_text5_selected_orig is carried to level six. This method only appends to
                // the level-6 lists and never empties them itself.
                if (market.option5_all_options != null && market.option5_all_options.size() > 0) {
                    int count = 0;
                    try {
                        // A null level-5 list throws here, count stays 0 and the loop adds
                        // nothing.
                        count = market.option_text5_orig.size();
                    } catch (Exception e) {
                        count = 0;
                    }
                    for (int i = 0; i < count; i++) {
                        if (!market.iid_text5_selected_orig.contains(i)) {
                            continue;
                        }
                        // Row i is read from the level-6 _orig lists, so the _orig lists of all
                        // levels must share one row order and length.
                        market.value_text6_selected_orig.add("" + market.value_text6_orig.get(i));
                        market.option_text6_selected_orig.add("" + market.option_text6_orig.get(i));
                        market.id_text6_selected_orig.add(market.id_text6_orig.get(i));
                        market.name_text6_selected_orig.add("" + market.name_text6_orig.get(i));
                        market.iid_text6_selected_orig.add(i);

                        // Every row picked so far goes into the _orig lists, with its index in iid. A row enters
                        // the _uniq lists only if its option text is not yet in those lists.
                        // Example: options Red, Blue, Red give "Red Blue " and two uniq rows,
                        // while iid holds 0, 1, 2.
                        if (all_var_names.length() > 0) {
                            if (!market.option_text6_selected_uniq.contains("" + market.option_text6_orig.get(i))) {
                                all_var_names += market.option_text6_orig.get(i) + " ";
                                market.value_text6_selected_uniq.add("" + market.value_text6_orig.get(i));
                                market.option_text6_selected_uniq.add("" + market.option_text6_orig.get(i));
                                market.id_text6_selected_uniq.add(market.id_text6_orig.get(i));
                                market.name_text6_selected_uniq.add("" + market.name_text6_orig.get(i));
                            }
                        } else {
                            // The first kept row enters the uniq lists without the contains check,
                            // since only then is all_var_names empty.
                            all_var_names += market.option_text6_orig.get(i) + " ";
                            market.value_text6_selected_uniq.add("" + market.value_text6_orig.get(i));
                            market.option_text6_selected_uniq.add("" + market.option_text6_orig.get(i));
                            market.id_text6_selected_uniq.add(market.id_text6_orig.get(i));
                            market.name_text6_selected_uniq.add("" + market.name_text6_orig.get(i));
                        }
                    }
                } else {
                    // Without all-options for level five, the chosen uniq text filters the rows; a
                    // null list again gives a count of 0.
                    int count = 0;
                    try {
                        count = market.option_text5_orig.size();
                    } catch (Exception e) {
                        count = 0;
                    }
                    for (int i = 0; i < count; i++) {

                        // Only rows picked so far whose level-5 text is the chosen uniq option are kept
                        // for level six.
                        if (market.iid_text5_selected_orig.contains(i) && market.option_text5_orig.get(i).equals(market.option_text5_selected_uniq.get(position))) {
                            market.value_text6_selected_orig.add("" + market.value_text6_orig.get(i));
                            market.option_text6_selected_orig.add("" + market.option_text6_orig.get(i));
                            market.id_text6_selected_orig.add(market.id_text6_orig.get(i));
                            market.name_text6_selected_orig.add("" + market.name_text6_orig.get(i));
                            market.iid_text6_selected_orig.add(i);

                            if (all_var_names.length() > 0) {
                                if (!market.option_text6_selected_uniq.contains("" + market.option_text6_orig.get(i))) {
                                    all_var_names += market.option_text6_orig.get(i) + " ";
                                    market.value_text6_selected_uniq.add("" + market.value_text6_orig.get(i));
                                    market.option_text6_selected_uniq.add("" + market.option_text6_orig.get(i));
                                    market.id_text6_selected_uniq.add(market.id_text6_orig.get(i));
                                    market.name_text6_selected_uniq.add("" + market.name_text6_orig.get(i));
                                }
                            } else {
                                all_var_names += market.option_text6_orig.get(i) + " ";
                                market.value_text6_selected_uniq.add("" + market.value_text6_orig.get(i));
                                market.option_text6_selected_uniq.add("" + market.option_text6_orig.get(i));
                                market.id_text6_selected_uniq.add(market.id_text6_orig.get(i));
                                market.name_text6_selected_uniq.add("" + market.name_text6_orig.get(i));
                            }
                        }

                    }
                }
            }


            // Level 6 left as "any" offers all of its options; the field then refers to that list.
            market.option_text6_selected_uniq = market.anyLevelOptions(market.option6_all_options, market.option_text6_selected_uniq, market.id_text6_selected_uniq);
            market.mLayout.setEnabled(true);
            // Price and buy button are hidden even if the five-or-fewer branch just showed them;
            // they come back below only when level six has nothing to offer.
            market.hidenpriceLAyoutAndBYEButton();

            // Example: with five attributes this method adds nothing for level six, so if
            // anyLevelOptions returns an empty list the chosen level-5 uniq id becomes
            // idSelectedMahsool again and the price and buy button show.
            if (market.option_text6_selected_uniq.size() < 1) {
                market.idSelectedMahsool = market.id_text5_selected_uniq.get(position);
                market.showpriceLAyoutAndBYEButton();
            } else {
                // Otherwise the distinct level-6 options fill the level-6 spinner, and its row is
                // made visible if it was GONE.
                market.initSpinnerCustom(market.option_text6_selected_uniq, R.id.spinner6, market.spin6er);

                if (market.text6layout.getVisibility() == View.GONE && market.option_text6_selected_uniq.size() > 0) {
                    market.visibleViews(market.text6layout);
                }
            }

        } else {
            // No valid choice: the panel is expanded and the price and buy button stay hidden.
            market.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            market.hidenpriceLAyoutAndBYEButton();
        }
    }

    /**
     * With no level-5 selection the level-6 row is hidden.
     */
    public void onNothingSelected(AdapterView parent) {
        market.hidenViews(market.text6layout);
    }
}
