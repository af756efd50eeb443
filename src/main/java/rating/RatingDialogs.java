package rating;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.concurrent.TimeUnit;

import market.AppMarket;

/**
 * Stand-in for the rating prompt: counts the launches and the days since the first one, and tells
 * (in the log) when the prompt is due, once. No store page is opened.
 */
public final class RatingDialogs {

    private static final String PREFS = "rating";

    /**
     * Counts this launch and returns whether the prompt is due now.
     */
    public static boolean showRatingDialog(Context context, RatingConfig config, AppMarket market) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        long now = System.currentTimeMillis();
        // On the first launch no date is stored, so now becomes the install date and the day count
        // starts at 0. Later launches keep the stored value.
        long installed = prefs.getLong("install_date", now);
        int launches = prefs.getInt("launch_times", 0) + 1;
        prefs.edit().putLong("install_date", installed).putInt("launch_times", launches).apply();
        // The prompt is due at most once: the asked flag set below makes every later launch return
        // false, whatever the counts.
        boolean due = !prefs.getBoolean("asked", false)
                && config.isDue(TimeUnit.MILLISECONDS.toDays(now - installed), launches);
        if (due) {
            prefs.edit().putBoolean("asked", true).apply();
            Log.i("RatingDialogs", "Rating prompt due for " + market);
        }
        return due;
    }
}
