package support;

import static org.junit.Assert.fail;

import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/**
 * Waits for work on the app's background threads: runs the main looper until the condition holds.
 */
public final class Async {

    public static void await(BooleanSupplier condition) {
        // A 10 s deadline on the real clock, not Robolectric's.
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            // Idling before each check delivers results that background threads posted to the main
            // looper.
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("condition not reached in time");
            }
            try {
                // Gives background threads time to run between checks.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                // Returns with the condition possibly unmet; the caller's later asserts then
                // decide.
                return;
            }
        }
    }
}
