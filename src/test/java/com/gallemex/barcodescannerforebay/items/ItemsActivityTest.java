/*
 * Runs ItemsActivity under Robolectric and checks its empty state, its rows for saved items, the
 * navigation filters, the row favourite and archive controls, and that a search submit opens
 * AddItemActivity. It also covers the scanner results, first-run handling by locale and the ads
 * that depend on the ad-free purchase. setUp resets singletons and fetches the repository;
 * tearDown clears the ad-free purchase. start builds and sets up the activity and then idles the
 * main looper. screen sizes and lays out the list, so that rows are bound before the texts are
 * gathered.
 */
package com.gallemex.barcodescannerforebay.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import com.ferfalk.simplesearchview.SimpleSearchView;
import com.gallemex.barcodescannerforebay.additem.AddItemActivity;
import com.gallemex.barcodescannerforebay.ads.AdFragment;
import com.gallemex.barcodescannerforebay.billing.MyBillingProcessor;
import com.gallemex.barcodescannerforebay.scan.ScanActivity;
import com.gallemex.barcodescannerforebay.settings.SettingsActivity;
import com.gallemex.barcodescannerforwalmart.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import app.scan.Item;
import app.scan.ItemStatus;
import app.scan.ItemType;
import app.scanner.Preferences;
import billing.BillingStore;
import data.ItemRepository;
import support.Async;
import support.Items;
import support.Screen;
import support.Singletons;

@RunWith(RobolectricTestRunner.class)
public class ItemsActivityTest {

    private Application app;
    private ItemRepository repository;

    @Before
    public void setUp() {
        Singletons.reset();
        app = RuntimeEnvironment.getApplication();
        repository = ItemRepository.getInstance(app);
    }

    @After
    public void tearDown() {
        // Clears the purchase that ownedAdFreeHidesThePurchaseItemAndAddsNoAds sets, so later
        // tests start without ad-free.
        BillingStore.getInstance().setPurchased(MyBillingProcessor.AD_FREE_PRODUCT_ID, false);
    }

    private ItemsActivity start() {
        ItemsActivity activity = Robolectric.buildActivity(ItemsActivity.class).setup().get();
        // Idling runs the work posted during setup before any check reads the screen.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static RecyclerView findList(View contentFrame) {
        // The first RecyclerView under the given view is taken as the item list.
        return Screen.views(contentFrame, RecyclerView.class).get(0);
    }

    private static List<String> screen(Activity activity) {
        ShadowLooper.idleMainLooper();
        RecyclerView list = findList(activity.findViewById(R.id.contentFrame));
        // Measuring exactly 480 by 800 and laying out gives the list a size, so it creates and
        // binds the visible rows whose texts are read next.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return Screen.texts(activity.findViewById(R.id.contentFrame));
    }

    private static NavigationView nav(Activity activity) {
        return activity.findViewById(R.id.nav_view);
    }

    private static SimpleSearchView search(Activity activity) {
        // The search view is taken as the second child of toolbar_container, which depends on the
        // layout's order.
        return (SimpleSearchView) ((ViewGroup) activity.findViewById(R.id.toolbar_container)).getChildAt(1);
    }

    private static void select(ItemsActivity activity, int menuItemId) {
        // Runs the menu item's action as if it were chosen in the navigation drawer.
        nav(activity).getMenu().performIdentifierAction(menuItemId, 0);
        Async.await(() -> true);
    }

    @Test
    public void emptyListShowsTheAllItemsState() {
        ItemsActivity activity = start();

        // An empty repository gives the label_all title plus the no_tasks_all and scan_new_item
        // texts.
        assertEquals(app.getString(R.string.label_all), activity.getTitle().toString());
        List<String> texts = screen(activity);
        assertTrue(texts.contains(app.getString(R.string.no_tasks_all)));
        assertTrue(texts.contains(app.getString(R.string.scan_new_item)));
    }

    @Test
    public void savedItemsShowAsRowsAndFiltersChangeTitleTextAndRows() {
        Item plain = Items.item("plain", ItemType.TEXT, false, ItemStatus.ACTIVE);
        repository.saveItem(plain);
        repository.saveItem(Items.item("liked", ItemType.TEXT, true, ItemStatus.ACTIVE));
        ItemsActivity activity = start();
        Async.await(() -> findList(activity.findViewById(R.id.contentFrame)).getAdapter().getItemCount() == 2);

        List<String> texts = screen(activity);
        // Each row shows its text and its display date.
        assertTrue(texts.containsAll(Arrays.asList("plain", "liked", plain.getDisplayDate())));

        select(activity, R.id.favorites_navigation_menu_item);
        // The favourites filter leaves one row, the liked item.
        Async.await(() -> findList(activity.findViewById(R.id.contentFrame)).getAdapter().getItemCount() == 1);
        assertEquals(app.getString(R.string.label_favorite), activity.getTitle().toString());
        assertTrue(screen(activity).contains("liked"));

        select(activity, R.id.archived_navigation_menu_item);
        // The archived filter leaves no rows and shows the no_items_archived text.
        Async.await(() -> findList(activity.findViewById(R.id.contentFrame)).getAdapter().getItemCount() == 0);
        assertEquals(app.getString(R.string.label_archived), activity.getTitle().toString());
        assertTrue(screen(activity).contains(app.getString(R.string.no_items_archived)));
    }

    @Test
    public void rowFavouriteBoxAndArchiveActionChangeTheItemAndShowTheMessage() {
        repository.saveItem(Items.item("plain", ItemType.TEXT, false, ItemStatus.ACTIVE));
        ItemsActivity activity = start();
        RecyclerView list = findList(activity.findViewById(R.id.contentFrame));
        Async.await(() -> list.getAdapter().getItemCount() == 1);
        screen(activity);
        // Rows exist only after screen has laid the list out; without that,
        // findViewHolderForAdapterPosition returns null.
        ItemsAdapter.RowHolder row = (ItemsAdapter.RowHolder) list.findViewHolderForAdapterPosition(0);

        CheckBox favorite = row.binding.favoriteCheckBox;
        // Clicking the box marks the stored item favourite and shows the task_marked_favorite
        // message.
        favorite.performClick();
        Async.await(() -> Items.find(repository, "plain-id").isFavorite());
        assertTrue(Screen.texts(activity.getWindow().getDecorView()).contains(app.getString(R.string.task_marked_favorite)));

        ((View) row.binding.actionLabel.getParent()).performClick();
        Async.await(() -> Items.find(repository, "plain-id").isArchived());
        Async.await(() -> list.getAdapter().getItemCount() == 0);
        assertTrue(Screen.texts(activity.getWindow().getDecorView()).contains(app.getString(R.string.successful_archived_task_message)));
    }

    @Test
    public void submittedSearchSavesATextItemAndOpensIt() {
        ItemsActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.action_search);
        assertTrue(search(activity).isSearchOpen());
        search(activity).getSearchEditText().setText("red shoes");
        // IME_ACTION_SEARCH submits the typed text as the keyboard's search key would.
        search(activity).getSearchEditText().onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);

        // AddItemActivity is started for result, so it is read from the for-result queue, and its
        // extra names the saved item.
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(AddItemActivity.class.getName(), started.getComponent().getClassName());
        Item saved = Items.find(repository, started.getStringExtra(AddItemActivity.EXTRA_EDIT_TASK_ID));
        assertEquals(ItemType.TEXT, saved.getType());
        assertEquals("red shoes", saved.getSearchTerm().toString());
    }

    /** Taps the scan button and returns the scanner start it makes. */
    private static Intent startScanner(ItemsActivity activity) {
        ((ViewGroup) activity.findViewById(R.id.coordinatorLayout)).getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // The scanner is expected to be started for result with request code 100.
        assertEquals(100, started.requestCode);
        assertEquals(ScanActivity.class.getName(), started.intent.getComponent().getClassName());
        return started.intent;
    }

    @Test
    public void scannerResultsOpenTheItemOrShowTheDeniedMessage() {
        ItemsActivity activity = start();
        // Result code 105 with an itemId extra makes the activity open AddItemActivity for that
        // id.
        shadowOf(activity).receiveResult(startScanner(activity), 105, new Intent().putExtra("itemId", "scanned-id"));
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("scanned-id", started.getStringExtra(AddItemActivity.EXTRA_EDIT_TASK_ID));

        // Result code 5 with no data shows the permission_status_denied text.
        shadowOf(activity).receiveResult(startScanner(activity), 5, null);
        ShadowLooper.idleMainLooper();
        assertTrue(Screen.texts(activity.getWindow().getDecorView()).contains(app.getString(R.string.permission_status_denied)));
    }

    @Test
    @Config(qualifiers = "en-rCA")
    public void firstRunWithASupportedLocaleSavesCountryAndMarketplaces() {
        ItemsActivity activity = start();

        Preferences preferences = Preferences.getInstance(app);
        assertEquals("CA", preferences.getString("pref_countryList", null));
        assertEquals(new HashSet<>(Arrays.asList("AMAZON", "EBAY", "WALMART")),
                preferences.getStringSet("pref_multiselect_compare_marketplaces", null));
        assertTrue(preferences.getBoolean("pref_initial_settings_set", false));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    @Config(qualifiers = "fr-rFR")
    public void firstRunWithAnUnsupportedLocaleOpensSettings() {
        ItemsActivity activity = start();

        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(Preferences.getInstance(app).getBoolean("pref_initial_settings_set", false));
    }

    @Test
    public void withoutAdFreeTheAdFragmentIsAdded() {
        ItemsActivity activity = start();

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.adFragment) instanceof AdFragment);
        // The purchase item is hidden in this test as well as in the ad-free one.
        assertFalse(nav(activity).getMenu().findItem(R.id.purchase_adfree_navigation_menu_item).isVisible());
    }

    @Test
    public void ownedAdFreeHidesThePurchaseItemAndAddsNoAds() {
        // The purchase is set before start, so the activity already sees it when it is created.
        BillingStore.getInstance().setPurchased(MyBillingProcessor.AD_FREE_PRODUCT_ID, true);
        ItemsActivity activity = start();

        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.adFragment));
        assertFalse(nav(activity).getMenu().findItem(R.id.purchase_adfree_navigation_menu_item).isVisible());
    }
}
