/*
 * Backs the item list screen: it loads items from ItemRepository, keeps those that match the
 * current ItemFilter, and publishes them through LiveData that the layout binds to. Alongside the
 * list it publishes a title, empty-state text and icon, and a search flag. Search submissions,
 * archive and favorite toggles and activity results become repository writes, snackbar messages
 * and one-shot Event values, which observers consume once to open an item, start a new item or
 * open settings. The constructor sets up the rating prompt, starts first-run locale site selection
 * and applies the default filter, but loads nothing; the list fills only after refresh, reload or
 * clearArchivedItems. The load callback reads the filter field when results arrive, so applyFilter
 * must come before the load it is meant to shape.
 */
package com.gallemex.barcodescannerforebay.items;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.arch.core.util.Function;
import androidx.databinding.BindingAdapter;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.ferfalk.simplesearchview.SimpleSearchView;
import com.google.common.base.Preconditions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.gallemex.barcodescannerforebay.MainApplication;
import com.gallemex.barcodescannerforebay.billing.MyBillingProcessor;
import com.gallemex.barcodescannerforwalmart.R;

import app.scan.Item;
import app.scan.ItemStatus;
import app.scan.ItemType;
import app.scan.SearchTerm;
import app.scanner.LocaleSiteSelector;
import app.scanner.Preferences;
import app.scanner.RemoteConfigManager;

import com.gallemex.barcodescannerforebay.base.BaseViewModel;
import data.ItemDataSource;
import data.ItemRepository;
import listing.ItemFilter;
import rating.RatingConfig;
import rating.RatingDialogs;
import rating.RatingListener;
import common.Event;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the srcCompat attribute on ImageView to setImageDrawable for data binding expressions in
 * layouts.
 */
@BindingMethods({@BindingMethod(attribute = "srcCompat", method = "setImageDrawable", type = ImageView.class)})
public class ItemListViewModel extends BaseViewModel implements LocaleSiteSelector.SiteSelectionListener {

    // Starts as ALL_ITEMS until applyFilter changes it; the load callback reads it when results
    // arrive, not when the load starts.
    private ItemFilter filter = ItemFilter.ALL_ITEMS;

    // Only ever set to a non-null filtered list, which the isEmpty mapping relies on because it
    // calls isEmpty on the value directly.
    private final MutableLiveData<List<Item>> items = new MutableLiveData<>();
    // Goes true when the repository reports a load in progress and back to false when items
    // arrive.
    private final MutableLiveData<Boolean> refreshing;
    // Set only for loads requested with showLoading, so clearArchivedItems can reload without
    // showing the indicator.
    private final MutableLiveData<Boolean> showLoading = new MutableLiveData<>();
    private final MutableLiveData<Integer> titleRes = new MutableLiveData<>();
    private final MutableLiveData<Integer> emptyTextRes = new MutableLiveData<>();
    private final MutableLiveData<Integer> emptyIconRes = new MutableLiveData<>();
    // Each navigation value is wrapped in an Event so an observer can consume it once and ignore
    // it when it is delivered again.
    private final MutableLiveData<Event<String>> itemIdEvent;
    private final MutableLiveData<Event<Object>> newItemEvent;
    private final MutableLiveData<Event<Object>> settingsEvent;
    // True only under ALL_ITEMS; applyFilter sets it false for the favorite and archived filters.
    private final MutableLiveData<Boolean> searchAvailable = new MutableLiveData<>();

    // Derived from items by Transformations.map, so it has no value until items is first set and
    // is only recomputed while it is observed.
    public final LiveData<Boolean> isEmpty;
    // onSearchListener
    private final SimpleSearchView.OnQueryTextListener searchListener;
    // The application context is kept here rather than the Application argument itself, and is
    // used for toasts, analytics and the rating dialog; the lint suppression covers holding a
    // Context in a field.
    @SuppressLint("StaticFieldLeak")
    private final Context appContext;
    private final ItemRepository itemRepository;
    private final MyBillingProcessor billingProcessor;
    private final Preferences preferences;
    private final LocaleSiteSelector initialSetupHelper;

    public ItemListViewModel(Application context,
                             ItemRepository itemRepository,
                             MyBillingProcessor billingProcessor,
                             Preferences preferences,
                             LocaleSiteSelector initialSetupHelper) {
        super(context);

        refreshing = new MutableLiveData<>();
        itemIdEvent = new MutableLiveData<>();
        newItemEvent = new MutableLiveData<>();
        settingsEvent = new MutableLiveData<>();
        isEmpty = Transformations.map(items, new Function<List<Item>, Boolean>() {
            @Override
            public Boolean apply(List<Item> input) {
                return input.isEmpty();
            }
        });

        // Listen for changes in search query text
        searchListener = new SimpleSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Only a submitted query has an effect: it becomes a new TEXT item, which is saved
                // and then opened through itemIdEvent. Clearing the field and typing do nothing.
                SearchTerm searchTerm = new SearchTerm(query, null);
                addItemFromQuery(searchTerm);
                return false;
            }

            @Override
            public boolean onQueryTextCleared() {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                return false;
            }
        };
        appContext = context.getApplicationContext();
        this.itemRepository = itemRepository;
        this.billingProcessor = billingProcessor;
        this.preferences = preferences;
        this.initialSetupHelper = initialSetupHelper;
        // The rating prompt and first-run site check run once per ViewModel instance, on
        // construction.
        initRatingDialog();
        checkInitialSettings();
        // Sets the title, empty state and search flag for the default filter; items are not loaded
        // here.
        applyFilter(filter);
    }

    /**
     * Loads active, favorite or archived items depending on current filter.
     *
     * @param forceUpdate If true, the repository is invalidated before the items are loaded.
     * @param showLoading True to indicate that we should show a loading indicator while loading items.
     */
    private void loadItems(boolean forceUpdate, final boolean showLoading) {
        if (showLoading) {
            this.showLoading.setValue(true);
        }

        if (forceUpdate) {
            itemRepository.refreshItems();
        }

        // The callback may call onLoading before onItemsLoaded, so refreshing goes true and then
        // false. showLoading is cleared only by the same call that set it.
        itemRepository.getItems(new ItemDataSource.GetItemsCallback() {
            @Override
            public void onLoading() {
                refreshing.setValue(true);
            }

            @Override
            public void onItemsLoaded(List<Item> items) {
                List<Item> itemsToShow = new ArrayList<>();
                // Filter item
                for (Item item : items) {
                    // ALL_ITEMS falls to default and keeps active items, favorites must also be
                    // active, and archived items show only under ARCHIVED_ITEMS. Example: with A
                    // active and favorite, B active, and C archived and not active, ALL gives A
                    // and B, FAVORITE gives A, and ARCHIVED gives C.
                    switch (filter) {
                        case FAVORITE_ITEMS:
                            if (item.isFavorite() && item.isActive()) {
                                itemsToShow.add(item);
                            }
                            break;
                        default:
                            if (item.isActive()) {
                                itemsToShow.add(item);
                            }
                            break;
                        case ARCHIVED_ITEMS:
                            if (item.isArchived()) {
                                itemsToShow.add(item);
                            }
                            break;
                    }
                }

                if (showLoading) {
                    ItemListViewModel.this.showLoading.setValue(false);
                }
                refreshing.setValue(false);
                ArrayList<Item> list = new ArrayList<>(itemsToShow);
                ItemListViewModel.this.items.setValue(list);
            }

        });
    }

    // A first run is detected by pref_initial_settings_set being false. This ViewModel then
    // listens for the outcome, and only onSiteSelected writes the flag, so after a failed
    // selection the check starts again the next time a ViewModel is created.
    private void checkInitialSettings() {
        // Apply the locale site on first run
        boolean initialSettingsSet = preferences.getBoolean("pref_initial_settings_set", false);
        if (!initialSettingsSet) {
            initialSetupHelper.setListener(this);
            initialSetupHelper.applyLocaleSite();
        }
    }

    // Static binding adapter, so a layout can bind getSearchListener to the queryTextListener
    // attribute of a SimpleSearchView.
    @BindingAdapter("queryTextListener")
    public static void bindQueryTextListener(SimpleSearchView view, SimpleSearchView.OnQueryTextListener listener) {
        view.setOnQueryTextListener(listener);
    }

    // The install-day and launch-count thresholds are read from RemoteConfigManager and combined
    // with AND, and the dialog is shown through the application context.
    private void initRatingDialog() {
        RatingConfig ratingConfig =
                new RatingConfig(
                        RemoteConfigManager.getRateThisAppInstallDays(),
                        RemoteConfigManager.getRateThisAppLaunchTimes(),
                        RatingConfig.Operator.AND);

        ratingConfig.setRatingThreshold(2);

        RatingDialogs.showRatingDialog(appContext, ratingConfig, MainApplication.parseMarket("GOOGLE"));
    }

    private void addItemFromQuery(SearchTerm searchTerm) {
        Item item = new Item(searchTerm, ItemType.TEXT);
        itemRepository.saveItem(item);
        postItemId(item.getId());
    }

    // Only marking an item as favorite shows a message; unmarking is silent, and the visible list
    // is not reloaded here.
    public void setFavorite(Item item, boolean isFavorite) {
        Preconditions.checkNotNull(item);

        itemRepository.setFavorite(item, isFavorite);

        if (isFavorite) {
            showMessage(R.string.task_marked_favorite);
        }
    }

    public MutableLiveData<Integer> getTitleRes() {
        return titleRes;
    }

    public LiveData<List<Item>> getItems() {
        return items;
    }

    public MutableLiveData<Integer> getEmptyIconRes() {
        return emptyIconRes;
    }

    public MutableLiveData<Integer> getEmptyTextRes() {
        return emptyTextRes;
    }

    public SimpleSearchView.OnQueryTextListener getSearchListener() {
        return searchListener;
    }

    public LiveData<Event<String>> getItemIdEvent() {
        return itemIdEvent;
    }

    // Each callback logs a rateThisApp analytics event whose like_this_app_dialog value is yes,
    // cancel or no; only yes also shows a toast.
    RatingListener createRatingListener() {
        return new RatingListener() {

            @Override
            public void onYesClicked() {
                Toast.makeText(appContext, R.string.rating_toast_yes, Toast.LENGTH_LONG).show();
                // Analytics
                Bundle bundle = new Bundle();
                bundle.putString("like_this_app_dialog", "yes");
                FirebaseAnalytics.getInstance(appContext)
                        .logEvent("rateThisApp", bundle);
            }

            @Override
            public void onCancelClicked() {
                // Analytics
                Bundle bundle = new Bundle();
                bundle.putString("like_this_app_dialog", "cancel");
                FirebaseAnalytics.getInstance(appContext)
                        .logEvent("rateThisApp", bundle);
            }

            @Override
            public void onNoClicked() {
                // Analytics
                Bundle bundle = new Bundle();
                bundle.putString("like_this_app_dialog", "no");
                FirebaseAnalytics.getInstance(appContext)
                        .logEvent("rateThisApp", bundle);
            }
        };
    }

    public LiveData<Event<Object>> getNewItemEvent() {
        return newItemEvent;
    }

    public LiveData<Event<Object>> getSettingsEvent() {
        return settingsEvent;
    }

    public LiveData<Boolean> getSearchAvailable() {
        return searchAvailable;
    }

    // The REQUEST_SCAN codes match ScanActivity: 5 is sent when camera permission is not granted,
    // and 105 carries the scanned item id in the itemId extra. Under REQUEST_ITEM, 3 and 4 show
    // the archive and change messages. Any other code, such as 110 from a back press on the
    // scanner, shows nothing.
    void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (ItemsActivity.REQUEST_ITEM == requestCode) {
            switch (resultCode) {
                case 3:
                    showMessage(R.string.successful_archived_task_message);
                    break;
                case 4:
                    showMessage(R.string.successful_changed_task_message);
                    break;
            }
        }

        if (ItemsActivity.REQUEST_SCAN == requestCode) {
            switch (resultCode) {
                case 5:
                    showMessage(R.string.permission_status_denied);
                    break;
                case 105:
                    postItemId(data.getStringExtra("itemId"));
                    break;
            }
        }
    }

    // Always shows the loading indicator; force invalidates the repository before loading.
    public void refresh(boolean force) {
        loadItems(force, true);
    }

    public void postItemId(String id) {
        itemIdEvent.setValue(new Event<>(id));
    }

    public void postNewItem() {
        newItemEvent.setValue(new Event<>(new Object()));
    }

    // Updates only the labels and the search flag; callers must refresh or reload for the list
    // itself to change.
    public void applyFilter(ItemFilter filter) {
        this.filter = filter;
        switch (filter) {
            case ALL_ITEMS:
                titleRes.setValue(R.string.label_all);
                emptyTextRes.setValue(R.string.no_tasks_all);
                emptyIconRes.setValue(R.drawable.ic_assignment_turned_in_24dp);
                searchAvailable.setValue(true);
                break;
            case FAVORITE_ITEMS:
                titleRes.setValue(R.string.label_favorite);
                emptyTextRes.setValue(R.string.no_items_favorite);
                emptyIconRes.setValue(R.drawable.ic_check_circle_24dp);
                searchAvailable.setValue(false);
                break;
            case ARCHIVED_ITEMS:
                titleRes.setValue(R.string.label_archived);
                emptyTextRes.setValue(R.string.no_items_archived);
                emptyIconRes.setValue(R.drawable.ic_verified_user_24dp);
                searchAvailable.setValue(false);
                break;
        }
    }

    // Reloads with the loading indicator but without invalidating the repository.
    public void reload() {
        refresh(false);
    }

    @Override
    public void onSiteSelected() {
        // Persisting the flag stops checkInitialSettings from starting site selection again.
        preferences.putBoolean("pref_initial_settings_set", true);
    }

    @Override
    public void onSiteSelectionFailed() {
        // Posts a one-shot settingsEvent and leaves the first-run flag unset.
        settingsEvent.setValue(new Event<>(new Object()));
    }

    @Override
    public MyBillingProcessor getBillingProcessor() {
        return billingProcessor;
    }

    // An archived item becomes active and any other status becomes archived, and the message
    // reflects the new status. The list is not reloaded here.
    public void toggleArchived(Item item) {
        Preconditions.checkNotNull(item);
        ItemStatus status = item.getStatus();
        ItemStatus newStatus = ItemStatus.ARCHIVED;
        if (status.equals(ItemStatus.ARCHIVED)) {
            newStatus = ItemStatus.ACTIVE;
        }
        itemRepository.setItemStatus(item, newStatus);
        showMessage(newStatus
                .equals(ItemStatus.ARCHIVED) ? R.string.successful_archived_task_message : R.string.successful_unarchived_task_message);
    }

    // After the delete it reloads the current filter without the loading indicator and without
    // invalidating the repository.
    public void clearArchivedItems() {
        itemRepository.deleteArchivedItems();
        showMessage(R.string.archived_tasks_cleared);
        loadItems(false, false);
    }
}
