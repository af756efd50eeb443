package theme;

import com.gallemex.barcodescannerforwalmart.R;

/**
 * The theme attributes that hold the app's primary and secondary colours.
 */
public final class ThemeAttrs {
    /**
     * These are attribute ids, not colours; resolve them against a theme to get the colour.
     */
    public static final int PRIMARY_COLOR_ATTR = R.attr.colorPrimary;
    public static final int SECONDARY_COLOR_ATTR = R.attr.colorAccent;
}
