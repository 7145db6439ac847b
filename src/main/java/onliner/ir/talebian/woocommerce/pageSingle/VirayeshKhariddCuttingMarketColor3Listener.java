/*
 * Handles taps on the third color swatch of a product-variant picker, toggling that color on or
 * off in the shared state of the VirayeshKhariddCuttingMarket screen. A second tap on the already
 * chosen color collapses the sliding panel and clears every selection. A first tap marks index 2
 * of the unique color list as chosen. If color is the only attribute, it sets the product id and
 * shows the buy controls. Otherwise it filters the parallel *_orig row lists down to rows of this
 * color, de-duplicates them, and shows either up to eight image choices or a text1 spinner in the
 * expanded panel.
 */
package onliner.ir.talebian.woocommerce.pageSingle;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import onliner.ir.talebian.woocommerce.General;
import onliner.ir.talebian.woocommerce.R;

// Click handler for the third color option
class VirayeshKhariddCuttingMarketColor3Listener implements View.OnClickListener
{
    /**
     * The screen whose fields and helper methods this handler reads and mutates. It is set once in
     * the constructor, and every step of onClick goes through it.
     */
    final VirayeshKhariddCuttingMarket market;

    /**
     * The result depends only on market.selectedColorLayout at tap time. A match toggles off, and
     * anything else rebuilds the second-level options for this color from scratch.
     */
    public void onClick(View view)
    {
        // The buy controls are hidden first in both branches, so they only reappear when the
        // select branch reaches a final choice.
        market.hidenpriceLAyoutAndBYEButton();
        // selectedColorLayout holds the tag of the current color. With "color3l" already stored,
        // this tap counts as a deselect.
        if(market.selectedColorLayout.contains("color3l"))
        {  // already selected: collapse the sheet and reset

            market.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            market.setUnsellectAllColor();
            market.setUnsellect_AllImageSelected();
            market.setUnsellect_AllText1Selected();

            // Only the deselect path hides imagelayout. The select path below leaves it alone and
            // makes it visible again when image options exist.
            market.hidenViews(market.imagelayout);
            market.setUnsellectAllImage();

            market.hidenViews(market.text1layout);
            market.hidenViews(market.text2layout);
            market.hidenViews(market.text3layout);
            market.setUnsellectAlltext1();

        }
        else
        {

            // If option_color_orig is null, the resulting NullPointerException is caught and the
            // length stays 0. Both collection loops then run zero times and only empty results are
            // shown.
            int option_color_orig_length=0;
            try {
                option_color_orig_length=market.option_color_orig.size();
            }
            catch (Exception e)
            {
                option_color_orig_length=0;

            }

            // Clearing all colors and earlier sub-selections before marking this one keeps a
            // single swatch highlighted. It also keeps stale text choices from an earlier color
            // from surviving.
            market.setUnsellectAllColor();
            market.setUnsellect_AllImageSelected();
            market.setUnsellect_AllText1Selected();
            market.hidenViews(market.text1layout);
            market.hidenViews(market.text2layout);
            market.hidenViews(market.text3layout);
            market.setUnsellectAlltext1();

            market.mLayout.setEnabled(true);


            // Index 2 ties this handler to the third unique color, so option_color_uniq must hold
            // at least three entries or get(2) throws. The tag string must equal the one tested at
            // the top for the toggle to work.
            market.selectedColorLayout = "color3l";
            market.selectedColorOption = market.option_color_uniq.get(2);
            market.color3l.setBackgroundResource(R.drawable.colorlayout_select);




            // When fewer than two attributes exist, the color alone identifies the variant. The id
            // comes from id_color_uniq at the same index 2 as the option, so both unique lists
            // must stay aligned.
            if(market.attributes_length<2) // no further property to choose
            {
                market.idSelectedMahsool=market.id_color_uniq.get(2);
                market.showpriceLAyoutAndBYEButton();//order button
            }
            else
            {
                // Image options are checked before text1 options, so on each tap only one
                // second-level kind is built, never both.
                if(market.option_image_size>0)
                {
                    if(market.imagelayout.getVisibility()==View.GONE)
                        market.visibleViews(market.imagelayout);//imagelayout



                    market.mLayout.setEnabled(true);
                    market.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);//expanded state
                    String uniqueString="";
                    // A row belongs to this color when its color string is the chosen value,
                    // and every such row is collected.
                    for(int i=0;i<option_color_orig_length;i++)
                    {
                        // Row i in option_color_orig lines up with row i in every *_image_orig
                        // list. The comparison uses equals, so the stored color text must match
                        // exactly, including case and spacing.
                        if (market.option_color_orig.get(i).equals(market.option_color_uniq.get(2)))
                        {
                            // Every matching row goes into the *_selected_orig lists, duplicates
                            // included. With rows [red S, blue S, red M, red M] and red chosen,
                            // the result is S, M, M here but only S, M in the unique lists.
                            market.value_image_selected_orig.add(""+market.value_image_orig.get(i));
                            market.option_image_selected_orig.add(""+market.option_image_orig.get(i));
                            market.id_image_selected_orig.add(market.id_image_orig.get(i));
                            market.name_image_selected_orig.add(""+market.name_image_orig.get(i));
                            // keep each option only once in the unique lists

                            String temp ="";
                            try
                            {
                                // If the get throws, temp stays "", and that value is what the
                                // later contains test checks.
                                temp=market.option_image_orig.get(i);
                            }
                            catch (Exception e){}

                            // True until a value has been added. After "S" and "M" a later "M"
                            // is skipped, as it is already in the unique list. The four *_uniq
                            // lists stay aligned the same way.
                            if(!(uniqueString.length()>0))
                            {
                                // uniqueString only acts as an "anything added yet" flag. The
                                // duplicate check itself uses option_image_selected_uniq.contains,
                                // and each of the four uniq lists gets exactly one add per
                                // accepted row.
                                uniqueString+=  market.option_image_orig.get(i) +" ";
                                market.value_image_selected_uniq.add(""+market.value_image_orig.get(i));
                                market.option_image_selected_uniq.add(""+market.option_image_orig.get(i));
                                market.id_image_selected_uniq.add(market.id_image_orig.get(i));
                                market.name_image_selected_uniq.add(""+market.name_image_orig.get(i));
                            }
                            else if(!(market.option_image_selected_uniq.contains(""+temp)))
                            {
                                uniqueString+=  temp +" ";
                                market.value_image_selected_uniq.add(""+market.value_image_orig.get(i));
                                market.option_image_selected_uniq.add(""+market.option_image_orig.get(i));
                                market.id_image_selected_uniq.add(market.id_image_orig.get(i));
                                market.name_image_selected_uniq.add(""+market.name_image_orig.get(i));
                            }


                        }
                    }
                    //vizibling Images
                    market.hidenViews(market.image1l);
                    market.hidenViews(market.image2l);
                    market.hidenViews(market.image3l);
                    market.hidenViews(market.image4l);
                    market.hidenViews(market.image5l);
                    market.hidenViews(market.image6l);
                    market.hidenViews(market.image7l);
                    market.hidenViews(market.image8l);

                    // The eight slots were all hidden just above, so after this loop only the
                    // first min(n, 8) show. Unique entry i fills slot i+1, and entries from the
                    // ninth on get no slot; with three options, image1l to image3l load and
                    // image4l to image8l stay hidden.
                    for (int i=0;i<market.option_image_selected_uniq.size();i++)
                    {
                        if(i<1)
                        {
                            market.visibleViews(market.image1l);
                            // The URL is taken from value_image_selected_uniq at the same index as
                            // the option, which relies on the aligned adds above. The ""+
                            // concatenation turns a null value into the text "null".
                            String stringUrl=market.value_image_selected_uniq.get(i)+"";
                            RequestOptions requestOptions = new RequestOptions()
                                    .placeholder(R.drawable.no_pic_onliner)
                                    .error(R.drawable.no_pic_onliner);
                            // Glide loads asynchronously with the application-wide
                            // General.context. The placeholder shows until the image arrives, and
                            // the error drawable shows if loading fails.
                            Glide.with(General.context).load(stringUrl).apply(requestOptions).into(market.image1l);
                        }
                        else if(i<2)
                        {
                            market.visibleViews(market.image2l);
                            String stringUrl=market.value_image_selected_uniq.get(i)+"";
                            RequestOptions requestOptions = new RequestOptions()
                                    .placeholder(R.drawable.no_pic_onliner)
                                    .error(R.drawable.no_pic_onliner);
                            Glide.with(General.context).load(stringUrl).apply(requestOptions).into(market.image2l);
                        }
                        else if(i<3)
                        {
                            market.visibleViews(market.image3l);
                            String stringUrl=market.value_image_selected_uniq.get(i)+"";
                            RequestOptions requestOptions = new RequestOptions()
                                    .placeholder(R.drawable.no_pic_onliner)
                                    .error(R.drawable.no_pic_onliner);
                            Glide.with(General.context).load(stringUrl).apply(requestOptions).into(market.image3l);
                        }
                        else if(i<4)
                        {
                            market.visibleViews(market.image4l);
                            String stringUrl=market.value_image_selected_uniq.get(i)+"";
                            RequestOptions requestOptions = new RequestOptions()
                                    .placeholder(R.drawable.no_pic_onliner)
                                    .error(R.drawable.booked_circle);
                            Glide.with(General.context).load(stringUrl).apply(requestOptions).into(market.image4l);
                        }
                        else if(i<5)
                        {
                            market.visibleViews(market.image5l);
                            String stringUrl=market.value_image_selected_uniq.get(i)+"";
                            RequestOptions requestOptions = new RequestOptions()
                                    .placeholder(R.drawable.no_pic_onliner)
                                    .error(R.drawable.booked_circle);
                            Glide.with(General.context).load(stringUrl).apply(requestOptions).into(market.image5l);
                        }
                        else if(i<6)
                        {
                            market.visibleViews(market.image6l);
                            String stringUrl=market.value_image_selected_uniq.get(i)+"";
                            RequestOptions requestOptions = new RequestOptions()
                                    .placeholder(R.drawable.no_pic_onliner)
                                    .error(R.drawable.booked_circle);
                            Glide.with(General.context).load(stringUrl).apply(requestOptions).into(market.image6l);
                        }
                        else if(i<7)
                        {
                            market.visibleViews(market.image7l);
                            String stringUrl=market.value_image_selected_uniq.get(i)+"";
                            RequestOptions requestOptions = new RequestOptions()
                                    .placeholder(R.drawable.no_pic_onliner)
                                    .error(R.drawable.booked_circle);
                            Glide.with(General.context).load(stringUrl).apply(requestOptions).into(market.image7l);
                        }
                        else if(i<8)
                        {
                            market.visibleViews(market.image8l);
                            String stringUrl=market.value_image_selected_uniq.get(i)+"";
                            RequestOptions requestOptions = new RequestOptions()
                                    .placeholder(R.drawable.no_pic_onliner)
                                    .error(R.drawable.booked_circle);
                            Glide.with(General.context).load(stringUrl).apply(requestOptions).into(market.image8l);
                        }

                    }

                }
                else if(market.option_text1_size>0)
                {
                    // Text1 is used only when there are no image options. It follows the same
                    // filter-and-dedupe flow but ends in a spinner instead of image slots.
                    if(market.text1layout.getVisibility()==View.GONE)
                        market.visibleViews(market.text1layout);//text1level


                    market.mLayout.setEnabled(true);
                    market.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);//expanded state

                    String uniqueString="";

                    for(int i=0;i<option_color_orig_length;i++)
                    {
                        if (market.option_color_orig.get(i).equals(market.option_color_uniq.get(2)))
                        {
                            market.value_text1_selected_orig.add(""+market.value_text1_orig.get(i));
                            market.option_text1_selected_orig.add(""+market.option_text1_orig.get(i));
                            market.id_text1_selected_orig.add(market.id_text1_orig.get(i));
                            market.name_text1_selected_orig.add(""+market.name_text1_orig.get(i));
                            // Only the text path records the original row index i of each match,
                            // next to the copied values. For example, matches at rows 0, 2 and 3
                            // store 0, 2, 3.
                            market.iid_text1_selected_orig.add(i);
                            // keep each option only once in the unique lists

                            String temp ="";
                            try
                            {
                                temp=market.option_text1_orig.get(i);
                            }
                            catch (Exception e){}
                            if(!(uniqueString.length()>0))
                            {
                                uniqueString+= market.option_text1_orig.get(i) +" ";
                                market.value_text1_selected_uniq.add(""+market.value_text1_orig.get(i));
                                market.option_text1_selected_uniq.add(""+market.option_text1_orig.get(i));
                                market.id_text1_selected_uniq.add(market.id_text1_orig.get(i));
                                market.name_text1_selected_uniq.add(""+market.name_text1_orig.get(i));
                            }else if(!(market.option_text1_selected_uniq.contains(""+temp)))
                            {
                                uniqueString+=  temp +" ";
                                market.value_text1_selected_uniq.add(""+market.value_text1_orig.get(i));
                                market.option_text1_selected_uniq.add(""+market.option_text1_orig.get(i));
                                market.id_text1_selected_uniq.add(market.id_text1_orig.get(i));
                                market.name_text1_selected_uniq.add(""+market.name_text1_orig.get(i));
                            }

                        }
                    }
                    // An empty unique list means no row carried this color. A toast is shown and
                    // text1layout is hidden again, even though it was made visible just above.
                    if(market.option_text1_selected_uniq.size()>0)
                    {
                        market.visibleViews(market.text1layout);
                    }else
                    {
                        market.showToastCustom("\u06af\u0632\u06cc\u0646\u0647 \u062f\u06cc\u06af\u0631\u06cc \u0628\u0631\u0627\u06cc \u0627\u06cc\u0646 \u0645\u062d\u0635\u0648\u0644 \u062b\u0628\u062a \u0646\u06cc\u0633\u062a","");
                        market.hidenViews(market.text1layout);
                    }
                    // The spinner is built from the unique options in first-seen order, and it is
                    // built even when that list is empty.
                    market.initSpinnerCustom(market.option_text1_selected_uniq,R.id.spinner1,market.spin1er);

                }
                else
                {
                    // With no image or text1 options, the buy controls are shown directly once a
                    // color is chosen.
                    market.showpriceLAyoutAndBYEButton();//order button
                }
            }


        }

    }

    /**
     * The handler keeps a reference to the screen, so every change it makes goes to that one
     * shared instance.
     */
    VirayeshKhariddCuttingMarketColor3Listener(VirayeshKhariddCuttingMarket virayeshkhariddcuttingmarket)
    {
        market = virayeshkhariddcuttingmarket;
    }
}
