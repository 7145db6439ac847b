/*
 * Click handler that ends the screen by calling finish on the shared market object when its view
 * is clicked.
 */
package onliner.ir.talebian.woocommerce.pageSingle;

import android.view.View;

class VirayeshKhariddCuttingMarketCloseClickListener implements View.OnClickListener {

    /**
     * Screen that this listener closes.
     */
    final VirayeshKhariddCuttingMarket market;

    VirayeshKhariddCuttingMarketCloseClickListener(VirayeshKhariddCuttingMarket market) {
        this.market = market;
    }

    @Override
    public void onClick(View v) {

        market.finish();


    }

}
