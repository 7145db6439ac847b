package onliner.ir.talebian.woocommerce.pageSingle;

import android.view.View;
import android.widget.AdapterView;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Handles spinner picks for the third text option on the product page. A valid pick sets the
 * chosen product id; a negative position hides price and buy button.
 */
class VirayeshKhariddCuttingMarketSpinnerListener implements AdapterView.OnItemSelectedListener { final VirayeshKhariddCuttingMarket pageClass;
    VirayeshKhariddCuttingMarketSpinnerListener(VirayeshKhariddCuttingMarket pageClass) {this.pageClass = pageClass;}
    @Override
    public void onItemSelected(AdapterView<?> parent, View v,int pos, long lng){if (pos>-1){ if (pageClass.option_image_size>0?pageClass.attributes_length<6:pageClass.attributes_length<5) {
        pageClass.idSelectedMahsool=pageClass.id_text3_selected_uniq.get(pos);
        pageClass.showpriceLAyoutAndBYEButton();pageClass.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);}
    }else {pageClass.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);pageClass.hidenpriceLAyoutAndBYEButton();}}
    @Override
    public void onNothingSelected(AdapterView<?> parent) {}
}
