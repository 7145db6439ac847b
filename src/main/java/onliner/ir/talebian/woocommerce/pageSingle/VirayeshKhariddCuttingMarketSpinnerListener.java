/*
 * Reacts to a spinner choice by setting idSelectedMahsool from id_text3_selected_uniq at the
 * chosen position and showing the price, but only below an attribute-count limit.
 */
package onliner.ir.talebian.woocommerce.pageSingle;

import android.view.View;
import android.widget.AdapterView;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

class VirayeshKhariddCuttingMarketSpinnerListener implements AdapterView.OnItemSelectedListener { final VirayeshKhariddCuttingMarket market;
    VirayeshKhariddCuttingMarketSpinnerListener(VirayeshKhariddCuttingMarket market) {this.market = market;}
    @Override
    public void onItemSelected(AdapterView<?> parent, View v,int pos, long lng){if (pos>-1){ if (market.option_image_size>0?market.attributes_length<6:market.attributes_length<5) {
        market.idSelectedMahsool=market.id_text3_selected_uniq.get(pos);
        market.showpriceLAyoutAndBYEButton();market.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);}
    }else {market.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);market.hidenpriceLAyoutAndBYEButton();}}
    @Override
    public void onNothingSelected(AdapterView<?> parent) {}
}
