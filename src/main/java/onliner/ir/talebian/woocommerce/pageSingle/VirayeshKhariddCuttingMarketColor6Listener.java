package onliner.ir.talebian.woocommerce.pageSingle;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import onliner.ir.talebian.woocommerce.General;
import onliner.ir.talebian.woocommerce.R;

/**
 * Click handler for the sixth color swatch, color6l, which is index 5 in the unique color lists. A
 * second tap on the selected swatch clears the selection. Otherwise the tap selects this color and
 * opens the next attribute step.
 */
class VirayeshKhariddCuttingMarketColor6Listener implements View.OnClickListener {
    final VirayeshKhariddCuttingMarket market;

    VirayeshKhariddCuttingMarketColor6Listener(VirayeshKhariddCuttingMarket market) {
        this.market = market;
    }

    @Override
    public void onClick(View view) {
        // Price and buy button stay hidden until a full variant is chosen. Each branch below that
        // completes a choice shows them again.
        this.market.hidenpriceLAyoutAndBYEButton();
        // Tapping the swatch that is already selected acts as a toggle. It collapses the panel,
        // clears every color, image and text choice, and stops.
        if (this.market.selectedColorLayout.contains("color6l")) {
            this.market.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            this.market.setUnsellectAllColor();
            this.market.setUnsellect_AllImageSelected();
            this.market.setUnsellect_AllText1Selected();
            this.market.hidenViews(this.market.imagelayout);
            this.market.setUnsellectAllImage();
            this.market.hidenViews(this.market.text1layout);
            this.market.hidenViews(this.market.text2layout);
            this.market.hidenViews(this.market.text3layout);
            this.market.setUnsellectAlltext1();
            return;
        }
        // Stays 0 if reading the original color list throws, so the matching loops below add
        // nothing.
        int s_size = 0;
        try {
            s_size = this.market.option_color_orig.size();
        } catch (Exception e) {
        }
        // Earlier selections are cleared before this one is marked, so only one swatch and its
        // dependent choices are active.
        this.market.setUnsellectAllColor();
        this.market.setUnsellect_AllImageSelected();
        this.market.mLayout.setEnabled(true);
        this.market.setUnsellect_AllText1Selected();
        this.market.hidenViews(this.market.text1layout);
        this.market.hidenViews(this.market.text2layout);
        this.market.hidenViews(this.market.text3layout);
        this.market.setUnsellectAlltext1();
        this.market.selectedColorLayout = "color6l";
        // Needs at least six unique colors; a shorter list throws IndexOutOfBoundsException here.
        this.market.selectedColorOption = (String) this.market.option_color_uniq.get(5);
        this.market.color6l.setBackgroundResource(R.drawable.colorlayout_select);
        // With fewer than two attributes the color alone identifies the variant. Its id is taken
        // directly and buying is enabled.
        if (this.market.attributes_length < 2) {
            this.market.idSelectedMahsool = (Integer) this.market.id_color_uniq.get(5);
            this.market.showpriceLAyoutAndBYEButton();
        } else if (this.market.option_image_size > 0) {
            String pic_tag;
            // 8 is View.GONE.
            if (this.market.imagelayout.getVisibility() == 8) {
                this.market.visibleViews(this.market.imagelayout);
            }
            this.market.mLayout.setEnabled(true);
            this.market.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            // space-separated options already added; empty until the first one
            pic_tag = "";
            // Every original row whose color option is this color goes into the
            // *_selected_orig lists. Only the first row per image option goes into the
            // *_selected_uniq lists: options "S", "M", "S" give two unique entries, and "XL", "L"
            // stay two as well.
            for (int i = 0; i < s_size; i++) {
                if (((String) this.market.option_color_orig.get(i)).equals(this.market.option_color_uniq.get(5))) {
                    this.market.value_image_selected_orig.add("" + ((String) this.market.value_image_orig.get(i)));
                    this.market.option_image_selected_orig.add("" + ((String) this.market.option_image_orig.get(i)));
                    this.market.id_image_selected_orig.add(this.market.id_image_orig.get(i));
                    this.market.name_image_selected_orig.add("" + ((String) this.market.name_image_orig.get(i)));
                    if (pic_tag.length() <= 0 || !this.market.option_image_selected_uniq.contains("" + ((String) this.market.option_image_orig.get(i)))) {
                        pic_tag = pic_tag + ((String) this.market.option_image_orig.get(i)) + " ";
                        this.market.value_image_selected_uniq.add("" + ((String) this.market.value_image_orig.get(i)));
                        this.market.option_image_selected_uniq.add("" + ((String) this.market.option_image_orig.get(i)));
                        this.market.id_image_selected_uniq.add(this.market.id_image_orig.get(i));
                        this.market.name_image_selected_uniq.add("" + ((String) this.market.name_image_orig.get(i)));
                    }
                }
            }
            // All eight slots are hidden first, so images left from a previously chosen color
            // don't stay visible.
            this.market.hidenViews(this.market.image1l);
            this.market.hidenViews(this.market.image2l);
            this.market.hidenViews(this.market.image3l);
            this.market.hidenViews(this.market.image4l);
            this.market.hidenViews(this.market.image5l);
            this.market.hidenViews(this.market.image6l);
            this.market.hidenViews(this.market.image7l);
            this.market.hidenViews(this.market.image8l);
            // Slots fill in order, and only the first eight unique images get one; any beyond that
            // are not shown. pic_tag is reused here to hold the image URL.
            for (int j = 0; j < this.market.option_image_selected_uniq.size(); j++) {
                if (j < 1) {
                    this.market.visibleViews(this.market.image1l);
                    pic_tag = "" + ((String) this.market.value_image_selected_uniq.get(j));
                    Glide.with(General.context).load(pic_tag).apply(new RequestOptions().placeholder(R.drawable.no_pic_onliner).error(R.drawable.no_pic_onliner)).into(this.market.image1l);
                } else if (j < 2) {
                    this.market.visibleViews(this.market.image2l);
                    pic_tag = "" + ((String) this.market.value_image_selected_uniq.get(j));
                    Glide.with(General.context).load(pic_tag).apply(new RequestOptions().placeholder(R.drawable.no_pic_onliner).error(R.drawable.no_pic_onliner)).into(this.market.image2l);
                } else if (j < 3) {
                    this.market.visibleViews(this.market.image3l);
                    pic_tag = "" + ((String) this.market.value_image_selected_uniq.get(j));
                    Glide.with(General.context).load(pic_tag).apply(new RequestOptions().placeholder(R.drawable.no_pic_onliner).error(R.drawable.no_pic_onliner)).into(this.market.image3l);
                } else if (j < 4) {
                    this.market.visibleViews(this.market.image4l);
                    pic_tag = "" + ((String) this.market.value_image_selected_uniq.get(j));
                    Glide.with(General.context).load(pic_tag).apply(new RequestOptions().placeholder(R.drawable.no_pic_onliner).error(R.drawable.booked_circle)).into(this.market.image4l);
                } else if (j < 5) {
                    this.market.visibleViews(this.market.image5l);
                    pic_tag = "" + ((String) this.market.value_image_selected_uniq.get(j));
                    Glide.with(General.context).load(pic_tag).apply(new RequestOptions().placeholder(R.drawable.no_pic_onliner).error(R.drawable.booked_circle)).into(this.market.image5l);
                } else if (j < 6) {
                    this.market.visibleViews(this.market.image6l);
                    pic_tag = "" + ((String) this.market.value_image_selected_uniq.get(j));
                    Glide.with(General.context).load(pic_tag).apply(new RequestOptions().placeholder(R.drawable.no_pic_onliner).error(R.drawable.booked_circle)).into(this.market.image6l);
                } else if (j < 7) {
                    this.market.visibleViews(this.market.image7l);
                    pic_tag = "" + ((String) this.market.value_image_selected_uniq.get(j));
                    Glide.with(General.context).load(pic_tag).apply(new RequestOptions().placeholder(R.drawable.no_pic_onliner).error(R.drawable.booked_circle)).into(this.market.image7l);
                } else if (j < 8) {
                    this.market.visibleViews(this.market.image8l);
                    pic_tag = "" + ((String) this.market.value_image_selected_uniq.get(j));
                    Glide.with(General.context).load(pic_tag).apply(new RequestOptions().placeholder(R.drawable.no_pic_onliner).error(R.drawable.booked_circle)).into(this.market.image8l);
                }
            }
        } else if (this.market.option_text1_size > 0) {
            if (this.market.text1layout.getVisibility() == 8) {
                this.market.visibleViews(this.market.text1layout);
            }
            this.market.mLayout.setEnabled(true);
            this.market.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            // space-separated options already added; empty until the first one
            String pic_tag = "";
            // Same collection as the image branch. iid_text1_selected_orig also records each
            // match's index into the original lists.
            for (int i = 0; i < s_size; i++) {
                if (((String) this.market.option_color_orig.get(i)).equals(this.market.option_color_uniq.get(5))) {
                    this.market.value_text1_selected_orig.add("" + ((String) this.market.value_text1_orig.get(i)));
                    this.market.option_text1_selected_orig.add("" + ((String) this.market.option_text1_orig.get(i)));
                    this.market.id_text1_selected_orig.add(this.market.id_text1_orig.get(i));
                    this.market.name_text1_selected_orig.add("" + ((String) this.market.name_text1_orig.get(i)));
                    this.market.iid_text1_selected_orig.add(Integer.valueOf(i));
                    if (pic_tag.length() <= 0 || !this.market.option_text1_selected_uniq.contains("" + ((String) this.market.option_text1_orig.get(i)))) {
                        pic_tag = pic_tag + ((String) this.market.option_text1_orig.get(i)) + " ";
                        this.market.value_text1_selected_uniq.add("" + ((String) this.market.value_text1_orig.get(i)));
                        this.market.option_text1_selected_uniq.add("" + ((String) this.market.option_text1_orig.get(i)));
                        this.market.id_text1_selected_uniq.add(this.market.id_text1_orig.get(i));
                        this.market.name_text1_selected_uniq.add("" + ((String) this.market.name_text1_orig.get(i)));
                    }
                }
            }
            // If no text option matches this color, a toast is shown and the layout is hidden
            // again. The spinner is still set up, with the empty list.
            if (this.market.option_text1_selected_uniq.size() > 0) {
                this.market.visibleViews(this.market.text1layout);
            } else {
                this.market.showToastCustom("گزینه دیگری برای این محصول ثبت نیست", "");
                this.market.hidenViews(this.market.text1layout);
            }
            this.market.initSpinnerCustom(this.market.option_text1_selected_uniq, R.id.spinner1, this.market.spin1er);
        } else {
            // No further attribute is left to choose, so the color completes the selection.
            this.market.showpriceLAyoutAndBYEButton();
        }
    }
}
