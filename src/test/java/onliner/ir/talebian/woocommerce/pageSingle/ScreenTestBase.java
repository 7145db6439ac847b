/*
 * Base for the screen tests. Before each test class it makes sure the stub store answers, starting
 * stubs/store.py with python3 when it does not and destroying that process at JVM exit. open
 * builds the activity with a product id and then waits. waitFor and settle alternate main-looper
 * idling with real sleeps and emulated frames, because the product loads on a background thread
 * and the sliding panel animates. tap and pick each act and then settle, so assertions see the
 * state after those frames.
 */
package onliner.ir.talebian.woocommerce.pageSingle;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Opens the real screen against the stub store (started here when it is not running). */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase {
    static final String STORE = "http://localhost:8089/";

    @BeforeClass
    public static void startStore() throws Exception {
        // An already running store is reused. A started one writes its output to target/store.log.
        if (reachable()) {
            return;
        }
        Process store = new ProcessBuilder("python3", "stubs/store.py").redirectErrorStream(true)
                .redirectOutput(new File("target/store.log")).start();
        Runtime.getRuntime().addShutdownHook(new Thread(store::destroy));
        // Polls at most 100 times at 100 ms, about 10 seconds. If the store still does not answer,
        // this returns anyway, and the tests then fail in open.
        for (int i = 0; i < 100 && !reachable(); i++) {
            Thread.sleep(100);
        }
    }

    static boolean reachable() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(STORE + "images/").openConnection();
            // Any HTTP status, even an error one, means the store is listening. Only an exception
            // counts as unreachable.
            return connection.getResponseCode() > 0;
        } catch (Exception e) {
            return false;
        }
    }

    /** Starts the screen for a product id, as its Intent does, and waits for the product. */
    static VirayeshKhariddCuttingMarket open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VirayeshKhariddCuttingMarket.class).putExtra("idd", id);
        VirayeshKhariddCuttingMarket screen = Robolectric.buildActivity(VirayeshKhariddCuttingMarket.class, intent).setup().get();
        // The wait ends once attributes are known or once a toast has appeared. A product the
        // screen rejects with a toast therefore does not time out.
        waitFor(() -> screen.attributes_length > 0 || org.robolectric.shadows.ShadowToast.getLatestToast() != null);
        settle(screen);
        return screen;
    }

    /** Runs the main looper until the condition holds; AsyncTask works on a real thread. */
    static void waitFor(BooleanSupplier condition) {
        // Gives a 15-second deadline. The condition is tested before each idle, so an already true
        // condition returns at once.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            // Idling runs queued main-thread work, such as the background task's result. The short
            // sleep then gives the worker thread time to finish.
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Emulates frames, so that layout passes, spinner picks and the panel's slides happen. */
    static void settle(VirayeshKhariddCuttingMarket screen) {
        // 40 steps of 16 ms come to about 640 ms of emulated time. computeScroll advances the
        // sliding panel's scroller on each step, since no real frames are drawn.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            screen.mLayout.computeScroll();
        }
    }

    static void tap(VirayeshKhariddCuttingMarket screen, View view) {
        view.performClick();
        settle(screen);
    }

    static void pick(VirayeshKhariddCuttingMarket screen, Spinner spinner, String option) {
        // Options are chosen by their displayed text, so tests name them as options lists them.
        spinner.setSelection(options(spinner).indexOf(option));
        settle(screen);
    }

    static List<String> options(Spinner spinner) {
        List<String> options = new ArrayList<>();
        // A spinner without an adapter gives an empty list.
        for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
            options.add((String) spinner.getAdapter().getItem(i));
        }
        return options;
    }

    static boolean shown(View view) {
        // Only the view's own visibility is checked, not its ancestors'.
        return view.getVisibility() == View.VISIBLE;
    }
}
