package onliner.ir.talebian.woocommerce.pageSingle;

import android.graphics.Color;
import android.view.View;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import onliner.ir.talebian.woocommerce.R;

/**
 * Click handler for the first image slot, image1l, which matches index 0 of the image lists. It
 * toggles that image, then either shows the price layout or fills the text1 spinner.
 */
class VirayeshKhariddCuttingMarketImage1lClickListener implements View.OnClickListener {
    final VirayeshKhariddCuttingMarket this$0;

    VirayeshKhariddCuttingMarketImage1lClickListener(VirayeshKhariddCuttingMarket market) {
        this.this$0 = market;
    }

    public void onClick(View v) {
        // A second click on the selected image clears the selection
        if (this.this$0.selectedImagelayout.contains("image1l")) {
            // Deselecting clears the text levels and returns the panel to ANCHORED, the state used
            // while images are shown.
            this.this$0.hidenpriceLAyoutAndBYEButton();
            this.this$0.setUnsellect_AllText1Selected();
            this.this$0.selectedImagelayout = "";
            this.this$0.setUnsellectAllImage();
            this.this$0.hidenViews(this.this$0.text1layout);
            this.this$0.hidenViews(this.this$0.text2layout);
            this.this$0.hidenViews(this.this$0.text3layout);
            this.this$0.setUnsellectAlltext1();
            this.this$0.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
        } else {
            int counterselect = 0;

            try {
                // If option_image_orig cannot be read, counterselect stays 0 and no text1 row is
                // collected.
                counterselect = this.this$0.option_image_orig.size();
            } catch (Exception e) {
                ;
            }

            this.this$0.setUnsellectAllImage();
            this.this$0.setUnsellect_AllText1Selected();
            this.this$0.selectedImagelayout = "image1l";
            this.this$0.image1l.setBorderColor(Color.parseColor("#0084FF"));
            this.this$0.mLayout.setEnabled(true);
            // With fewer than three attributes, color and image together pick the product. Index 0
            // of id_image_selected_uniq must exist; it is filled when a color is chosen.
            if (this.this$0.attributes_length < 3) {
                this.this$0.idSelectedMahsool = (Integer) this.this$0.id_image_selected_uniq.get(0);
                this.this$0.showpriceLAyoutAndBYEButton();
            } else if (this.this$0.option_text1_size > 0) {
                // Text options already added, separated by spaces
                String counter_check_text = "";

                for (int i = 0; i < counterselect; ++i) {
                    // A row must match both this image and the selected color, so the text1
                    // choices belong to that pair only.
                    if (((String) this.this$0.option_image_orig.get(i)).equals(this.this$0.option_image_selected_uniq.get(0))
                            && ((String) this.this$0.option_color_orig.get(i)).equals(this.this$0.selectedColorOption)) {
                        this.this$0.value_text1_selected_orig.add("" + (String) this.this$0.value_text1_orig.get(i));
                        this.this$0.option_text1_selected_orig.add("" + (String) this.this$0.option_text1_orig.get(i));
                        this.this$0.id_text1_selected_orig.add(this.this$0.id_text1_orig.get(i));
                        this.this$0.name_text1_selected_orig.add("" + (String) this.this$0.name_text1_orig.get(i));
                        this.this$0.iid_text1_selected_orig.add(i);
                        if (counter_check_text.length() <= 0 || !this.this$0.option_text1_selected_uniq.contains("" + (String) this.this$0.option_text1_orig.get(i))) {
                            counter_check_text = counter_check_text + (String) this.this$0.option_text1_orig.get(i) + " ";
                            this.this$0.value_text1_selected_uniq.add("" + (String) this.this$0.value_text1_orig.get(i));
                            this.this$0.option_text1_selected_uniq.add("" + (String) this.this$0.option_text1_orig.get(i));
                            this.this$0.id_text1_selected_uniq.add(this.this$0.id_text1_orig.get(i));
                            this.this$0.name_text1_selected_uniq.add("" + (String) this.this$0.name_text1_orig.get(i));
                        }
                    }
                }


                // If no row matched, the spinner gets an empty list and text1layout is still
                // shown.
                this.this$0.initSpinnerCustom(this.this$0.option_text1_selected_uniq, R.id.spinner1, this.this$0.spin1er);
                if (this.this$0.text1layout.getVisibility() == View.GONE) {
                    this.this$0.visibleViews(this.this$0.text1layout);
                }

                this.this$0.mLayout.setEnabled(true);
                this.this$0.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            }
        }

    }
}
