/*
 * Holds the settings screen's item data and runs the migration that fetches an API response for
 * older barcode items. loadItems puts the repository's items into allItems. The archived and
 * migratable lists are filtered views of allItems, rebuilt on each update while they have
 * observers. migrateItems sends one request per migratable item, stores each response or error
 * code through the repository, and reports each finished item to the caller. The fragments call
 * refresh to trigger a reload.
 */
package app.settings;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.gallemex.barcodescannerforebay.MainApplication;
import com.gallemex.barcodescannerforebay.billing.MyBillingProcessor;

import app.scan.Item;
import app.scan.ItemType;

import app.scanner.AnalyticsLogger;
import app.scanner.NetworkStateMonitor;

import com.gallemex.barcodescannerforebay.base.BaseViewModel;

import data.ItemDataSource;
import data.ItemRepository;

import productsearch.model.SearchResponse;

import api.ApiClient;
import api.ProductService;

import search.SearchTermFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import observable.MutableObservable;

public class SettingsViewModel extends BaseViewModel {

    private final ItemRepository repository;
    private final MyBillingProcessor billingProcessor;
    private final NetworkStateMonitor networkStateMonitor;

    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /**
     * Starts false and is read with getValue() and unboxed by the settings fragment, so it should
     * not be set to null.
     */
    private final MutableObservable<Boolean> migrationInProgress = new MutableObservable<>(false);

    @SuppressLint("StaticFieldLeak")
    private final Context context;

    private final MutableLiveData<List<Item>> allItems = new MutableLiveData<>();
    public final LiveData<List<Item>> archivedItems = Transformations.map(allItems, new Function<List<Item>, List<Item>>() {
        @Override
        public List<Item> apply(List<Item> items) {
            List<Item> archivedItems = new ArrayList<>();
            for (Item item : items) {
                if (item.isArchived()) {
                    archivedItems.add(item);
                }
            }
            return archivedItems;
        }
    });

    public final LiveData<List<Item>> migratableItems = Transformations.map(allItems, new Function<List<Item>, List<Item>>() {
        @Override
        public List<Item> apply(List<Item> items) {
            List<Item> oldBarcodeItems = new ArrayList<>();
            // Fails fast on a null list instead of looping over it.
            Objects.requireNonNull(items);
            for (Item item : items) {
                // Barcode items that have no stored API response yet
                if ((item.getApiResponse() == null && item.getApiResponseCode() == null) && item.getType().equals(ItemType.BARCODE) && !SearchTermFilter.excludes(item.getSearchTerm().toString())) {
                    Log.d(MainApplication.logTag(SettingsViewModel.class), "#getMigratableItems. Migratable item: " + item.getSearchTerm().toString() + " @ " + item.getDateTime());
                    oldBarcodeItems.add(item);
                }
            }
            return oldBarcodeItems;
        }
    });

    public SettingsViewModel(Application context, ItemRepository itemRepository, MyBillingProcessor billingProcessor, NetworkStateMonitor networkStateMonitor) {
        super(context);
        this.context = context.getApplicationContext();
        repository = itemRepository;
        this.billingProcessor = billingProcessor;
        this.networkStateMonitor = networkStateMonitor;
    }

    public void refresh() {
        // Reloads without syncing, with the loading flag raised.
        reload(false);
    }

    @Override
    public MyBillingProcessor getBillingProcessor() {
        return billingProcessor;
    }

    public boolean deleteArchivedItems() {
        // The list is reloaded at once so the archived-items observer disables the delete entry.
        // It always returns true.
        repository.deleteArchivedItems();
        loadItems(false, false);
        return true;
    }

    public NetworkStateMonitor getNetworkStateMonitor() {
        return networkStateMonitor;
    }

    public MutableObservable<Boolean> getMigrationInProgress() {
        return migrationInProgress;
    }

    public void reload(boolean shouldSync) {
        loadItems(shouldSync, true);
    }

    public void loadItems(boolean shouldSync, boolean showLoadingUi) {
        if (showLoadingUi) {
            loading.setValue(true);
        }

        if (shouldSync) {
            // A sync runs before the read only when asked for.
            repository.refreshItems();
        }

        repository.getItems(new ItemDataSource.GetItemsCallback() {
            @Override
            public void onItemsLoaded(List<Item> items) {
                // A fresh list is handed to allItems, so both filtered views are rebuilt from it.
                List<Item> itemsToShow = new ArrayList<>(items);
                allItems.setValue(itemsToShow);
            }

            @Override
            public void onDataNotAvailable() {
            }
        });
    }

    public void migrateItems(final MigrationCallback callback) {
        // One request is sent per item in the current migratable list, all enqueued at once. The
        // search term must parse as a long, or NumberFormatException ends the loop.
        for (final Item item : migratableItems.getValue()) {
            ProductService service = ApiClient.getClient(true).create(ProductService.class);
            service.getProduct(Long.parseLong(item.getSearchTerm().toString())).enqueue(new Callback<SearchResponse>() {
                @Override
                public void onResponse(Call<SearchResponse> call, Response<SearchResponse> response) {
                    AnalyticsLogger.logApiResponse(context, response);
                    if (!response.isSuccessful()) {
                        AnalyticsLogger.logApiResponseError(context, call.request(), response);
                        Log.e(MainApplication.logTag(getClass()), "API request unsuccessful with code " + response.code() + " and message " + response.message());
                    }
                    // An unsuccessful response is still stored with its code; its body may be
                    // null. The callback runs in either case.
                    repository.updateItemWithResponse(item, response.body(), response.code());
                    callback.onItemMigrated(item);
                }

                @Override
                public void onFailure(Call<SearchResponse> call, Throwable t) {
                    AnalyticsLogger.logApiError(context, t);
                    Log.e(MainApplication.logTag(SettingsViewModel.class), "API request failed with error message " + t.getMessage());
                    // A network failure also counts as done for the caller, so the remaining count
                    // reaches zero even when requests fail.
                    callback.onItemMigrated(item);
                }
            });
        }
    }

    /**
     * Called once per item when its request completes, whether it succeeded or failed.
     */
    public interface MigrationCallback {
        void onItemMigrated(Item item);
    }
}
