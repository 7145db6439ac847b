package onliner.ir.talebian.woocommerce.pageSingle;

import android.view.View;
import android.widget.AdapterView;

import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

import onliner.ir.talebian.woocommerce.R;

/**
 * Listener for the first attribute spinner. A pick here fills the level-2 option lists for
 * spinner2, or, when there is no further level, fixes the product id and shows the price and buy
 * button.
 */
class VirayeshKhariddCuttingMarketTextSpinner1ItemSelectedListener implements AdapterView.OnItemSelectedListener
{
    final VirayeshKhariddCuttingMarket this$0;

    VirayeshKhariddCuttingMarketTextSpinner1ItemSelectedListener(onliner.ir.talebian.woocommerce.pageSingle.VirayeshKhariddCuttingMarket market)
    {
        this.this$0 = market;
    }

    /**
     * position is -1 (AdapterView.INVALID_POSITION) when no valid item is picked. Only
     * non-negative positions build the next level.
     */
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id)
    {
        // Options already added, space-separated; empty until the first one
        String inTxt = "";
        try {
            // Levels 2 through 9 are unselected before the new pick is applied. Any exception in
            // this block is ignored, so the rebuild below still runs.
            this.this$0.hidenpriceLAyoutAndBYEButton();

            this.this$0.setUnsellect_AllText2Selected();
            this.this$0.setUnsellect_AllText3Selected();
            this.this$0.setUnsellect_AllText4Selected();
            this.this$0.setUnsellect_AllText5Selected();
            this.this$0.setUnsellect_AllText6Selected();
            this.this$0.setUnsellect_AllText7Selected();
            this.this$0.setUnsellect_AllText8Selected();
            this.this$0.setUnsellect_AllText9Selected();
            this.this$0.mLayout.setEnabled(true);
            this.this$0.mLayout.setPanelState(PanelState.COLLAPSED);
        } catch (Exception e) {
        }
        if (position > -1) {
            // With fewer than two attributes this spinner is the last level, so the picked
            // position maps straight to a product id.
            if (this.this$0.attributes_length < 2) {
                this.this$0.idSelectedMahsool = (Integer) this.this$0.idUniq_Text1_1.get(position);
                this.this$0.showpriceLAyoutAndBYEButton();
                this.this$0.mLayout.setPanelState(PanelState.EXPANDED);
            } else if (this.this$0.option1_all_options == null || this.this$0.option1_all_options.size() <= 0) {
                int i;
                try {
                    // A null option_text1_orig throws here and counts as zero rows, so the loop is
                    // skipped.
                    i = this.this$0.option_text1_orig.size();
                } catch (Exception ex) {
                    i = 0;
                }
                for (int index = 0; index < i; index++) {
                    // The match is exact: picking "L" does not match rows whose level-1 text is
                    // "XL". Rows of the _orig lists line up by index across levels, and
                    // iid_text2_selected_orig keeps that index.
                    if (((String) this.this$0.option_text1_orig.get(index)).equals(this.this$0.option_text1_uniq.get(position))) {
                        this.this$0.value_text2_selected_orig.add("" + ((String) this.this$0.value_text2_orig.get(index)));
                        this.this$0.option_text2_selected_orig.add("" + ((String) this.this$0.option_text2_orig.get(index)));
                        this.this$0.id_text2_selected_orig.add(this.this$0.id_text2_orig.get(index));
                        this.this$0.name_text2_selected_orig.add("" + ((String) this.this$0.name_text2_orig.get(index)));
                        this.this$0.iid_text2_selected_orig.add(Integer.valueOf(index));
                        // The duplicate check is exact too: after "XL" is stored, a later "L" still
                        // gets into the unique lists.
                        if (inTxt.length() <= 0 || !this.this$0.option_text2_selected_uniq.contains("" + ((String) this.this$0.option_text2_orig.get(index)))) {
                            inTxt = inTxt + ((String) this.this$0.option_text2_orig.get(index)) + " ";
                            this.this$0.value_text2_selected_uniq.add("" + ((String) this.this$0.value_text2_orig.get(index)));
                            this.this$0.option_text2_selected_uniq.add("" + ((String) this.this$0.option_text2_orig.get(index)));
                            this.this$0.id_text2_selected_uniq.add(this.this$0.id_text2_orig.get(index));
                            this.this$0.name_text2_selected_uniq.add("" + ((String) this.this$0.name_text2_orig.get(index)));
                        }
                    }
                }
            } else {
                this.this$0.option_text2_selected_uniq = this.this$0.option_text2_orig;
            }
            // Level 2 left as "any" offers all of its options; the field then refers to that list.
            this.this$0.option_text2_selected_uniq = this.this$0.anyLevelOptions(this.this$0.option2_all_options, this.this$0.option_text2_selected_uniq, this.this$0.id_text2_selected_uniq);
            // This runs after every branch, including the last-level one. The panel ends anchored
            // with the price hidden until the check below decides.
            this.this$0.mLayout.setEnabled(true);
            this.this$0.hidenpriceLAyoutAndBYEButton();
            this.this$0.mLayout.setPanelState(PanelState.ANCHORED);
            // No level-2 options means this pick completes the choice. idUniq_Text1_1 must hold an
            // Integer at this position.
            if (this.this$0.option_text2_selected_uniq.size() < 1) {
                this.this$0.idSelectedMahsool = (Integer) this.this$0.idUniq_Text1_1.get(position);
                this.this$0.showpriceLAyoutAndBYEButton();
            } else {
                this.this$0.initSpinnerCustom(this.this$0.option_text2_selected_uniq, R.id.spinner2, this.this$0.spin2er);
                // 8 is View.GONE.
                if (this.this$0.text2layout.getVisibility() == 8 && this.this$0.option_text2_selected_uniq.size() > 0) {
                    this.this$0.visibleViews(this.this$0.text2layout);
                }
            }
        } else {
            this.this$0.hidenpriceLAyoutAndBYEButton();
            this.this$0.mLayout.setEnabled(true);
            try {
                // Collapse only from an open state. A panel that is already collapsed or hidden is
                // left alone.
                if (this.this$0.mLayout != null && (this.this$0.mLayout.getPanelState() == PanelState.EXPANDED || this.this$0.mLayout.getPanelState() == PanelState.ANCHORED)) {
                    this.this$0.mLayout.setPanelState(PanelState.COLLAPSED);
                }
            } catch (Exception ex_) {
                ex_.printStackTrace();
            }
        }
    }

    public void onNothingSelected(AdapterView<?> adapterView)
    {
        // Clearing the first spinner hides the level-2 row and closes an open panel.
        this.this$0.hidenViews(this.this$0.text2layout);
        try {
            if (this.this$0.mLayout != null && (this.this$0.mLayout.getPanelState() == PanelState.EXPANDED || this.this$0.mLayout.getPanelState() == PanelState.ANCHORED)) {
                this.this$0.mLayout.setPanelState(PanelState.COLLAPSED);
            }
        } catch (Exception ex_) {
            ex_.printStackTrace();
        }
    }
}
