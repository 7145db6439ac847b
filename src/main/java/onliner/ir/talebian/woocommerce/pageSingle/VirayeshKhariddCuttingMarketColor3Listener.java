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
     * Outer screen instance. Every list, view and selection flag this handler reads or writes
     * lives there and is shared with the other color handlers.
     */
    final VirayeshKhariddCuttingMarket  this$0;

    /**
     * Toggles the third color. Clicking it while it is selected clears everything; otherwise it
     * becomes the selection, and the next picker is filled from the rows carrying this color.
     */
    public void onClick(View view)
    {
        // Runs on both paths, so the order button stays hidden until a complete choice is reached
        // below.
        this$0.hidenpriceLAyoutAndBYEButton();
        // Compares against the tag stored when this color was chosen, so a second click on the
        // same color takes this branch.
        if(this$0.selectedColorLayout.contains("color3l"))
        {  // already selected: collapse the sheet and reset

            // Collapse path. Unlike the select path, it also hides imagelayout and clears the
            // image choice.
            this$0.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            this$0.setUnsellectAllColor();
            this$0.setUnsellect_AllImageSelected();
            this$0.setUnsellect_AllText1Selected();

            this$0.hidenViews(this$0.imagelayout);
            this$0.setUnsellectAllImage();

            this$0.hidenViews(this$0.text1layout);
            this$0.hidenViews(this$0.text2layout);
            this$0.hidenViews(this$0.text3layout);
            this$0.setUnsellectAlltext1();

        }
        else
        {

            // If reading the size throws, the length stays 0 and both row scans below match
            // nothing.
            int option_color_orig_length=0;
            try {
                option_color_orig_length=this$0.option_color_orig.size();
            }
            catch (Exception e)
            {
                option_color_orig_length=0;

            }

            // The earlier selection is cleared before this color is marked, so only one color
            // stays highlighted.
            this$0.setUnsellectAllColor();
            this$0.setUnsellect_AllImageSelected();
            this$0.setUnsellect_AllText1Selected();
            this$0.hidenViews(this$0.text1layout);
            this$0.hidenViews(this$0.text2layout);
            this$0.hidenViews(this$0.text3layout);
            this$0.setUnsellectAlltext1();

            this$0.mLayout.setEnabled(true);


            // Stored so the next click on this option takes the collapse branch above.
            this$0.selectedColorLayout = "color3l";
            // Index 2 is the third unique color, so option_color_uniq and id_color_uniq must hold
            // at least three entries or get throws.
            this$0.selectedColorOption = this$0.option_color_uniq.get(2);
            this$0.color3l.setBackgroundResource(R.drawable.colorlayout_select);




            // With fewer than two attributes the color alone picks the product. Its id is read
            // from id_color_uniq at the same index, and ordering can start.
            if(this$0.attributes_length<2) // no further property to choose
            {
                this$0.idSelectedMahsool=this$0.id_color_uniq.get(2);
                this$0.showpriceLAyoutAndBYEButton();//order button
            }
            else
            {
                // Images take precedence: when both image and text1 options exist, only the image
                // picker is filled.
                if(this$0.option_image_size>0)
                {
                    if(this$0.imagelayout.getVisibility()==View.GONE)
                        this$0.visibleViews(this$0.imagelayout);//imagelayout



                    this$0.mLayout.setEnabled(true);
                    this$0.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);//expanded state
                    String uniqueString="";
                    // A row belongs to this color when its color string is the chosen value,
                    // and every such row is collected.
                    for(int i=0;i<option_color_orig_length;i++)
                    {
                        if (this$0.option_color_orig.get(i).equals(this$0.option_color_uniq.get(2)))
                        {
                            // The four *_selected_orig lists grow together, so position k in each
                            // refers to the same matching row.
                            this$0.value_image_selected_orig.add(""+this$0.value_image_orig.get(i));
                            this$0.option_image_selected_orig.add(""+this$0.option_image_orig.get(i));
                            this$0.id_image_selected_orig.add(this$0.id_image_orig.get(i));
                            this$0.name_image_selected_orig.add(""+this$0.name_image_orig.get(i));
                            // keep each option only once in the unique lists

                            String temp ="";
                            // Falls back to "" when the read throws, so the duplicate check below
                            // still has a string to test.
                            try
                            {
                                temp=this$0.option_image_orig.get(i);
                            }
                            catch (Exception e){}

                            // True until a value has been added. After "S" and "M" a later "M"
                            // is skipped, as it is already in the unique list. The four *_uniq
                            // lists stay aligned the same way.
                            if(!(uniqueString.length()>0))
                            {
                                uniqueString+=  this$0.option_image_orig.get(i) +" ";
                                this$0.value_image_selected_uniq.add(""+this$0.value_image_orig.get(i));
                                this$0.option_image_selected_uniq.add(""+this$0.option_image_orig.get(i));
                                this$0.id_image_selected_uniq.add(this$0.id_image_orig.get(i));
                                this$0.name_image_selected_uniq.add(""+this$0.name_image_orig.get(i));
                            }
                            else if(!(this$0.option_image_selected_uniq.contains(""+temp)))
                            {
                                uniqueString+=  temp +" ";
                                this$0.value_image_selected_uniq.add(""+this$0.value_image_orig.get(i));
                                this$0.option_image_selected_uniq.add(""+this$0.option_image_orig.get(i));
                                this$0.id_image_selected_uniq.add(this$0.id_image_orig.get(i));
                                this$0.name_image_selected_uniq.add(""+this$0.name_image_orig.get(i));
                            }


                        }
                    }
                    //vizibling Images
                    this$0.hidenViews(this$0.image1l);
                    // All eight slots are hidden first, so images left from a color with more
                    // options do not stay on screen.
                    this$0.hidenViews(this$0.image2l);
                    this$0.hidenViews(this$0.image3l);
                    this$0.hidenViews(this$0.image4l);
                    this$0.hidenViews(this$0.image5l);
                    this$0.hidenViews(this$0.image6l);
                    this$0.hidenViews(this$0.image7l);
                    this$0.hidenViews(this$0.image8l);

                    // Slot n shows unique image n-1. Only the first eight unique images get a
                    // slot; later ones are not shown.
                    for (int i=0;i<this$0.option_image_selected_uniq.size();i++)
                    {
                        if(i<1)
                        {
                            this$0.visibleViews(this$0.image1l);
                            String stringUrl=this$0.value_image_selected_uniq.get(i)+"";
                            RequestOptions requestOptions = new RequestOptions()
                                    .placeholder(R.drawable.no_pic_onliner)
                                    .error(R.drawable.no_pic_onliner);
                            // Glide loads asynchronously, showing the placeholder while loading
                            // and the same drawable if the load fails.
                            Glide.with(General.context).load(stringUrl).apply(requestOptions).into(this$0.image1l);
                        }
                        else if(i<2)
                        {
                            this$0.visibleViews(this$0.image2l);
                            String stringUrl=this$0.value_image_selected_uniq.get(i)+"";
                            RequestOptions requestOptions = new RequestOptions()
                                    .placeholder(R.drawable.no_pic_onliner)
                                    .error(R.drawable.no_pic_onliner);
                            Glide.with(General.context).load(stringUrl).apply(requestOptions).into(this$0.image2l);
                        }
                        else if(i<3)
                        {
                            this$0.visibleViews(this$0.image3l);
                            String stringUrl=this$0.value_image_selected_uniq.get(i)+"";
                            RequestOptions requestOptions = new RequestOptions()
                                    .placeholder(R.drawable.no_pic_onliner)
                                    .error(R.drawable.no_pic_onliner);
                            Glide.with(General.context).load(stringUrl).apply(requestOptions).into(this$0.image3l);
                        }
                        else if(i<4)
                        {
                            this$0.visibleViews(this$0.image4l);
                            String stringUrl=this$0.value_image_selected_uniq.get(i)+"";
                            RequestOptions requestOptions = new RequestOptions()
                                    .placeholder(R.drawable.no_pic_onliner)
                                    .error(R.drawable.booked_circle);
                            // From the fourth slot on, a failed load shows booked_circle instead
                            // of the placeholder drawable.
                            Glide.with(General.context).load(stringUrl).apply(requestOptions).into(this$0.image4l);
                        }
                        else if(i<5)
                        {
                            this$0.visibleViews(this$0.image5l);
                            String stringUrl=this$0.value_image_selected_uniq.get(i)+"";
                            RequestOptions requestOptions = new RequestOptions()
                                    .placeholder(R.drawable.no_pic_onliner)
                                    .error(R.drawable.booked_circle);
                            Glide.with(General.context).load(stringUrl).apply(requestOptions).into(this$0.image5l);
                        }
                        else if(i<6)
                        {
                            this$0.visibleViews(this$0.image6l);
                            String stringUrl=this$0.value_image_selected_uniq.get(i)+"";
                            RequestOptions requestOptions = new RequestOptions()
                                    .placeholder(R.drawable.no_pic_onliner)
                                    .error(R.drawable.booked_circle);
                            Glide.with(General.context).load(stringUrl).apply(requestOptions).into(this$0.image6l);
                        }
                        else if(i<7)
                        {
                            this$0.visibleViews(this$0.image7l);
                            String stringUrl=this$0.value_image_selected_uniq.get(i)+"";
                            RequestOptions requestOptions = new RequestOptions()
                                    .placeholder(R.drawable.no_pic_onliner)
                                    .error(R.drawable.booked_circle);
                            Glide.with(General.context).load(stringUrl).apply(requestOptions).into(this$0.image7l);
                        }
                        else if(i<8)
                        {
                            this$0.visibleViews(this$0.image8l);
                            String stringUrl=this$0.value_image_selected_uniq.get(i)+"";
                            RequestOptions requestOptions = new RequestOptions()
                                    .placeholder(R.drawable.no_pic_onliner)
                                    .error(R.drawable.booked_circle);
                            Glide.with(General.context).load(stringUrl).apply(requestOptions).into(this$0.image8l);
                        }

                    }

                }
                else if(this$0.option_text1_size>0)
                {
                    if(this$0.text1layout.getVisibility()==View.GONE)
                        this$0.visibleViews(this$0.text1layout);//text1level


                    this$0.mLayout.setEnabled(true);
                    this$0.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);//expanded state

                    String uniqueString="";

                    for(int i=0;i<option_color_orig_length;i++)
                    {
                        if (this$0.option_color_orig.get(i).equals(this$0.option_color_uniq.get(2)))
                        {
                            this$0.value_text1_selected_orig.add(""+this$0.value_text1_orig.get(i));
                            this$0.option_text1_selected_orig.add(""+this$0.option_text1_orig.get(i));
                            this$0.id_text1_selected_orig.add(this$0.id_text1_orig.get(i));
                            this$0.name_text1_selected_orig.add(""+this$0.name_text1_orig.get(i));
                            // Also records the row index i, which points back into the *_orig
                            // lists.
                            this$0.iid_text1_selected_orig.add(i);
                            // keep each option only once in the unique lists

                            String temp ="";
                            try
                            {
                                temp=this$0.option_text1_orig.get(i);
                            }
                            catch (Exception e){}
                            if(!(uniqueString.length()>0))
                            {
                                uniqueString+= this$0.option_text1_orig.get(i) +" ";
                                this$0.value_text1_selected_uniq.add(""+this$0.value_text1_orig.get(i));
                                this$0.option_text1_selected_uniq.add(""+this$0.option_text1_orig.get(i));
                                this$0.id_text1_selected_uniq.add(this$0.id_text1_orig.get(i));
                                this$0.name_text1_selected_uniq.add(""+this$0.name_text1_orig.get(i));
                            }else if(!(this$0.option_text1_selected_uniq.contains(""+temp)))
                            {
                                uniqueString+=  temp +" ";
                                this$0.value_text1_selected_uniq.add(""+this$0.value_text1_orig.get(i));
                                this$0.option_text1_selected_uniq.add(""+this$0.option_text1_orig.get(i));
                                this$0.id_text1_selected_uniq.add(this$0.id_text1_orig.get(i));
                                this$0.name_text1_selected_uniq.add(""+this$0.name_text1_orig.get(i));
                            }

                        }
                    }
                    // An empty unique list means no text1 option exists for this color, so a toast
                    // is shown and the picker hidden.
                    if(this$0.option_text1_selected_uniq.size()>0)
                    {
                        this$0.visibleViews(this$0.text1layout);
                    }else
                    {
                        this$0.showToastCustom("\u06af\u0632\u06cc\u0646\u0647 \u062f\u06cc\u06af\u0631\u06cc \u0628\u0631\u0627\u06cc \u0627\u06cc\u0646 \u0645\u062d\u0635\u0648\u0644 \u062b\u0628\u062a \u0646\u06cc\u0633\u062a","");
                        this$0.hidenViews(this$0.text1layout);
                    }
                    // Called on both outcomes, including with an empty list.
                    this$0.initSpinnerCustom(this$0.option_text1_selected_uniq,R.id.spinner1,this$0.spin1er);

                }
                else
                {
                    // No further picker applies, so the order button is shown directly.
                    this$0.showpriceLAyoutAndBYEButton();//order button
                }
            }


        }

    }

    VirayeshKhariddCuttingMarketColor3Listener(VirayeshKhariddCuttingMarket virayeshkhariddcuttingmarket)
    {
        // Keeps the outer instance for as long as the view holds this listener.
        this$0 = virayeshkhariddcuttingmarket;
    }
}
