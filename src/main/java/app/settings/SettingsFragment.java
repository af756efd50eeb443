/*
 * Builds the settings screen from the preferences XML and keeps summaries and dependent
 * preferences in step with stored values. Every change to the country, compare-checkbox and
 * marketplace preferences goes through one change listener. That listener updates dependent
 * preferences and then the summary. Clicks on "delete archived items" and "migrate" go through a
 * click listener that opens a confirmation or the migration dialog. Observers on the view model's
 * archived and migratable item lists enable or disable those two entries, and one-shot message
 * events become snackbars.
 */
package app.settings;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.preference.CheckBoxPreference;
import androidx.preference.ListPreference;
import androidx.preference.MultiSelectListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import com.gallemex.barcodescannerforebay.MainApplication;
import com.gallemex.barcodescannerforebay.settings.SettingsActivity;
import com.gallemex.barcodescannerforwalmart.R;

import app.scan.CountryPreference;
import app.scan.Item;
import app.scan.MarketplaceSelector;
import app.scan.Marketplace;

import app.marketplace.WalmartMarkets;

import app.scanner.Preferences;
import app.scanner.SnackbarHelper;

import common.Event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SettingsFragment extends PreferenceFragmentCompat {

    @Nullable
    private MultiSelectListPreference marketplacesPreference;
    @NonNull
    private final Preference.OnPreferenceChangeListener preferenceChangeListener = new Preference.OnPreferenceChangeListener() {
        @SuppressWarnings("unchecked")
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            if (preference != null && newValue != null) {
                Log.d(MainApplication.logTag(getClass()), "Who changed? " + preference.getKey() + ". newValue: " + newValue.toString() + ". With class: " + newValue.getClass());
            }
            if (preference instanceof ListPreference) {
                ListPreference listPreference = (ListPreference) preference;
                String selectedCountryCode = (String) newValue;
                if (listPreference.getKey().equals("pref_countryList")) {
                    // A country change commits the new code and rebuilds the marketplace choices
                    // for it.
                    onCountrySelected(marketplacesPreference, selectedCountryCode);
                }
            } else if (preference instanceof CheckBoxPreference) {
                CheckBoxPreference checkBoxPreference = (CheckBoxPreference) preference;
                Boolean isChecked = (Boolean) newValue;
                if (checkBoxPreference.getKey().equals("pref_checkbox_compare_marketplaces")) {
                    // isChecked is true for checked checkbox, false for unchecked
                    marketplacesPreference.setEnabled(isChecked); // Enables marketplacesMultiselect view
                    // Visibility and enabled state both follow the checkbox, so unchecking hides
                    // the marketplace picker as well as disabling it.
                    marketplacesPreference.setShouldDisableView(isChecked);
                    marketplacesPreference.setVisible(isChecked);  // Hides the marketplaces view when unchecked
                }
            } else if (preference instanceof MultiSelectListPreference) {
                MultiSelectListPreference multiSelectListPreference = (MultiSelectListPreference) preference;
                Set<String> selectedMarketplaces = (Set<String>) newValue;
                if (multiSelectListPreference.getKey().equals("pref_multiselect_compare_marketplaces")) {
                    // setValues also persists the set. This matters when the set comes from
                    // populateMarketplaces and not from the framework.
                    multiSelectListPreference.setValues(selectedMarketplaces);
                }
            }

            updateSummary(preference, newValue);
            return true;
        }
    };
    @NonNull
    private final Preference.OnPreferenceClickListener preferenceClickListener = new Preference.OnPreferenceClickListener() {
        @Override
        public boolean onPreferenceClick(Preference preference) {
            if (preference.getKey().equals("pref_delete_archived_items")) {
                showDeleteConfirmation();
            } else if (preference.getKey().equals("pref_call_api_for_existing_items")) {
                onMigrateClick(preference);
            }
            return true;
        }
    };
    @Nullable
    private SettingsViewModel viewModel;

    @SuppressWarnings("unchecked")
    private boolean updateSummary(Preference preference, Object value) {
        if (preference instanceof ListPreference) {
            ListPreference listPreference = (ListPreference) preference;
            String stringValue = value.toString();

            int index = listPreference.findIndexOfValue(stringValue);
            listPreference.setSummary(index >= 0 ? listPreference.getEntries()[index] : null);
        } else if (preference instanceof MultiSelectListPreference) {
            if (preference.getKey().equals("pref_multiselect_compare_marketplaces")) {
                Set<String> selectedMarketplaces = (HashSet<String>) value;
                List<String> marketplaceList = new ArrayList<>(selectedMarketplaces);

                Collections.sort(marketplaceList);

                List<String> marketplaceNames = new ArrayList<>();
                for (String marketplaceCode : marketplaceList) {
                    // Enum valueOf throws IllegalArgumentException for a code that is not a Store
                    // constant.
                    String name = Marketplace.Store.valueOf(marketplaceCode).getLabel();
                    marketplaceNames.add(name);
                }
                preference.setSummary(TextUtils.join(", ", marketplaceNames));
            }
        }
        return true;
    }

    /**
     * The LinkedHashMap keeps the marketplaces in their supplied order, keyed by name with the
     * Store label as value. A repeated name keeps its first position and takes the last label.
     */
    private Map<String, String> buildMarketplaceMap(List<Marketplace> marketPlaces) {
        Map<String, String> marketplaceMap = new LinkedHashMap<>();
        for (Marketplace marketplace : marketPlaces) {
            marketplaceMap.put(marketplace.getName(), Marketplace.Store.valueOf(marketplace.getName()).getLabel());
            Log.d(MainApplication.logTag(getClass()), "MarketplaceToMap: Key: " + marketplace.getName() + ". Value: " + Marketplace.Store.valueOf(marketplace.getName()).getLabel());
        }
        return marketplaceMap;
    }

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    /**
     * After attaching the listener it replays the stored value through it once, so summaries and
     * dependent state are right on first display. An unstored checkbox counts as checked, and
     * unstored list and set values come through as null.
     */
    private void registerPreferenceChangeListener(Preference preference) {
        preference.setOnPreferenceChangeListener(preferenceChangeListener);
        if (preference instanceof ListPreference) {
            String stringValue = PreferenceManager.getDefaultSharedPreferences(preference.getContext()).getString(preference.getKey(), null);
            preferenceChangeListener.onPreferenceChange(preference, stringValue);
        } else if (preference instanceof CheckBoxPreference) {
            Boolean checked = PreferenceManager.getDefaultSharedPreferences(preference.getContext()).getBoolean(preference.getKey(), true);
            preferenceChangeListener.onPreferenceChange(preference, checked);
        } else if (preference instanceof MultiSelectListPreference) {
            Set<String> values = PreferenceManager.getDefaultSharedPreferences(preference.getContext()).getStringSet(preference.getKey(), null);
            preferenceChangeListener.onPreferenceChange(preference, values);
        }
    }

    private void registerPreferenceClickListener(Preference preference) {
        preference.setOnPreferenceClickListener(preferenceClickListener);
        Log.d(MainApplication.logTag(getClass()), "#registerPreferenceClickListener for preference " + preference.getKey());
    }

    private void setupCountryList(ListPreference countryListPreference) {
        // Labels and codes are taken from the same map, so entries and entryValues line up index
        // by index.
        Map<String, String> marketMap = WalmartMarkets.getInstance(getContext()).getMarketMap();
        countryListPreference.setEntries(marketMap.values().toArray(new CharSequence[0]));
        countryListPreference.setEntryValues(marketMap.keySet().toArray(new CharSequence[0]));
    }

    private void onCountrySelected(@NonNull final MultiSelectListPreference marketplacePreference, @NonNull String selectedCountryCode) {
        // COMMIT writes the choice synchronously before the marketplaces are rebuilt.
        Preferences.getInstance(requireContext()).putString("pref_countryList", selectedCountryCode, Preferences.WriteMode.COMMIT);
        populateMarketplaces(marketplacePreference, selectedCountryCode);
    }

    private void populateMarketplaces(@NonNull final MultiSelectListPreference marketplacePreference, @NonNull String selectedCountryCode) {
        // The country code is passed in directly instead of being read back from storage.
        List<Marketplace> marketplacesBySelectedCountry = new MarketplaceSelector(getContext(), new CountryPreference(requireContext(), selectedCountryCode)).getSupportedMarketplaces();

        Map<String, String> marketplaceMap = buildMarketplaceMap(marketplacesBySelectedCountry);
        marketplacePreference.setEntries(marketplaceMap.values().toArray(new CharSequence[0]));
        marketplacePreference.setEntryValues(marketplaceMap.keySet().toArray(new CharSequence[0]));
        marketplacePreference.setDefaultValue(marketplaceMap.keySet().toArray(new CharSequence[0]));

        // callChangeListener calls the shared change listener if one is attached, selecting every
        // marketplace of the new country. At startup the country listener is registered before the
        // marketplace listener. At that point this call finds no listener, so the stored
        // marketplace selection is left as it was.
        marketplacePreference.callChangeListener(new HashSet<>(marketplaceMap.keySet()));
    }

    private void setupClearArchivedItemsPreference() {
        viewModel.archivedItems.observe(getViewLifecycleOwner(), new Observer<List<Item>>() {
            @Override
            public void onChanged(List<Item> items) {
                Log.d(MainApplication.logTag(SettingsFragment.class), "#setupClearArchivedItemsPreference. #onChanged. Size: " + items.size());
                // Deleting is offered only when at least one archived item exists.
                findPreference("pref_delete_archived_items").setEnabled(items.size() != 0);
            }
        });
        registerPreferenceClickListener(findPreference("pref_delete_archived_items"));
    }

    private void setupMigrationPreference() {
        viewModel.migratableItems.observe(getViewLifecycleOwner(), new Observer<List<Item>>() {
            @Override
            public void onChanged(List<Item> items) {
                if (items.size() != 0) {
                    // While a migration runs the entry reads "please wait" and stays disabled.
                    // Otherwise it shows the count. getValue() is unboxed here, so the flag needs
                    // a non-null value; it starts as false.
                    findPreference("pref_call_api_for_existing_items").setSummary(viewModel.getMigrationInProgress().getValue() ? "Migrating items. Please wait..." : "Migration available for " + items.size() + " items");
                    findPreference("pref_call_api_for_existing_items").setEnabled(!viewModel.getMigrationInProgress().getValue());
                } else {
                    findPreference("pref_call_api_for_existing_items").setSummary("Items migrated");
                    findPreference("pref_call_api_for_existing_items").setEnabled(false);
                }
            }
        });
        registerPreferenceClickListener(findPreference("pref_call_api_for_existing_items"));
    }

    private void observeMessages() {
        viewModel.getMessageResEvent().observe(getViewLifecycleOwner(), new Observer<Event<Integer>>() {
            @Override
            public void onChanged(Event<Integer> event) {
                // A null result means there is nothing to show, so no snackbar appears.
                Integer messageId = event.getContentIfNotHandled();
                if (messageId != null) {
                    SnackbarHelper.showSnackbar(getView(), getString(messageId));
                }
            }
        });
    }

    private void onMigrateClick(Preference p) {
        // Migration starts only when the monitor reports a connection; otherwise an error message
        // is posted through the view model. The flag is set and the entry disabled right away so
        // it cannot be tapped twice. The dialog's dismissal resets the flag.
        if (viewModel.getNetworkStateMonitor().getConnectionState().getValue()) {
            MigrationDialogFragment newFragment = MigrationDialogFragment.newInstance();
            newFragment.setTargetFragment(this, 1);
            newFragment.show(getParentFragmentManager(), "migrateOldItemsDialogFragment");
            viewModel.getMigrationInProgress().setValue(true);
            p.setEnabled(false);
        } else {
            viewModel.showMessage(R.string.no_internet_connection);
        }
    }

    /**
     * The archived items are removed only when OK is pressed. Cancel just closes the dialog.
     */
    private void showDeleteConfirmation() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle("Delete?")
                .setMessage("Delete archived items?")
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        viewModel.deleteArchivedItems();
                    }
                })
                .setNegativeButton("Cancel", null);

        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // These observers are tied to the view lifecycle, so they are set up here, after the
        // preference view exists and after onCreatePreferences has set viewModel.
        setupClearArchivedItemsPreference();
        setupMigrationPreference();
        observeMessages();
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // viewModel must be set before any listener runs. The preferences must be inflated before
        // findPreference can return them.
        viewModel = SettingsActivity.obtainViewModel(requireActivity());

        addPreferencesFromResource(R.xml.preferences);
        setHasOptionsMenu(false);

        marketplacesPreference = findPreference("pref_multiselect_compare_marketplaces");
        setupCountryList(findPreference("pref_countryList"));

        // Order matters: the country is registered first. Its replay repopulates the marketplace
        // choices before the marketplace preference gets its own listener and replays its stored
        // set.
        registerPreferenceChangeListener(findPreference("pref_countryList"));
        registerPreferenceChangeListener(findPreference("pref_checkbox_compare_marketplaces"));
        registerPreferenceChangeListener(findPreference("pref_multiselect_compare_marketplaces"));
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(MainApplication.logTag(SettingsFragment.class), "onResume()");
        // Reloading on every resume re-runs the archived and migratable observers with fresh data.
        viewModel.refresh();
    }
}
