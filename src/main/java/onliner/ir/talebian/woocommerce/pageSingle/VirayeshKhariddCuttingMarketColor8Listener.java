package onliner.ir.talebian.woocommerce.pageSingle;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import onliner.ir.talebian.woocommerce.General;
import onliner.ir.talebian.woocommerce.R;

/**
 * Click handler for the color8l swatch, which stands for the entry at index 7 of
 * option_color_uniq. It toggles that color, then opens the next option level: images first, else
 * text1, else the price and buy layout.
 */
class VirayeshKhariddCuttingMarketColor8Listener implements View.OnClickListener {
    final VirayeshKhariddCuttingMarket this$0;

    VirayeshKhariddCuttingMarketColor8Listener(VirayeshKhariddCuttingMarket market) {
        this.this$0 = market;
    }

    public void onClick(View v) {
        // This runs on every click, so the price layout comes back only when a branch below calls
        // showpriceLAyoutAndBYEButton.
        this.this$0.hidenpriceLAyoutAndBYEButton();
        // A second click on the selected color clears the selection
        if (this.this$0.selectedColorLayout.contains("color8l")) {
            // Deselecting the color also clears and hides the image level and all three text
            // levels, since their contents were filtered by this color.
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
        } else {
            int counterselect = 0;

            // If option_color_orig cannot be read, counterselect stays 0 and the filter loops
            // below add nothing.
            try {
                counterselect = this.this$0.option_color_orig.size();
            } catch (Exception e) {
                ;
            }

            // Earlier selections are reset before this color is recorded and before the loops
            // below append to the selected lists.
            this.this$0.setUnsellectAllColor();
            this.this$0.setUnsellect_AllImageSelected();
            this.this$0.setUnsellect_AllText1Selected();
            this.this$0.mLayout.setEnabled(true);
            this.this$0.selectedColorLayout = "color8l";
            // Index 7 ties this listener to the eighth unique color. option_color_uniq and
            // id_color_uniq need at least eight entries, or get(7) throws.
            this.this$0.selectedColorOption = (String) this.this$0.option_color_uniq.get(7);
            this.this$0.color8l.setBackgroundResource(R.drawable.colorlayout_select);
            // With fewer than two attributes the color alone picks the product, so its id comes
            // from the same index 7.
            if(this.this$0.attributes_length < 2) {
                this.this$0.idSelectedMahsool = (Integer) this.this$0.id_color_uniq.get(7);
                this.this$0.showpriceLAyoutAndBYEButton();
            }
            else if (this.this$0.option_image_size > 0) {
                // Image options already added, separated by spaces
                String counter_check_image = "";
                // Only a GONE layout is made visible here; an INVISIBLE one is left as it is.
                if (this.this$0.imagelayout.getVisibility() == View.GONE) {
                    this.this$0.visibleViews(this.this$0.imagelayout);
                }

                this.this$0.mLayout.setEnabled(true);
                // Image options open the panel ANCHORED, while text options below open it
                // EXPANDED.
                this.this$0.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);

                // Keeps rows of the parallel _orig lists whose color text is the selected
                // color. Every _orig list read here needs at least counterselect entries. A longer
                // color name that contains this one does not match.
                for(int i = 0; i < counterselect; ++i) {
                    if (((String) this.this$0.option_color_orig.get(i)).equals(this.this$0.option_color_uniq.get(7))) {
                        // Prefixing with "" turns a null entry into the text "null" instead of
                        // storing null.
                        this.this$0.value_image_selected_orig.add("" + (String) this.this$0.value_image_orig.get(i));
                        this.this$0.option_image_selected_orig.add("" + (String) this.this$0.option_image_orig.get(i));
                        this.this$0.id_image_selected_orig.add(this.this$0.id_image_orig.get(i));
                        this.this$0.name_image_selected_orig.add("" + (String) this.this$0.name_image_orig.get(i));
                        // A row goes into the uniq lists only if its option is not yet in
                        // option_image_selected_uniq. Example: after "A" and "B" a later "B" is
                        // skipped. The length test lets the first row through while
                        // counter_check_image is empty.
                        if (counter_check_image.length() <= 0 || !this.this$0.option_image_selected_uniq.contains("" + (String) this.this$0.option_image_orig.get(i))) {
                            counter_check_image = counter_check_image + (String) this.this$0.option_image_orig.get(i) + " ";
                            this.this$0.value_image_selected_uniq.add("" + (String) this.this$0.value_image_orig.get(i));
                            this.this$0.option_image_selected_uniq.add("" + (String) this.this$0.option_image_orig.get(i));
                            this.this$0.id_image_selected_uniq.add(this.this$0.id_image_orig.get(i));
                            this.this$0.name_image_selected_uniq.add("" + (String) this.this$0.name_image_orig.get(i));
                        }
                    }
                }

                // All eight slots are hidden first, so slots left over from a color with more
                // images do not stay on screen.
                this.this$0.hidenViews(this.this$0.image1l);
                this.this$0.hidenViews(this.this$0.image2l);
                this.this$0.hidenViews(this.this$0.image3l);
                this.this$0.hidenViews(this.this$0.image4l);
                this.this$0.hidenViews(this.this$0.image5l);
                this.this$0.hidenViews(this.this$0.image6l);
                this.this$0.hidenViews(this.this$0.image7l);
                this.this$0.hidenViews(this.this$0.image8l);

                // Slot i shows the i-th unique image. Entries past the eighth have no slot and are
                // not shown.
                for(int i = 0; i < this.this$0.option_image_selected_uniq.size(); ++i) {
                    String photo_url;
                    RequestOptions option_glide;
                    if (i < 1) {
                        this.this$0.visibleViews(this.this$0.image1l);
                        photo_url = "" + (String) this.this$0.value_image_selected_uniq.get(i);
                        option_glide = (new RequestOptions()).placeholder(R.drawable.no_pic_onliner).error(R.drawable.no_pic_onliner);
                        Glide.with(General.context).load(photo_url).apply(option_glide).into(this.this$0.image1l);
                    } else if (i < 2) {
                        this.this$0.visibleViews(this.this$0.image2l);
                        photo_url = "" + (String) this.this$0.value_image_selected_uniq.get(i);
                        option_glide = (new RequestOptions()).placeholder(R.drawable.no_pic_onliner).error(R.drawable.no_pic_onliner);
                        Glide.with(General.context).load(photo_url).apply(option_glide).into(this.this$0.image2l);
                    } else if (i < 3) {
                        this.this$0.visibleViews(this.this$0.image3l);
                        photo_url = "" + (String) this.this$0.value_image_selected_uniq.get(i);
                        option_glide = (new RequestOptions()).placeholder(R.drawable.no_pic_onliner).error(R.drawable.no_pic_onliner);
                        Glide.with(General.context).load(photo_url).apply(option_glide).into(this.this$0.image3l);
                    } else if (i < 4) {
                        this.this$0.visibleViews(this.this$0.image4l);
                        photo_url = "" + (String) this.this$0.value_image_selected_uniq.get(i);
                        // From the fourth slot on, a failed load shows booked_circle instead of
                        // no_pic_onliner.
                        option_glide = (new RequestOptions()).placeholder(R.drawable.no_pic_onliner).error(R.drawable.booked_circle);
                        Glide.with(General.context).load(photo_url).apply(option_glide).into(this.this$0.image4l);
                    } else if (i < 5) {
                        this.this$0.visibleViews(this.this$0.image5l);
                        photo_url = "" + (String) this.this$0.value_image_selected_uniq.get(i);
                        option_glide = (new RequestOptions()).placeholder(R.drawable.no_pic_onliner).error(R.drawable.booked_circle);
                        Glide.with(General.context).load(photo_url).apply(option_glide).into(this.this$0.image5l);
                    } else if (i < 6) {
                        this.this$0.visibleViews(this.this$0.image6l);
                        photo_url = "" + (String) this.this$0.value_image_selected_uniq.get(i);
                        option_glide = (new RequestOptions()).placeholder(R.drawable.no_pic_onliner).error(R.drawable.booked_circle);
                        Glide.with(General.context).load(photo_url).apply(option_glide).into(this.this$0.image6l);
                    } else if (i < 7) {
                        this.this$0.visibleViews(this.this$0.image7l);
                        photo_url = "" + (String) this.this$0.value_image_selected_uniq.get(i);
                        option_glide = (new RequestOptions()).placeholder(R.drawable.no_pic_onliner).error(R.drawable.booked_circle);
                        Glide.with(General.context).load(photo_url).apply(option_glide).into(this.this$0.image7l);
                    } else if (i < 8) {
                        this.this$0.visibleViews(this.this$0.image8l);
                        photo_url = "" + (String) this.this$0.value_image_selected_uniq.get(i);
                        option_glide = (new RequestOptions()).placeholder(R.drawable.no_pic_onliner).error(R.drawable.booked_circle);
                        Glide.with(General.context).load(photo_url).apply(option_glide).into(this.this$0.image8l);
                    }
                }
            } else if(this.this$0.option_text1_size > 0) {
                // Text options already added, separated by spaces
                String counter_check_text = "";
                if (this.this$0.text1layout.getVisibility() == View.GONE) {
                    this.this$0.visibleViews(this.this$0.text1layout);
                }

                this.this$0.mLayout.setEnabled(true);
                this.this$0.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                for(int i = 0; i < counterselect; ++i) {
                    if (((String) this.this$0.option_color_orig.get(i)).equals(this.this$0.option_color_uniq.get(7))) {
                        this.this$0.value_text1_selected_orig.add("" + (String) this.this$0.value_text1_orig.get(i));
                        this.this$0.option_text1_selected_orig.add("" + (String) this.this$0.option_text1_orig.get(i));
                        this.this$0.id_text1_selected_orig.add(this.this$0.id_text1_orig.get(i));
                        this.this$0.name_text1_selected_orig.add("" + (String) this.this$0.name_text1_orig.get(i));
                        // Stores the row index into the _orig lists next to each selected text1
                        // entry.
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

                // If this color has no text1 option, a toast is shown and the layout is hidden.
                // The spinner below is still built, from the empty list.
                if(this.this$0.option_text1_selected_uniq.size()>0) {
                    this.this$0.visibleViews(this.this$0.text1layout);
                }
                else {
                    this.this$0.showToastCustom("گزینه دیگری برای این محصول ثبت نیست", "");
                    this.this$0.hidenViews(this.this$0.text1layout);
                }

                this.this$0.initSpinnerCustom(this.this$0.option_text1_selected_uniq, R.id.spinner1, this.this$0.spin1er);
            }
            else {
                // There are neither image nor text1 options, so the price layout is shown straight
                // away.
                this.this$0.showpriceLAyoutAndBYEButton();
            }
        }

    }
}
