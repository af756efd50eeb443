package data;

import java.util.List;

import app.scan.Item;
import app.scan.ItemStatus;
import productsearch.model.SearchResponse;

/**
 * Access to the stored items; results arrive through the callbacks on the main thread.
 */
public interface ItemDataSource {

    interface GetItemsCallback {
        void onItemsLoaded(List<Item> items);

        default void onLoading() {
        }

        default void onDataNotAvailable() {
        }
    }

    interface GetItemCallback {
        void onSearchResult(Item item);

        void onSearchReset();
    }

    void getItems(GetItemsCallback callback);

    void getItem(String itemId, GetItemCallback callback);

    void refreshItems();

    void saveItem(Item item);

    void setFavorite(Item item, boolean favorite);

    void setItemStatus(Item item, ItemStatus status);

    void deleteArchivedItems();

    void updateItemWithResponse(Item item, SearchResponse response, int code);
}
