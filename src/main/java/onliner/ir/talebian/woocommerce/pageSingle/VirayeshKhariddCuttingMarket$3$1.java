package onliner.ir.talebian.woocommerce.pageSingle;

import android.util.Log;
import android.view.View;

/**
 * Listener that only logs the tap. It is set on quantity_layouts after the buy button is tapped.
 */
class VirayeshKhariddCuttingMarket$3$1 implements View.OnClickListener {
    final VirayeshKhariddCuttingMarket$3 parentListener;

    VirayeshKhariddCuttingMarket$3$1(VirayeshKhariddCuttingMarket$3 parentListener) {
        this.parentListener = parentListener;
    }

    public void onClick(View v) {
        Log.e("Tag", "onClick: ");
    }
}
