/*
 * Drives SettingsActivity under Robolectric against the real ItemRepository. It checks that the
 * country list fills the marketplace choices and that the compare checkbox hides them. It also
 * checks deleting archived items behind a confirmation dialog, and migrating stored items through
 * the product API both offline and online. Helpers open the screen and wait for its first item
 * load, store a US first run, and save items before reading them all back.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.preference.CheckBoxPreference;
import androidx.preference.ListPreference;
import androidx.preference.MultiSelectListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceManager;

import com.gallemex.barcodescannerforebay.settings.SettingsActivity;
import com.gallemex.barcodescannerforwalmart.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Set;

import app.scan.CountryPreference;
import app.scan.Item;
import app.scan.ItemStatus;
import app.scan.ItemType;
import app.scan.MarketplaceSelector;
import data.ItemRepository;
import productapi.ProductApiServer;
import scanner.ScanViewModelTest;
import support.Async;
import support.Items;
import support.Singletons;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    /**
     * The migration dialog fragment is added under this tag, so no fragment under it means the
     * dialog is closed or was never shown.
     */
    private static final String MIGRATION_DIALOG = "migrateOldItemsDialogFragment";

    private Application app;
    private ItemRepository repository;
    private ActivityController<SettingsActivity> controller;

    @Before
    public void setUp() {
        Singletons.reset();
        app = RuntimeEnvironment.getApplication();
        repository = ItemRepository.getInstance(app);
    }

    /** Opens settings as the item list does and waits for the first item load. */
    private SettingsFragment open() {
        controller = Robolectric.buildActivity(SettingsActivity.class, new Intent(app, SettingsActivity.class)).setup();
        ShadowLooper.idleMainLooper();
        SettingsFragment fragment = (SettingsFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // The migration summary is set once the items have loaded, so a non-null summary tells the
        // test that the fragment is ready.
        Async.await(() -> fragment.findPreference("pref_call_api_for_existing_items").getSummary() != null);
        return fragment;
    }

    /** Stores the country and its marketplaces as the first run does for a US locale. */
    private void firstRun() {
        // Stores an uppercase US, matching the uppercase entry values the country list uses.
        CountryPreference us = new CountryPreference(app, "US");
        us.saveCountryCode();
        new MarketplaceSelector(app, us).saveMarketplaces();
    }

    private void save(Item... items) {
        for (Item item : items) {
            repository.saveItem(item);
        }
        // Reading every item back after saving lets the writes land before the screen reads the
        // repository.
        Items.all(repository);
    }

    @Test
    public void choosingACountryFillsAndSelectsItsMarketplaces() {
        // Opened with the default country, after a first run that found none by locale.
        SettingsFragment fragment = open();
        ListPreference country = fragment.findPreference("pref_countryList");
        MultiSelectListPreference marketplaces = fragment.findPreference("pref_multiselect_compare_marketplaces");
        // Without a first run no country is stored, so the list offers Canada and United States
        // and shows United States as its summary.
        assertEquals("[Canada, United States]", Arrays.toString(country.getEntries()));
        assertEquals("[CA, US]", Arrays.toString(country.getEntryValues()));
        assertEquals("United States", country.getSummary().toString());

        // What the list dialog does with the clicked entry.
        if (country.callChangeListener("CA")) {
            country.setValue("CA");
        }

        assertEquals("CA", PreferenceManager.getDefaultSharedPreferences(app).getString("pref_countryList", null));
        assertEquals("Canada", country.getSummary().toString());
        // Canada has all three stores, so all are listed and all are selected, both in the
        // preference and in storage. The summary joins their labels with commas.
        assertEquals("[AMAZON, EBAY, WALMART]", Arrays.toString(marketplaces.getEntryValues()));
        assertEquals("[Amazon, eBay, Walmart]", Arrays.toString(marketplaces.getEntries()));
        assertEquals(Set.of("AMAZON", "EBAY", "WALMART"), marketplaces.getValues());
        assertEquals(Set.of("AMAZON", "EBAY", "WALMART"),
                PreferenceManager.getDefaultSharedPreferences(app).getStringSet("pref_multiselect_compare_marketplaces", null));
        assertEquals("Amazon, eBay, Walmart", marketplaces.getSummary().toString());
    }

    @Test
    public void uncheckingCompareHidesTheMarketplaceList() {
        firstRun();
        SettingsFragment fragment = open();
        CheckBoxPreference compare = fragment.findPreference("pref_checkbox_compare_marketplaces");
        MultiSelectListPreference marketplaces = fragment.findPreference("pref_multiselect_compare_marketplaces");
        assertTrue(compare.isChecked());
        assertTrue(marketplaces.isVisible());

        // One click unchecks the box, which both hides and disables the marketplace list.
        compare.performClick();

        assertFalse(compare.isChecked());
        assertFalse(marketplaces.isVisible());
        assertFalse(marketplaces.isEnabled());
    }

    @Test
    public void deleteArchivedIsEnabledByArchivedItemsAndAsksBeforeDeleting() {
        save(Items.item("4006381333931", ItemType.BARCODE, false, ItemStatus.ACTIVE));
        firstRun();
        SettingsFragment fragment = open();
        Preference delete = fragment.findPreference("pref_delete_archived_items");
        assertFalse(delete.isEnabled());

        save(Items.item("96385074", ItemType.TEXT, false, ItemStatus.ARCHIVED));
        // Pausing and resuming makes the fragment reload the items, and the archived one then
        // enables the delete entry.
        controller.pause().resume();
        Async.await(delete::isEnabled);

        // Nothing is deleted until the dialog's positive button is pressed. Then only the archived
        // item goes, and the entry turns disabled again.
        delete.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(Items.find(repository, "96385074-id"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Async.await(() -> !delete.isEnabled());
        assertNull(Items.find(repository, "96385074-id"));
        assertNotNull(Items.find(repository, "4006381333931-id"));
    }

    @Test
    public void migrationOfflineShowsTheNoConnectionMessage() {
        save(Items.item("4006381333931", ItemType.BARCODE, false, ItemStatus.ACTIVE));
        firstRun();
        SettingsFragment fragment = open();
        Preference migrate = fragment.findPreference("pref_call_api_for_existing_items");
        // The summary counts the stored items that can be migrated, which is one here.
        assertEquals("Migration available for 1 items", migrate.getSummary().toString());

        // With no network the click adds no migration dialog and shows the no-connection snackbar
        // instead.
        migrate.performClick();
        ShadowLooper.idleMainLooper();

        assertNull(fragment.getParentFragmentManager().findFragmentByTag(MIGRATION_DIALOG));
        TextView snackbarText = controller.get().findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(app.getString(R.string.no_internet_connection), snackbarText.getText().toString());
    }

    @Test
    public void migrationOnlineLooksUpEachItemAndClosesWhenAllHaveAnswered() {
        ProductApiServer server = ProductApiServer.start();
        try {
            save(Items.item("4006381333931", ItemType.BARCODE, false, ItemStatus.ACTIVE),
                    Items.item("0000000000017", ItemType.BARCODE, false, ItemStatus.ACTIVE));
            firstRun();
            SettingsFragment fragment = open();
            // Going online after opening means the click sees a connection.
            ScanViewModelTest.goOnline(app);
            Preference migrate = fragment.findPreference("pref_call_api_for_existing_items");
            assertEquals("Migration available for 2 items", migrate.getSummary().toString());

            migrate.performClick();
            // Shows the dialog without yet running the answers that would close it.
            FragmentManager fragmentManager = fragment.getParentFragmentManager();
            // Running the pending transactions shows the dialog, and the entry is already disabled
            // while the lookups are outstanding.
            fragmentManager.executePendingTransactions();
            MigrationDialogFragment dialog = (MigrationDialogFragment) fragmentManager.findFragmentByTag(MIGRATION_DIALOG);
            assertTrue(dialog.getDialog().isShowing());
            assertFalse(migrate.isEnabled());

            // The dialog removes itself once both lookups have answered. The known EAN-13 is
            // stored with 200 and its product, the unknown one with 404.
            Async.await(() -> fragmentManager.findFragmentByTag(MIGRATION_DIALOG) == null);

            Item known = Items.find(repository, "4006381333931-id");
            assertEquals(200, (int) known.getApiResponseCode());
            assertEquals("Fineliner Pen Set, 10 Colours", known.getApiResponse().getItems().get(0).getTitle());
            Item unknown = Items.find(repository, "0000000000017-id");
            assertEquals(404, (int) unknown.getApiResponseCode());
            // The summary then reads Items migrated, and the entry stays disabled.
            Async.await(() -> "Items migrated".equals(String.valueOf(migrate.getSummary())));
            assertFalse(migrate.isEnabled());
        } finally {
            // The server is shut down even when an assertion fails.
            server.shutdown();
        }
    }
}
