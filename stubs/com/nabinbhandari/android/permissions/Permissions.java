// Stand-in for the nabinbhandari permissions library (not served here): checks the real
// permission state and answers at once; it shows no request dialog.
package com.nabinbhandari.android.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;

public class Permissions {

    public static class Options {
        private boolean createNewTask;

        /** Whether the permission request starts in a new task (for a context that is no activity). */
        public Options setCreateNewTask(boolean createNewTask) {
            this.createNewTask = createNewTask;
            return this;
        }
    }

    public static void check(Context context, String[] permissions, String rationale, Options options,
                             PermissionHandler handler) {
        // The rationale and options are ignored, as no request is made.
        ArrayList<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            handler.onGranted();
        } else {
            handler.onDenied(context, denied);
        }
    }
}
