/*
 * Handles a choice in spinner2, the second text option under a chosen image and text1 option. When
 * the product has too few attributes for a third text level, or the scan finds no text3 options,
 * the chosen text2 option's id becomes idSelectedMahsool and the price layout and buy button
 * appear. Otherwise it collects the text3 data of each row whose text2 option matches the choice
 * and fills spinner3 with the distinct options. It reads row indexes from iid_text2_selected_orig,
 * which the spinner1 listener fills, so a spinner1 choice must come first.
 */
package onliner.ir.talebian.woocommerce.pageSingle;

import android.view.View;
import android.widget.AdapterView;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import onliner.ir.talebian.woocommerce.R;

class VirayeshKhariddCuttingMarketSpinner2ItemSelectedListener implements AdapterView.OnItemSelectedListener {
    final VirayeshKhariddCuttingMarket market;

     VirayeshKhariddCuttingMarketSpinner2ItemSelectedListener(VirayeshKhariddCuttingMarket virayeshKhariddCuttingMarket) {
        this.market = virayeshKhariddCuttingMarket;
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
        market.hidenViews(market.text3layout);
    }

    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        try {
            // Any exception from resetting text3 state or expanding the panel is ignored, so the
            // option work below still runs.
            market.setUnsellect_AllText3Selected();
            market.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        } catch (Exception unused) {
        }
        if (i > -1) {
            int attributesNeeded;
            // Space-separated options already added to the unique lists
            String addedOptions = "";
            // An image attribute adds one level, so a third text level needs 5 attributes with
            // images and 4 without. With images and 4 attributes, the chosen text2 id becomes the
            // selected product.
            if (market.option_image_size > 0) {
                attributesNeeded = 5;
            } else {
                attributesNeeded = 4;
            }
            if (market.attributes_length < attributesNeeded) {
                market.idSelectedMahsool = (Integer) market.id_text2_selected_uniq.get(i);
                market.showpriceLAyoutAndBYEButton();
                market.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                return;
            }
            int size;
            try {
                // If the size cannot be read, no rows are scanned.
                size = market.option_text2_selected_orig.size();
            } catch (Exception unused2) {
                size = 0;
            }
            for (int i3 = 0; i3 < size; i3++) {
                // row indexes the full *_orig lists as the spinner1 listener recorded them, so the
                // text3 data comes from the same product row.
                int row = market.iid_text2_selected_orig.get(i3);
                // With option_text2_selected_orig ["A","B","A"] and uniq ["A","B"], position 0
                // collects rows 0 and 2.
                if (((String) market.option_text2_selected_orig.get(i3)).equals(market.option_text2_selected_uniq.get(i))) {
                    market.value_text3_selected_orig.add("" + market.value_text3_orig.get(row));
                    market.option_text3_selected_orig.add("" + market.option_text3_orig.get(row));
                    market.id_text3_selected_orig.add(market.id_text3_orig.get(row));
                    market.name_text3_selected_orig.add("" + market.name_text3_orig.get(row));
                    // The first match always passes while addedOptions is empty. Later rows whose option
                    // text is already in the uniq list are skipped, so spinner3 lists each option once.
                    if (addedOptions.length() <= 0 || !market.option_text3_selected_uniq.contains("" + (String) market.option_text3_orig.get(row))) {
                        addedOptions = addedOptions + market.option_text3_orig.get(row) + " ";
                        market.value_text3_selected_uniq.add("" + market.value_text3_orig.get(row));
                        market.option_text3_selected_uniq.add("" + market.option_text3_orig.get(row));
                        market.id_text3_selected_uniq.add(market.id_text3_orig.get(row));
                        market.name_text3_selected_uniq.add("" + market.name_text3_orig.get(row));
                    }
                }
            }
            // With no text3 options, the text2 choice completes the selection.
            if (market.option_text3_selected_uniq.size() < 1) {
                market.idSelectedMahsool = (Integer) market.id_text2_selected_uniq.get(i);
                market.showpriceLAyoutAndBYEButton();
                market.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                return;
            }
            market.initSpinnerCustom(market.option_text3_selected_uniq, R.id.spinner3, market.spin3er);
            // The layout is shown only when it is hidden and has options.
            if (market.text3layout.getVisibility() == View.GONE && market.option_text3_selected_uniq.size() > 0) {
                market.visibleViews(market.text3layout);
            }
            return;
        }
        // A negative position expands the panel and hides the price layout and buy button.
        market.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        market.hidenpriceLAyoutAndBYEButton();
    }
}
