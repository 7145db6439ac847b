/*
 * Adds one to the quantity field on each click, capped by the market's final stock quantity, and
 * shows the quantity error view once the cap is reached.
 */
package onliner.ir.talebian.woocommerce.pageSingle;

import android.view.View;

import onliner.ir.talebian.woocommerce.R;

class VirayeshKhariddCuttingMarketQuantityPlusClickListener implements View.OnClickListener {
    final VirayeshKhariddCuttingMarket market;

     VirayeshKhariddCuttingMarketQuantityPlusClickListener(VirayeshKhariddCuttingMarket virayeshKhariddCuttingMarket) {
        this.market = virayeshKhariddCuttingMarket;
    }

    public void onClick(View view) {
        int maxQuantity = 0;
        try {
            maxQuantity = market.stock_quantity_final;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // No known stock limit: allow up to 1000
        if (maxQuantity == 0) {
            maxQuantity = 1000;
        }
        String quantityText;
        try {
            // An empty field, or one whose text cannot be read, counts as 1, so the click writes
            // 2.
            quantityText = "" + market.customEditTextQuantity.getText();
            if (quantityText.length() < 1) {
                quantityText = "1";
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            quantityText = "1";
        }
        int quantity = Integer.parseInt(quantityText);
        // With a cap of 5, a field of 4 becomes 5, while a field of 5 keeps its text and shows the
        // error.
        if (quantity < maxQuantity) {
            market.customEditTextQuantity.setText("" + (quantity + 1));
            // Only the step from 1 to 2 sets the minus button's "-" label and tv_min_bg
            // background.
            if (quantity == 1) {
                market.minus.setText("-");
                market.minus.setBackgroundResource(R.drawable.tv_min_bg);
                return;
            }
            return;
        }
        market.error_quantity.setVisibility(View.VISIBLE);
    }
}
