/*
 * Ties a banner ad view to a lifecycle owner. The view leaves its container when the owner pauses,
 * returns on resume, and is destroyed with the owner. The add and remove steps rely on pause and
 * resume alternating.
 */
package com.gallemex.barcodescannerforebay.ads;

import android.util.Log;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.gallemex.barcodescannerforebay.MainApplication;

public class MoPubViewLifecycleObserver implements LifecycleObserver {

    private final MoPubView moPubView;
    private final FrameLayout container;

    /**
     * Package-private constructor; the container is the layout that holds the ad view while the
     * owner is resumed.
     */
    MoPubViewLifecycleObserver(MoPubView moPubView, FrameLayout container) {
        this.moPubView = moPubView;
        this.container = container;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPause() {
        Log.d(MainApplication.logTag(MoPubViewLifecycleObserver.class), "onPause.");
        // Detaching here pairs with the add in onResume, because Android refuses to add a view
        // that already has a parent.
        container.removeView(moPubView.getView());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        Log.d(MainApplication.logTag(MoPubViewLifecycleObserver.class), "onResume.");
        container.addView(moPubView.getView());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        Log.d(MainApplication.logTag(MoPubViewLifecycleObserver.class), "onDestroy.");
        moPubView.destroy();
    }
}
