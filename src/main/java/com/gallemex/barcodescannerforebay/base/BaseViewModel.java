package com.gallemex.barcodescannerforebay.base;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.gallemex.barcodescannerforebay.billing.MyBillingProcessor;

import app.ads.AdsInitializer;
import common.Event;
import startup.StartupTask;

/**
 * Messages for the screen (a string resource, or a text shown for a given time), the ads manager,
 * and the activity the view model currently serves.
 */
public abstract class BaseViewModel extends AndroidViewModel {

    private final MutableLiveData<Event<Integer>> messageResEvent = new MutableLiveData<>();
    private final MutableLiveData<Event<String>> messageEvent = new MutableLiveData<>();
    private long messageShownUntil;
    private Activity activity;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public void showMessage(int messageRes) {
        messageResEvent.setValue(new Event<>(messageRes));
    }

    public void showMessage(String message, int durationMillis) {
        messageShownUntil = SystemClock.elapsedRealtime() + durationMillis;
        messageEvent.setValue(new Event<>(message));
    }

    /**
     * False while the last text message is still within its duration.
     */
    public boolean canShowMessage() {
        return SystemClock.elapsedRealtime() >= messageShownUntil;
    }

    public LiveData<Event<Integer>> getMessageResEvent() {
        return messageResEvent;
    }

    public LiveData<Event<String>> getMessageEvent() {
        return messageEvent;
    }

    public AdsInitializer getAdsManager() {
        return StartupTask.getInstance(getApplication()).getAdsInitializer();
    }

    public MyBillingProcessor getBillingProcessor() {
        return null;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void release() {
        activity = null;
    }
}
