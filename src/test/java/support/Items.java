/*
 * Test helpers that build items with fixed fields and read a repository's whole item list through
 * its callback, waiting on the main looper through Async.
 */
package support;

import java.util.ArrayList;
import java.util.List;

import app.scan.Item;
import app.scan.ItemStatus;
import app.scan.ItemType;
import app.scan.ResultCode;
import app.scan.SearchTerm;
import data.ItemDataSource;
import data.ItemRepository;

/**
 * Saves items through the app's repository and reads them back, waiting for the disk thread.
 */
public final class Items {

    public static Item item(String term, ItemType type, boolean favorite, ItemStatus status) {
        // The id is the term plus -id, the format is null and the date is fixed, so assertions can
        // predict these items; the same term twice gives the same id.
        return new Item(term + "-id", new SearchTerm(term, null), type, null, "01-02-2026 10:30:00", favorite, "",
                ResultCode.NO_VALUE, status, null, null);
    }

    public static List<Item> all(ItemRepository repository) {
        List<List<Item>> result = new ArrayList<>();
        repository.getItems(new ItemDataSource.GetItemsCallback() {
            @Override
            public void onItemsLoaded(List<Item> items) {
                result.add(items);
            }
        });
        // Only onItemsLoaded is overridden, and the wait ends once any list arrives, even an empty
        // one.
        Async.await(() -> !result.isEmpty());
        return result.get(0);
    }

    /**
     * Scans the full list linearly; an unknown id gives null, which tests use to check that an
     * item was not saved.
     */
    public static Item find(ItemRepository repository, String id) {
        for (Item item : all(repository)) {
            if (item.getId().equals(id)) {
                return item;
            }
        }
        return null;
    }
}
