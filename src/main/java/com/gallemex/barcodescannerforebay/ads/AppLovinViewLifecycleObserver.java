/*
 * Ties a BannerAd's view to a lifecycle: onResume adds the ad view to the container, onPause
 * removes it, and onDestroy destroys the ad. Resume and pause alternate, so the view is added only
 * while detached. Adding a view that already has a parent throws IllegalStateException.
 */
package com.gallemex.barcodescannerforebay.ads;

import android.util.Log;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.gallemex.barcodescannerforebay.MainApplication;

import java.util.Objects;

public class AppLovinViewLifecycleObserver implements DefaultLifecycleObserver {

    private final BannerAd bannerAd;
    private final FrameLayout container;

    AppLovinViewLifecycleObserver(BannerAd bannerAd, FrameLayout container) {
        this.bannerAd = Objects.requireNonNull(bannerAd, "appLovinView is null");
        // The container is not null-checked, unlike bannerAd; a null container fails later in
        // onPause or onResume.
        this.container = container;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        Log.d(MainApplication.logTag(AppLovinViewLifecycleObserver.class), "onDestroy.");
        // By the time of onDestroy, onPause has already removed the view from the container.
        bannerAd.destroyAd();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
        Log.d(MainApplication.logTag(AppLovinViewLifecycleObserver.class), "onPause.");
        // Removing here keeps the next onResume from adding a view that still has a parent.
        container.removeView(bannerAd.getAdView());
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
        Log.d(MainApplication.logTag(AppLovinViewLifecycleObserver.class), "onResume.");
        container.addView(bannerAd.getAdView());
    }

}
