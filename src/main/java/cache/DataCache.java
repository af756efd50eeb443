package cache;

import android.content.Context;

import java.io.File;

/**
 * The app's cache folder for downloaded data.
 */
public class DataCache {

    private final File directory;

    private DataCache(Context context) {
        // Nothing here creates the folder; clear on a missing one does nothing.
        directory = new File(context.getCacheDir(), "data");
    }

    public static DataCache getInstance(Context context) {
        // Uses the application context, so no activity is held; each call makes a new instance for
        // the same folder.
        return new DataCache(context.getApplicationContext());
    }

    /**
     * Deletes every file in the folder.
     */
    public void clear() {
        CacheFiles.deleteContents(directory);
    }
}
