package onliner.ir.talebian.woocommerce.pageSingle;

import android.view.View;
import android.widget.AdapterView;

import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

import onliner.ir.talebian.woocommerce.R;

/**
 * Listener for spinner3. It fills the level-4 option lists, or fixes the product id when level 3
 * is the last.
 */
class VirayeshKhariddCuttingMarketTextSpinner3ItemSelectedListener implements AdapterView.OnItemSelectedListener {
    final VirayeshKhariddCuttingMarket this$0;

    VirayeshKhariddCuttingMarketTextSpinner3ItemSelectedListener(VirayeshKhariddCuttingMarket this$0) {
        this.this$0 = this$0;
    }

    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Options already added, space-separated; empty until the first one
        String inTxt = "";
        try {
            this.this$0.hidenpriceLAyoutAndBYEButton();

            // Levels 4 through 9 are unselected first. Errors in this block are ignored.
            this.this$0.setUnsellect_AllText4Selected();
            this.this$0.setUnsellect_AllText5Selected();
            this.this$0.setUnsellect_AllText6Selected();
            this.this$0.setUnsellect_AllText7Selected();
            this.this$0.setUnsellect_AllText8Selected();
            this.this$0.setUnsellect_AllText9Selected();
        } catch (Exception ex_) {
        }
        if (position > -1) {
            // With fewer than four attributes this is the last level. The id comes from
            // id_text3_selected_uniq at the picked position.
            if (this.this$0.attributes_length < 4) {
                this.this$0.idSelectedMahsool = (Integer) this.this$0.id_text3_selected_uniq.get(position);
                this.this$0.showpriceLAyoutAndBYEButton();
                this.this$0.mLayout.setPanelState(PanelState.EXPANDED);
            } else if (this.this$0.option3_all_options != null && this.this$0.option3_all_options.size() > 0) {
                // This copies the level-4 row of every row picked so far. The bound is the size of
                // option_text3_orig, so the level-4 _orig lists must be at least that long or
                // get() throws IndexOutOfBoundsException.
                int i;
                try {
                    i = this.this$0.option_text3_orig.size();
                } catch (Exception ex) {
                    i = 0;
                }
                for (int index = 0; index < i; index++) {
                    if (!this.this$0.iid_text3_selected_orig.contains(index)) {
                        continue;
                    }
                    this.this$0.value_text4_selected_orig.add("" + ((String) this.this$0.value_text4_orig.get(index)));
                    this.this$0.option_text4_selected_orig.add("" + ((String) this.this$0.option_text4_orig.get(index)));
                    this.this$0.id_text4_selected_orig.add(this.this$0.id_text4_orig.get(index));
                    this.this$0.name_text4_selected_orig.add("" + ((String) this.this$0.name_text4_orig.get(index)));
                    this.this$0.iid_text4_selected_orig.add(Integer.valueOf(index));
                    // Exact duplicate check: after "XL" is stored, "L" is still added.
                    if (inTxt.length() <= 0 || !this.this$0.option_text4_selected_uniq.contains("" + ((String) this.this$0.option_text4_orig.get(index)))) {
                        inTxt = inTxt + ((String) this.this$0.option_text4_orig.get(index)) + " ";
                        this.this$0.value_text4_selected_uniq.add("" + ((String) this.this$0.value_text4_orig.get(index)));
                        this.this$0.option_text4_selected_uniq.add("" + ((String) this.this$0.option_text4_orig.get(index)));
                        this.this$0.id_text4_selected_uniq.add(this.this$0.id_text4_orig.get(index));
                        this.this$0.name_text4_selected_uniq.add("" + ((String) this.this$0.name_text4_orig.get(index)));
                    }
                }
            } else {
                // This branch keeps the rows picked so far whose level-3 text is the option
                // at position in option_text3_selected_uniq, the list that spinner3 shows.
                int i;
                try {
                    i = this.this$0.option_text3_orig.size();
                } catch (Exception ex) {
                    i = 0;
                }
                for (int index = 0; index < i; index++) {
                    // Rows match when their level-3 text is the picked text, so "L" does not
                    // match "XL".
                    if (this.this$0.iid_text3_selected_orig.contains(index) && ((String) this.this$0.option_text3_orig.get(index)).equals(this.this$0.option_text3_selected_uniq.get(position))) {
                        this.this$0.value_text4_selected_orig.add("" + ((String) this.this$0.value_text4_orig.get(index)));
                        this.this$0.option_text4_selected_orig.add("" + ((String) this.this$0.option_text4_orig.get(index)));
                        this.this$0.id_text4_selected_orig.add(this.this$0.id_text4_orig.get(index));
                        this.this$0.name_text4_selected_orig.add("" + ((String) this.this$0.name_text4_orig.get(index)));
                        this.this$0.iid_text4_selected_orig.add(Integer.valueOf(index));
                        if (inTxt.length() <= 0 || !this.this$0.option_text4_selected_uniq.contains("" + ((String) this.this$0.option_text4_orig.get(index)))) {
                            inTxt = inTxt + ((String) this.this$0.option_text4_orig.get(index)) + " ";
                            this.this$0.value_text4_selected_uniq.add("" + ((String) this.this$0.value_text4_orig.get(index)));
                            this.this$0.option_text4_selected_uniq.add("" + ((String) this.this$0.option_text4_orig.get(index)));
                            this.this$0.id_text4_selected_uniq.add(this.this$0.id_text4_orig.get(index));
                            this.this$0.name_text4_selected_uniq.add("" + ((String) this.this$0.name_text4_orig.get(index)));
                        }
                    }
                }
            }
            // Level 4 left as "any" offers all of its options; the field then refers to that list.
            this.this$0.option_text4_selected_uniq = this.this$0.anyLevelOptions(this.this$0.option4_all_options, this.this$0.option_text4_selected_uniq, this.this$0.id_text4_selected_uniq);
            this.this$0.mLayout.setEnabled(true);
            // The price stays hidden unless the check below finds no deeper level.
            this.this$0.hidenpriceLAyoutAndBYEButton();
            // An empty level 4 makes this pick final, with the id taken from
            // id_text3_selected_uniq.
            if (this.this$0.option_text4_selected_uniq.size() < 1) {
                this.this$0.idSelectedMahsool = (Integer) this.this$0.id_text3_selected_uniq.get(position);
                this.this$0.showpriceLAyoutAndBYEButton();
            } else {
                this.this$0.initSpinnerCustom(this.this$0.option_text4_selected_uniq, R.id.spinner4, this.this$0.spin4er);
                // 8 is View.GONE.
                if (this.this$0.text4layout.getVisibility() == 8 && this.this$0.option_text4_selected_uniq.size() > 0) {
                    this.this$0.visibleViews(this.this$0.text4layout);
                }
            }
        } else {
            // On an invalid position the panel is expanded with the price hidden.
            this.this$0.mLayout.setPanelState(PanelState.EXPANDED);
            this.this$0.hidenpriceLAyoutAndBYEButton();
        }
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
        // This only hides the level-4 row.
        this.this$0.hidenViews(this.this$0.text4layout);
    }
}
