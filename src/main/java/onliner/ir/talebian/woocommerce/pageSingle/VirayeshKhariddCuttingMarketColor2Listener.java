package onliner.ir.talebian.woocommerce.pageSingle;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import onliner.ir.talebian.woocommerce.General;
import onliner.ir.talebian.woocommerce.R;

/**
 * Click handler for the second color swatch. It follows the same flow as the first swatch but
 * reads entry 1 of option_color_uniq and id_color_uniq, so at least two unique colors must exist.
 */
class VirayeshKhariddCuttingMarketColor2Listener implements View.OnClickListener {

    final VirayeshKhariddCuttingMarket outer;

    VirayeshKhariddCuttingMarketColor2Listener(VirayeshKhariddCuttingMarket outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        // when clic in Colors - color2l clicked
        outer.hidenpriceLAyoutAndBYEButton();

        // Second tap on this swatch: collapse the panel, clear color, image and text1 state, then
        // stop.
        if (outer.selectedColorLayout.contains("color2l")) {
            // if user select color to unselect it

            outer.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            outer.setUnsellectAllColor();

            //unselect all image1 selected
            outer.setUnsellect_AllImageSelected();
            outer.hidenViews(outer.imagelayout);
            outer.setUnsellectAllImage();

            outer.hidenViews(outer.text1layout);
            outer.hidenViews(outer.text2layout);
            outer.hidenViews(outer.text3layout);

            //unselect all text1 selected
            outer.setUnsellectAlltext1();

            return;
        }

        int i = 0;


        int option_color_orig_size = 0;
        // If option_color_orig is null or size() throws, the size stays 0 and both filter loops
        // below add nothing.
        try {
            option_color_orig_size = outer.option_color_orig.size();
        } catch (Exception e) {

        }


        //at the first unselect all color layout
        outer.setUnsellectAllColor();

        //unselect all image1 selected
        outer.setUnsellect_AllImageSelected();

        //unselect all text1 selected
        outer.setUnsellect_AllText1Selected();
        // This clearing runs only after the toggle check, because the unselect branch above does
        // its own clearing and returns.
        outer.hidenViews(outer.text1layout);
        outer.hidenViews(outer.text2layout);
        outer.hidenViews(outer.text3layout);

        //unselect all text1 selected
        outer.setUnsellectAlltext1();


        // color2l is the second color_uniq option
        outer.mLayout.setEnabled(true);
        // Stored so the toggle check above recognises the next tap on this swatch.
        outer.selectedColorLayout = "color2l";
        // Requires option_color_uniq to hold at least two entries. Index 1 must line up with index
        // 1 of id_color_uniq below.
        outer.selectedColorOption = outer.option_color_uniq.get(1);
        outer.color2l.setBackgroundResource(R.drawable.colorlayout_select);


        // With color as the only attribute, the product id is taken straight from id_color_uniq
        // and the buy step is shown.
        if (outer.attributes_length < 2) {
            //if u have only one attributes then it's color
            outer.idSelectedMahsool = outer.id_color_uniq.get(1);

            outer.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            outer.showpriceLAyoutAndBYEButton();

            return;
        }


        // Image options take precedence. When both image and text1 options exist, only this path
        // runs.
        if (outer.option_image_size > 0) {
            //by color option check option_image_selected by this color

            if (outer.imagelayout.getVisibility() == View.GONE) {
                outer.visibleViews(outer.imagelayout);
            }

            outer.mLayout.setEnabled(true);
            outer.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);


            // options already added to the uniq lists, separated by spaces
            String option_unique = "";

            //الانکه  image ها در  این رنگ وجود داره را در یه لیست ذخیره کنه برای نمایش دادن
            for (i = 0; i < option_color_orig_size; i++) {
                // Index i is shared by all *_orig lists, so value, option, id and name at i
                // describe the same variant. The color match is exact.
                if (outer.option_color_orig.get(i).equals(outer.option_color_uniq.get(1))) {
                    //if this color = color_primary_selected
                    //then we can check if option_image_selected has it option mahsool_id
                    outer.value_image_selected_orig.add("" + outer.value_image_orig.get(i));

                    outer.option_image_selected_orig.add("" + outer.option_image_orig.get(i));
                    outer.id_image_selected_orig.add(outer.id_image_orig.get(i));
                    outer.name_image_selected_orig.add("" + outer.name_image_orig.get(i));

                    // option_unique records each option already added, each followed by a space;
                    // after "Red" and "Blue" it is "Red Blue ". The check itself asks the uniq
                    // list. Entries are only appended: this
                    // listener does not clear these lists itself.
                    if (option_unique.length() <= 0 || !outer.option_image_selected_uniq.contains("" + outer.option_image_orig.get(i))) {
                        option_unique = option_unique + outer.option_image_orig.get(i) + " ";
                        outer.value_image_selected_uniq.add("" + outer.value_image_orig.get(i));
                        outer.option_image_selected_uniq.add("" + outer.option_image_orig.get(i));
                        outer.id_image_selected_uniq.add(outer.id_image_orig.get(i));
                        outer.name_image_selected_uniq.add("" + outer.name_image_orig.get(i));
                    }
                }


            }


            // All eight slots are hidden first, so slots filled for an earlier color do not stay
            // visible when this color has fewer images.
            outer.hidenViews(outer.image1l);
            outer.hidenViews(outer.image2l);
            outer.hidenViews(outer.image3l);
            outer.hidenViews(outer.image4l);
            outer.hidenViews(outer.image5l);
            outer.hidenViews(outer.image6l);
            outer.hidenViews(outer.image7l);
            outer.hidenViews(outer.image8l);

            // Unique image i goes to slot image(i+1)l. Only the first eight are shown; later
            // entries are skipped.
            for (i = 0; i < outer.option_image_selected_uniq.size(); i++) {
                if (i < 1) {
                    outer.visibleViews(outer.image1l);

                    String imageaddres = "" + outer.value_image_selected_uniq.get(i);
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.drawable.no_pic_onliner)
                            .error(R.drawable.no_pic_onliner);
                    Glide.with(General.context)
                            .load(imageaddres)
                            .apply(options)

                            .into(outer.image1l);


                } else if (i < 2) {

                    outer.visibleViews(outer.image2l);

                    String imageaddres = "" + outer.value_image_selected_uniq.get(i);
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.drawable.no_pic_onliner)
                            .error(R.drawable.no_pic_onliner);
                    Glide.with(General.context)
                            .load(imageaddres)
                            .apply(options)

                            .into(outer.image2l);


                } else if (i < 3) {

                    outer.visibleViews(outer.image3l);

                    String imageaddres = "" + outer.value_image_selected_uniq.get(i);
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.drawable.no_pic_onliner)
                            .error(R.drawable.no_pic_onliner);
                    Glide.with(General.context)
                            .load(imageaddres)
                            .apply(options)

                            .into(outer.image3l);


                } else if (i < 4) {

                    outer.visibleViews(outer.image4l);

                    String imageaddres = "" + outer.value_image_selected_uniq.get(i);
                    // From the fourth slot on, a failed load shows booked_circle instead of
                    // no_pic_onliner.
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.drawable.no_pic_onliner)
                            .error(R.drawable.booked_circle);
                    Glide.with(General.context)
                            .load(imageaddres)
                            .apply(options)

                            .into(outer.image4l);


                } else if (i < 5) {

                    outer.visibleViews(outer.image5l);

                    String imageaddres = "" + outer.value_image_selected_uniq.get(i);
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.drawable.no_pic_onliner)
                            .error(R.drawable.booked_circle);
                    Glide.with(General.context)
                            .load(imageaddres)
                            .apply(options)

                            .into(outer.image5l);


                } else if (i < 6) {

                    outer.visibleViews(outer.image6l);

                    String imageaddres = "" + outer.value_image_selected_uniq.get(i);
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.drawable.no_pic_onliner)
                            .error(R.drawable.booked_circle);
                    Glide.with(General.context)
                            .load(imageaddres)
                            .apply(options)

                            .into(outer.image6l);


                } else if (i < 7) {

                    outer.visibleViews(outer.image7l);

                    String imageaddres = "" + outer.value_image_selected_uniq.get(i);
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.drawable.no_pic_onliner)
                            .error(R.drawable.booked_circle);
                    Glide.with(General.context)
                            .load(imageaddres)
                            .apply(options)

                            .into(outer.image7l);


                } else if (i < 8) {

                    outer.visibleViews(outer.image8l);

                    String imageaddres = "" + outer.value_image_selected_uniq.get(i);
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.drawable.no_pic_onliner)
                            .error(R.drawable.booked_circle);
                    Glide.with(General.context)
                            .load(imageaddres)
                            .apply(options)

                            .into(outer.image8l);


                }
            }


        } else if (outer.option_text1_size > 0) {


            if (outer.text1layout.getVisibility() == View.GONE) {
                outer.visibleViews(outer.text1layout);
            }
            outer.mLayout.setEnabled(true);
            outer.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            // options already added to the uniq lists, separated by spaces
            String option_unique = "";
            for (i = 0; i < option_color_orig_size; i++) {
                if (outer.option_color_orig.get(i).equals(outer.option_color_uniq.get(1))) {
                    outer.value_text1_selected_orig.add("" + outer.value_text1_orig.get(i));

                    outer.option_text1_selected_orig.add("" + outer.option_text1_orig.get(i));
                    outer.id_text1_selected_orig.add(outer.id_text1_orig.get(i));
                    outer.name_text1_selected_orig.add("" + outer.name_text1_orig.get(i));
                    // Records the index into the *_orig lists for each matching variant, not the
                    // option text.
                    outer.iid_text1_selected_orig.add(i);

                    // An empty record means the first matching option is always added. Later
                    // options are added only if their text is not already in the uniq list.
                    if (option_unique.length() <= 0 || !outer.option_text1_selected_uniq.contains("" + outer.option_text1_orig.get(i))) {
                        option_unique = option_unique + outer.option_text1_orig.get(i) + " ";
                        outer.value_text1_selected_uniq.add("" + outer.value_text1_orig.get(i));
                        outer.option_text1_selected_uniq.add("" + outer.option_text1_orig.get(i));
                        outer.id_text1_selected_uniq.add(outer.id_text1_orig.get(i));
                        outer.name_text1_selected_uniq.add("" + outer.name_text1_orig.get(i));
                    }
                }


            }

            // The spinner is built only when at least one text1 option belongs to this color.
            if (outer.option_text1_selected_uniq.size() > 0) {
                outer.visibleViews(outer.text1layout);
                outer.initSpinnerCustom(outer.option_text1_selected_uniq, R.id.spinner1, outer.spin1er);
                outer.mLayout.setEnabled(true);
                outer.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            } else {
                // The price layout and buy button are not shown again here. They stay hidden from
                // the start of onClick.
                outer.showToastCustom("گزینه دیگری برای این محصول ثبت نیست", "");
                outer.hidenViews(outer.text1layout);

            }


        } else {
            // With no image or text1 options, the color alone completes the choice.
            outer.mLayout.setEnabled(true);
            outer.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            outer.showpriceLAyoutAndBYEButton();
        }

    }

}
