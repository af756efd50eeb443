/*
 * Deletes a folder's contents recursively, emptying each subfolder before deleting it; the folder
 * itself is kept.
 */
package cache;

import java.io.File;

final class CacheFiles {

    static void deleteContents(File directory) {
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteContents(file);
                }
                file.delete();
            }
        }
    }
}
