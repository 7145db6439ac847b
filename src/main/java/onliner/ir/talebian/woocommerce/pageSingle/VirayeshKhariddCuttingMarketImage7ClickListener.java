/*
 * Toggles the seventh product image on a variant page. A second click on the picked image
 * collapses the panel and clears the picks. With fewer than two attributes the image alone gives
 * the product id. Otherwise the first-attribute rows whose image matches this one fill spinner1,
 * and they store the row indices that the spinner1 listener follows.
 */
package onliner.ir.talebian.woocommerce.pageSingle;

import android.graphics.Color;
import android.view.View;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import onliner.ir.talebian.woocommerce.R;

class VirayeshKhariddCuttingMarketImage7ClickListener implements View.OnClickListener {
    final VirayeshKhariddCuttingMarket market;

    VirayeshKhariddCuttingMarketImage7ClickListener( VirayeshKhariddCuttingMarket virayeshKhariddCuttingMarket) {
        this.market = virayeshKhariddCuttingMarket;
    }

    public void onClick(View view) {
        market.hidenpriceLAyoutAndBYEButton();
        //انتخاب تصویر
        if (market.selectedImagelayout.contains("image7l")) {
            market.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            market.setUnsellect_AllText1Selected();
            market.setUnsellectAllImage();
            market.hidenViews(market.text1layout);
            market.hidenViews(market.text2layout);
            market.hidenViews(market.text3layout);
            market.setUnsellectAlltext1();
        } else {
            String tit_atr1 = "";
            int allItemFirstText = 0;
            try {
                // Stays 0 if the read throws, and then the loop below adds nothing.
                allItemFirstText = market.option_image_orig.size();
            } catch (Exception e) {
            }
            market.setUnsellectAllImage();
            market.setUnsellect_AllText1Selected();
            market.hidenViews(market.text2layout);
            market.hidenViews(market.text3layout);
            market.selectedImagelayout = "image7l";
            market.image7l.setBorderColor(Color.parseColor("#0084FF"));
            market.mLayout.setEnabled(true);
            if (market.attributes_length < 2) {
                // id_image_uniq must hold at least seven entries here; index 6 is this image's
                // slot, as it is in option_image_uniq below.
                market.idSelectedMahsool = (Integer) market.id_image_uniq.get(6);
                market.showpriceLAyoutAndBYEButton();
            } else if (market.option_text1_size > 0) {
                market.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
                market.mLayout.setEnabled(true);

                //اتبوت تکست ۱ انتخاب شود
                for (int i3 = 0; i3 < allItemFirstText; i3++) {
                    //بر اساس ایمیج آیدی ذخیره کند
                    //مقایسه ایمیج آیدی ها و ذخیره مقداری تکست ۱ های ایمیج انتخاب شده. اصلی
                    if (((String) market.option_image_orig.get(i3)).equals(market.option_image_uniq.get(6))) {
                        // The *_orig lists are parallel, so i3 points to the same variation row in
                        // each of them. Storing i3 in iid_text1_selected_orig lets the spinner1
                        // listener read the text2 lists at that same row.
                        market.value_text1_selected_orig.add(market.value_text1_orig.get(i3) + "");
                        market.option_text1_selected_orig.add(market.option_text1_orig.get(i3) + "");
                        market.id_text1_selected_orig.add(market.id_text1_orig.get(i3));
                        market.name_text1_selected_orig.add(market.name_text1_orig.get(i3) + "");
                        market.iid_text1_selected_orig.add(i3);
                        //ساخت متغیر یونیک
                        if (tit_atr1.length() <= 0 || !market.option_text1_selected_uniq.contains(market.option_text1_orig.get(i3) + ""))  {
                            // Example: the image column is [A, B, A], text1 is [S, M, S] and the
                            // image is A. Rows 0 and 2 match, so the orig lists get S twice with
                            // iid [0, 2], and the uniq lists get S once.
                            tit_atr1 = tit_atr1 + market.option_text1_orig.get(i3) + " ";
                            market.value_text1_selected_uniq.add(market.value_text1_orig.get(i3) + "");
                            market.option_text1_selected_uniq.add(market.option_text1_orig.get(i3) + "");
                            market.id_text1_selected_uniq.add(market.id_text1_orig.get(i3));
                            market.name_text1_selected_uniq.add(market.name_text1_orig.get(i3) + "");
                        }

                    }
                }

                // When this image has no first-attribute title, the image itself gives the product
                // id.
                if (market.option_text1_selected_uniq.size() < 1) {
                    market.idSelectedMahsool = (Integer) market.id_image_uniq.get(6);
                    market.showpriceLAyoutAndBYEButton();
                } else {
                    market.initSpinnerCustom(market.option_text1_selected_uniq, R.id.spinner1, market.spin1er);
                    if (market.text1layout.getVisibility() == View.GONE) {
                        market.visibleViews(market.text1layout);
                    }
                    market.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                }
            }

        }
    }
}
