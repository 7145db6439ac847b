package onliner.ir.talebian.woocommerce.pageSingle;

import android.graphics.Color;
import android.view.View;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;

import onliner.ir.talebian.woocommerce.R;

/**
 * Click handler for the sixth variant image. Clicking it again clears the choice instead of
 * selecting it again.
 */
class VirayeshKhariddCuttingMarketImage6lClickListener implements View.OnClickListener {
    final VirayeshKhariddCuttingMarket this$0;

     VirayeshKhariddCuttingMarketImage6lClickListener(VirayeshKhariddCuttingMarket virayeshKhariddCuttingMarket) {
        this.this$0 = virayeshKhariddCuttingMarket;
    }

    public void onClick(View view) {
        // A second click on the already selected image resets the image, text1 and price views and
        // puts the panel back to anchored.
        if (this.this$0.selectedImagelayout.contains("image6l")) {
            this.this$0.setUnsellect_AllText1Selected();
            this.this$0.hidenpriceLAyoutAndBYEButton();
            this.this$0.setUnsellectAllImage();
            this.this$0.hidenViews(this.this$0.text1layout);
            this.this$0.hidenViews(this.this$0.text2layout);
            this.this$0.hidenViews(this.this$0.text3layout);
            this.this$0.setUnsellectAlltext1();
            this.this$0.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
            return;
        }
        // Space-separated options already added to the unique lists
        String str = "";
        int i = 0;
        int i2 = 0;
        try {
            // If option_image_orig cannot be read, i2 stays 0 and no rows are scanned below.
            i2 = this.this$0.option_image_orig.size();
        } catch (Exception unused) {
        }
        // These run before the loop below, which only appends to the text1 selected lists.
        this.this$0.setUnsellectAllImage();
        this.this$0.setUnsellect_AllText1Selected();
        this.this$0.selectedImagelayout = "image6l";
        this.this$0.image6l.setBorderColor(Color.parseColor("#0084FF"));
        this.this$0.mLayout.setEnabled(true);
        // With fewer than three attributes the image alone picks the product. Index 5 is this
        // sixth image's slot in id_image_selected_uniq.
        if (this.this$0.attributes_length < 3) {
            this.this$0.idSelectedMahsool = (Integer) this.this$0.id_image_selected_uniq.get(5);
            this.this$0.showpriceLAyoutAndBYEButton();
            return;
        }
        if (this.this$0.option_text1_size > 0) {
            while (i < i2) {
                // The *_orig lists are parallel by row. A row matches when its image text is
                // this image's unique value and its colour text is selectedColorOption.
                if (((String) this.this$0.option_image_orig.get(i)).equals(this.this$0.option_image_selected_uniq.get(5)) && ((String) this.this$0.option_color_orig.get(i)).equals(this.this$0.selectedColorOption)) {
                    ArrayList arrayList = this.this$0.value_text1_selected_orig;
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append((String) this.this$0.value_text1_orig.get(i));
                    arrayList.add(stringBuilder.toString());
                    arrayList = this.this$0.option_text1_selected_orig;
                    stringBuilder = new StringBuilder();
                    stringBuilder.append((String) this.this$0.option_text1_orig.get(i));
                    arrayList.add(stringBuilder.toString());
                    this.this$0.id_text1_selected_orig.add(this.this$0.id_text1_orig.get(i));
                    arrayList = this.this$0.name_text1_selected_orig;
                    stringBuilder = new StringBuilder();
                    stringBuilder.append((String) this.this$0.name_text1_orig.get(i));
                    arrayList.add(stringBuilder.toString());
                    // Keeps the source row so the spinner1 listener can read text2 values from the
                    // same row.
                    this.this$0.iid_text1_selected_orig.add(Integer.valueOf(i));
                    // The first match always passes because str is empty. After that, a row is
                    // skipped when its option text is already in the uniq list, so spinner1 shows each
                    // option once.
                    if (str.length() <= 0 || !this.this$0.option_text1_selected_uniq.contains("" + (String) this.this$0.option_text1_orig.get(i))) {
                        stringBuilder = new StringBuilder();
                        stringBuilder.append(str);
                        stringBuilder.append((String) this.this$0.option_text1_orig.get(i));
                        stringBuilder.append(" ");
                        str = stringBuilder.toString();
                        arrayList = this.this$0.value_text1_selected_uniq;
                        StringBuilder stringBuilder2 = new StringBuilder();
                        stringBuilder2.append((String) this.this$0.value_text1_orig.get(i));
                        arrayList.add(stringBuilder2.toString());
                        arrayList = this.this$0.option_text1_selected_uniq;
                        stringBuilder2 = new StringBuilder();
                        stringBuilder2.append((String) this.this$0.option_text1_orig.get(i));
                        arrayList.add(stringBuilder2.toString());
                        this.this$0.id_text1_selected_uniq.add(this.this$0.id_text1_orig.get(i));
                        arrayList = this.this$0.name_text1_selected_uniq;
                        stringBuilder2 = new StringBuilder();
                        stringBuilder2.append((String) this.this$0.name_text1_orig.get(i));
                        arrayList.add(stringBuilder2.toString());
                    }
                }
                i++;
            }
            this.this$0.initSpinnerCustom(this.this$0.option_text1_selected_uniq, R.id.spinner1, this.this$0.spin1er);
            // 8 is View.GONE, so the layout is only made visible when it is hidden.
            if (this.this$0.text1layout.getVisibility() == 8) {
                this.this$0.visibleViews(this.this$0.text1layout);
            }
            this.this$0.mLayout.setEnabled(true);
            this.this$0.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        }
    }
}
