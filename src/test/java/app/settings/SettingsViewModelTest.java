/*
 * Tests that the settings view model lists barcode items that have no stored API response and,
 * when told to migrate them, stores a response and status code on each of them from the product
 * API server. setUp resets the shared singletons before it starts the server and fetches the view
 * model and repository. The view model's migratableItems stream is observed forever into a list.
 * migratableIds clears that list, refreshes, and reads the next emission.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.scan.Item;
import app.scan.ItemStatus;
import app.scan.ItemType;
import common.ViewModelFactory;
import data.ItemRepository;
import productapi.ProductApiServer;
import support.Async;
import support.Items;
import support.Singletons;

@RunWith(RobolectricTestRunner.class)
public class SettingsViewModelTest {

    private SettingsViewModel viewModel;
    private ItemRepository repository;
    private ProductApiServer server;
    private final List<List<Item>> migratable = new ArrayList<>();

    @Before
    public void setUp() {
        // Called before the factory and the repository are fetched, so both are fetched after the
        // reset.
        Singletons.reset();
        server = ProductApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        viewModel = ViewModelFactory.getInstance(app).create(SettingsViewModel.class);
        repository = ItemRepository.getInstance(app);
        // observeForever needs no lifecycle owner, so the observer stays attached for the whole
        // test and every posted list is appended.
        viewModel.migratableItems.observeForever(migratable::add);
    }

    @After
    public void tearDown() {
        server.shutdown();
    }

    private List<String> migratableIds() {
        // Clearing first makes the await below wait for a list posted by this refresh, not for one
        // left over from an earlier call.
        migratable.clear();
        viewModel.refresh();
        Async.await(() -> !migratable.isEmpty());
        List<String> ids = new ArrayList<>();
        for (Item item : migratable.get(0)) {
            ids.add(item.getId());
        }
        return ids;
    }

    @Test
    public void migratesBarcodeItemsWithoutResponseAndStoresResponseAndCode() {
        repository.saveItem(Items.item("4006381333931", ItemType.BARCODE, false, ItemStatus.ACTIVE));
        repository.saveItem(Items.item("0000000000017", ItemType.BARCODE, false, ItemStatus.ACTIVE));
        // The id with a trailing x and the TEXT item below are expected to stay out of the list;
        // only the two plain barcode items qualify.
        repository.saveItem(Items.item("4006381333931x", ItemType.BARCODE, false, ItemStatus.ACTIVE));
        Item text = Items.item("4006381333932", ItemType.TEXT, false, ItemStatus.ACTIVE);
        repository.saveItem(text);

        // Sorting makes the check independent of the order the view model lists items in; each
        // expected id is the saved text plus -id.
        assertEquals(List.of("0000000000017-id", "4006381333931-id"), sorted(migratableIds()));

        List<Item> migrated = new ArrayList<>();
        viewModel.migrateItems(migrated::add);
        // The callback receives the migrated items; the await holds the test until both have
        // arrived before the repository is read.
        Async.await(() -> migrated.size() == 2);

        Item known = Items.find(repository, "4006381333931-id");
        assertEquals(200, (int) known.getApiResponseCode());
        assertEquals("Fineliner Pen Set, 10 Colours", known.getApiResponse().getItems().get(0).getTitle());
        Item unknown = Items.find(repository, "0000000000017-id");
        // The second barcode keeps the 404 code but gets no response body.
        assertEquals(404, (int) unknown.getApiResponseCode());
        assertNull(unknown.getApiResponse());
        // After migration a refresh lists nothing, including the item whose response stayed null
        // after the 404.
        assertEquals(List.of(), migratableIds());
    }

    private static List<String> sorted(List<String> ids) {
        List<String> copy = new ArrayList<>(ids);
        // sort(null) uses the natural String order; sorting a copy leaves the caller's list
        // untouched.
        copy.sort(null);
        return copy;
    }
}
