/*
 * Handles a tap on the fifth colour swatch of a product variant picker, working only through
 * fields and helpers of the VirayeshKhariddCuttingMarket instance it holds. A tap on a swatch that
 * is already selected collapses the sliding panel, calls the market's deselect helpers and hides
 * the image and text layouts. Any other tap resets the lower choices, records the fifth unique
 * colour as chosen and picks the next step from the attribute count. With fewer than two
 * attributes, the colour alone sets the product id and the price and buy controls appear.
 * Otherwise the rows sharing this colour feed either up to eight image slots or a text spinner,
 * and with neither the price controls show directly.
 */
package onliner.ir.talebian.woocommerce.pageSingle;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import onliner.ir.talebian.woocommerce.General;
import onliner.ir.talebian.woocommerce.R;

/**
 * Every index this listener reads directly is 4, the fifth entry of the unique colour lists, so
 * option_color_uniq and id_color_uniq need at least five entries when a new selection is made.
 */
class VirayeshKhariddCuttingMarketColor5Listener implements View.OnClickListener
{
    /**
     * This listener holds no lists or views of its own; it reads the market's lists and views and
     * appends to its lists.
     */
    final VirayeshKhariddCuttingMarket market;
    
    VirayeshKhariddCuttingMarketColor5Listener(final VirayeshKhariddCuttingMarket market) {
        
        super();
        this.market = market;
    }
    
    @Override
    public void onClick(final View v) {
        // Price and buy controls are hidden first on both paths, so they come back only through a
        // branch that calls showpriceLAyoutAndBYEButton.
        market.hidenpriceLAyoutAndBYEButton();
        // This is a substring test: any selectedColorLayout value containing color5l counts as
        // this swatch being selected, so a second tap acts as a deselect toggle.
        if (market.selectedColorLayout.contains("color5l")) {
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
        }
        else {
            // The count stays 0 if reading option_color_orig throws, for example when it is null,
            // and then both filtering loops below add nothing.
            int colorCount = 0;
            try {
                colorCount = market.option_color_orig.size();
            }
            catch (Exception ex) {}
            // Unlike the toggle-off path, this path neither hides imagelayout nor collapses the
            // panel; the branches below expand or show what they need.
            market.setUnsellectAllColor();
            market.setUnsellect_AllImageSelected();
            market.setUnsellect_AllText1Selected();
            market.hidenViews(market.text1layout);
            market.hidenViews(market.text2layout);
            market.hidenViews(market.text3layout);
            market.setUnsellectAlltext1();
            market.mLayout.setEnabled(true);
            market.selectedColorLayout = "color5l";
            // The colour text here and the product id below are taken by position 4, so the uniq
            // lists must keep the same order as the swatches on screen.
            market.selectedColorOption = (String)market.option_color_uniq.get(4);
            market.color5l.setBackgroundResource(R.drawable.colorlayout_select);
            // A single attribute means the colour identifies the variant outright, so no image or
            // text step is offered.
            if (market.attributes_length < 2) {
                market.idSelectedMahsool = (Integer)market.id_color_uniq.get(4);
                market.showpriceLAyoutAndBYEButton();
            }
            else if (market.option_image_size > 0) {
                // Image options take precedence: the text branch runs only when option_image_size
                // is not positive.
                if (market.imagelayout.getVisibility() == View.GONE) {
                    market.visibleViews(market.imagelayout);
                }
                market.mLayout.setEnabled(true);
                market.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                // Collect image options belonging to the chosen color; the "uniq" lists skip repeated options
                String addedImages = "";
                // The image lists are indexed by the same row i as option_color_orig, so they must
                // hold at least colorCount aligned entries. For example, with colours [red, blue,
                // red], fifth unique colour red and image options [A, B, A], rows 0 and 2 go into
                // every image *_selected_orig list, but only row 0 reaches the *_selected_uniq
                // lists.
                for (int i = 0; i < colorCount; ++i) {
                    // A row matches when its colour option is the chosen colour text; a longer
                    // name that contains it does not match.
                    if (((String)market.option_color_orig.get(i)).equals(market.option_color_uniq.get(4))) {
                        market.value_image_selected_orig.add(market.value_image_orig.get(i) + "");
                        market.option_image_selected_orig.add(market.option_image_orig.get(i) + "");
                        market.id_image_selected_orig.add(market.id_image_orig.get(i));
                        market.name_image_selected_orig.add(market.name_image_orig.get(i) + "");
                        // Dedupe asks the uniq list for the options already taken. The first
                        // match always gets in because the space-joined record is still empty.
                        if (addedImages.length() <= 0 || !market.option_image_selected_uniq.contains(market.option_image_orig.get(i) + "")) {
                            addedImages = addedImages + market.option_image_orig.get(i) + " ";
                            market.value_image_selected_uniq.add(market.value_image_orig.get(i) + "");
                            market.option_image_selected_uniq.add(market.option_image_orig.get(i) + "");
                            market.id_image_selected_uniq.add(market.id_image_orig.get(i));
                            market.name_image_selected_uniq.add(market.name_image_orig.get(i) + "");
                        }
                    }
                }
                // All eight slots are hidden first so that slots left over from a colour with more
                // images disappear; the loop then reopens one slot per unique image.
                market.hidenViews(market.image1l);
                market.hidenViews(market.image2l);
                market.hidenViews(market.image3l);
                market.hidenViews(market.image4l);
                market.hidenViews(market.image5l);
                market.hidenViews(market.image6l);
                market.hidenViews(market.image7l);
                market.hidenViews(market.image8l);
                // The slot follows the position in the uniq list: entry 0 goes to image1l, entry 1
                // to image2l, and so on up to entry 7 in image8l.
                for (int i = 0; i < market.option_image_selected_uniq.size(); ++i) {
                    // Each load shows no_pic_onliner while it runs; slots 1 to 3 also show it on
                    // failure, while slots 4 to 8 show booked_circle instead.
                    if (i < 1) {
                        market.visibleViews(market.image1l);
                        String imageUrl = "" + market.value_image_selected_uniq.get(i);
                        Glide.with(General.context).load(imageUrl).apply(((RequestOptions)new RequestOptions().placeholder(R.drawable.no_pic_onliner)).error(R.drawable.no_pic_onliner)).into(market.image1l);
                    }
                    else if (i < 2) {
                        market.visibleViews(market.image2l);
                        String imageUrl = "" + market.value_image_selected_uniq.get(i);
                        Glide.with(General.context).load(imageUrl).apply(((RequestOptions)new RequestOptions().placeholder(R.drawable.no_pic_onliner)).error(R.drawable.no_pic_onliner)).into(market.image2l);
                    }
                    else if (i < 3) {
                        market.visibleViews(market.image3l);
                        String imageUrl = "" + market.value_image_selected_uniq.get(i);
                        Glide.with(General.context).load(imageUrl).apply(((RequestOptions)new RequestOptions().placeholder(R.drawable.no_pic_onliner)).error(R.drawable.no_pic_onliner)).into(market.image3l);
                    }
                    else if (i < 4) {
                        market.visibleViews(market.image4l);
                        String imageUrl = "" + market.value_image_selected_uniq.get(i);
                        Glide.with(General.context).load(imageUrl).apply(((RequestOptions)new RequestOptions().placeholder(R.drawable.no_pic_onliner)).error(R.drawable.booked_circle)).into(market.image4l);
                    }
                    else if (i < 5) {
                        market.visibleViews(market.image5l);
                        String imageUrl = "" + market.value_image_selected_uniq.get(i);
                        Glide.with(General.context).load(imageUrl).apply(((RequestOptions)new RequestOptions().placeholder(R.drawable.no_pic_onliner)).error(R.drawable.booked_circle)).into(market.image5l);
                    }
                    else if (i < 6) {
                        market.visibleViews(market.image6l);
                        String imageUrl = "" + market.value_image_selected_uniq.get(i);
                        Glide.with(General.context).load(imageUrl).apply(((RequestOptions)new RequestOptions().placeholder(R.drawable.no_pic_onliner)).error(R.drawable.booked_circle)).into(market.image6l);
                    }
                    else if (i < 7) {
                        market.visibleViews(market.image7l);
                        String imageUrl = "" + market.value_image_selected_uniq.get(i);
                        Glide.with(General.context).load(imageUrl).apply(((RequestOptions)new RequestOptions().placeholder(R.drawable.no_pic_onliner)).error(R.drawable.booked_circle)).into(market.image7l);
                    }
                    else {
                        // Unique images past the eighth have no slot, so they are skipped and
                        // never shown.
                        if (i >= 8) {
                            continue;
                        }
                        market.visibleViews(market.image8l);
                        String imageUrl = "" + market.value_image_selected_uniq.get(i);
                        Glide.with(General.context).load(imageUrl).apply(((RequestOptions)new RequestOptions().placeholder(R.drawable.no_pic_onliner)).error(R.drawable.booked_circle)).into(market.image8l);
                    }
                }
            }
            else if (market.option_text1_size > 0) {
                // This branch follows the same flow as the image branch, but its filtered options
                // fill the first text spinner instead of image slots.
                if (market.text1layout.getVisibility() == View.GONE) {
                    market.visibleViews(market.text1layout);
                }
                market.mLayout.setEnabled(true);
                market.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                // Collect text options belonging to the chosen color; the "uniq" lists skip repeated options
                String addedOptions = "";
                for (int i = 0; i < colorCount; ++i) {
                    // Matching is exact string equality with the chosen colour, as in the image
                    // loop.
                    if (((String)market.option_color_orig.get(i)).equals(market.option_color_uniq.get(4))) {
                        market.value_text1_selected_orig.add(market.value_text1_orig.get(i) + "");
                        market.option_text1_selected_orig.add(market.option_text1_orig.get(i) + "");
                        market.id_text1_selected_orig.add(market.id_text1_orig.get(i));
                        market.name_text1_selected_orig.add(market.name_text1_orig.get(i) + "");
                        // The source row index i is kept as well, which the image branch does not
                        // record.
                        market.iid_text1_selected_orig.add(i);
                        // The first match is always taken; a later row is taken only if its option
                        // text is not yet in option_text1_selected_uniq.
                        if (addedOptions.length() <= 0 || !market.option_text1_selected_uniq.contains(market.option_text1_orig.get(i) + "")) {
                            addedOptions = addedOptions + market.option_text1_orig.get(i) + " ";
                            market.value_text1_selected_uniq.add(market.value_text1_orig.get(i) + "");
                            market.option_text1_selected_uniq.add(market.option_text1_orig.get(i) + "");
                            market.id_text1_selected_uniq.add(market.id_text1_orig.get(i));
                            market.name_text1_selected_uniq.add(market.name_text1_orig.get(i) + "");
                        }
                    }
                }
                // An empty uniq list means no row with this colour carried a text option, so a
                // toast is shown and the text layout is hidden again.
                if (market.option_text1_selected_uniq.size() > 0) {
                    market.visibleViews(market.text1layout);
                }
                else {
                    market.showToastCustom("گزینه دیگری برای این محصول ثبت نیست", "");
                    market.hidenViews(market.text1layout);
                }
                // The spinner is initialised even when the list is empty, with spinner1 and
                // spin1er as its target.
                market.initSpinnerCustom(market.option_text1_selected_uniq, R.id.spinner1, market.spin1er);
            }
            else {
                // With several attributes but neither image nor text options, the colour is
                // treated as the final choice, although idSelectedMahsool is not assigned on this
                // path.
                market.showpriceLAyoutAndBYEButton();
            }
        }
    }
}
