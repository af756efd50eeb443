// Stand-in for the AppLovin MAX SDK (not served here; no ad network is reached): an ad error.
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();
}
