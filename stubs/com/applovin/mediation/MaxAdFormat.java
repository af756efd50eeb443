// Stand-in for the AppLovin MAX SDK (not served here; no ad network is reached): ad formats and their sizes in dp.
package com.applovin.mediation;

import android.util.Size;

public class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat(new Size(320, 50));

    private final Size size;

    private MaxAdFormat(Size size) {
        this.size = size;
    }

    public Size getSize() {
        return size;
    }
}
