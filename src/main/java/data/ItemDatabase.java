package data;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import app.scan.Item;
import app.scan.RoomConverters;

/**
 * The app's Room database with the one items table.
 */
@Database(entities = {Item.class}, version = 1, exportSchema = false)
@TypeConverters(RoomConverters.class)
public abstract class ItemDatabase extends RoomDatabase {

    public abstract ItemDao itemDao();
}
