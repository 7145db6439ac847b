/*
 * Toggles the second product image and, on selection, builds the spinner1 choices from the option
 * rows tied to this image. The price layout is hidden on every tap. A repeat tap collapses the
 * panel and resets image and text selection. A first tap highlights the image, then either sets
 * idSelectedMahsool from id_image_uniq entry 1 or, with enough attributes, filters the shared
 * *_orig rows and passes the distinct options to initSpinnerCustom. Every list and view it reads
 * or changes belongs to the shared VirayeshKhariddCuttingMarket.
 */
package onliner.ir.talebian.woocommerce.pageSingle;

import android.graphics.Color;
import android.view.View;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import onliner.ir.talebian.woocommerce.R;

class VirayeshKhariddCuttingMarketImage2ClickListener implements View.OnClickListener { final VirayeshKhariddCuttingMarket market;
    VirayeshKhariddCuttingMarketImage2ClickListener(VirayeshKhariddCuttingMarket market) {this.market = market;}
    @Override
    public void onClick(View v) {
        market.hidenpriceLAyoutAndBYEButton();
        //checking if Selected  clear and exit
        if (market.selectedImagelayout.contains("image2l")){market.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);market.setUnsellect_AllText1Selected();
            market.setUnsellectAllImage();market.hidenViews(market.text1layout); market.hidenViews(market.text2layout); market.hidenViews(market.text3layout);
            // selectedImagelayout is reset only after the views are cleared, so a later tap on
            // this image selects it again.
            market.setUnsellectAlltext1();market.selectedImagelayout="";}
        else {
            int total_options;try {total_options=market.option_image_orig.size();}catch (Exception e){ total_options=0;}
            // Only text2layout and text3layout are hidden here. text1layout is made visible later
            // only if it is GONE when the spinner is filled.
            market.setUnsellectAllImage();market.setUnsellect_AllText1Selected();market.hidenViews(market.text2layout); market.hidenViews(market.text3layout);
            market.selectedImagelayout="image2l";market.image2l.setBorderColor(Color.parseColor("#0084FF"));market.mLayout.setEnabled(true);
            // currentItem collects each added option followed by a space. Only its emptiness is
            // read, and that lets the first matching row skip the duplicate check.
            String currentItem = "";

            // Index 1 means id_image_uniq and, in the loop below, option_image_uniq need at least
            // two entries, or get() throws.
            if (market.attributes_length<2){market.idSelectedMahsool=market.id_image_uniq.get(1);market.showpriceLAyoutAndBYEButton();}
            else
            if (market.option_text1_size > 0 ) {market.mLayout.setEnabled(true);market.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED); for (int a = 0; a < total_options; a++) {
                // Rows whose option_image_orig equals option_image_uniq entry 1 belong to
                // image2. All of them go into the *_selected_orig lists, and
                // iid_text1_selected_orig keeps their row index.
                if (market.option_image_orig.get(a).equals(market.option_image_uniq.get(1))) {
                    market.value_text1_selected_orig.add(""+market.value_text1_orig.get(a));
                    market.option_text1_selected_orig.add(""+market.option_text1_orig.get(a));
                    market.id_text1_selected_orig.add(market.id_text1_orig.get(a));
                    market.name_text1_selected_orig.add(""+market.name_text1_orig.get(a));
                    // The five selected_orig lists grow in step, so one index reaches the same row
                    // in each. For example, matches at rows 1 and 4 give iid_text1_selected_orig
                    // [1, 4].
                    market.iid_text1_selected_orig.add(a);
                    // currentItem is empty until an option is added; the uniq lists get no repeats
                    if (currentItem.length() > 0 && market.option_text1_selected_uniq.contains("" + market.option_text1_orig.get(a))) { } else {
                        currentItem += market.option_text1_orig.get(a) + " ";
                        market.value_text1_selected_uniq.add(""+market.value_text1_orig.get(a));
                        market.option_text1_selected_uniq.add(""+market.option_text1_orig.get(a));
                        market.id_text1_selected_uniq.add(market.id_text1_orig.get(a));
                        market.name_text1_selected_uniq.add(""+market.name_text1_orig.get(a));
                    }
                }
            }if (market.option_text1_selected_uniq.size()<1) {market.idSelectedMahsool=market.id_image_uniq.get(1);market.showpriceLAyoutAndBYEButton();}
                else {market.initSpinnerCustom(market.option_text1_selected_uniq, R.id.spinner1,market.spin1er);                  if(market.text1layout.getVisibility() == View.GONE){                        market.visibleViews(market.text1layout);}                    market.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);}}}
    }
}
