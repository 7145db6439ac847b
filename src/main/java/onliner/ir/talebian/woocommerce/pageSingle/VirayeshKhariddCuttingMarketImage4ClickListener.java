package onliner.ir.talebian.woocommerce.pageSingle;

import android.graphics.Color;
import android.view.View;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import onliner.ir.talebian.woocommerce.R;

class VirayeshKhariddCuttingMarketImage4ClickListener implements View.OnClickListener { final VirayeshKhariddCuttingMarket pageClass;
    VirayeshKhariddCuttingMarketImage4ClickListener(VirayeshKhariddCuttingMarket pageClass) {this.pageClass = pageClass;}
    /**
     * Tapping image4 while it is marked selected collapses the panel, hides the three text layouts
     * and calls the unselect helpers. Otherwise image4 is selected and its text1 options are
     * gathered.
     */
    @Override
    public void onClick(View v) {
        pageClass.hidenpriceLAyoutAndBYEButton();
        //checking if Selected  clear and exit
        if (pageClass.selectedImagelayout.contains("image4l")){pageClass.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);pageClass.setUnsellect_AllText1Selected();
            pageClass.setUnsellectAllImage();pageClass.hidenViews(pageClass.text1layout); pageClass.hidenViews(pageClass.text2layout); pageClass.hidenViews(pageClass.text3layout);
            pageClass.setUnsellectAlltext1();
        }
        else {
            // If reading the size throws, for instance on a null list, total_options is 0 and no
            // row is scanned.
            int total_options;try {total_options=pageClass.option_image_orig.size();}catch (Exception e){ total_options=0;}
            pageClass.setUnsellectAllImage();pageClass.setUnsellect_AllText1Selected();pageClass.hidenViews(pageClass.text2layout); pageClass.hidenViews(pageClass.text3layout);
            pageClass.selectedImagelayout="image4l";pageClass.image4l.setBorderColor(Color.parseColor("#0084FF"));
            String currentItem = "";

            // With fewer than two attributes, id_image_uniq entry 3 names the product directly. It
            // is also used below when no text1 option matches. Otherwise spinner1 lists the uniq
            // options.
            if (pageClass.attributes_length<2){pageClass.idSelectedMahsool=pageClass.id_image_uniq.get(3);pageClass.showpriceLAyoutAndBYEButton();}
            else
            if (pageClass.option_text1_size > 0 ) {pageClass.mLayout.setEnabled(true);pageClass.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
                // Rows whose option_image_orig equals option_image_uniq entry 3 are copied into
                // the *_selected_orig lists. Their row index goes into iid_text1_selected_orig.
                for (int a = 0; a < total_options; a++) { if (pageClass.option_image_orig.get(a).equals(pageClass.option_image_uniq.get(3))) {
                    pageClass.value_text1_selected_orig.add(""+pageClass.value_text1_orig.get(a));
                    pageClass.option_text1_selected_orig.add(""+pageClass.option_text1_orig.get(a));
                    pageClass.id_text1_selected_orig.add(pageClass.id_text1_orig.get(a));
                    pageClass.name_text1_selected_orig.add(""+pageClass.name_text1_orig.get(a));
                    pageClass.iid_text1_selected_orig.add(a);
                    // currentItem is empty until an option is added; the uniq lists get no repeats
                    if (currentItem.length() > 0 && pageClass.option_text1_selected_uniq.contains("" + pageClass.option_text1_orig.get(a))) {  } else {
                        // For example, matching options S, M, S give uniq lists S, M, while the
                        // orig lists hold three entries.
                        currentItem += pageClass.option_text1_orig.get(a) + " ";
                        pageClass.value_text1_selected_uniq.add(""+pageClass.value_text1_orig.get(a));
                        pageClass.option_text1_selected_uniq.add(""+pageClass.option_text1_orig.get(a));
                        pageClass.id_text1_selected_uniq.add(pageClass.id_text1_orig.get(a));
                        pageClass.name_text1_selected_uniq.add(""+pageClass.name_text1_orig.get(a));
                    }
                }
            }if (pageClass.option_text1_selected_uniq.size()<1) {pageClass.idSelectedMahsool=pageClass.id_image_uniq.get(3);pageClass.showpriceLAyoutAndBYEButton();}
                else {pageClass.initSpinnerCustom(pageClass.option_text1_selected_uniq, R.id.spinner1,pageClass.spin1er);                     if(pageClass.text1layout.getVisibility() == View.GONE){                         pageClass.visibleViews(pageClass.text1layout);}                    pageClass.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);}}}
    }
}
