// Stand-in for SafeDK's DexBridge (an SDK monitor hook, not served here): does nothing.
package com.safedk.android.internal;

import android.app.Application;

public class DexBridge {
    public static void appClassOnCreateBefore(Application application) {
    }
}
