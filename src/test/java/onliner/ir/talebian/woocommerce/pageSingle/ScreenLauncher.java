/*
 * Opens the real screen on a 360dp by 720dp xhdpi configuration with native graphics, so that
 * drawing the decor view yields real pixels. It saves that drawing as a PNG, prints the latest
 * toast if one appeared, then walks the visible view tree printing what a user would read.
 */
package onliner.ir.talebian.woocommerce.pageSingle;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;

/**
 * The start: opens the real screen for the product id in -Dproduct (101 by default) against
 * the running stub store, writes target/screen.png and prints what the screen shows.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ScreenLauncher extends ScreenTestBase {
    @Test
    public void show() throws Exception {
        VirayeshKhariddCuttingMarket screen = open(System.getProperty("product", "101"));
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        print(screen.mLayout);
    }

    /**
     * isShown is false when the view or any ancestor is hidden, so whole hidden branches are
     * skipped. A spinner prints its adapter items rather than its child views. A TextView with
     * text prints that text, and an empty one prints nothing.
     */
    static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof Spinner) {
            System.out.println("spinner: " + options((Spinner) view));
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
