package onliner.ir.talebian.woocommerce.pageSingle;

import android.view.View;
import android.widget.AdapterView;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;

import onliner.ir.talebian.woocommerce.R;

/**
 * Handles a choice in the first text spinner and builds the second spinner's options from the rows
 * that match it.
 */
class VirayeshKhariddCuttingMarketSpinner1ItemSelectedListener implements AdapterView.OnItemSelectedListener {
    final VirayeshKhariddCuttingMarket this$0;

     VirayeshKhariddCuttingMarketSpinner1ItemSelectedListener(VirayeshKhariddCuttingMarket virayeshKhariddCuttingMarket) {
        this.this$0 = virayeshKhariddCuttingMarket;
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
        this.this$0.hidenViews(this.this$0.text2layout);
        this.this$0.hidenpriceLAyoutAndBYEButton();
        this.this$0.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
    }

    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        try {
            // Runs before the loop below appends to the text2 selected lists. Any exception here
            // is ignored.
            this.this$0.setUnsellect_AllText2Selected();
        } catch (Exception unused) {
        }
        if (i > -1) {
            int i2;
            // Space-separated options already added to the unique lists
            String str = "";
            // A second text attribute is expected only when attributes_length reaches 4 with
            // images or 3 without. Example: no images and 2 attributes means this choice alone
            // sets idSelectedMahsool.
            if (this.this$0.option_image_size > 0) {
                i2 = 4;
            } else {
                i2 = 3;
            }
            if (this.this$0.attributes_length < i2) {
                // Spinner position i indexes the *_text1_selected_uniq lists, which filled
                // spinner1.
                this.this$0.idSelectedMahsool = (Integer) this.this$0.id_text1_selected_uniq.get(i);
                this.this$0.showpriceLAyoutAndBYEButton();
                this.this$0.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                return;
            }
            int size;
            try {
                size = this.this$0.option_text1_selected_orig.size();
            } catch (Exception unused2) {
                size = 0;
            }
            for (int i3 = 0; i3 < size; i3++) {
                ArrayList arrayList;
                StringBuilder stringBuilder;
                // intValue is the row in the full *_orig lists that the image listener recorded,
                // so text2 values are read from that same row.
                int intValue = ((Integer) this.this$0.iid_text1_selected_orig.get(i3)).intValue();
                // Every selected text1 row whose option text is the chosen option
                // contributes its text2 data.
                if (((String) this.this$0.option_text1_selected_orig.get(i3)).equals(this.this$0.option_text1_selected_uniq.get(i))) {
                    arrayList = this.this$0.value_text2_selected_orig;
                    stringBuilder = new StringBuilder();
                    stringBuilder.append((String) this.this$0.value_text2_orig.get(intValue));
                    arrayList.add(stringBuilder.toString());
                    arrayList = this.this$0.option_text2_selected_orig;
                    stringBuilder = new StringBuilder();
                    stringBuilder.append((String) this.this$0.option_text2_orig.get(intValue));
                    arrayList.add(stringBuilder.toString());
                    this.this$0.id_text2_selected_orig.add(this.this$0.id_text2_orig.get(intValue));
                    arrayList = this.this$0.name_text2_selected_orig;
                    stringBuilder = new StringBuilder();
                    stringBuilder.append((String) this.this$0.name_text2_orig.get(intValue));
                    arrayList.add(stringBuilder.toString());
                    this.this$0.iid_text2_selected_orig.add(Integer.valueOf(intValue));
                    // The first match always passes while str is empty. Later rows are skipped
                    // when their option text is already in the uniq list, so spinner2 lists each option
                    // once.
                    if (str.length() <= 0 || !this.this$0.option_text2_selected_uniq.contains("" + (String) this.this$0.option_text2_orig.get(intValue))) {
                        stringBuilder = new StringBuilder();
                        stringBuilder.append(str);
                        stringBuilder.append((String) this.this$0.option_text2_orig.get(intValue));
                        stringBuilder.append(" ");
                        str = stringBuilder.toString();
                        arrayList = this.this$0.value_text2_selected_uniq;
                        StringBuilder stringBuilder2 = new StringBuilder();
                        stringBuilder2.append((String) this.this$0.value_text2_orig.get(intValue));
                        arrayList.add(stringBuilder2.toString());
                        arrayList = this.this$0.option_text2_selected_uniq;
                        stringBuilder2 = new StringBuilder();
                        stringBuilder2.append((String) this.this$0.option_text2_orig.get(intValue));
                        arrayList.add(stringBuilder2.toString());
                        this.this$0.id_text2_selected_uniq.add(this.this$0.id_text2_orig.get(intValue));
                        arrayList = this.this$0.name_text2_selected_uniq;
                        stringBuilder2 = new StringBuilder();
                        stringBuilder2.append((String) this.this$0.name_text2_orig.get(intValue));
                        arrayList.add(stringBuilder2.toString());
                    }
                }
            }
            // If no matching row offers a second option, the first text choice decides the
            // product.
            if (this.this$0.option_text2_selected_uniq.size() < 1) {
                this.this$0.idSelectedMahsool = (Integer) this.this$0.id_text1_selected_uniq.get(i);
                this.this$0.showpriceLAyoutAndBYEButton();
                this.this$0.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                return;
            }
            this.this$0.initSpinnerCustom(this.this$0.option_text2_selected_uniq, R.id.spinner2, this.this$0.spin2er);
            // 8 is View.GONE. The layout is shown only when it is hidden and has options.
            if (this.this$0.text2layout.getVisibility() == 8 && this.this$0.option_text2_selected_uniq.size() > 0) {
                this.this$0.visibleViews(this.this$0.text2layout);
            }
            this.this$0.mLayout.setEnabled(true);
            this.this$0.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            return;
        }
        // Reached for a negative position, such as AdapterView.INVALID_POSITION.
        this.this$0.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        this.this$0.hidenpriceLAyoutAndBYEButton();
    }
}
