/*
 * Handles a click on the second color swatch with the same three paths as the first-swatch
 * listener, but it reads index 1 of option_color_uniq and id_color_uniq. Before the toggle test it
 * only hides the price and buy controls; each path then does its own clearing. The unselect path
 * additionally calls setUnsellectAllImage and hides the image row. When text1 options exist but
 * none match this color, it shows a toast and hides the text1 row without calling
 * showpriceLAyoutAndBYEButton.
 */
package onliner.ir.talebian.woocommerce.pageSingle;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import onliner.ir.talebian.woocommerce.General;
import onliner.ir.talebian.woocommerce.R;

class VirayeshKhariddCuttingMarketColor2Listener implements View.OnClickListener {

    /**
     * Screen whose shared selection lists, views and panel this listener works on.
     */
    final VirayeshKhariddCuttingMarket market;

    VirayeshKhariddCuttingMarketColor2Listener(VirayeshKhariddCuttingMarket market) {
        this.market = market;
    }

    @Override
    public void onClick(View v) {
        // when clic in Colors - color2l clicked
        market.hidenpriceLAyoutAndBYEButton();

        // Toggle test: contains matches "color2l" as a substring of the stored tag, so clicking
        // the already chosen second swatch only undoes the choice.
        if (market.selectedColorLayout.contains("color2l")) {
            // if user select color to unselect it

            market.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            market.setUnsellectAllColor();

            //unselect all image1 selected
            market.setUnsellect_AllImageSelected();
            // The clearing happens inside this path because nothing but the price controls was
            // reset before the test. setUnsellectAllImage is called only here.
            market.hidenViews(market.imagelayout);
            market.setUnsellectAllImage();

            market.hidenViews(market.text1layout);
            market.hidenViews(market.text2layout);
            market.hidenViews(market.text3layout);

            //unselect all text1 selected
            market.setUnsellectAlltext1();

            // Returns without calling showpriceLAyoutAndBYEButton, so the controls hidden at the
            // top stay as set there.
            return;
        }

        int i = 0;


        // Stays 0 if reading the size throws, for example on a null list; the matching loops below
        // then do nothing.
        int option_color_orig_size = 0;
        try {
            option_color_orig_size = market.option_color_orig.size();
        } catch (Exception e) {

        }


        //at the first unselect all color layout
        market.setUnsellectAllColor();

        //unselect all image1 selected
        market.setUnsellect_AllImageSelected();

        //unselect all text1 selected
        market.setUnsellect_AllText1Selected();
        // The select path repeats the text resets of the unselect path, but imagelayout is not
        // hidden here; the image branch below makes it visible when needed.
        market.hidenViews(market.text1layout);
        market.hidenViews(market.text2layout);
        market.hidenViews(market.text3layout);

        //unselect all text1 selected
        market.setUnsellectAlltext1();


        // color2l is the second color_uniq option
        market.mLayout.setEnabled(true);
        // This tag feeds the toggle test on the next click. Index 1 requires option_color_uniq to
        // hold at least two entries.
        market.selectedColorLayout = "color2l";
        market.selectedColorOption = market.option_color_uniq.get(1);
        market.color2l.setBackgroundResource(R.drawable.colorlayout_select);


        // Only color exists as an attribute, so id_color_uniq at index 1, matching the chosen
        // color, is the product id. The panel is expanded before the price controls are shown, the
        // reverse of the first listener's order.
        if (market.attributes_length < 2) {
            //if u have only one attributes then it's color
            market.idSelectedMahsool = market.id_color_uniq.get(1);

            market.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            market.showpriceLAyoutAndBYEButton();

            return;
        }


        // When both image and text1 options exist, only this image branch runs.
        if (market.option_image_size > 0) {
            //by color option check option_image_selected by this color

            if (market.imagelayout.getVisibility() == View.GONE) {
                market.visibleViews(market.imagelayout);
            }

            market.mLayout.setEnabled(true);
            market.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);


            // options already added to the uniq lists, separated by spaces
            String option_unique = "";

            //الانکه  image ها در  این رنگ وجود داره را در یه لیست ذخیره کنه برای نمایش دادن
            for (i = 0; i < option_color_orig_size; i++) {
                // Index i is shared by all *_orig lists, so value, option, id and name at i
                // describe the same variant. The color match is exact.
                if (market.option_color_orig.get(i).equals(market.option_color_uniq.get(1))) {
                    //if this color = color_primary_selected
                    //then we can check if option_image_selected has it option mahsool_id
                    market.value_image_selected_orig.add("" + market.value_image_orig.get(i));

                    market.option_image_selected_orig.add("" + market.option_image_orig.get(i));
                    market.id_image_selected_orig.add(market.id_image_orig.get(i));
                    market.name_image_selected_orig.add("" + market.name_image_orig.get(i));

                    // option_unique records each option already added, each followed by a space;
                    // after "Red" and "Blue" it is "Red Blue ". The check itself asks the uniq
                    // list. Entries are only appended: this
                    // listener does not clear these lists itself.
                    if (option_unique.length() <= 0 || !market.option_image_selected_uniq.contains("" + market.option_image_orig.get(i))) {
                        // Example: with option_color_uniq [Red, Blue], option_color_orig [Red,
                        // Blue, Blue] and option_image_orig [A, B, C], entries i=1 and i=2 match
                        // Blue. B and C differ, so both reach the uniq lists and slots 1 and 2 are
                        // filled.
                        option_unique = option_unique + market.option_image_orig.get(i) + " ";
                        market.value_image_selected_uniq.add("" + market.value_image_orig.get(i));
                        market.option_image_selected_uniq.add("" + market.option_image_orig.get(i));
                        market.id_image_selected_uniq.add(market.id_image_orig.get(i));
                        market.name_image_selected_uniq.add("" + market.name_image_orig.get(i));
                    }
                }


            }


            // Every slot is hidden first, so slots filled on an earlier click with more images do
            // not stay visible.
            market.hidenViews(market.image1l);
            market.hidenViews(market.image2l);
            market.hidenViews(market.image3l);
            market.hidenViews(market.image4l);
            market.hidenViews(market.image5l);
            market.hidenViews(market.image6l);
            market.hidenViews(market.image7l);
            market.hidenViews(market.image8l);

            // The if-chain maps entry i to slot i+1, up to eight slots; later entries get no view.
            // Slots 1 to 3 fall back to no_pic_onliner on a failed load, and slots 4 to 8 fall
            // back to booked_circle.
            for (i = 0; i < market.option_image_selected_uniq.size(); i++) {
                if (i < 1) {
                    market.visibleViews(market.image1l);

                    String imageaddres = "" + market.value_image_selected_uniq.get(i);
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.drawable.no_pic_onliner)
                            .error(R.drawable.no_pic_onliner);
                    // The load runs asynchronously, and the placeholder shows until it finishes.
                    Glide.with(General.context)
                            .load(imageaddres)
                            .apply(options)

                            .into(market.image1l);


                } else if (i < 2) {

                    market.visibleViews(market.image2l);

                    String imageaddres = "" + market.value_image_selected_uniq.get(i);
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.drawable.no_pic_onliner)
                            .error(R.drawable.no_pic_onliner);
                    Glide.with(General.context)
                            .load(imageaddres)
                            .apply(options)

                            .into(market.image2l);


                } else if (i < 3) {

                    market.visibleViews(market.image3l);

                    String imageaddres = "" + market.value_image_selected_uniq.get(i);
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.drawable.no_pic_onliner)
                            .error(R.drawable.no_pic_onliner);
                    Glide.with(General.context)
                            .load(imageaddres)
                            .apply(options)

                            .into(market.image3l);


                } else if (i < 4) {

                    market.visibleViews(market.image4l);

                    String imageaddres = "" + market.value_image_selected_uniq.get(i);
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.drawable.no_pic_onliner)
                            .error(R.drawable.booked_circle);
                    Glide.with(General.context)
                            .load(imageaddres)
                            .apply(options)

                            .into(market.image4l);


                } else if (i < 5) {

                    market.visibleViews(market.image5l);

                    String imageaddres = "" + market.value_image_selected_uniq.get(i);
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.drawable.no_pic_onliner)
                            .error(R.drawable.booked_circle);
                    Glide.with(General.context)
                            .load(imageaddres)
                            .apply(options)

                            .into(market.image5l);


                } else if (i < 6) {

                    market.visibleViews(market.image6l);

                    String imageaddres = "" + market.value_image_selected_uniq.get(i);
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.drawable.no_pic_onliner)
                            .error(R.drawable.booked_circle);
                    Glide.with(General.context)
                            .load(imageaddres)
                            .apply(options)

                            .into(market.image6l);


                } else if (i < 7) {

                    market.visibleViews(market.image7l);

                    String imageaddres = "" + market.value_image_selected_uniq.get(i);
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.drawable.no_pic_onliner)
                            .error(R.drawable.booked_circle);
                    Glide.with(General.context)
                            .load(imageaddres)
                            .apply(options)

                            .into(market.image7l);


                } else if (i < 8) {

                    market.visibleViews(market.image8l);

                    String imageaddres = "" + market.value_image_selected_uniq.get(i);
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.drawable.no_pic_onliner)
                            .error(R.drawable.booked_circle);
                    Glide.with(General.context)
                            .load(imageaddres)
                            .apply(options)

                            .into(market.image8l);


                }
            }


        } else if (market.option_text1_size > 0) {


            // Reached only when there are no image options, so text1 is the next choice after
            // color.
            if (market.text1layout.getVisibility() == View.GONE) {
                market.visibleViews(market.text1layout);
            }
            market.mLayout.setEnabled(true);
            market.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            // options already added to the uniq lists, separated by spaces
            String option_unique = "";
            for (i = 0; i < option_color_orig_size; i++) {
                if (market.option_color_orig.get(i).equals(market.option_color_uniq.get(1))) {
                    market.value_text1_selected_orig.add("" + market.value_text1_orig.get(i));

                    market.option_text1_selected_orig.add("" + market.option_text1_orig.get(i));
                    market.id_text1_selected_orig.add(market.id_text1_orig.get(i));
                    market.name_text1_selected_orig.add("" + market.name_text1_orig.get(i));
                    // Stores the position i in the *_orig lists rather than a value. The order of
                    // these appends does not matter, because each list is separate and gains one
                    // entry per match.
                    market.iid_text1_selected_orig.add(i);

                    // An empty record means the first matching option is always added. Later
                    // options are added only if their text is not already in the uniq list.
                    if (option_unique.length() <= 0 || !market.option_text1_selected_uniq.contains("" + market.option_text1_orig.get(i))) {
                        // The first match is always added because the record starts empty; after
                        // that, a text already in option_text1_selected_uniq is skipped. For
                        // example, texts [S, M, S] give [S, M].
                        option_unique = option_unique + market.option_text1_orig.get(i) + " ";
                        market.value_text1_selected_uniq.add("" + market.value_text1_orig.get(i));
                        market.option_text1_selected_uniq.add("" + market.option_text1_orig.get(i));
                        market.id_text1_selected_uniq.add(market.id_text1_orig.get(i));
                        market.name_text1_selected_uniq.add("" + market.name_text1_orig.get(i));
                    }
                }


            }

            // The spinner is built only when at least one text matched. The text1 row is made
            // visible here without the visibility check used above.
            if (market.option_text1_selected_uniq.size() > 0) {
                market.visibleViews(market.text1layout);
                market.initSpinnerCustom(market.option_text1_selected_uniq, R.id.spinner1, market.spin1er);
                market.mLayout.setEnabled(true);
                market.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            } else {
                // Unlike the first listener, this path makes no call to
                // showpriceLAyoutAndBYEButton after the toast.
                market.showToastCustom("گزینه دیگری برای این محصول ثبت نیست", "");
                market.hidenViews(market.text1layout);

            }


        } else {
            // No image or text1 options, so choosing the color completes the selection and the
            // price and buy controls are shown.
            market.mLayout.setEnabled(true);
            market.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            market.showpriceLAyoutAndBYEButton();
        }

    }

}
