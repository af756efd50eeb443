/*
 * Computes a scroll-dependent scrim for colors matching the theme's dark color. Strength grows
 * logarithmically with scroll distance. applyScrim changes only matching colors: it blends the
 * opaque color with lightColor, optionally composites a faint overlay, and keeps the input's
 * alpha. The Context constructor reads the enabled flag from preferences and the three colors from
 * the theme.
 */
package scrim;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

import app.res.UiConstants;
import colorutil.ThemeColorUtils;
import prefs.PreferenceKeys;

public class ScrimColorCalculator {
    /**
     * 2% of 255 is 5.1, which rounds to 5.
     */
    private static final int SCRIM_ALPHA = (int)Math.round(255.0 * 0.02);
    private final        int lightColor;
    private final        int darkColor;
    private final        int overlayColor;
    private final float density;
    private final boolean enabled;

    public ScrimColorCalculator(@NonNull final Context context) {
        this(PreferenceKeys.getBoolean(context, UiConstants.SCRIM_ENABLED, false), ThemeColorUtils.getColor(context, UiConstants.LIGHT_COLOR, 0), ThemeColorUtils.getColor(context, UiConstants.OVERLAY_COLOR, 0), ThemeColorUtils.getColor(context, UiConstants.DARK_COLOR, 0),
                context.getResources().getDisplayMetrics().density);
    }

    public ScrimColorCalculator(boolean enabled, @ColorInt int lightColor, @ColorInt int overlayColor, @ColorInt int darkColor, float density) {
        this.enabled = enabled;
        this.lightColor = lightColor;
        this.overlayColor = overlayColor;
        this.darkColor = darkColor;
        this.density = density;
    }

    private boolean isDarkColor(@ColorInt int color) {
        // Alpha is forced opaque before comparing, so a translucent copy of darkColor still
        // matches.
        return ColorUtils.setAlphaComponent(color, 0xFF) == darkColor;
    }

    public float computeScrimStrength(float scrollY) {
        if (density <= 0.0f || scrollY <= 0.0f) {
            return 0.0f;
        } else {
            // Divides out the display density, turning pixels into density-independent units.
            float mm = scrollY / density;

            // Any positive scroll gives at least 0.02. At scrollY 300 and density 2, mm is 150 and
            // log1p gives about 5.017, so the strength is (2 + 22.58) / 100 ≈ 0.246.
            return Math.min((2.0f + 4.5f * (float)Math.log1p(mm)) / 100.0f, 1.0f);
        }
    }

    @ColorInt
    public int blendScrimColor(@ColorInt int srcColor, float strength) {
        // The strength argument is treated as a scroll offset and converted to the blend fraction
        // here.
        float scrimStrength = computeScrimStrength(strength);
        int   currentAlpha  = Color.alpha(srcColor);
        // The source is blended at full opacity; its original alpha is restored on return.
        int   newColor      = ThemeColorUtils.blendColors(ColorUtils.setAlphaComponent(srcColor, 255), lightColor, scrimStrength);

        // The overlay is skipped at zero strength or when no overlay color (0) is configured.
        if (scrimStrength > 0.0f && overlayColor != 0)
            newColor = ThemeColorUtils.compositeColors(newColor, ColorUtils.setAlphaComponent(overlayColor, SCRIM_ALPHA));

        return ColorUtils.setAlphaComponent(newColor, currentAlpha);
    }

    @ColorInt
    public int applyScrim(@ColorInt int color, float strength) {
        // Colors pass through unchanged when the scrim is disabled or the color does not match
        // darkColor.
        return (!enabled || !isDarkColor(color) ? color : blendScrimColor(color, strength));
    }

    @ColorInt
    public int getScrimColor(float strength) {
        return applyScrim(darkColor, strength);
    }

    public boolean isEnabled() {
        return enabled;
    }
}
