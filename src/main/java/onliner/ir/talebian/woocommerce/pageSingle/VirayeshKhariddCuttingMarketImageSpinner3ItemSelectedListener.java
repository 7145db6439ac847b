/*
 * Ends the variant chain. A pick in the third-attribute spinner sets the product id from
 * id_text3_selected_uniq and shows the price, but only when there are fewer than five attributes.
 */
package onliner.ir.talebian.woocommerce.pageSingle;

import android.view.View;
import android.widget.AdapterView;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

class VirayeshKhariddCuttingMarketImageSpinner3ItemSelectedListener implements AdapterView.OnItemSelectedListener {
    final VirayeshKhariddCuttingMarket market;

    VirayeshKhariddCuttingMarketImageSpinner3ItemSelectedListener(VirayeshKhariddCuttingMarket virayeshKhariddCuttingMarket) {
        this.market = virayeshKhariddCuttingMarket;
    }

    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        if (i > -1) {
            // With five or more attributes nothing happens here, so the price layout stays as the
            // earlier steps left it.
            if (market.attributes_length < 5) {
                market.idSelectedMahsool = (Integer) market.id_text3_selected_uniq.get(i);
                market.showpriceLAyoutAndBYEButton();
                market.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            }
        } else {
            market.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            market.hidenpriceLAyoutAndBYEButton();
        }
    }

    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
