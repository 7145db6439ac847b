/*
 * Drives the real product screen for product 102, whose variants differ only by colour, through
 * the quantity row and the add-to-cart request, then reads the stub store's cart over HTTP to see
 * what arrived. Each test starts with buy, which opens the screen, taps one colour and taps the
 * buy button. Quantity is then changed with plus, minus or by typing into customEditTextQuantity.
 * confirm sends the request, and waitForAnswer idles until progressBarBuy hides. The stub cart
 * keeps its items across tests, so counts are always compared with a value read before the action.
 */
package onliner.ir.talebian.woocommerce.pageSingle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import onliner.ir.talebian.woocommerce.R;

/** Quantity, the store's cart, backorder and close, on the colour-only product. */
public class CartTest extends ScreenTestBase {
    /**
     * The variant ids are consecutive, which buy relies on to turn an id into a colour view.
     */
    static final int GREEN_STOCK_3 = 10201, BLACK_BACKORDER = 10202, WHITE_NO_STOCK = 10203;

    /** Opens the product, picks the colour of that variant and taps the buy button. */
    static VirayeshKhariddCuttingMarket buy(int variant) {
        VirayeshKhariddCuttingMarket screen = open("102");
        // The id minus GREEN_STOCK_3 indexes the colour views: 10203 - 10201 gives 2, so color3l
        // is tapped. An id outside 10201 to 10203 throws ArrayIndexOutOfBoundsException.
        tap(screen, new View[]{screen.color1l, screen.color2l, screen.color3l}[variant - GREEN_STOCK_3]);
        tap(screen, screen.btn_complete_pay);
        return screen;
    }

    static String quantity(VirayeshKhariddCuttingMarket screen) {
        return screen.customEditTextQuantity.getText().toString();
    }

    static void confirm(VirayeshKhariddCuttingMarket screen) {
        // In these tests, the click on the quantity row container is what sends the cart request.
        screen.quantity_layouts.performClick();
    }

    static void waitForAnswer(VirayeshKhariddCuttingMarket screen) {
        // The cart request runs on a background thread. progressBarBuy stays visible until the
        // answer has been handled on the main looper, so its hiding means the store has replied.
        waitFor(() -> !shown(screen.progressBarBuy));
    }

    static JSONObject cart() throws Exception {
        // The "\\A" delimiter makes Scanner return the whole response as one token, which is
        // parsed as the Store API cart object.
        try (InputStream in = new URL(STORE + "wp-json/wc/store/v1/cart").openStream()) {
            return new JSONObject(new Scanner(in).useDelimiter("\\A").next());
        }
    }

    /** How many of the variant the stub store's cart holds. */
    static int inCart(int variant) throws Exception {
        // An item counts only when both product_id is 102 and its "id" is the variation id. A
        // variant that is absent counts as 0.
        JSONArray items = cart().getJSONArray("items");
        for (int i = 0; i < items.length(); i++) {
            if (items.getJSONObject(i).getInt("product_id") == 102 && items.getJSONObject(i).getInt("id") == variant) {
                return items.getJSONObject(i).getInt("quantity");
            }
        }
        return 0;
    }

    @Test
    public void quantityCountsUpAndDown() {
        // The quantity starts at 1, with minus labelled "×". It shows "-" once the count is above
        // 1: three plus taps give 4, and two minus taps give 2.
        VirayeshKhariddCuttingMarket screen = buy(WHITE_NO_STOCK);
        assertTrue(shown(screen.quantity_layouts));
        assertFalse(shown(screen.btn_complete_pay));
        assertTrue(screen.buycliked);
        assertEquals("1", quantity(screen));
        assertEquals("×", screen.minus.getText().toString());
        for (int i = 0; i < 3; i++) {
            tap(screen, screen.findViewById(R.id.plus));
        }
        assertEquals("4", quantity(screen));
        assertEquals("-", screen.minus.getText().toString());
        tap(screen, screen.minus);
        tap(screen, screen.minus);
        assertEquals("2", quantity(screen));
        tap(screen, screen.minus);
        assertEquals("1", quantity(screen));
        assertEquals("×", screen.minus.getText().toString());
        // A minus tap at quantity 1 acts as cancel: the quantity row closes, the buy button
        // returns and buycliked is cleared.
        tap(screen, screen.minus);
        assertFalse(shown(screen.quantity_layouts));
        assertTrue(shown(screen.btn_complete_pay));
        assertFalse(screen.buycliked);
    }

    @Test
    public void plusStopsAtTheStock() {
        VirayeshKhariddCuttingMarket screen = buy(GREEN_STOCK_3);
        for (int i = 0; i < 3; i++) {
            tap(screen, screen.findViewById(R.id.plus));
        }
        // Green has 3 in stock, so the count reaches 3 after two taps, and the third tap shows
        // error_quantity instead of going to 4.
        assertEquals("3", quantity(screen));
        assertEquals(View.VISIBLE, screen.error_quantity.getVisibility());
    }

    @Test
    public void confirmAddsTheVariantToTheCart() throws Exception {
        int before = inCart(WHITE_NO_STOCK);
        VirayeshKhariddCuttingMarket screen = buy(WHITE_NO_STOCK);
        // One plus tap makes the quantity 2, so the cart must grow by exactly 2.
        tap(screen, screen.findViewById(R.id.plus));
        confirm(screen);
        // These are checked before waiting, because the click itself shows the progress bar and
        // hides the quantity row.
        assertTrue(shown(screen.progressBarBuy));
        assertFalse(shown(screen.quantity_layouts));
        waitForAnswer(screen);
        assertEquals(before + 2, inCart(WHITE_NO_STOCK));
        // The toast text is added_to_cart formatted with the cart's items_count after the add.
        assertEquals(screen.getString(R.string.added_to_cart, cart().getInt("items_count")), ShadowToast.getTextOfLatestToast());
        assertTrue(shown(screen.btn_complete_pay));
    }

    @Test
    public void badQuantityCountsAsOne() throws Exception {
        int before = inCart(WHITE_NO_STOCK);
        VirayeshKhariddCuttingMarket screen = buy(WHITE_NO_STOCK);
        // Text that is not a number is sent as quantity 1.
        screen.customEditTextQuantity.setText("abc");
        confirm(screen);
        waitForAnswer(screen);
        assertEquals(before + 1, inCart(WHITE_NO_STOCK));
    }

    @Test
    public void storeRefusalIsShown() throws Exception {
        int before = inCart(GREEN_STOCK_3);
        VirayeshKhariddCuttingMarket screen = buy(GREEN_STOCK_3);
        // Asking for 5 green with 3 in stock makes the store refuse. Its message is shown as the
        // toast, and the cart stays unchanged.
        screen.customEditTextQuantity.setText("5");
        confirm(screen);
        waitForAnswer(screen);
        assertEquals("Only 3 left in stock.", ShadowToast.getTextOfLatestToast());
        assertEquals(before, inCart(GREEN_STOCK_3));
    }

    @Test
    public void backorderAsksFirst() throws Exception {
        int before = inCart(BLACK_BACKORDER);
        VirayeshKhariddCuttingMarket screen = buy(BLACK_BACKORDER);
        // For the backorder variant, confirm only opens a dialog and no request is sent yet.
        // btn_no closes it with the cart unchanged, while btn_yes on a fresh screen sends the
        // request.
        confirm(screen);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(before, inCart(BLACK_BACKORDER));
        dialog.findViewById(R.id.btn_no).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(before, inCart(BLACK_BACKORDER));

        screen = buy(BLACK_BACKORDER);
        confirm(screen);
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_yes).performClick();
        waitForAnswer(screen);
        assertFalse(dialog.isShowing());
        assertEquals(before + 1, inCart(BLACK_BACKORDER));
    }

    @Test
    public void bothCloseControlsEndTheScreen() {
        // isFinishing is checked straight after the click, with no settle, so each close control
        // finishes the activity synchronously.
        VirayeshKhariddCuttingMarket screen = open("102");
        screen.findViewById(R.id.btn_close).performClick();
        assertTrue(screen.isFinishing());
        screen = open("102");
        screen.findViewById(R.id.close_outside).performClick();
        assertTrue(screen.isFinishing());
    }
}
