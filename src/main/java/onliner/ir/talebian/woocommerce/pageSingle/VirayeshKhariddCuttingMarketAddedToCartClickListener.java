/*
 * Click listener set on the quantity layout after an add-to-cart click. Its handler only writes a
 * log line, and it keeps the listener that created it.
 */
package onliner.ir.talebian.woocommerce.pageSingle;

import android.util.Log;
import android.view.View;

class VirayeshKhariddCuttingMarketAddedToCartClickListener implements View.OnClickListener {
    final VirayeshKhariddCuttingMarketAddToCartClickListener parentListener;

    VirayeshKhariddCuttingMarketAddedToCartClickListener(VirayeshKhariddCuttingMarketAddToCartClickListener parentListener) {
        this.parentListener = parentListener;
    }

    public void onClick(View v) {
        Log.e("Tag", "onClick: ");
    }
}
