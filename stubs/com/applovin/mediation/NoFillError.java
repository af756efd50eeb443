// Stand-in for the AppLovin MAX SDK (not served here; no ad network is reached): the error every load reports, as there is no ad network.
package com.applovin.mediation;

public class NoFillError implements MaxError {
    @Override
    public int getCode() {
        return 204;
    }

    @Override
    public String getMessage() {
        return "No fill: no ad network in this build";
    }

    @Override
    public String toString() {
        return "MaxError{code=" + getCode() + ", message=" + getMessage() + "}";
    }
}
