package onliner.ir.talebian.woocommerce.pageSingle;

import android.view.View;

class VirayeshKhariddCuttingMarket$1 implements View.OnClickListener {
    final VirayeshKhariddCuttingMarket market;

    VirayeshKhariddCuttingMarket$1(VirayeshKhariddCuttingMarket market) {
        this.market = market;
    }

    @Override
    public void onClick(View view) {
        this.market.finish();
    }
}
