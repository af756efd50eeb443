package com.gallemex.barcodescannerforebay.settings;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.gallemex.barcodescannerforebay.base.BaseActivity;
import com.gallemex.barcodescannerforwalmart.R;

import app.binding.ContentBinding;
import app.scanner.FragmentHelper;
import app.settings.SettingsFragment;
import app.settings.SettingsViewModel;

import common.ViewModelFactory;

/**
 * Hosts the settings fragment under a toolbar with up navigation.
 */
public class SettingsActivity extends BaseActivity<ContentBinding, SettingsViewModel> {

    /**
     * The activity-scoped view model shared by the settings fragment and the migration dialog.
     */
    @NonNull
    public static SettingsViewModel obtainViewModel(FragmentActivity activity) {
        ViewModelFactory factory = ViewModelFactory.getInstance(activity.getApplication());
        return new ViewModelProvider(activity, factory).get(SettingsViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = obtainViewModel(this);
        bindContentView(R.layout.settings_act);

        setupToolbar(binding.toolbar);

        // A recreated activity keeps the fragment the system restored.
        if (savedInstanceState == null) {
            FragmentHelper.replaceFragment(getSupportFragmentManager(), SettingsFragment.newInstance(), R.id.contentFrame);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up returns to the screen that opened settings.
        finish();
        return true;
    }
}
