/*
 * Converts dp to whole pixels using the context's display density, rounded; 10 dp at density 1.5
 * gives 15.
 */
package app.view.util;

import android.content.Context;
import android.util.TypedValue;

import androidx.annotation.NonNull;

public class DimenUtils {
    public static int dpToPx(int dp, @NonNull final Context context) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }
}
