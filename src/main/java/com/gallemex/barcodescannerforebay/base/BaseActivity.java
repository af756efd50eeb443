/*
 * Base for activities that bind a data-binding layout and hold a typed view model, which
 * subclasses must assign before observeMessages or onDestroy run. It shows view-model messages as
 * snackbars and sets up the toolbar. It also reacts to billing results: it hides the purchase menu
 * item, watches the ad SDK's initialization so the ad fragment is added once it is ready, and
 * restarts the process after a new purchase.
 */
package com.gallemex.barcodescannerforebay.base;

import android.util.Log;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.google.android.material.navigation.NavigationView;
import com.jakewharton.processphoenix.ProcessPhoenix;
import com.gallemex.barcodescannerforebay.MainApplication;
import com.gallemex.barcodescannerforebay.ads.AdFragment;
import com.gallemex.barcodescannerforebay.billing.MyBillingProcessor;
import com.gallemex.barcodescannerforwalmart.R;

import app.scanner.FragmentHelper;
import app.scanner.SnackbarHelper;

/**
 * B is the generated binding for the activity's layout; T is the view model whose message events
 * and ads manager this class reads.
 */
public abstract class BaseActivity<B  extends ViewDataBinding, T extends BaseViewModel> extends AppCompatActivity {

    protected B binding;

    protected T viewModel;

    public BaseActivity() {
        Log.d(MainApplication.logTag(getClass()),
                "Constructor");
    }

    /**
     * Sets the layout as the content view and keeps the generated binding, so call it in onCreate
     * before using binding.
     */
    protected void bindContentView(int layoutId) {
        this.binding = DataBindingUtil.setContentView(this, layoutId);
    }

    protected void showMessage(String message) {
        SnackbarHelper.showSnackbar(findViewById(android.R.id.content), message);
    }

    /**
     * Shows the view model's messages, text or string resource, as they are posted.
     */
    protected void observeMessages() {
        viewModel.getMessageEvent().observe(this, event -> {
            String message = event.getContentIfNotHandled();
            // The null check skips events that yield no content, so only unhandled messages reach
            // the snackbar.
            if (message != null) {
                showMessage(message);
            }
        });
        viewModel.getMessageResEvent().observe(this, event -> {
            Integer messageRes = event.getContentIfNotHandled();
            if (messageRes != null) {
                // The posted value is a string resource id, resolved here against the activity's
                // resources.
                showMessage(getString(messageRes));
            }
        });
    }

    /**
     * Makes the toolbar the action bar, with the up arrow.
     */
    protected void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
    }

    /**
     * Each call registers another observer; a true value adds the ad fragment if it is absent, and
     * false adds nothing.
     */
    private void observeAdFreeStatus() {
        viewModel.getAdsManager().getSdkInitialized().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean shouldShowAdsFrame) {
                if (Boolean.TRUE.equals(shouldShowAdsFrame)) {
                    addAdFragmentIfMissing();
                }
            }
        });

    }

    protected void setAdFreeMenuItemVisible(NavigationView navigationView, boolean visible) {
        // A null navigation view is allowed and leaves the menu unchanged.
        if (navigationView != null) {
            navigationView.getMenu().findItem(R.id.purchase_adfree_navigation_menu_item).setVisible(visible);
        }
    }

    public void addAdFragmentIfMissing() {
        // The fragment is looked up by its container id, so a new one is created only when that
        // slot is empty, and repeated true values add it once.
        final AdFragment adFragment = (AdFragment) getSupportFragmentManager().findFragmentById(R.id.adFragment);

        if (adFragment == null) {
            Log.w("MoPub", "AdFragment is null");
            AdFragment newAdFragment = AdFragment.newInstance();
            FragmentHelper.replaceFragment(getSupportFragmentManager(), newAdFragment, R.id.adFragment);
        }
    }

    public void handleBillingResult(MyBillingProcessor.PurchaseResult result, NavigationView navigationView) {
            Log.d(MainApplication.logTag(getClass()),
                    "getBillingProcessorResult - onChanged. With result: " + result.name());
            // Unavailable Play services or an existing purchase hides the purchase item; every
            // other outcome keeps it as it is.
            if (result == MyBillingProcessor.PurchaseResult.PLAYSERVICES_NOT_AVAILABLE
                    || result == MyBillingProcessor.PurchaseResult.ALREADY_PURCHASED) {
                setAdFreeMenuItemVisible(navigationView, false);
            }
            // Every result except ALREADY_PURCHASED registers an ad observer, so JUST_PURCHASED
            // also registers one just before the restart, and calling this twice registers two.
            if (result != MyBillingProcessor.PurchaseResult.ALREADY_PURCHASED) {
                observeAdFreeStatus();
            }
            // Restart the app after a new purchase
            if (result == MyBillingProcessor.PurchaseResult.JUST_PURCHASED) {
                // Restarts the whole process, so this activity and its view model are gone
                // afterwards.
                ProcessPhoenix.triggerRebirth(this);
            }
    }

    @Override
    protected void onDestroy() {
        // Releases the view model before the activity's own teardown; viewModel must have been
        // assigned or this throws.
        viewModel.release();
        super.onDestroy();
    }
}
