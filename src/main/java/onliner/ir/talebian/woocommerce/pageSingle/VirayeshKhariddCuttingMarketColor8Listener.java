/*
 * Handles a tap on the eighth color swatch (color8l) of a variant picker whose data sits in
 * parallel lists on the shared VirayeshKhariddCuttingMarket. Tapping the chosen swatch again
 * clears the color, image and text choices and collapses the panel. Otherwise the swatch is marked
 * and stored in selectedColorLayout and selectedColorOption, and one of three paths runs. With
 * fewer than two attributes, the color's id is taken and the price is shown. With image options,
 * the rows of this color fill the image selection lists and up to eight thumbnails. With text
 * options, they fill the text1 lists and a spinner.
 */
package onliner.ir.talebian.woocommerce.pageSingle;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import onliner.ir.talebian.woocommerce.General;
import onliner.ir.talebian.woocommerce.R;

class VirayeshKhariddCuttingMarketColor8Listener implements View.OnClickListener {
    /**
     * Shared screen whose fields this listener reads and writes directly; the listener keeps no
     * state of its own, so each tap works only on what earlier taps left in market.
     */
    final VirayeshKhariddCuttingMarket market;

    VirayeshKhariddCuttingMarketColor8Listener(VirayeshKhariddCuttingMarket market) {
        this.market = market;
    }

    public void onClick(View v) {
        // Price and buy button are hidden on every tap, so they come back only on a path that
        // calls showpriceLAyoutAndBYEButton once a single variant is fixed.
        market.hidenpriceLAyoutAndBYEButton();
        // A second click on the selected color clears the selection
        if (market.selectedColorLayout.contains("color8l")) {
            // Deselect path: the panel collapses first, then the color, image and text marks are
            // reset and the image row and all three text rows are hidden, so no option row of the
            // old color stays on screen.
            market.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            market.setUnsellectAllColor();
            market.setUnsellect_AllImageSelected();
            market.setUnsellect_AllText1Selected();
            market.hidenViews(market.imagelayout);
            market.setUnsellectAllImage();
            market.hidenViews(market.text1layout);
            market.hidenViews(market.text2layout);
            market.hidenViews(market.text3layout);
            market.setUnsellectAlltext1();
        } else {
            int counterselect = 0;

            // If option_color_orig is null, size() throws NullPointerException, counterselect
            // stays 0 and both filter loops below add no rows.
            try {
                counterselect = market.option_color_orig.size();
            } catch (Exception e) {
                ;
            }

            // Earlier color, image and text marks are reset before this swatch gets its selected
            // background.
            market.setUnsellectAllColor();
            market.setUnsellect_AllImageSelected();
            market.setUnsellect_AllText1Selected();
            market.mLayout.setEnabled(true);
            // Stored so the next tap on this swatch takes the deselect path; selectedColorOption
            // is the value the image listeners compare option_color_orig against.
            market.selectedColorLayout = "color8l";
            // Index 7 ties this swatch to the eighth entry of option_color_uniq; the same index
            // picks its id below.
            market.selectedColorOption = (String) market.option_color_uniq.get(7);
            market.color8l.setBackgroundResource(R.drawable.colorlayout_select);
            // With fewer than two attributes, color is the only choice, so the color's id from
            // id_color_uniq fixes idSelectedMahsool and the price can be shown at once.
            if(market.attributes_length < 2) {
                market.idSelectedMahsool = (Integer) market.id_color_uniq.get(7);
                market.showpriceLAyoutAndBYEButton();
            }
            else if (market.option_image_size > 0) {
                // Image options already added, separated by spaces
                String counter_check_image = "";
                // The image row is shown only if it was GONE; a row that is already VISIBLE or
                // INVISIBLE is left in its current state.
                if (market.imagelayout.getVisibility() == View.GONE) {
                    market.visibleViews(market.imagelayout);
                }

                market.mLayout.setEnabled(true);
                // ANCHORED stops the panel at its anchor point for the thumbnails; the text path
                // below uses EXPANDED instead.
                market.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);

                // Keeps rows of the parallel _orig lists whose color text is the selected
                // color. Every _orig list read here needs at least counterselect entries. A longer
                // color name that contains this one does not match.
                for(int i = 0; i < counterselect; ++i) {
                    if (((String) market.option_color_orig.get(i)).equals(market.option_color_uniq.get(7))) {
                        market.value_image_selected_orig.add("" + (String) market.value_image_orig.get(i));
                        market.option_image_selected_orig.add("" + (String) market.option_image_orig.get(i));
                        market.id_image_selected_orig.add(market.id_image_orig.get(i));
                        market.name_image_selected_orig.add("" + (String) market.name_image_orig.get(i));
                        // A row goes into the uniq lists only if its option is not yet in
                        // option_image_selected_uniq. Example: after "A" and "B" a later "B" is
                        // skipped. The length test lets the first row through while
                        // counter_check_image is empty.
                        if (counter_check_image.length() <= 0 || !market.option_image_selected_uniq.contains("" + (String) market.option_image_orig.get(i))) {
                            counter_check_image = counter_check_image + (String) market.option_image_orig.get(i) + " ";
                            market.value_image_selected_uniq.add("" + (String) market.value_image_orig.get(i));
                            market.option_image_selected_uniq.add("" + (String) market.option_image_orig.get(i));
                            market.id_image_selected_uniq.add(market.id_image_orig.get(i));
                            market.name_image_selected_uniq.add("" + (String) market.name_image_orig.get(i));
                        }
                    }
                }

                // All eight slots are hidden first so that slots left over from a color with more
                // images disappear. For example, after a color with five images, a color with two
                // shows only image1l and image2l.
                market.hidenViews(market.image1l);
                market.hidenViews(market.image2l);
                market.hidenViews(market.image3l);
                market.hidenViews(market.image4l);
                market.hidenViews(market.image5l);
                market.hidenViews(market.image6l);
                market.hidenViews(market.image7l);
                market.hidenViews(market.image8l);

                // Entry i of option_image_selected_uniq goes to slot i+1 (image1l for 0, up to
                // image8l for 7); entries from index 8 on get no view. The image listeners rely on
                // this mapping when they read index k-1 for slot k.
                for(int i = 0; i < market.option_image_selected_uniq.size(); ++i) {
                    String photo_url;
                    RequestOptions option_glide;
                    if (i < 1) {
                        market.visibleViews(market.image1l);
                        photo_url = "" + (String) market.value_image_selected_uniq.get(i);
                        // The placeholder shows while Glide loads photo_url, and the error
                        // drawable shows if loading fails; from slot 4 on, the error drawable is
                        // booked_circle instead.
                        option_glide = (new RequestOptions()).placeholder(R.drawable.no_pic_onliner).error(R.drawable.no_pic_onliner);
                        // Glide loads asynchronously, so the thumbnail may appear after onClick
                        // has returned.
                        Glide.with(General.context).load(photo_url).apply(option_glide).into(market.image1l);
                    } else if (i < 2) {
                        market.visibleViews(market.image2l);
                        photo_url = "" + (String) market.value_image_selected_uniq.get(i);
                        option_glide = (new RequestOptions()).placeholder(R.drawable.no_pic_onliner).error(R.drawable.no_pic_onliner);
                        Glide.with(General.context).load(photo_url).apply(option_glide).into(market.image2l);
                    } else if (i < 3) {
                        market.visibleViews(market.image3l);
                        photo_url = "" + (String) market.value_image_selected_uniq.get(i);
                        option_glide = (new RequestOptions()).placeholder(R.drawable.no_pic_onliner).error(R.drawable.no_pic_onliner);
                        Glide.with(General.context).load(photo_url).apply(option_glide).into(market.image3l);
                    } else if (i < 4) {
                        market.visibleViews(market.image4l);
                        photo_url = "" + (String) market.value_image_selected_uniq.get(i);
                        option_glide = (new RequestOptions()).placeholder(R.drawable.no_pic_onliner).error(R.drawable.booked_circle);
                        Glide.with(General.context).load(photo_url).apply(option_glide).into(market.image4l);
                    } else if (i < 5) {
                        market.visibleViews(market.image5l);
                        photo_url = "" + (String) market.value_image_selected_uniq.get(i);
                        option_glide = (new RequestOptions()).placeholder(R.drawable.no_pic_onliner).error(R.drawable.booked_circle);
                        Glide.with(General.context).load(photo_url).apply(option_glide).into(market.image5l);
                    } else if (i < 6) {
                        market.visibleViews(market.image6l);
                        photo_url = "" + (String) market.value_image_selected_uniq.get(i);
                        option_glide = (new RequestOptions()).placeholder(R.drawable.no_pic_onliner).error(R.drawable.booked_circle);
                        Glide.with(General.context).load(photo_url).apply(option_glide).into(market.image6l);
                    } else if (i < 7) {
                        market.visibleViews(market.image7l);
                        photo_url = "" + (String) market.value_image_selected_uniq.get(i);
                        option_glide = (new RequestOptions()).placeholder(R.drawable.no_pic_onliner).error(R.drawable.booked_circle);
                        Glide.with(General.context).load(photo_url).apply(option_glide).into(market.image7l);
                    } else if (i < 8) {
                        market.visibleViews(market.image8l);
                        photo_url = "" + (String) market.value_image_selected_uniq.get(i);
                        option_glide = (new RequestOptions()).placeholder(R.drawable.no_pic_onliner).error(R.drawable.booked_circle);
                        Glide.with(General.context).load(photo_url).apply(option_glide).into(market.image8l);
                    }
                }
            } else if(market.option_text1_size > 0) {
                // Text options already added, separated by spaces
                String counter_check_text = "";
                // The text path runs only when there are no image options but text1 options exist;
                // the panel is then expanded fully for the spinner.
                if (market.text1layout.getVisibility() == View.GONE) {
                    market.visibleViews(market.text1layout);
                }

                market.mLayout.setEnabled(true);
                market.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                // Same color filter as the image path, but here the rows of this color fill the
                // text1 lists.
                for(int i = 0; i < counterselect; ++i) {
                    if (((String) market.option_color_orig.get(i)).equals(market.option_color_uniq.get(7))) {
                        market.value_text1_selected_orig.add("" + (String) market.value_text1_orig.get(i));
                        market.option_text1_selected_orig.add("" + (String) market.option_text1_orig.get(i));
                        market.id_text1_selected_orig.add(market.id_text1_orig.get(i));
                        market.name_text1_selected_orig.add("" + (String) market.name_text1_orig.get(i));
                        // iid_text1_selected_orig keeps the row index i itself, so each selected
                        // text row can be traced back to its place in the _orig lists.
                        market.iid_text1_selected_orig.add(i);
                        // Deduplication by option text: rows "S", "M", "S" of this color give "S",
                        // "M" in the uniq lists, while all three stay in the selected_orig lists.
                        if (counter_check_text.length() <= 0 || !market.option_text1_selected_uniq.contains("" + (String) market.option_text1_orig.get(i))) {
                            counter_check_text = counter_check_text + (String) market.option_text1_orig.get(i) + " ";
                            market.value_text1_selected_uniq.add("" + (String) market.value_text1_orig.get(i));
                            market.option_text1_selected_uniq.add("" + (String) market.option_text1_orig.get(i));
                            market.id_text1_selected_uniq.add(market.id_text1_orig.get(i));
                            market.name_text1_selected_uniq.add("" + (String) market.name_text1_orig.get(i));
                        }
                    }
                }

                // If no row of this color has a text option, a custom toast is shown and the text
                // row is hidden instead.
                if(market.option_text1_selected_uniq.size()>0) {
                    market.visibleViews(market.text1layout);
                }
                else {
                    market.showToastCustom("گزینه دیگری برای این محصول ثبت نیست", "");
                    market.hidenViews(market.text1layout);
                }

                // The spinner is built from option_text1_selected_uniq even when that list is
                // empty.
                market.initSpinnerCustom(market.option_text1_selected_uniq, R.id.spinner1, market.spin1er);
            }
            else {
                // Two or more attributes but neither image nor text options: there is nothing more
                // to choose, so the price and buy button are shown.
                market.showpriceLAyoutAndBYEButton();
            }
        }

    }
}
