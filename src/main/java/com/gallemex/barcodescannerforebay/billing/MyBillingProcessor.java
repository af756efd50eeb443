package com.gallemex.barcodescannerforebay.billing;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.scanner.PlayServicesChecker;
import billing.BillingStore;

/**
 * Finds out whether the ad-free item is owned, and buys it.
 */
public class MyBillingProcessor {

    public static final String AD_FREE_PRODUCT_ID = "adfree";

    public enum PurchaseResult {
        PLAYSERVICES_NOT_AVAILABLE,
        ALREADY_PURCHASED,
        JUST_PURCHASED,
        NOT_PURCHASED
    }

    private final MutableLiveData<PurchaseResult> purchaseResult = new MutableLiveData<>();

    private final Context context;

    public MyBillingProcessor(Context context) {
        this.context = context.getApplicationContext();
        if (BillingStore.getInstance().isPurchased(AD_FREE_PRODUCT_ID)) {
            purchaseResult.setValue(PurchaseResult.ALREADY_PURCHASED);
        } else if (!PlayServicesChecker.isPlayServicesAvailable(this.context)) {
            purchaseResult.setValue(PurchaseResult.PLAYSERVICES_NOT_AVAILABLE);
        } else {
            purchaseResult.setValue(PurchaseResult.NOT_PURCHASED);
        }
    }

    /**
     * Opens the store's purchase flow for the ad-free item.
     */
    public void purchase(Activity activity) {
        BillingStore.getInstance().purchase(activity, AD_FREE_PRODUCT_ID, purchased ->
                purchaseResult.setValue(purchased ? PurchaseResult.JUST_PURCHASED : PurchaseResult.NOT_PURCHASED));
    }

    public LiveData<PurchaseResult> getPurchaseResult() {
        return purchaseResult;
    }
}
