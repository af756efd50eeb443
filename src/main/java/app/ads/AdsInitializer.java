/*
 * Sets up the AppLovin ad SDK, with MAX mediation and muted ads, as soon as an instance is built,
 * and passes an empty array to the Facebook ads data processing options. SDK start-up finishes
 * asynchronously: the listener posts true into a LiveData that callers observe through
 * getSdkInitialized, and sets user consent when the consent dialog applies.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.facebook.ads.AdSettings;
import com.gallemex.barcodescannerforebay.MainApplication;

public class AdsInitializer {

    /**
     * Kept so the listener can hand it to AppLovinPrivacySettings when it sets consent.
     */
    private final Context context;

    /**
     * Holds no value until the SDK callback posts true and is never set to false, so observers see
     * either nothing or true.
     */
    private final MutableLiveData<Boolean> sdkInitialized = new MutableLiveData<>();

    public AdsInitializer(final Context context) {
        this.context = context;
        AppLovinSdk.getInstance(context).getSettings().setMuted(true);
        AppLovinSdk.getInstance(context).setMediationProvider("max");
        // The callback comes later, so getSdkInitialized may still hold no value right after
        // construction.
        AppLovinSdk.initializeSdk(context, initListener);
        AdSettings.setDataProcessingOptions(new String[] {});
    }

    /**
     * Field initializers run before the constructor body, so this listener is already assigned
     * when the constructor passes it to initializeSdk.
     */
    AppLovinSdk.SdkInitializationListener initListener = new AppLovinSdk.SdkInitializationListener() {
        @Override
        public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
        {
            // AppLovin SDK is initialized
            Log.d(MainApplication.logTag(getClass()), "SDK initialized");
            // postValue lets the callback run on any thread; observers receive the value on the
            // main thread.
            sdkInitialized.postValue(true);

            // Where the consent dialog applies, consent is granted
            if (configuration.getConsentDialogState() == AppLovinSdkConfiguration.ConsentDialogState.APPLIES) {
                AppLovinPrivacySettings.setHasUserConsent( true, context );
            } else if (configuration.getConsentDialogState() == AppLovinSdkConfiguration.ConsentDialogState.DOES_NOT_APPLY) {

            }
        }
    };

    /**
     * Returned as read-only LiveData, so callers can observe the flag but cannot change it.
     */
    public LiveData<Boolean> getSdkInitialized() {
        return sdkInitialized;
    }
}
