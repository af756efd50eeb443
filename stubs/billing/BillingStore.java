// Stand-in for the app store's billing service (not rebuilt here): nothing is ever paid, so every
// purchase answers "not purchased"; only a test may mark an item owned with setPurchased.
package billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class BillingStore {

    public interface PurchaseListener {
        void onPurchaseFinished(boolean purchased);
    }

    private static final BillingStore INSTANCE = new BillingStore();

    private final Set<String> owned = new HashSet<>();

    public static BillingStore getInstance() {
        return INSTANCE;
    }

    public synchronized boolean isPurchased(String productId) {
        return owned.contains(productId);
    }

    public void purchase(Activity activity, String productId, PurchaseListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onPurchaseFinished(false));
    }

    /** For tests only. */
    public synchronized void setPurchased(String productId, boolean purchased) {
        if (purchased) {
            owned.add(productId);
        } else {
            owned.remove(productId);
        }
    }
}
