package onliner.ir.talebian.woocommerce.pageSingle;

import android.view.View;
import android.widget.AdapterView;

import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

import onliner.ir.talebian.woocommerce.R;

/**
 * Listener for spinner4. It fills the level-5 option lists, or fixes the product id when level 4
 * is the last.
 */
class VirayeshKhariddCuttingMarketTextSpinner4ItemSelectedListener implements AdapterView.OnItemSelectedListener {
    final VirayeshKhariddCuttingMarket this$0;

    VirayeshKhariddCuttingMarketTextSpinner4ItemSelectedListener(VirayeshKhariddCuttingMarket this$0) {
        this.this$0 = this$0;
    }

    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Options already added, space-separated; empty until the first one
        String inTxt = "";
        try {
            this.this$0.hidenpriceLAyoutAndBYEButton();

            // Levels 5 through 9 are unselected first. Exceptions here are swallowed.
            this.this$0.setUnsellect_AllText5Selected();
            this.this$0.setUnsellect_AllText6Selected();
            this.this$0.setUnsellect_AllText7Selected();
            this.this$0.setUnsellect_AllText8Selected();
            this.this$0.setUnsellect_AllText9Selected();
        } catch (Exception ex_) {
        }
        if (position > -1) {
            // With fewer than five attributes this is the last level. The id comes from
            // id_text4_selected_uniq at the picked position, which must hold an Integer.
            if (this.this$0.attributes_length < 5) {
                this.this$0.idSelectedMahsool = (Integer) this.this$0.id_text4_selected_uniq.get(position);
                this.this$0.showpriceLAyoutAndBYEButton();
                this.this$0.mLayout.setPanelState(PanelState.EXPANDED);
            } else if (this.this$0.option4_all_options != null && this.this$0.option4_all_options.size() > 0) {
                // This copies the level-5 row of every row picked so far. The loop bound comes from
                // option_text4_orig, so the level-5 _orig lists must be at least that long or
                // get() throws.
                int i;
                try {
                    i = this.this$0.option_text4_orig.size();
                } catch (Exception ex) {
                    i = 0;
                }
                for (int index = 0; index < i; index++) {
                    if (!this.this$0.iid_text4_selected_orig.contains(index)) {
                        continue;
                    }
                    this.this$0.value_text5_selected_orig.add("" + ((String) this.this$0.value_text5_orig.get(index)));
                    this.this$0.option_text5_selected_orig.add("" + ((String) this.this$0.option_text5_orig.get(index)));
                    this.this$0.id_text5_selected_orig.add(this.this$0.id_text5_orig.get(index));
                    this.this$0.name_text5_selected_orig.add("" + ((String) this.this$0.name_text5_orig.get(index)));
                    this.this$0.iid_text5_selected_orig.add(Integer.valueOf(index));
                    // Exact duplicate check: after "XL" is stored, "L" is still added.
                    if (inTxt.length() <= 0 || !this.this$0.option_text5_selected_uniq.contains("" + ((String) this.this$0.option_text5_orig.get(index)))) {
                        inTxt = inTxt + ((String) this.this$0.option_text5_orig.get(index)) + " ";
                        this.this$0.value_text5_selected_uniq.add("" + ((String) this.this$0.value_text5_orig.get(index)));
                        this.this$0.option_text5_selected_uniq.add("" + ((String) this.this$0.option_text5_orig.get(index)));
                        this.this$0.id_text5_selected_uniq.add(this.this$0.id_text5_orig.get(index));
                        this.this$0.name_text5_selected_uniq.add("" + ((String) this.this$0.name_text5_orig.get(index)));
                    }
                }
            } else {
                // A null option_text4_orig counts as zero rows here.
                int i;
                try {
                    i = this.this$0.option_text4_orig.size();
                } catch (Exception ex) {
                    i = 0;
                }
                for (int index = 0; index < i; index++) {
                    // This branch indexes option_text4_selected_uniq with position and keeps the
                    // rows picked so far whose level-4 text is that value, so "L" does not
                    // match "XL".
                    if (this.this$0.iid_text4_selected_orig.contains(index) && ((String) this.this$0.option_text4_orig.get(index)).equals(this.this$0.option_text4_selected_uniq.get(position))) {
                        this.this$0.value_text5_selected_orig.add("" + ((String) this.this$0.value_text5_orig.get(index)));
                        this.this$0.option_text5_selected_orig.add("" + ((String) this.this$0.option_text5_orig.get(index)));
                        this.this$0.id_text5_selected_orig.add(this.this$0.id_text5_orig.get(index));
                        this.this$0.name_text5_selected_orig.add("" + ((String) this.this$0.name_text5_orig.get(index)));
                        this.this$0.iid_text5_selected_orig.add(Integer.valueOf(index));
                        if (inTxt.length() <= 0 || !this.this$0.option_text5_selected_uniq.contains("" + ((String) this.this$0.option_text5_orig.get(index)))) {
                            inTxt = inTxt + ((String) this.this$0.option_text5_orig.get(index)) + " ";
                            this.this$0.value_text5_selected_uniq.add("" + ((String) this.this$0.value_text5_orig.get(index)));
                            this.this$0.option_text5_selected_uniq.add("" + ((String) this.this$0.option_text5_orig.get(index)));
                            this.this$0.id_text5_selected_uniq.add(this.this$0.id_text5_orig.get(index));
                            this.this$0.name_text5_selected_uniq.add("" + ((String) this.this$0.name_text5_orig.get(index)));
                        }
                    }
                }
            }
            // Level 5 left as "any" offers all of its options; the field then refers to that list.
            this.this$0.option_text5_selected_uniq = this.this$0.anyLevelOptions(this.this$0.option5_all_options, this.this$0.option_text5_selected_uniq, this.this$0.id_text5_selected_uniq);
            this.this$0.mLayout.setEnabled(true);
            // The price stays hidden unless level 5 turns out empty.
            this.this$0.hidenpriceLAyoutAndBYEButton();
            // With no level-5 options this pick is final, using id_text4_selected_uniq.
            if (this.this$0.option_text5_selected_uniq.size() < 1) {
                this.this$0.idSelectedMahsool = (Integer) this.this$0.id_text4_selected_uniq.get(position);
                this.this$0.showpriceLAyoutAndBYEButton();
            } else {
                this.this$0.initSpinnerCustom(this.this$0.option_text5_selected_uniq, R.id.spinner5, this.this$0.spin5er);
                // 8 is View.GONE.
                if (this.this$0.text5layout.getVisibility() == 8 && this.this$0.option_text5_selected_uniq.size() > 0) {
                    this.this$0.visibleViews(this.this$0.text5layout);
                }
            }
        } else {
            // On an invalid position the panel is expanded with the price hidden.
            this.this$0.mLayout.setPanelState(PanelState.EXPANDED);
            this.this$0.hidenpriceLAyoutAndBYEButton();
        }
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
        // This only hides the level-5 row; the panel is not touched.
        this.this$0.hidenViews(this.this$0.text5layout);
    }
}
