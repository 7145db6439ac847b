/*
 * Handles taps on the fourth color swatch, toggling that color in the shared state of the
 * VirayeshKhariddCuttingMarket screen. Tapping the current color collapses the sliding panel and
 * resets every selection. Tapping it fresh records index 3 of the unique color list as chosen. It
 * then either offers purchase at once, when color is the only attribute, or gathers the parallel
 * *_orig rows for this color. Those rows are de-duplicated into *_uniq lists, which fill up to
 * eight image slots or the text1 spinner inside the expanded panel.
 */
package onliner.ir.talebian.woocommerce.pageSingle;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import onliner.ir.talebian.woocommerce.General;
import onliner.ir.talebian.woocommerce.R;

// Click handler for the fourth color option
class VirayeshKhariddCuttingMarketColor4Listener implements View.OnClickListener
{
    /**
     * The screen instance shared with the constructor. All lists, views and helpers used in
     * onClick belong to it.
     */
    final VirayeshKhariddCuttingMarket market;

    /**
     * The branch taken depends on whether selectedColorLayout already names this swatch. Because
     * of that, repeated taps alternate between selecting and clearing.
     */
    public void onClick(View view)
    {

        // The purchase controls are hidden up front. Only the paths that end in a complete choice
        // show them again.
        market.hidenpriceLAyoutAndBYEButton();
        // The stored tag "color4l" marks this swatch as current. Finding it means the user is
        // deselecting.
        if(market.selectedColorLayout.contains("color4l"))
        {  // already selected: collapse the sheet and reset

            market.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            market.setUnsellectAllColor();
            market.setUnsellect_AllImageSelected();
            market.setUnsellect_AllText1Selected();

            // The image area is hidden only when deselecting. Selecting leaves its visibility as
            // it was and shows it again if images exist.
            market.hidenViews(market.imagelayout);
            market.setUnsellectAllImage();

            market.hidenViews(market.text1layout);
            market.hidenViews(market.text2layout);
            market.hidenViews(market.text3layout);
            market.setUnsellectAlltext1();

        }
        else
        {

            // A null option_color_orig makes size() throw, the exception is caught, and the count
            // falls back to 0. Neither row loop then runs, leaving only empty lists.
            int option_color_orig_length=0;
            try {
                option_color_orig_length=market.option_color_orig.size();
            }
            catch (Exception e)
            {
                option_color_orig_length=0;

            }

            // The reset runs before the new highlight, so at most one swatch looks selected. It
            // also drops sub-choices tied to the previous color.
            market.setUnsellectAllColor();
            market.setUnsellect_AllImageSelected();
            market.setUnsellect_AllText1Selected();
            market.hidenViews(market.text1layout);
            market.hidenViews(market.text2layout);
            market.hidenViews(market.text3layout);
            market.setUnsellectAlltext1();

            market.mLayout.setEnabled(true);


            // Index 3 means the fourth unique color, so option_color_uniq needs at least four
            // entries or get(3) throws. The tag must match the string in the top check.
            market.selectedColorLayout = "color4l";
            market.selectedColorOption = market.option_color_uniq.get(3);
            market.color4l.setBackgroundResource(R.drawable.colorlayout_select);



            // Below two attributes, color settles the variant. The product id is read at the same
            // index 3 from id_color_uniq, so it must line up with option_color_uniq.
            if(market.attributes_length<2) // no further property to choose
            {
                market.idSelectedMahsool=market.id_color_uniq.get(3);
                market.showpriceLAyoutAndBYEButton();//order button
            }
            else
            {
                // Images win over text1. A product with both kinds only gets the image choices on
                // this tap.
                if(market.option_image_size>0)
                {
                    if(market.imagelayout.getVisibility()==View.GONE)
                        market.visibleViews(market.imagelayout);//imagelayout



                    market.mLayout.setEnabled(true);
                    market.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);//expanded state
                    String uniqueString="";
                    // Exact match: a row is collected when its color string is the chosen
                    // value.
                    for(int i=0;i<option_color_orig_length;i++)
                    {
                        // Row i of option_color_orig lines up with row i of the image lists.
                        // equals needs an exact text match, so for example "Red" and "red" do not
                        // match.
                        if (market.option_color_orig.get(i).equals(market.option_color_uniq.get(3)))
                        {
                            // All matching rows are copied, repeats included. For rows [blue L,
                            // green L, blue L] with blue chosen, the orig lists get L, L and the
                            // unique lists get just L.
                            market.value_image_selected_orig.add(""+market.value_image_orig.get(i));
                            market.option_image_selected_orig.add(""+market.option_image_orig.get(i));
                            market.id_image_selected_orig.add(market.id_image_orig.get(i));
                            market.name_image_selected_orig.add(""+market.name_image_orig.get(i));
                            // keep each option only once in the unique lists

                            String temp ="";
                            try
                            {
                                // A failed get leaves temp as "", and that value is then tested
                                // for presence.
                                temp=market.option_image_orig.get(i);
                            }
                            catch (Exception e){}

                            // The first match is always added. Later ones are added only if absent
                            // from the unique list; for example, after "S" and "M" another "M" is
                            // rejected.
                            if(!(uniqueString.length()>0))
                            {
                                // The first accepted row makes uniqueString non-empty, after which
                                // only the contains check decides. The four uniq lists each
                                // receive one add per accepted row, which keeps their indices
                                // matched.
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

                    // After every slot was hidden above, entry i becomes visible in slot i+1. Only
                    // eight slots exist, so with ten unique options image1l to image8l show and
                    // the last two get no slot.
                    for (int i=0;i<market.option_image_selected_uniq.size();i++)
                    {
                        if(i<1)
                        {
                            market.visibleViews(market.image1l);
                            // The URL comes from value_image_selected_uniq at the option's index.
                            // Concatenating with "" turns null into the text "null".
                            String stringUrl=market.value_image_selected_uniq.get(i)+"";
                            RequestOptions requestOptions = new RequestOptions()
                                    .placeholder(R.drawable.no_pic_onliner)
                                    .error(R.drawable.no_pic_onliner);
                            // Glide fetches in the background through General.context. The
                            // placeholder covers the wait, and the error drawable covers a failed
                            // load.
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
                    // The text1 path runs only when there are no images. Its rows are filtered and
                    // de-duplicated the same way before filling a spinner.
                    if(market.text1layout.getVisibility()==View.GONE)
                        market.visibleViews(market.text1layout);//text1level


                    market.mLayout.setEnabled(true);
                    market.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);//expanded state

                    String uniqueString="";

                    for(int i=0;i<option_color_orig_length;i++)
                    {
                        if (market.option_color_orig.get(i).equals(market.option_color_uniq.get(3)))
                        {
                            market.value_text1_selected_orig.add(""+market.value_text1_orig.get(i));
                            market.option_text1_selected_orig.add(""+market.option_text1_orig.get(i));
                            market.id_text1_selected_orig.add(market.id_text1_orig.get(i));
                            market.name_text1_selected_orig.add(""+market.name_text1_orig.get(i));
                            // Only the text path stores the source row index of each match, kept
                            // next to the copied values. For example, matches at rows 1 and 4
                            // store 1, 4.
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
                    // If no row carried this color, the unique list is empty. The user gets a
                    // toast and text1layout is hidden again right after being shown.
                    if(market.option_text1_selected_uniq.size()>0)
                    {
                        market.visibleViews(market.text1layout);
                    }else
                    {
                        market.showToastCustom("\u06af\u0632\u06cc\u0646\u0647 \u062f\u06cc\u06af\u0631\u06cc \u0628\u0631\u0627\u06cc \u0627\u06cc\u0646 \u0645\u062d\u0635\u0648\u0644 \u062b\u0628\u062a \u0646\u06cc\u0633\u062a","");
                        market.hidenViews(market.text1layout);
                    }
                    // The spinner gets the unique options in first-seen order. It is built even
                    // when that list is empty.
                    market.initSpinnerCustom(market.option_text1_selected_uniq,R.id.spinner1,market.spin1er);

                }
                else
                {
                    // With no image or text1 options, the chosen color alone leads straight to the
                    // purchase controls.
                    market.showpriceLAyoutAndBYEButton();//order button
                }
            }


        }

    }

    /**
     * Stores the screen so that onClick always works on this same shared instance.
     */
    VirayeshKhariddCuttingMarketColor4Listener(VirayeshKhariddCuttingMarket virayeshkhariddcuttingmarket)
    {
        market = virayeshkhariddcuttingmarket;
    }
}
