package data;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import app.scan.Item;
import app.scan.ItemStatus;
import productsearch.model.SearchResponse;

/**
 * Queries on the items table; enums and responses are bound through RoomConverters.
 */
@Dao
public interface ItemDao {

    @Query("SELECT * FROM items")
    List<Item> getItems();

    @Query("SELECT * FROM items WHERE _id = :itemId")
    Item getItemById(String itemId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertItem(Item item);

    @Query("UPDATE items SET favorite = :favorite WHERE _id = :itemId")
    void updateFavorite(String itemId, boolean favorite);

    @Query("UPDATE items SET archived = :status WHERE _id = :itemId")
    void updateStatus(String itemId, ItemStatus status);

    @Query("DELETE FROM items WHERE archived = :status")
    int deleteItemsWithStatus(ItemStatus status);

    @Query("UPDATE items SET apiresponse = :response, apiresponsecode = :code WHERE _id = :itemId")
    void updateResponse(String itemId, SearchResponse response, int code);
}
