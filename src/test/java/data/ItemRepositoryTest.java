/*
 * Round-trips items through ItemRepository in one sequence: save, load all and by id, favorite,
 * stored lookup response, status change and deletion of archived items. The repository answers
 * through callbacks after work on a disk thread. For that reason loadAll and loadOne store the
 * callback value in an AtomicReference and wait for it by idling the main looper.
 */
package data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import app.scan.Item;
import app.scan.ItemStatus;
import app.scan.ItemType;
import app.scan.SearchTerm;
import productsearch.model.SearchResponse;
import support.Async;
import support.Singletons;

@RunWith(RobolectricTestRunner.class)
public class ItemRepositoryTest {

    private ItemRepository repository;

    @Before
    public void setUp() {
        Singletons.reset();
        repository = ItemRepository.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void savesLoadsUpdatesAndDeletesItems() {
        // One barcode item and one free-text item with a null format, so the list holds both
        // kinds; only the second is archived later.
        Item kept = new Item(new SearchTerm("885909950805", BarcodeFormat.UPC_A), ItemType.BARCODE);
        Item archived = new Item(new SearchTerm("red shoes", null), ItemType.TEXT);
        repository.saveItem(kept);
        repository.saveItem(archived);
        assertEquals(2, loadAll().size());
        assertEquals("red shoes", ((Item) loadOne(archived.getId())).getSearchTerm().toString());
        // An unknown id is answered through onSearchReset, which loadOne reports as the string
        // reset.
        assertEquals("reset", loadOne("no-such-id"));

        // Parsed with Gson so the value compared after reloading is a real SearchResponse; the
        // assertEquals on it below relies on SearchResponse's equals.
        SearchResponse response = new Gson().fromJson(
                "{\"code\":\"OK\",\"items\":[{\"title\":\"T\",\"offers\":[{\"merchant\":\"M\",\"link\":\"L\"}]}]}", SearchResponse.class);
        repository.setFavorite(kept, true);
        repository.updateItemWithResponse(kept, response, 200);
        repository.setItemStatus(archived, ItemStatus.ARCHIVED);
        assertTrue(((Item) loadOne(archived.getId())).isArchived());

        // Only the archived item is expected to go; kept keeps its favorite flag, its response,
        // code 200 and its active status.
        repository.deleteArchivedItems();
        List<Item> items = loadAll();
        assertEquals(1, items.size());
        Item reloaded = items.get(0);
        assertEquals(kept.getId(), reloaded.getId());
        assertTrue(reloaded.isFavorite());
        assertEquals(response, reloaded.getApiResponse());
        assertEquals(Integer.valueOf(200), reloaded.getApiResponseCode());
        assertTrue(reloaded.isActive());
    }

    private List<Item> loadAll() {
        AtomicBoolean loading = new AtomicBoolean();
        AtomicReference<List<Item>> result = new AtomicReference<>();
        repository.getItems(new ItemDataSource.GetItemsCallback() {
            @Override
            public void onLoading() {
                loading.set(true);
            }

            @Override
            public void onItemsLoaded(List<Item> items) {
                // Checks that onLoading was reported before the items arrived.
                assertTrue(loading.get());
                result.set(items);
            }
        });
        return await(result);
    }

    /** The item, or "reset" when the repository reports none. */
    private Object loadOne(String id) {
        AtomicReference<Object> result = new AtomicReference<>();
        repository.getItem(id, new ItemDataSource.GetItemCallback() {
            @Override
            public void onSearchResult(Item item) {
                result.set(item);
            }

            @Override
            public void onSearchReset() {
                // A string sentinel stands in for the reset answer rather than null, because await
                // treats null as not yet delivered.
                result.set("reset");
            }
        });
        return await(result);
    }

    /** Waits until the disk thread's result has been delivered on the main looper. */
    private static <T> T await(AtomicReference<T> result) {
        // The wait ends on the first non-null value.
        Async.await(() -> result.get() != null);
        return result.get();
    }
}
