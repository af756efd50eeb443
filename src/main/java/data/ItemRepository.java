package data;

import android.content.Context;
import android.util.Log;

import androidx.room.Room;

import java.util.List;

import app.scan.Item;
import app.scan.ItemStatus;
import app.scanner.AppExecutors;
import com.gallemex.barcodescannerforebay.MainApplication;
import productsearch.model.SearchResponse;

/**
 * Items in Room: the work runs on the disk executor, one task at a time in call order, and the
 * callbacks run on the main thread.
 */
public class ItemRepository implements ItemDataSource {

    private static ItemRepository instance;

    private final Context context;
    private final ItemDao dao;
    private final AppExecutors executors = new AppExecutors();

    private ItemRepository(Context context) {
        this.context = context;
        dao = Room.databaseBuilder(context, ItemDatabase.class, "items.db").build().itemDao();
    }

    /**
     * One instance per application context; a new context (a new test's Application) gets a new
     * one.
     */
    public static synchronized ItemRepository getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.context != appContext) {
            instance = new ItemRepository(appContext);
        }
        return instance;
    }

    /**
     * Calls onLoading at once, then onItemsLoaded with all items, or onDataNotAvailable if the
     * query fails.
     */
    @Override
    public void getItems(GetItemsCallback callback) {
        callback.onLoading();
        executors.getDiskIO().execute(() -> {
            try {
                List<Item> items = dao.getItems();
                executors.getMainThread().execute(() -> callback.onItemsLoaded(items));
            } catch (RuntimeException e) {
                Log.e(MainApplication.logTag(ItemRepository.class), "Loading items failed", e);
                executors.getMainThread().execute(callback::onDataNotAvailable);
            }
        });
    }

    @Override
    public void getItem(String itemId, GetItemCallback callback) {
        executors.getDiskIO().execute(() -> {
            Item item = dao.getItemById(itemId);
            executors.getMainThread().execute(() -> {
                if (item != null) {
                    callback.onSearchResult(item);
                } else {
                    callback.onSearchReset();
                }
            });
        });
    }

    /**
     * Nothing is cached: getItems always reads the database.
     */
    @Override
    public void refreshItems() {
    }

    @Override
    public void saveItem(Item item) {
        executors.getDiskIO().execute(() -> dao.insertItem(item));
    }

    @Override
    public void setFavorite(Item item, boolean favorite) {
        executors.getDiskIO().execute(() -> dao.updateFavorite(item.getId(), favorite));
    }

    @Override
    public void setItemStatus(Item item, ItemStatus status) {
        executors.getDiskIO().execute(() -> dao.updateStatus(item.getId(), status));
    }

    @Override
    public void deleteArchivedItems() {
        executors.getDiskIO().execute(() -> dao.deleteItemsWithStatus(ItemStatus.ARCHIVED));
    }

    @Override
    public void updateItemWithResponse(Item item, SearchResponse response, int code) {
        executors.getDiskIO().execute(() -> dao.updateResponse(item.getId(), response, code));
    }
}
