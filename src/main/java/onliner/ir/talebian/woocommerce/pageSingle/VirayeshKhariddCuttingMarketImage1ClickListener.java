package onliner.ir.talebian.woocommerce.pageSingle;

import android.graphics.Color;
import android.view.View;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import onliner.ir.talebian.woocommerce.R;

class VirayeshKhariddCuttingMarketImage1ClickListener implements View.OnClickListener { final VirayeshKhariddCuttingMarket pageClass;
    VirayeshKhariddCuttingMarketImage1ClickListener(VirayeshKhariddCuttingMarket pageClass) {this.pageClass = pageClass;}
    /**
     * Acts as a toggle. Tapping image1 while it is selected collapses the panel, hides the text
     * layouts and resets the selection. Otherwise image1 becomes selected and its text1 options
     * are loaded.
     */
    @Override
    public void onClick(View v) { pageClass.hidenpriceLAyoutAndBYEButton();
        //checking if Selected  clear and exit
        if (pageClass.selectedImagelayout.contains("image1l")){pageClass.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);pageClass.selectedImagelayout="";pageClass.setUnsellect_AllImageSelected();pageClass.setUnsellect_AllText1Selected();
            pageClass.hidenViews(pageClass.text1layout); pageClass.hidenViews(pageClass.text2layout); pageClass.hidenViews(pageClass.text3layout); pageClass.setUnsellectAlltext1();}
        else {
            // Any exception while reading the size, such as a null list, leaves total_options at 0
            // and skips the loop.
            int total_options;try {total_options=pageClass.option_image_orig.size();}catch (Exception e){ total_options=0;}
            pageClass.setUnsellect_AllImageSelected();pageClass.setUnsellect_AllText1Selected();pageClass.hidenViews(pageClass.text1layout); pageClass.hidenViews(pageClass.text2layout); pageClass.hidenViews(pageClass.text3layout);
            pageClass.selectedImagelayout="image1l";pageClass.image1l.setBorderColor(Color.parseColor("#0084FF"));pageClass.mLayout.setEnabled(true);

            // With fewer than two attributes the image alone picks the product, so id_image_uniq
            // entry 0 is used. The same happens below when no text1 option matches. Otherwise
            // spinner1 is filled from the uniq options.
            if (pageClass.attributes_length<2){pageClass.idSelectedMahsool=pageClass.id_image_uniq.get(0);pageClass.showpriceLAyoutAndBYEButton();}

            else if (pageClass.option_text1_size > 0 ) {pageClass.mLayout.setEnabled(true);pageClass.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);String currentItem = ""; for (int a = 0; a < total_options; a++) {
                // Every row whose option_image_orig equals option_image_uniq entry 0 goes into
                // the *_selected_orig lists. Its row index is kept in iid_text1_selected_orig.
                if (pageClass.option_image_orig.get(a).equals(pageClass.option_image_uniq.get(0))) {
                    pageClass.value_text1_selected_orig.add(""+pageClass.value_text1_orig.get(a));
                    pageClass.option_text1_selected_orig.add(""+pageClass.option_text1_orig.get(a));
                    pageClass.id_text1_selected_orig.add(pageClass.id_text1_orig.get(a));
                    pageClass.name_text1_selected_orig.add(""+pageClass.name_text1_orig.get(a));
                    pageClass.iid_text1_selected_orig.add(a);
                    // currentItem is empty until an option is added; the uniq lists get no repeats
                    if (currentItem.length() > 0 && pageClass.option_text1_selected_uniq.contains("" + pageClass.option_text1_orig.get(a))) { } else {
                        // For example, matching rows S, M, S give uniq lists S, M, while the orig
                        // lists keep all three.
                        currentItem += pageClass.option_text1_orig.get(a) + " ";
                        pageClass.value_text1_selected_uniq.add(""+pageClass.value_text1_orig.get(a));
                        pageClass.option_text1_selected_uniq.add(""+pageClass.option_text1_orig.get(a));
                        pageClass.id_text1_selected_uniq.add(pageClass.id_text1_orig.get(a));
                        pageClass.name_text1_selected_uniq.add(""+pageClass.name_text1_orig.get(a));
                    }
                }}if (pageClass.option_text1_selected_uniq.size()<1) {pageClass.idSelectedMahsool=pageClass.id_image_uniq.get(0);pageClass.showpriceLAyoutAndBYEButton();}
                else {pageClass.initSpinnerCustom(pageClass.option_text1_selected_uniq, R.id.spinner1,pageClass.spin1er);                   if(pageClass.text1layout.getVisibility() == View.GONE){                        pageClass.visibleViews(pageClass.text1layout);}                  pageClass.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);}}}
    }
}
