/*
 * Sets up the process: installs MultiDex when the base context is attached, then in onCreate
 * enables vector resources, runs the startup task if it is pending, applies default preference
 * values and starts tracking. It also offers two static helpers, parseMarket and logTag; the ad
 * classes call logTag for their log tags.
 */
package com.gallemex.barcodescannerforebay;

import android.content.Context;
import androidx.multidex.MultiDex;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDexApplication;
import androidx.preference.PreferenceManager;

import tracking.TrackingManager;

import com.gallemex.barcodescannerforwalmart.R;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import market.AppMarket;
import startup.StartupTask;

public class MainApplication extends MultiDexApplication {

    /**
     * Maps a market string to AppMarket, with "AMAZONSTORE" becoming AMAZON. Any other string
     * throws RuntimeException, and a null string throws NullPointerException from the String
     * switch.
     */
    public static AppMarket parseMarket(String market) {
        switch (market) {
            default:
                throw new RuntimeException("Unknown app market " + market);
            case "SAMSUNG":
                return AppMarket.SAMSUNG;
            case "HUAWEI":
                return AppMarket.HUAWEI;
            case "AMAZONSTORE":
                return AppMarket.AMAZON;
            case "GOOGLE":
                return AppMarket.GOOGLE;
        }
    }

    public static String logTag(Class<?> clazz) {
        // For example, BannerAd.class gives "BannerAd-CustomLogging" followed by two tabs.
        return clazz.getSimpleName() + "-CustomLogging\t\t";
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing here, before onCreate, lets classes in secondary dex files load during the
        // rest of startup.
        MultiDex.install(this);
    }


    @Override
    public void onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/gallemex/barcodescannerforebay/MainApplication;->onCreate()V");
        DexBridge.appClassOnCreateBefore(this);
        super.onCreate();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        StartupTask startupTask = StartupTask.getInstance(this);
        // The task is run directly from onCreate, and only when it reports pending.
        if (startupTask.isPending()) {
            startupTask.run();
        }
        // With readAgain false, defaults from the XML are applied only if they have not been
        // applied before, and existing values are never overwritten.
        PreferenceManager.setDefaultValues(this, R.xml.preferences, false);
        initTracking();
    }

    private void initTracking() {
        TrackingManager.getInstance(this).start();
    }

}
