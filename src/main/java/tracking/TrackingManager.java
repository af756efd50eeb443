/*
 * Switches Firebase Analytics collection on and logs an app_open event with an empty parameter
 * bundle. It does this through one instance per application context.
 */
package tracking;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Turns analytics tracking on and records that the app was opened.
 */
public class TrackingManager {

    private static TrackingManager instance;

    private final Context context;

    private TrackingManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized TrackingManager getInstance(Context context) {
        // A different application context replaces the held instance, while activities of the same
        // app share it.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new TrackingManager(context);
        }
        return instance;
    }

    public void start() {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
        analytics.setAnalyticsCollectionEnabled(true);
        analytics.logEvent("app_open", new Bundle());
    }
}
