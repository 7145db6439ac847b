package onliner.ir.talebian.woocommerce.pageSingle;

import android.view.View;
import android.widget.AdapterView;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import onliner.ir.talebian.woocommerce.R;

/**
 * Handles a choice in the first text spinner and builds the second spinner's options from the rows
 * that match it.
 */
class VirayeshKhariddCuttingMarketSpinner1ItemSelectedListener implements AdapterView.OnItemSelectedListener {
    final VirayeshKhariddCuttingMarket market;

     VirayeshKhariddCuttingMarketSpinner1ItemSelectedListener(VirayeshKhariddCuttingMarket virayeshKhariddCuttingMarket) {
        this.market = virayeshKhariddCuttingMarket;
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
        market.hidenViews(market.text2layout);
        market.hidenpriceLAyoutAndBYEButton();
        market.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
    }

    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        try {
            // Runs before the loop below appends to the text2 selected lists. Any exception here
            // is ignored.
            market.setUnsellect_AllText2Selected();
        } catch (Exception unused) {
        }
        if (i > -1) {
            int attributesNeeded;
            // Space-separated options already added to the unique lists
            String addedOptions = "";
            // A second text attribute is expected only when attributes_length reaches 4 with
            // images or 3 without. Example: no images and 2 attributes means this choice alone
            // sets idSelectedMahsool.
            if (market.option_image_size > 0) {
                attributesNeeded = 4;
            } else {
                attributesNeeded = 3;
            }
            if (market.attributes_length < attributesNeeded) {
                // Spinner position i indexes the *_text1_selected_uniq lists, which filled
                // spinner1.
                market.idSelectedMahsool = (Integer) market.id_text1_selected_uniq.get(i);
                market.showpriceLAyoutAndBYEButton();
                market.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                return;
            }
            int size;
            try {
                size = market.option_text1_selected_orig.size();
            } catch (Exception unused2) {
                size = 0;
            }
            for (int i3 = 0; i3 < size; i3++) {
                // row is the index in the full *_orig lists that the image listener recorded,
                // so text2 values are read from that same row.
                int row = market.iid_text1_selected_orig.get(i3);
                // Every selected text1 row whose option text is the chosen option
                // contributes its text2 data.
                if (((String) market.option_text1_selected_orig.get(i3)).equals(market.option_text1_selected_uniq.get(i))) {
                    market.value_text2_selected_orig.add("" + market.value_text2_orig.get(row));
                    market.option_text2_selected_orig.add("" + market.option_text2_orig.get(row));
                    market.id_text2_selected_orig.add(market.id_text2_orig.get(row));
                    market.name_text2_selected_orig.add("" + market.name_text2_orig.get(row));
                    market.iid_text2_selected_orig.add(Integer.valueOf(row));
                    // The first match always passes while addedOptions is empty. Later rows are skipped
                    // when their option text is already in the uniq list, so spinner2 lists each option
                    // once.
                    if (addedOptions.length() <= 0 || !market.option_text2_selected_uniq.contains("" + (String) market.option_text2_orig.get(row))) {
                        addedOptions = addedOptions + market.option_text2_orig.get(row) + " ";
                        market.value_text2_selected_uniq.add("" + market.value_text2_orig.get(row));
                        market.option_text2_selected_uniq.add("" + market.option_text2_orig.get(row));
                        market.id_text2_selected_uniq.add(market.id_text2_orig.get(row));
                        market.name_text2_selected_uniq.add("" + market.name_text2_orig.get(row));
                    }
                }
            }
            // If no matching row offers a second option, the first text choice decides the
            // product.
            if (market.option_text2_selected_uniq.size() < 1) {
                market.idSelectedMahsool = (Integer) market.id_text1_selected_uniq.get(i);
                market.showpriceLAyoutAndBYEButton();
                market.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                return;
            }
            market.initSpinnerCustom(market.option_text2_selected_uniq, R.id.spinner2, market.spin2er);
            // The layout is shown only when it is hidden and has options.
            if (market.text2layout.getVisibility() == View.GONE && market.option_text2_selected_uniq.size() > 0) {
                market.visibleViews(market.text2layout);
            }
            market.mLayout.setEnabled(true);
            market.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            return;
        }
        // Reached for a negative position, such as AdapterView.INVALID_POSITION.
        market.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        market.hidenpriceLAyoutAndBYEButton();
    }
}
