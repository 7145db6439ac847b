package onliner.ir.talebian.woocommerce;

import android.app.Application;
import android.content.Context;

/**
 * The app class named in the manifest. It keeps the application context for the screens'
 * image loads.
 */
public class General extends Application {
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }
}
