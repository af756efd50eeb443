/*
 * Runs the start-of-process work behind one instance per application context: Firebase setup, a
 * remote config fetch, and creation of the ads SDK wrapper. isPending stays true until run has
 * created the AdsInitializer, and getAdsInitializer returns null until then.
 */
package startup;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import app.ads.AdsInitializer;
import app.scanner.RemoteConfigManager;

/**
 * The work done once per process at start: Firebase, the remote config fetch and the ads SDK.
 */
public class StartupTask {

    private static StartupTask instance;

    private final Context context;

    private AdsInitializer adsInitializer;

    private StartupTask(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized StartupTask getInstance(Context context) {
        // Comparing against the application context lets every Activity of one app share the
        // instance, while a different application context replaces it.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new StartupTask(context);
        }
        return instance;
    }

    public boolean isPending() {
        return adsInitializer == null;
    }

    public void run() {
        FirebaseApp.initializeApp(context);
        new RemoteConfigManager().fetchConfig();
        adsInitializer = new AdsInitializer(context);
    }

    public AdsInitializer getAdsInitializer() {
        return adsInitializer;
    }
}
