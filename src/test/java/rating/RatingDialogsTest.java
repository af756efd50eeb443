/*
 * Checks when RatingDialogs.showRatingDialog reports a rating prompt as due under RatingConfig's
 * AND and OR ways of combining the install-days and launch-count thresholds. launches() resets the
 * rating preferences, calls it once per simulated launch and records each answer.
 */
package rating;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import market.AppMarket;

@RunWith(RobolectricTestRunner.class)
public class RatingDialogsTest {

    private static List<Boolean> launches(RatingConfig config, int count) {
        Context context = RuntimeEnvironment.getApplication();
        // commit() clears synchronously, so state kept in the rating file by an earlier call does
        // not carry over into this run.
        context.getSharedPreferences("rating", Context.MODE_PRIVATE).edit().clear().commit();
        List<Boolean> due = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            due.add(RatingDialogs.showRatingDialog(context, config, AppMarket.GOOGLE));
        }
        return due;
    }

    @Test
    public void promptIsDueOnceWhenItsConditionsAreMet() {
        // AND: the install days (none needed) and the launches (two) both count.
        assertEquals(Arrays.asList(false, true, false), launches(new RatingConfig(0L, 2L, RatingConfig.Operator.AND), 3));
        // AND with days not reached: never; OR: the launches alone are enough.
        assertEquals(Arrays.asList(false, false), launches(new RatingConfig(30L, 1L, RatingConfig.Operator.AND), 2));
        // Under OR, one launch meets the threshold on the first call even though 30 days are not
        // reached; the second call is still expected to answer false.
        assertEquals(Arrays.asList(true, false), launches(new RatingConfig(30L, 1L, RatingConfig.Operator.OR), 2));
    }
}
