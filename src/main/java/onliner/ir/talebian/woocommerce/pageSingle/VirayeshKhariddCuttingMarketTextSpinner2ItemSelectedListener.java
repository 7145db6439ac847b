package onliner.ir.talebian.woocommerce.pageSingle;

import android.view.View;
import android.widget.AdapterView;

import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

import onliner.ir.talebian.woocommerce.R;

/**
 * Listener for spinner2. It follows the level-1 listener one step down and fills the level-3
 * lists.
 */
class VirayeshKhariddCuttingMarketTextSpinner2ItemSelectedListener implements AdapterView.OnItemSelectedListener{
    final VirayeshKhariddCuttingMarket this$0;

    VirayeshKhariddCuttingMarketTextSpinner2ItemSelectedListener(VirayeshKhariddCuttingMarket this$0) {
        this.this$0 = this$0;
    }

    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Options already added, space-separated; empty until the first one
        String inTxt = "";
        try {
            this.this$0.hidenpriceLAyoutAndBYEButton();

            // Levels 3 through 9 are unselected first. Exceptions here are swallowed so the
            // selection still proceeds.
            this.this$0.setUnsellect_AllText3Selected();
            this.this$0.setUnsellect_AllText4Selected();
            this.this$0.setUnsellect_AllText5Selected();
            this.this$0.setUnsellect_AllText6Selected();
            this.this$0.setUnsellect_AllText7Selected();
            this.this$0.setUnsellect_AllText8Selected();
            this.this$0.setUnsellect_AllText9Selected();
        } catch (Exception e) {
        }
        if (position > -1) {
            // With fewer than three attributes spinner2 is the last level. The id comes from
            // id_text2_selected_uniq, the list parallel to the options this spinner shows, so
            // position indexes it.
            if (this.this$0.attributes_length < 3) {
                this.this$0.idSelectedMahsool = (Integer) this.this$0.id_text2_selected_uniq.get(position);
                this.this$0.showpriceLAyoutAndBYEButton();
                this.this$0.mLayout.setPanelState(PanelState.EXPANDED);
            } else if (this.this$0.option2_all_options != null && this.this$0.option2_all_options.size() > 0) {
                // When level 2 has a full option list, its pick filters nothing: every level-3 row
                // of the rows picked so far is copied, and duplicates are dropped only from the
                // unique lists.
                int i;
                try {
                    i = this.this$0.option_text3_orig.size();
                } catch (Exception ex) {
                    i = 0;
                }
                for (int index = 0; index < i; index++) {
                    if (!this.this$0.iid_text2_selected_orig.contains(index)) {
                        continue;
                    }
                    this.this$0.value_text3_selected_orig.add("" + ((String) this.this$0.value_text3_orig.get(index)));
                    this.this$0.option_text3_selected_orig.add("" + ((String) this.this$0.option_text3_orig.get(index)));
                    this.this$0.id_text3_selected_orig.add(this.this$0.id_text3_orig.get(index));
                    this.this$0.name_text3_selected_orig.add("" + ((String) this.this$0.name_text3_orig.get(index)));
                    this.this$0.iid_text3_selected_orig.add(Integer.valueOf(index));
                    // This is an exact test: after "XL" is stored, "L" is still added.
                    if (inTxt.length() <= 0 || !this.this$0.option_text3_selected_uniq.contains("" + ((String) this.this$0.option_text3_orig.get(index)))) {
                        inTxt = inTxt + ((String) this.this$0.option_text3_orig.get(index)) + " ";
                        this.this$0.value_text3_selected_uniq.add("" + ((String) this.this$0.value_text3_orig.get(index)));
                        this.this$0.option_text3_selected_uniq.add("" + ((String) this.this$0.option_text3_orig.get(index)));
                        this.this$0.id_text3_selected_uniq.add(this.this$0.id_text3_orig.get(index));
                        this.this$0.name_text3_selected_uniq.add("" + ((String) this.this$0.name_text3_orig.get(index)));
                    }
                }
            } else {
                // Otherwise only the rows picked so far (iid_text2_selected_orig) whose level-2
                // text is the picked level-2 option are taken.
                int i;
                try {
                    i = this.this$0.option_text2_orig.size();
                } catch (Exception ex) {
                    i = 0;
                }
                for (int index = 0; index < i; index++) {
                    if (this.this$0.iid_text2_selected_orig.contains(index) && ((String) this.this$0.option_text2_orig.get(index)).equals(this.this$0.option_text2_selected_uniq.get(position))) {
                        this.this$0.value_text3_selected_orig.add("" + ((String) this.this$0.value_text3_orig.get(index)));
                        this.this$0.option_text3_selected_orig.add("" + ((String) this.this$0.option_text3_orig.get(index)));
                        this.this$0.id_text3_selected_orig.add(this.this$0.id_text3_orig.get(index));
                        this.this$0.name_text3_selected_orig.add("" + ((String) this.this$0.name_text3_orig.get(index)));
                        this.this$0.iid_text3_selected_orig.add(Integer.valueOf(index));
                        if (inTxt.length() <= 0 || !this.this$0.option_text3_selected_uniq.contains("" + ((String) this.this$0.option_text3_orig.get(index)))) {
                            inTxt = inTxt + ((String) this.this$0.option_text3_orig.get(index)) + " ";
                            this.this$0.value_text3_selected_uniq.add("" + ((String) this.this$0.value_text3_orig.get(index)));
                            this.this$0.option_text3_selected_uniq.add("" + ((String) this.this$0.option_text3_orig.get(index)));
                            this.this$0.id_text3_selected_uniq.add(this.this$0.id_text3_orig.get(index));
                            this.this$0.name_text3_selected_uniq.add("" + ((String) this.this$0.name_text3_orig.get(index)));
                        }
                    }
                }
            }
            // Level 3 left as "any" offers all of its options; the field then refers to that list.
            this.this$0.option_text3_selected_uniq = this.this$0.anyLevelOptions(this.this$0.option3_all_options, this.this$0.option_text3_selected_uniq, this.this$0.id_text3_selected_uniq);
            // Unlike spinner1, the panel state is not changed here and the price layout is not
            // hidden again before the check.
            this.this$0.mLayout.setEnabled(true);
            // An empty level 3 makes this pick final. id_text2_selected_uniq must hold an Integer
            // at this position.
            if (this.this$0.option_text3_selected_uniq.size() < 1) {
                this.this$0.idSelectedMahsool = (Integer) this.this$0.id_text2_selected_uniq.get(position);
                this.this$0.showpriceLAyoutAndBYEButton();
            } else {
                this.this$0.initSpinnerCustom(this.this$0.option_text3_selected_uniq, R.id.spinner3, this.this$0.spin3er);
                // 8 is View.GONE.
                if (this.this$0.text3layout.getVisibility() == 8 && this.this$0.option_text3_selected_uniq.size() > 0) {
                    this.this$0.visibleViews(this.this$0.text3layout);
                }
            }
        } else {
            // On an invalid position the panel is expanded with the price hidden. Spinner1
            // collapses instead.
            this.this$0.mLayout.setPanelState(PanelState.EXPANDED);
            this.this$0.hidenpriceLAyoutAndBYEButton();
        }
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
        // This only hides the level-3 row; the panel state is untouched.
        this.this$0.hidenViews(this.this$0.text3layout);
    }
}
