/*
 * Click handler that calls finish on the outer instance passed to its constructor, whichever view
 * it is attached to.
 */
package onliner.ir.talebian.woocommerce.pageSingle;

import android.view.View;

class VirayeshKhariddCuttingMarketCloseButtonClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor and never replaced.
     */
    final VirayeshKhariddCuttingMarket market;

    VirayeshKhariddCuttingMarketCloseButtonClickListener(VirayeshKhariddCuttingMarket market) {
        this.market = market;
    }

    @Override
    public void onClick(View view) {
        market.finish();
    }
}
