/*
 * Handles a choice in the level-9 attribute spinner, the deepest level the shared market screen
 * has: for a product with nine or fewer attributes the chosen level-9 uniq id becomes the product
 * id and the price and buy button show, while a product with more attributes is refused.
 */
package onliner.ir.talebian.woocommerce.pageSingle;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

class VirayeshKhariddCuttingMarketTextSpinner9ItemSelectedListener implements AdapterView.OnItemSelectedListener {
    VirayeshKhariddCuttingMarketTextSpinner9ItemSelectedListener(VirayeshKhariddCuttingMarket virayeshKhariddCuttingMarket) {
        this.market = virayeshKhariddCuttingMarket;
    }

    final VirayeshKhariddCuttingMarket market;

    public void onItemSelected(AdapterView parent, View view, int position, long id) {


        try {
            market.hidenpriceLAyoutAndBYEButton();

        } catch (Exception e) {

        }

        if (position > -1) {

            // Example: attributes_length 9 takes this branch and reads id_text9_selected_uniq at
            // position; 10 or more shows a short toast saying the product isn't supported and
            // closes the screen with finish().
            if (market.attributes_length < 10) {

                market.idSelectedMahsool = market.id_text9_selected_uniq.get(position);

                market.showpriceLAyoutAndBYEButton();
                market.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            } else {
                Toast.makeText(market,"محصول پشتیبانی نمیشود", Toast.LENGTH_SHORT).show();
                market.finish();

            }

        } else {
            // A position of -1 (AdapterView.INVALID_POSITION) only expands the panel and keeps the
            // price hidden.
            market.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            market.hidenpriceLAyoutAndBYEButton();
        }
    }

    public void onNothingSelected(AdapterView parent) {
    }
}
