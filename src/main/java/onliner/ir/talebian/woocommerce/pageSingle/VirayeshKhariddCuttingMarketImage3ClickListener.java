/*
 * Handles taps on the third product image in the same way as the other image listeners, using
 * index 2 of the uniq image lists. Every tap first hides the price layout. A tap while "image3l"
 * is selected collapses the panel and unselects images and text options. Otherwise the image gets
 * the highlight border, and either id_image_uniq entry 2 becomes idSelectedMahsool or matching
 * option rows are copied out and their distinct options shown in spinner1 with the panel expanded.
 */
package onliner.ir.talebian.woocommerce.pageSingle;

import android.graphics.Color;
import android.view.View;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import onliner.ir.talebian.woocommerce.R;

class VirayeshKhariddCuttingMarketImage3ClickListener implements View.OnClickListener { final VirayeshKhariddCuttingMarket market;
    VirayeshKhariddCuttingMarketImage3ClickListener(VirayeshKhariddCuttingMarket market) {this.market = market;}
    @Override
    public void onClick(View v) {
        market.hidenpriceLAyoutAndBYEButton();
        //checking if Selected  clear and exit
        if (market.selectedImagelayout.contains("image3l")){market.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);market.setUnsellect_AllText1Selected();
            market.setUnsellectAllImage();market.hidenViews(market.text1layout); market.hidenViews(market.text2layout); market.hidenViews(market.text3layout);
            market.setUnsellectAlltext1();}
        else {
            // If option_image_orig is null, size() throws and total_options falls back to 0, so no
            // rows are copied in the loop.
            int total_options;try {total_options=market.option_image_orig.size();}catch (Exception e){ total_options=0;}
            market.setUnsellectAllImage();market.setUnsellect_AllText1Selected();market.hidenViews(market.text2layout); market.hidenViews(market.text3layout);
            // contains() is used on selectedImagelayout, so storing "image3l" is what sends the
            // next tap on this image to the deselect branch.
            market.selectedImagelayout="image3l";market.image3l.setBorderColor(Color.parseColor("#0084FF"));market.mLayout.setEnabled(true);
            String currentItem = "";

            // Fewer than two attributes skip the option lists and take id_image_uniq entry 2
            // directly. With two or more attributes and option_text1_size 0, nothing beyond the
            // highlight happens.
            if (market.attributes_length<2){market.idSelectedMahsool=market.id_image_uniq.get(2);market.showpriceLAyoutAndBYEButton();}
            else
            if (market.option_text1_size > 0 ) {market.mLayout.setEnabled(true);market.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED); for (int a = 0; a < total_options; a++) {
                // Every row whose option_image_orig equals option_image_uniq entry 2 is copied
                // into the *_selected_orig lists. Its row index goes into iid_text1_selected_orig.
                if (market.option_image_orig.get(a).equals(market.option_image_uniq.get(2))) {
                    market.value_text1_selected_orig.add(""+market.value_text1_orig.get(a));
                    market.option_text1_selected_orig.add(""+market.option_text1_orig.get(a));
                    market.id_text1_selected_orig.add(market.id_text1_orig.get(a));
                    market.name_text1_selected_orig.add(""+market.name_text1_orig.get(a));
                    // Storing row index a keeps a link from each selected_orig entry back to its
                    // row in the *_orig lists.
                    market.iid_text1_selected_orig.add(a);
                    // currentItem is empty until an option is added; the uniq lists get no repeats
                    if (currentItem.length() > 0 && market.option_text1_selected_uniq.contains("" + market.option_text1_orig.get(a))) {  } else {
                        // Example: matching options L, L, XL add L and XL to the uniq lists, while
                        // all three rows go into the selected_orig lists. If no row matches, the
                        // image id is used instead of the spinner.
                        currentItem += market.option_text1_orig.get(a) + " ";
                        market.value_text1_selected_uniq.add(""+market.value_text1_orig.get(a));
                        market.option_text1_selected_uniq.add(""+market.option_text1_orig.get(a));
                        market.id_text1_selected_uniq.add(market.id_text1_orig.get(a));
                        market.name_text1_selected_uniq.add(""+market.name_text1_orig.get(a));
                    }
                }
            }if (market.option_text1_selected_uniq.size()<1) {market.idSelectedMahsool=market.id_image_uniq.get(2);market.showpriceLAyoutAndBYEButton();}
                else {market.initSpinnerCustom(market.option_text1_selected_uniq, R.id.spinner1,market.spin1er);                        if(market.text1layout.getVisibility() == View.GONE){market.visibleViews(market.text1layout);}                   market.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);}}}
    }
}
