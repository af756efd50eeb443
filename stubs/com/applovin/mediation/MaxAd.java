// Stand-in for the AppLovin MAX SDK (not served here; no ad network is reached): a loaded ad.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();
}
