/*
 * Hosts the barcode scanner and, after a lookup, the item list in one content frame, and reports
 * back to its caller through result codes. A ScanViewModel scoped to this activity drives it. A
 * Granted permission state shows the scanner and any other state finishes with result 5. A saved
 * item id finishes with result 105 and an itemId extra, and a lookup id swaps in the item list.
 * The toolbar click handler toggles the shared torchEnabled value, key presses reach the barcode
 * view first, and both Back and Up finish with result 110.
 */
package com.gallemex.barcodescannerforebay.scan;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.gallemex.barcodescannerforwalmart.R;

import app.binding.CoordinatorToolbarBinding;
import app.scanner.FragmentHelper;

import com.gallemex.barcodescannerforebay.base.BaseActivity;

import scanner.ActionHandler;
import scanner.ItemListFragment;
import scanner.ScanViewModel;

import state.ScanState;

import input.KeyInterceptor;

import common.Event;
import common.ViewModelFactory;

/**
 * Hosts the scanner and item list fragments and returns the scanned item id to the caller.
 */
public class ScanActivity extends BaseActivity<CoordinatorToolbarBinding, ScanViewModel> implements KeyInterceptor {

    public AlertDialog alertDialog;

    /**
     * getValue() is unboxed, so torchEnabled must hold a value before the first click or the toggle
     * throws.
     */
    private final ActionHandler torchToggleListener = new ActionHandler() {
        @Override
        public void onClick(View view) {
            viewModel.torchEnabled.setValue(!viewModel.torchEnabled.getValue());
        }
    };

    @NonNull
    private ItemListFragment getItemListFragment() {
        // Reuses the fragment already in contentFrame when it is of this type and otherwise
        // creates a new one; getScanFragment works the same way.
        ItemListFragment itemListFragment = getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame) instanceof ItemListFragment ?
                (ItemListFragment) getSupportFragmentManager()
                        .findFragmentById(R.id.contentFrame) : null;

        if (itemListFragment == null) {
            itemListFragment = ItemListFragment.newInstance();
        }
        return itemListFragment;
    }

    @NonNull
    private ScanFragment getScanFragment() {
        ScanFragment scanFragment = getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame) instanceof ScanFragment ?
                (ScanFragment) getSupportFragmentManager()
                        .findFragmentById(R.id.contentFrame) : null;

        if (scanFragment == null) {
            scanFragment = ScanFragment.newInstance();
        }
        return scanFragment;
    }

    private void showItemListFragment() {
        showFragment(getItemListFragment());
    }

    @NonNull
    public static ScanViewModel obtainViewModel(FragmentActivity activity) {
        ViewModelFactory factory = ViewModelFactory.getInstance(activity.getApplication());
        return new ViewModelProvider(activity, factory).get(ScanViewModel.class);
    }

    private void showFragment(Fragment fragment) {
        FragmentHelper.replaceFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
    }

    private void setupToolbar() {
        // Must run after bindContentView so the toolbar view exists; getSupportActionBar then
        // returns the bar that was just set.
        setSupportActionBar(findViewById(R.id.toolbar));
        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowHomeEnabled(true);
    }

    private void observeNavigation() {
        viewModel.getPermissionState().observe(this, new Observer<ScanState>() {
            @Override
            public void onChanged(ScanState scanState) {
                // Any state other than Granted ends the activity with result 5, which the list
                // screen shows as a denied permission.
                if (scanState.equals(new ScanState.Granted())) {
                    showFragment(getScanFragment());
                } else {
                    setResult(5);
                    finish();
                }
            }
        });
    }

    private void observeEvents() {
        viewModel.getSavedItemId().observe(this, new Observer<Event<String>>() {
            @Override
            public void onChanged(Event<String> itemIdEvent) {
                // getContentIfNotHandled returns null for an event that was already consumed, so a
                // value delivered again does not finish the activity a second time.
                String id = itemIdEvent.getContentIfNotHandled();
                if (id != null) {
                    finishWithItemId(id);
                }
            }
        });
        viewModel.getLookupItemId().observe(this, new Observer<Event<String>>() {
            @Override
            public void onChanged(Event<String> itemIdEvent) {
                String id = itemIdEvent.getContentIfNotHandled();
                if (id != null) {
                    openItemList();
                }
            }
        });
    }

    /**
     * ItemListViewModel.handleActivityResult turns result 105 with the itemId extra into opening
     * that item.
     */
    public void finishWithItemId(String id) {
        Intent intent = new Intent();
        intent.putExtra("itemId", id);
        setResult(105, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // The result is set before super starts finishing, so it reaches the caller; the caller
        // checks for no case named 110.
        setResult(110);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content is bound first, because setupToolbar and the binding calls below need the
        // inflated views.
        bindContentView(R.layout.scan_act);

        setupToolbar();

        // viewModel is assigned here, so the torch handler and the observers cannot run before
        // this line; setActivity hands this activity to the ViewModel.
        viewModel = obtainViewModel(this);
        viewModel.setActivity(this);

        binding.setViewModel(viewModel);

        binding.setClickHandler(torchToggleListener);

        // Lets LiveData used in the layout update the bound views.
        binding.setLifecycleOwner(this);

        observeNavigation();
        observeEvents();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a showing dialog from outliving the activity's window.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view gets each key first, and super handles the key when the view is absent
        // or does not consume it.
        return (getScanFragment().getBarcodeView() != null
                && getScanFragment().getBarcodeView().onKeyDown(keyCode, event))
                || super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Routes Up through onBackPressed, so both paths return result 110.
        onBackPressed();
        return true;
    }

    public void openItemList() {
        showItemListFragment();
    }
}
