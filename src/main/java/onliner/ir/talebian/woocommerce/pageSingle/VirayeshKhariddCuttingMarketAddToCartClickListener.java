/*
 * Handles an add-to-cart click. It reads the quantity field, and any text that is not a positive
 * integer becomes 1. A product whose stock_status contains "onbackorder" gets the dialog; any
 * other product starts the AddToCard task with the product id and the quantity, both as strings.
 * The quantity layout is hidden and then gets a new click listener.
 */
package onliner.ir.talebian.woocommerce.pageSingle;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

class VirayeshKhariddCuttingMarketAddToCartClickListener implements View.OnClickListener {
    final VirayeshKhariddCuttingMarket market;

    VirayeshKhariddCuttingMarketAddToCartClickListener(VirayeshKhariddCuttingMarket virayeshKhariddCuttingMarket) {
        this.market = virayeshKhariddCuttingMarket;
    }

    public void onClick(View v) {
        // Examples: "5" stays "5". "0" and "-3" fail the check below and become "1", and "abc"
        // becomes "1" through the parse exception.
        String number = "1";
        try {
            number = market.customEditTextQuantity.getText() + "";
            if (Integer.parseInt(number) < 1) {
                number = "1";
            }
        } catch (Exception e) {
            e.printStackTrace();
            number = "1";
        }


        try {

            market.quantity_layouts.setVisibility(View.GONE);
            // backorder items open the dialog instead of being added to the cart
            if (market.stock_status.contains("onbackorder")) {
                try {
                    market.progressBarBuy.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                VirayeshKhariddCuttingMarket.CustomDialogClass cdd = null;
                try {
                    // If idd does not parse as an integer, the exception lands in the catch below
                    // and no dialog is shown.
                    cdd = market.new CustomDialogClass(market, 1, Integer.parseInt(market.idd + ""));
                    cdd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    try {
                        cdd.show();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            } else {
                market.new AddToCard(market.idd + "", number).execute();
            }
        } catch (Exception e4) {
            e4.printStackTrace();
        }

        try {
            // This runs even when the branch above threw, because it sits in its own try.
            market.quantity_layouts.setOnClickListener(new VirayeshKhariddCuttingMarketAddedToCartClickListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
