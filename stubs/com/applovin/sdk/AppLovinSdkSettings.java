// Stand-in for the AppLovin MAX SDK (not served here; no ad network is reached): SDK settings.
package com.applovin.sdk;

public class AppLovinSdkSettings {
    private boolean muted;

    public void setMuted(boolean muted) {
        this.muted = muted;
    }
}
