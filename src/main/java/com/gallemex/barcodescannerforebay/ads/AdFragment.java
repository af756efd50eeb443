/*
 * Inflates a layout holding the ad container, creates a BannerAd and starts loading it. It then
 * hands both to an observer on the view lifecycle, which attaches, detaches and destroys the
 * banner view.
 */
package com.gallemex.barcodescannerforebay.ads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.gallemex.barcodescannerforwalmart.R;

/**
 * This Fragment shows the AppLovin banner ad.
 */
public class AdFragment extends Fragment {

    private BannerAd bannerAd;
    private FrameLayout adContainer;

    public static AdFragment newInstance() {
        return new AdFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.admob_frag, container, false);
        adContainer = rootView.findViewById(R.id.adView);
        // requireActivity throws IllegalStateException if the fragment is not attached; the banner
        // is built from the activity, not the fragment.
        bannerAd = new BannerAd(requireActivity());
        bannerAd.loadBanner();
        // Each onCreateView makes a new banner, so the observer is bound to the view lifecycle:
        // the banner is destroyed with the view rather than outliving it.
        getViewLifecycleOwner().getLifecycle().addObserver(new AppLovinViewLifecycleObserver(bannerAd, adContainer));
        return rootView;
    }
}
