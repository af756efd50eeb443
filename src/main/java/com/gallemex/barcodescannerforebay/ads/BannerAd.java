/*
 * Wraps a MaxAdView for a banner. The constructor builds it with the banner ad unit id, full-width
 * layout params and a listener, and leaves it hidden. loadBanner starts a load, and the listener
 * shows the view when an ad loads and hides it on failure. The owner attaches getAdView to a
 * container and calls destroyAd when done.
 */
package com.gallemex.barcodescannerforebay.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.gallemex.barcodescannerforebay.MainApplication;
import com.gallemex.barcodescannerforwalmart.R;

class BannerAd extends AdBase {

    private final Activity activity;
    private final MaxAdView adView;

    BannerAd(Activity activity) {
        super(activity);
        this.activity = activity;
        // getAdUnitId resolves to the banner id because this is a BannerAd.
        this.adView = new MaxAdView(getAdUnitId(this), activity);
        // Full screen width with a fixed banner height
        int height = activity.getResources().getDimensionPixelSize(R.dimen.banner_height);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        adView.setLayoutParams(layoutParams);

        // adListener is a field initializer, so it has already been assigned by the time this
        // constructor body runs, just after super.
        adView.setListener(adListener);

        // Hidden until an ad has loaded
        adView.setVisibility(View.GONE);
    }

    public void destroyAd() {
        adView.destroy();
    }

    public MaxAdView getAdView() {
        return adView;
    }

    public void loadBanner() {
        this.adView.loadAd();
        // Logs the size of the ad format right after asking for the load.
        Log.d(MainApplication.logTag(getClass()), "AdSize: " + this.adView.getAdFormat().getSize().toString());
    }

    /**
     * Only the load callbacks act: success makes the view visible and failure hides it again; the
     * other callbacks do nothing.
     */
    private final MaxAdViewAdListener adListener = new MaxAdViewAdListener() {
        @Override
        public void onAdExpanded(MaxAd ad) {

        }

        @Override
        public void onAdCollapsed(MaxAd ad) {

        }

        @Override
        public void onAdLoaded(MaxAd ad) {
            Log.d(MainApplication.logTag(BannerAd.class), "onBannerLoaded.");
            adView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {

        }

        @Override
        public void onAdHidden(MaxAd ad) {

        }

        @Override
        public void onAdClicked(MaxAd ad) {

        }

        @Override
        public void onAdLoadFailed(String adUnitId, MaxError error) {
            Log.d(MainApplication.logTag(BannerAd.class), "onBannerFailed. With error " + error.toString());
            adView.setVisibility(View.GONE);
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, MaxError error) {

        }
    };
}
