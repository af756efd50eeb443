/*
 * Base for the ad wrappers: holds the context and picks the ad unit id from RemoteConfigManager by
 * the concrete subclass. BannerAd gets the banner id, InterstitialAdHelper gets the interstitial
 * id, and any other subclass throws NullPointerException.
 */
package com.gallemex.barcodescannerforebay.ads;

import android.content.Context;

import androidx.annotation.NonNull;

import app.scanner.RemoteConfigManager;

public abstract class AdBase {

    private final Context context;

    private String adUnitId;

    AdBase(Context context) {
        this.context = context;
    }

    private String resolveAdUnitId(AdBase adBase) {
        if (adBase instanceof BannerAd) {
            return RemoteConfigManager.getApplovinBannerId();
        } else if (adBase instanceof InterstitialAdHelper) {
            return RemoteConfigManager.getApplovinInterstitialId();
        }
        throw new NullPointerException("Kann AdUnitID nicht feststellen.");
    }

    <T> String getAdUnitId(AdBase adBase) {
        // The id is resolved from this instance, not from the argument passed in.
        return resolveAdUnitId(this);
    }

    @NonNull
    @Override
    public String toString() {
        return "AdUnitId: " + adUnitId + ".";
    }
}
