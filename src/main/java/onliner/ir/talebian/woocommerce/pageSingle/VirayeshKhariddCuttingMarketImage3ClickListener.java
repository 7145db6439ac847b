package onliner.ir.talebian.woocommerce.pageSingle;

import android.graphics.Color;
import android.view.View;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import onliner.ir.talebian.woocommerce.R;

class VirayeshKhariddCuttingMarketImage3ClickListener implements View.OnClickListener { final VirayeshKhariddCuttingMarket pageClass;
    VirayeshKhariddCuttingMarketImage3ClickListener(VirayeshKhariddCuttingMarket pageClass) {this.pageClass = pageClass;}
    /**
     * Tapping image3 while it is marked selected collapses the panel, hides the three text layouts
     * and calls the unselect helpers. Otherwise image3 is selected and its text1 options are
     * gathered.
     */
    @Override
    public void onClick(View v) {
        pageClass.hidenpriceLAyoutAndBYEButton();
        //checking if Selected  clear and exit
        if (pageClass.selectedImagelayout.contains("image3l")){pageClass.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);pageClass.setUnsellect_AllText1Selected();
            pageClass.setUnsellectAllImage();pageClass.hidenViews(pageClass.text1layout); pageClass.hidenViews(pageClass.text2layout); pageClass.hidenViews(pageClass.text3layout);
            pageClass.setUnsellectAlltext1();}
        else {
            // Any exception reading the size, such as a null list, sets total_options to 0 and
            // skips the scan.
            int total_options;try {total_options=pageClass.option_image_orig.size();}catch (Exception e){ total_options=0;}
            pageClass.setUnsellectAllImage();pageClass.setUnsellect_AllText1Selected();pageClass.hidenViews(pageClass.text2layout); pageClass.hidenViews(pageClass.text3layout);
            pageClass.selectedImagelayout="image3l";pageClass.image3l.setBorderColor(Color.parseColor("#0084FF"));pageClass.mLayout.setEnabled(true);
            String currentItem = "";

            // With fewer than two attributes, id_image_uniq entry 2 identifies the product
            // directly. It is also used below when no text1 option matches. Otherwise spinner1
            // shows the uniq options and text1layout is made visible.
            if (pageClass.attributes_length<2){pageClass.idSelectedMahsool=pageClass.id_image_uniq.get(2);pageClass.showpriceLAyoutAndBYEButton();}
            else
            if (pageClass.option_text1_size > 0 ) {pageClass.mLayout.setEnabled(true);pageClass.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED); for (int a = 0; a < total_options; a++) {
                // Every row whose option_image_orig equals option_image_uniq entry 2 is copied
                // into the *_selected_orig lists. Its row index goes into iid_text1_selected_orig.
                if (pageClass.option_image_orig.get(a).equals(pageClass.option_image_uniq.get(2))) {
                    pageClass.value_text1_selected_orig.add(""+pageClass.value_text1_orig.get(a));
                    pageClass.option_text1_selected_orig.add(""+pageClass.option_text1_orig.get(a));
                    pageClass.id_text1_selected_orig.add(pageClass.id_text1_orig.get(a));
                    pageClass.name_text1_selected_orig.add(""+pageClass.name_text1_orig.get(a));
                    pageClass.iid_text1_selected_orig.add(a);
                    // currentItem is empty until an option is added; the uniq lists get no repeats
                    if (currentItem.length() > 0 && pageClass.option_text1_selected_uniq.contains("" + pageClass.option_text1_orig.get(a))) {  } else {
                        // For example, options S, M, S on matching rows give uniq S, M; the orig
                        // lists keep all three.
                        currentItem += pageClass.option_text1_orig.get(a) + " ";
                        pageClass.value_text1_selected_uniq.add(""+pageClass.value_text1_orig.get(a));
                        pageClass.option_text1_selected_uniq.add(""+pageClass.option_text1_orig.get(a));
                        pageClass.id_text1_selected_uniq.add(pageClass.id_text1_orig.get(a));
                        pageClass.name_text1_selected_uniq.add(""+pageClass.name_text1_orig.get(a));
                    }
                }
            }if (pageClass.option_text1_selected_uniq.size()<1) {pageClass.idSelectedMahsool=pageClass.id_image_uniq.get(2);pageClass.showpriceLAyoutAndBYEButton();}
                else {pageClass.initSpinnerCustom(pageClass.option_text1_selected_uniq, R.id.spinner1,pageClass.spin1er);                        if(pageClass.text1layout.getVisibility() == View.GONE){pageClass.visibleViews(pageClass.text1layout);}                   pageClass.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);}}}
    }
}
