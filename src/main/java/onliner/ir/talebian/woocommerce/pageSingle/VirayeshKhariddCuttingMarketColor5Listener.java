package onliner.ir.talebian.woocommerce.pageSingle;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import onliner.ir.talebian.woocommerce.General;
import onliner.ir.talebian.woocommerce.R;

/**
 * Click handler for the fifth colour swatch, color5l. It is bound to index 4 of the unique colour
 * lists, so the swatch order must match option_color_uniq.
 */
class VirayeshKhariddCuttingMarketColor5Listener implements View.OnClickListener
{
    final VirayeshKhariddCuttingMarket this$0;
    
    VirayeshKhariddCuttingMarketColor5Listener(final VirayeshKhariddCuttingMarket market) {
        
        super();
        this.this$0 = market;
    }
    
    @Override
    public void onClick(final View v) {
        // The price and buy button are hidden on every click. Only a branch that finishes the
        // selection shows them again.
        this.this$0.hidenpriceLAyoutAndBYEButton();
        // A second click on the swatch that is already selected toggles it off. The panel
        // collapses and every colour, image and text selection is cleared.
        if (this.this$0.selectedColorLayout.contains("color5l")) {
            this.this$0.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            this.this$0.setUnsellectAllColor();
            this.this$0.setUnsellect_AllImageSelected();
            this.this$0.setUnsellect_AllText1Selected();
            this.this$0.hidenViews(this.this$0.imagelayout);
            this.this$0.setUnsellectAllImage();
            this.this$0.hidenViews(this.this$0.text1layout);
            this.this$0.hidenViews(this.this$0.text2layout);
            this.this$0.hidenViews(this.this$0.text3layout);
            this.this$0.setUnsellectAlltext1();
        }
        else {
            // colorCount stays 0 if reading option_color_orig throws. Then both matching loops
            // below run zero times and collect nothing.
            int colorCount = 0;
            try {
                colorCount = this.this$0.option_color_orig.size();
            }
            catch (Exception ex) {}
            // All selections are cleared before this swatch is marked, so only one colour is
            // highlighted at a time.
            this.this$0.setUnsellectAllColor();
            this.this$0.setUnsellect_AllImageSelected();
            this.this$0.setUnsellect_AllText1Selected();
            this.this$0.hidenViews(this.this$0.text1layout);
            this.this$0.hidenViews(this.this$0.text2layout);
            this.this$0.hidenViews(this.this$0.text3layout);
            this.this$0.setUnsellectAlltext1();
            this.this$0.mLayout.setEnabled(true);
            this.this$0.selectedColorLayout = "color5l";
            this.this$0.selectedColorOption = (String)this.this$0.option_color_uniq.get(4);
            this.this$0.color5l.setBackgroundResource(R.drawable.colorlayout_select);
            // With fewer than two attributes, the colour alone picks the product. Its id is taken
            // from id_color_uniq at the same index 4, and the price is shown at once.
            if (this.this$0.attributes_length < 2) {
                this.this$0.idSelectedMahsool = (Integer)this.this$0.id_color_uniq.get(4);
                this.this$0.showpriceLAyoutAndBYEButton();
            }
            else if (this.this$0.option_image_size > 0) {
                // The value 8 is View.GONE.
                if (this.this$0.imagelayout.getVisibility() == 8) {
                    this.this$0.visibleViews(this.this$0.imagelayout);
                }
                this.this$0.mLayout.setEnabled(true);
                this.this$0.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                // Collect image options belonging to the chosen color; the "uniq" lists skip repeated options
                String string = "";
                for (int i = 0; i < colorCount; ++i) {
                    // A row matches when its colour option is the chosen colour text; a longer
                    // name that contains it does not match.
                    if (((String)this.this$0.option_color_orig.get(i)).equals(this.this$0.option_color_uniq.get(4))) {
                        this.this$0.value_image_selected_orig.add(this.this$0.value_image_orig.get(i) + "");
                        this.this$0.option_image_selected_orig.add(this.this$0.option_image_orig.get(i) + "");
                        this.this$0.id_image_selected_orig.add(this.this$0.id_image_orig.get(i));
                        this.this$0.name_image_selected_orig.add(this.this$0.name_image_orig.get(i) + "");
                        // Dedupe asks the uniq list for the options already taken. The first
                        // match always gets in because the space-joined record is still empty.
                        if (string.length() <= 0 || !this.this$0.option_image_selected_uniq.contains(this.this$0.option_image_orig.get(i) + "")) {
                            string = string + this.this$0.option_image_orig.get(i) + " ";
                            this.this$0.value_image_selected_uniq.add(this.this$0.value_image_orig.get(i) + "");
                            this.this$0.option_image_selected_uniq.add(this.this$0.option_image_orig.get(i) + "");
                            this.this$0.id_image_selected_uniq.add(this.this$0.id_image_orig.get(i));
                            this.this$0.name_image_selected_uniq.add(this.this$0.name_image_orig.get(i) + "");
                        }
                    }
                }
                // All eight slots are hidden first, so slots left over from a colour with more
                // images do not stay visible.
                this.this$0.hidenViews(this.this$0.image1l);
                this.this$0.hidenViews(this.this$0.image2l);
                this.this$0.hidenViews(this.this$0.image3l);
                this.this$0.hidenViews(this.this$0.image4l);
                this.this$0.hidenViews(this.this$0.image5l);
                this.this$0.hidenViews(this.this$0.image6l);
                this.this$0.hidenViews(this.this$0.image7l);
                this.this$0.hidenViews(this.this$0.image8l);
                // Slot n shows unique image n. Only the first eight unique images get a slot, and
                // later ones are skipped.
                for (int i = 0; i < this.this$0.option_image_selected_uniq.size(); ++i) {
                    if (i < 1) {
                        this.this$0.visibleViews(this.this$0.image1l);
                        String imageUrl = "" + this.this$0.value_image_selected_uniq.get(i);
                        Glide.with(General.context).load(imageUrl).apply(((RequestOptions)new RequestOptions().placeholder(R.drawable.no_pic_onliner)).error(R.drawable.no_pic_onliner)).into(this.this$0.image1l);
                    }
                    else if (i < 2) {
                        this.this$0.visibleViews(this.this$0.image2l);
                        String imageUrl = "" + this.this$0.value_image_selected_uniq.get(i);
                        Glide.with(General.context).load(imageUrl).apply(((RequestOptions)new RequestOptions().placeholder(R.drawable.no_pic_onliner)).error(R.drawable.no_pic_onliner)).into(this.this$0.image2l);
                    }
                    else if (i < 3) {
                        this.this$0.visibleViews(this.this$0.image3l);
                        String imageUrl = "" + this.this$0.value_image_selected_uniq.get(i);
                        Glide.with(General.context).load(imageUrl).apply(((RequestOptions)new RequestOptions().placeholder(R.drawable.no_pic_onliner)).error(R.drawable.no_pic_onliner)).into(this.this$0.image3l);
                    }
                    else if (i < 4) {
                        this.this$0.visibleViews(this.this$0.image4l);
                        String imageUrl = "" + this.this$0.value_image_selected_uniq.get(i);
                        // From the fourth slot on, a failed load shows booked_circle instead of
                        // no_pic_onliner.
                        Glide.with(General.context).load(imageUrl).apply(((RequestOptions)new RequestOptions().placeholder(R.drawable.no_pic_onliner)).error(R.drawable.booked_circle)).into(this.this$0.image4l);
                    }
                    else if (i < 5) {
                        this.this$0.visibleViews(this.this$0.image5l);
                        String imageUrl = "" + this.this$0.value_image_selected_uniq.get(i);
                        Glide.with(General.context).load(imageUrl).apply(((RequestOptions)new RequestOptions().placeholder(R.drawable.no_pic_onliner)).error(R.drawable.booked_circle)).into(this.this$0.image5l);
                    }
                    else if (i < 6) {
                        this.this$0.visibleViews(this.this$0.image6l);
                        String imageUrl = "" + this.this$0.value_image_selected_uniq.get(i);
                        Glide.with(General.context).load(imageUrl).apply(((RequestOptions)new RequestOptions().placeholder(R.drawable.no_pic_onliner)).error(R.drawable.booked_circle)).into(this.this$0.image6l);
                    }
                    else if (i < 7) {
                        this.this$0.visibleViews(this.this$0.image7l);
                        String imageUrl = "" + this.this$0.value_image_selected_uniq.get(i);
                        Glide.with(General.context).load(imageUrl).apply(((RequestOptions)new RequestOptions().placeholder(R.drawable.no_pic_onliner)).error(R.drawable.booked_circle)).into(this.this$0.image7l);
                    }
                    else {
                        if (i >= 8) {
                            continue;
                        }
                        this.this$0.visibleViews(this.this$0.image8l);
                        String imageUrl = "" + this.this$0.value_image_selected_uniq.get(i);
                        Glide.with(General.context).load(imageUrl).apply(((RequestOptions)new RequestOptions().placeholder(R.drawable.no_pic_onliner)).error(R.drawable.booked_circle)).into(this.this$0.image8l);
                    }
                }
            }
            else if (this.this$0.option_text1_size > 0) {
                if (this.this$0.text1layout.getVisibility() == 8) {
                    this.this$0.visibleViews(this.this$0.text1layout);
                }
                this.this$0.mLayout.setEnabled(true);
                this.this$0.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                // Collect text options belonging to the chosen color; the "uniq" lists skip repeated options
                String string2 = "";
                for (int i = 0; i < colorCount; ++i) {
                    if (((String)this.this$0.option_color_orig.get(i)).equals(this.this$0.option_color_uniq.get(4))) {
                        this.this$0.value_text1_selected_orig.add(this.this$0.value_text1_orig.get(i) + "");
                        this.this$0.option_text1_selected_orig.add(this.this$0.option_text1_orig.get(i) + "");
                        this.this$0.id_text1_selected_orig.add(this.this$0.id_text1_orig.get(i));
                        this.this$0.name_text1_selected_orig.add(this.this$0.name_text1_orig.get(i) + "");
                        // This records the index into the orig lists, so each selected text entry
                        // can be traced back to its source row.
                        this.this$0.iid_text1_selected_orig.add(i);
                        if (string2.length() <= 0 || !this.this$0.option_text1_selected_uniq.contains(this.this$0.option_text1_orig.get(i) + "")) {
                            string2 = string2 + this.this$0.option_text1_orig.get(i) + " ";
                            this.this$0.value_text1_selected_uniq.add(this.this$0.value_text1_orig.get(i) + "");
                            this.this$0.option_text1_selected_uniq.add(this.this$0.option_text1_orig.get(i) + "");
                            this.this$0.id_text1_selected_uniq.add(this.this$0.id_text1_orig.get(i));
                            this.this$0.name_text1_selected_uniq.add(this.this$0.name_text1_orig.get(i) + "");
                        }
                    }
                }
                // The text layout stays visible only if at least one text option matches this
                // colour. Otherwise a toast is shown and the layout is hidden.
                if (this.this$0.option_text1_selected_uniq.size() > 0) {
                    this.this$0.visibleViews(this.this$0.text1layout);
                }
                else {
                    this.this$0.showToastCustom("گزینه دیگری برای این محصول ثبت نیست", "");
                    this.this$0.hidenViews(this.this$0.text1layout);
                }
                // The spinner is built even when the unique list is empty.
                this.this$0.initSpinnerCustom(this.this$0.option_text1_selected_uniq, R.id.spinner1, this.this$0.spin1er);
            }
            else {
                // There are neither image nor text options here. The price is shown without
                // idSelectedMahsool being set in this handler.
                this.this$0.showpriceLAyoutAndBYEButton();
            }
        }
    }
}
