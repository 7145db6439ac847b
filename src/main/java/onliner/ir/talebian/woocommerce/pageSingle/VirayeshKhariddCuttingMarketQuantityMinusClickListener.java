/*
 * Steps the quantity in the shared market screen's quantity field down by one on each click of its
 * minus control; at one or below it closes the quantity area and brings the pay button back
 * instead.
 */
package onliner.ir.talebian.woocommerce.pageSingle;

import android.view.View;

import onliner.ir.talebian.woocommerce.R;

class VirayeshKhariddCuttingMarketQuantityMinusClickListener implements View.OnClickListener {
    VirayeshKhariddCuttingMarketQuantityMinusClickListener(VirayeshKhariddCuttingMarket virayeshKhariddCuttingMarket) {
        this.market = virayeshKhariddCuttingMarket;
    }

    final VirayeshKhariddCuttingMarket market;

    public void onClick(View view) {
        market.error_quantity.setVisibility(View.INVISIBLE);
        String new_value = "1";

        try {
            new_value = "" + market.customEditTextQuantity.getText();
            int q = Integer.parseInt(new_value);
            // Example: text 1 hides the quantity row, clears buycliked and returns with the text
            // unchanged; 2 writes 1 and turns the control into a remove sign; 5 writes 4.
            if (q < 2) {
                market.quantity_layouts.setVisibility(View.GONE);
                market.buycliked = false;
                try {
                    market.progressBarBuy.setVisibility(View.GONE);
                    market.btn_complete_pay.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return;
            } else if (q == 2) {
                market.minus.setText("×");
                market.minus.setBackgroundResource(R.drawable.tv_remove_bg);

                new_value = "1";
            } else {
                q--;
                new_value = "" + q;
            }
        } catch (Exception e) {
            // Text that isn't a number, such as an empty field, lands here and the field is set to
            // 1.
            e.printStackTrace();
            new_value = "1";
        }

        market.customEditTextQuantity.setText(new_value);
    }
}
