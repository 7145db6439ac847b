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
     * Outer screen instance. All selection state and views used here belong to it and are shared
     * with the other color handlers.
     */
    final VirayeshKhariddCuttingMarket  this$0;

    /**
     * Toggles the fourth color. Clicking it while it is selected resets the sheet; otherwise it
     * becomes the selection, and the image or text1 picker is filled with the options that exist
     * for it.
     */
    public void onClick(View view)
    {

        // Hidden first on every click, so the button only returns once a full choice is made
        // below.
        this$0.hidenpriceLAyoutAndBYEButton();
        // A second click on the color already chosen lands here, because the tag is stored on
        // selection.
        if(this$0.selectedColorLayout.contains("color4l"))
        {  // already selected: collapse the sheet and reset

            // Reset path. Unlike the select path, it also hides imagelayout and clears the image
            // choice.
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

            // A throwing size read leaves the length at 0, so neither scan below adds any row.
            int option_color_orig_length=0;
            try {
                option_color_orig_length=this$0.option_color_orig.size();
            }
            catch (Exception e)
            {
                option_color_orig_length=0;

            }

            // Previous selection and pickers are cleared before this color is highlighted, so at
            // most one color is marked.
            this$0.setUnsellectAllColor();
            this$0.setUnsellect_AllImageSelected();
            this$0.setUnsellect_AllText1Selected();
            this$0.hidenViews(this$0.text1layout);
            this$0.hidenViews(this$0.text2layout);
            this$0.hidenViews(this$0.text3layout);
            this$0.setUnsellectAlltext1();

            this$0.mLayout.setEnabled(true);


            // Makes the next click on this option take the reset branch.
            this$0.selectedColorLayout = "color4l";
            // Index 3 is the fourth unique color, so both option_color_uniq and id_color_uniq need
            // at least four entries.
            this$0.selectedColorOption = this$0.option_color_uniq.get(3);
            this$0.color4l.setBackgroundResource(R.drawable.colorlayout_select);



            // A single attribute means the color fixes the product. The id comes from
            // id_color_uniq at the same index, and the order button appears.
            if(this$0.attributes_length<2) // no further property to choose
            {
                this$0.idSelectedMahsool=this$0.id_color_uniq.get(3);
                this$0.showpriceLAyoutAndBYEButton();//order button
            }
            else
            {
                // The image picker wins over text1 when both have options.
                if(this$0.option_image_size>0)
                {
                    if(this$0.imagelayout.getVisibility()==View.GONE)
                        this$0.visibleViews(this$0.imagelayout);//imagelayout



                    this$0.mLayout.setEnabled(true);
                    this$0.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);//expanded state
                    String uniqueString="";
                    // Exact match: a row is collected when its color string is the chosen
                    // value.
                    for(int i=0;i<option_color_orig_length;i++)
                    {
                        if (this$0.option_color_orig.get(i).equals(this$0.option_color_uniq.get(3)))
                        {
                            // These four lists are appended in step, keeping index k aligned to
                            // one matching row.
                            this$0.value_image_selected_orig.add(""+this$0.value_image_orig.get(i));
                            this$0.option_image_selected_orig.add(""+this$0.option_image_orig.get(i));
                            this$0.id_image_selected_orig.add(this$0.id_image_orig.get(i));
                            this$0.name_image_selected_orig.add(""+this$0.name_image_orig.get(i));
                            // keep each option only once in the unique lists

                            String temp ="";
                            // On a throwing read temp stays "", and the check below still runs.
                            try
                            {
                                temp=this$0.option_image_orig.get(i);
                            }
                            catch (Exception e){}

                            // The first match is always added. Later ones are added only if absent
                            // from the unique list; for example, after "S" and "M" another "M" is
                            // rejected.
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
                    // Every slot is hidden before the loop, so slots from a previous color with
                    // more images disappear.
                    this$0.hidenViews(this$0.image2l);
                    this$0.hidenViews(this$0.image3l);
                    this$0.hidenViews(this$0.image4l);
                    this$0.hidenViews(this$0.image5l);
                    this$0.hidenViews(this$0.image6l);
                    this$0.hidenViews(this$0.image7l);
                    this$0.hidenViews(this$0.image8l);

                    // Unique image i goes to slot i+1. Beyond eight images nothing is shown.
                    for (int i=0;i<this$0.option_image_selected_uniq.size();i++)
                    {
                        if(i<1)
                        {
                            this$0.visibleViews(this$0.image1l);
                            String stringUrl=this$0.value_image_selected_uniq.get(i)+"";
                            RequestOptions requestOptions = new RequestOptions()
                                    .placeholder(R.drawable.no_pic_onliner)
                                    .error(R.drawable.no_pic_onliner);
                            // Loaded asynchronously by Glide, with the placeholder shown while
                            // loading and on failure.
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
                            // Slots four to eight show booked_circle when a load fails.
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
                        if (this$0.option_color_orig.get(i).equals(this$0.option_color_uniq.get(3)))
                        {
                            this$0.value_text1_selected_orig.add(""+this$0.value_text1_orig.get(i));
                            this$0.option_text1_selected_orig.add(""+this$0.option_text1_orig.get(i));
                            this$0.id_text1_selected_orig.add(this$0.id_text1_orig.get(i));
                            this$0.name_text1_selected_orig.add(""+this$0.name_text1_orig.get(i));
                            // Keeps the original row index so each selected entry can be traced
                            // back into the *_orig lists.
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
                    // No unique text1 option for this color triggers a toast and hides the picker.
                    if(this$0.option_text1_selected_uniq.size()>0)
                    {
                        this$0.visibleViews(this$0.text1layout);
                    }else
                    {
                        this$0.showToastCustom("\u06af\u0632\u06cc\u0646\u0647 \u062f\u06cc\u06af\u0631\u06cc \u0628\u0631\u0627\u06cc \u0627\u06cc\u0646 \u0645\u062d\u0635\u0648\u0644 \u062b\u0628\u062a \u0646\u06cc\u0633\u062a","");
                        this$0.hidenViews(this$0.text1layout);
                    }
                    // Runs whether or not the list is empty.
                    this$0.initSpinnerCustom(this$0.option_text1_selected_uniq,R.id.spinner1,this$0.spin1er);

                }
                else
                {
                    // Neither images nor text1 apply, so the order button shows at once.
                    this$0.showpriceLAyoutAndBYEButton();//order button
                }
            }


        }

    }

    VirayeshKhariddCuttingMarketColor4Listener(VirayeshKhariddCuttingMarket virayeshkhariddcuttingmarket)
    {
        // Holds the outer instance while the view keeps this listener.
        this$0 = virayeshkhariddcuttingmarket;
    }
}
