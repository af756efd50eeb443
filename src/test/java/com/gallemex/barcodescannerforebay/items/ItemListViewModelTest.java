/*
 * Tests ItemListViewModel against the item repository. Filters pick which saved items are listed
 * and set the title, the empty text, the empty icon and whether search is offered. The archive and
 * favourite actions change the stored item and post a message event, and a submitted search query
 * saves a TEXT item and posts its id. The items stream is observed forever into shown. show clears
 * it, applies a filter, forces a refresh and returns the ids in the first list that arrives.
 */
package com.gallemex.barcodescannerforebay.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.gallemex.barcodescannerforwalmart.R;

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
import common.Event;
import common.ViewModelFactory;
import data.ItemRepository;
import listing.ItemFilter;
import support.Async;
import support.Items;
import support.Singletons;

@RunWith(RobolectricTestRunner.class)
public class ItemListViewModelTest {

    private ItemListViewModel viewModel;
    private ItemRepository repository;
    private final List<List<Item>> shown = new ArrayList<>();

    @Before
    public void setUp() {
        Singletons.reset();
        Application app = RuntimeEnvironment.getApplication();
        viewModel = ViewModelFactory.getInstance(app).create(ItemListViewModel.class);
        repository = ItemRepository.getInstance(app);
        viewModel.getItems().observeForever(shown::add);
    }

    private List<String> show(ItemFilter filter) {
        shown.clear();
        viewModel.applyFilter(filter);
        // The filter is applied before the forced refresh, so the list awaited below is the
        // filtered one; clearing shown first keeps an older list from being read.
        viewModel.refresh(true);
        Async.await(() -> !shown.isEmpty());
        List<String> ids = new ArrayList<>();
        for (Item item : shown.get(0)) {
            ids.add(item.getId());
        }
        return ids;
    }

    private int lastMessage() {
        Event<Integer> event = viewModel.getMessageResEvent().getValue();
        // Reads the latest message event; each test calls this straight after one action so the
        // message belongs to that action.
        return event.getContentIfNotHandled();
    }

    @Test
    public void filtersSelectItemsAndSetTitleEmptyTextAndIcon() {
        repository.saveItem(Items.item("plain", ItemType.TEXT, false, ItemStatus.ACTIVE));
        repository.saveItem(Items.item("liked", ItemType.TEXT, true, ItemStatus.ACTIVE));
        repository.saveItem(Items.item("old", ItemType.TEXT, true, ItemStatus.ARCHIVED));

        // Three items are saved but ALL_ITEMS lists two, leaving out the archived one.
        assertEquals(2, show(ItemFilter.ALL_ITEMS).size());
        assertEquals(R.string.label_all, (int) viewModel.getTitleRes().getValue());
        // The expected ids are the saved text plus -id.
        assertEquals(List.of("liked-id"), show(ItemFilter.FAVORITE_ITEMS));
        assertEquals(R.string.no_items_favorite, (int) viewModel.getEmptyTextRes().getValue());
        assertEquals(R.drawable.ic_check_circle_24dp, (int) viewModel.getEmptyIconRes().getValue());
        assertEquals(List.of("old-id"), show(ItemFilter.ARCHIVED_ITEMS));
        assertEquals(R.string.label_archived, (int) viewModel.getTitleRes().getValue());
        // The archived filter switches search off.
        assertEquals(false, viewModel.getSearchAvailable().getValue());
    }

    @Test
    public void archiveAndFavouriteChangeTheItemAndPostMessages() {
        Item item = Items.item("plain", ItemType.TEXT, false, ItemStatus.ACTIVE);
        repository.saveItem(item);

        viewModel.toggleArchived(item);
        // The message is read right after the call with no await, so it must be posted before
        // toggleArchived returns.
        assertEquals(R.string.successful_archived_task_message, lastMessage());
        assertEquals(List.of("plain-id"), show(ItemFilter.ARCHIVED_ITEMS));

        // The stored item is read back, so the second toggle acts on the archived copy rather than
        // on the original object.
        Item archived = Items.find(repository, "plain-id");
        viewModel.toggleArchived(archived);
        assertEquals(R.string.successful_unarchived_task_message, lastMessage());
        viewModel.setFavorite(archived, true);
        assertEquals(R.string.task_marked_favorite, lastMessage());
        // After being unarchived and marked favourite, the item shows under FAVORITE_ITEMS, where
        // the archived item in the first test did not.
        assertEquals(List.of("plain-id"), show(ItemFilter.FAVORITE_ITEMS));
    }

    @Test
    public void submittedQuerySavesATextItemAndPostsItsId() {
        viewModel.getSearchListener().onQueryTextSubmit("red shoes");

        // The id event carries the id of the item the query saved, and that id is used to look the
        // item up.
        String id = viewModel.getItemIdEvent().getValue().getContentIfNotHandled();
        Item saved = Items.find(repository, id);
        assertEquals(ItemType.TEXT, saved.getType());
        assertEquals("red shoes", saved.getSearchTerm().toString());
        assertTrue(show(ItemFilter.ALL_ITEMS).contains(id));
    }
}
