/*
 * Wraps a MaxInterstitialAd. Callers call loadAd, observe getLoadedLiveData for a loaded event,
 * show the ad through getInterstitialAd, and call destroyAd when done. The listener publishes each
 * successful load as a new Event and stores the time the ad was shown in prefs. It retries failed
 * loads after a growing delay and reloads after a display failure; retryAttempt is shared between
 * the success and failure callbacks.
 */
package com.gallemex.barcodescannerforebay.ads;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.gallemex.barcodescannerforebay.MainApplication;

import java.util.concurrent.TimeUnit;

import app.scanner.Preferences;
import common.Event;

public class InterstitialAdHelper extends AdBase {

    /**
     * LiveData.setValue must run on the main thread, so the listener that sets this value has to
     * be called there.
     */
    private final MutableLiveData<Event<Boolean>> loadedLiveData = new MutableLiveData<>();

    private final MaxInterstitialAd interstitialAd;
    private final Activity activity;
    private final Preferences prefs;
    /**
     * Counts load failures since the last success: onAdLoadFailed increments it and onAdLoaded
     * resets it to 0.
     */
    private int retryAttempt;
    /**
     * new Handler() binds to the constructing thread's Looper, so the helper must be created on a
     * thread that has one.
     */
    private final Handler retryHandler = new Handler();

    public InterstitialAdHelper(Activity activity, Preferences prefs) {
        super(activity);
        this.activity = activity;
        this.prefs = prefs;
        // getAdUnitId resolves to the interstitial id because this is an InterstitialAdHelper.
        this.interstitialAd = new MaxInterstitialAd(getAdUnitId(this), activity);
        interstitialAd.setListener(adListener);
    }

    public void destroyAd() {
        // A queued retry would load the destroyed ad and keep the activity until it runs.
        retryHandler.removeCallbacksAndMessages(null);
        interstitialAd.destroy();
    }

    public MaxInterstitialAd getInterstitialAd() {
        return interstitialAd;
    }

    public MutableLiveData<Event<Boolean>> getLoadedLiveData() {
        return loadedLiveData;
    }

    public void loadAd() {
        interstitialAd.loadAd();
    }

    private final MaxAdListener adListener = new MaxAdListener() {
        @Override
        public void onAdLoaded(MaxAd ad) {
            Log.d(MainApplication.logTag(InterstitialAdHelper.class), "onInterstitialAdLoaded.");
            // A new Event wraps every load, so each success reaches observers as a separate event.
            loadedLiveData.setValue(new Event<>(true));
            retryAttempt = 0;
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            Log.d(MainApplication.logTag(InterstitialAdHelper.class), "onInterstitialAdDisplayed.");
            // Stores the wall-clock time in milliseconds under this key each time an ad is shown.
            prefs.putLong("interstitial_last_time_shown_in_millis", System.currentTimeMillis());
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            // Hiding does not start a new load; the next ad needs loadAd, a retry or a display
            // failure.
            Log.d(MainApplication.logTag(InterstitialAdHelper.class), "onInterstitialAdHidden.");
        }

        @Override
        public void onAdClicked(MaxAd ad) {
            Log.d(MainApplication.logTag(InterstitialAdHelper.class), "onInterstitialAdClicked.");
        }

        @Override
        public void onAdLoadFailed(String adUnitId, MaxError error) {
            Log.d(MainApplication.logTag(InterstitialAdHelper.class), "onInterstitialAdLoadFailed. With error " + error.toString());
            // Interstitial ad failed to load.
            // Retry with exponentially growing delays, capped at 64 seconds.

            retryAttempt++;
            // The delay is 2 to the power of min(6, retryAttempt) seconds: attempt 1 waits 2000
            // ms, attempt 3 waits 8000 ms, and attempt 6 and every later one wait 64000 ms.
            long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));

            // The handler uses the looper of the thread that created this helper.
            retryHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A retry that fails again comes back to onAdLoadFailed, so retries keep
                    // chaining until a load succeeds or destroyAd clears the handler.
                    interstitialAd.loadAd();
                }
            }, delayMillis);
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            Log.d(MainApplication.logTag(InterstitialAdHelper.class), "onAdDisplayFailed. With error " + error.toString());
            // Interstitial ad failed to display; load the next ad.
            interstitialAd.loadAd();
        }
    };
}
