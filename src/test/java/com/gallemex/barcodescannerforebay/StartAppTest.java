/*
 * Resolves the launcher activity through the package manager, starts it under Robolectric while
 * the product API server runs, prints the texts on its screen, and checks that it is ItemsActivity
 * showing the label_all text. The server is shut down in a finally block, so a failing assertion
 * does not leave it running.
 */
package com.gallemex.barcodescannerforebay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import productapi.ProductApiServer;
import support.Screen;
import support.Singletons;

/**
 * The start command (README): starts the app with the stand-in product API server, opens the
 * launcher activity the manifest names and prints the texts the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    @Test
    @SuppressWarnings("unchecked")
    public void startsTheLauncherActivity() throws Exception {
        Singletons.reset();
        ProductApiServer server = ProductApiServer.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            // Limiting the intent to this app's package means resolveActivity can only return this
            // app's launcher.
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            ResolveInfo launcher = app.getPackageManager().resolveActivity(launch, 0);
            // The activity class is loaded by reflection from the resolved name; that cast is the
            // unchecked one the method suppresses.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launcher.activityInfo.name);
            Activity activity = Robolectric.buildActivity(type, launch).setup().get();
            // Idling the main looper runs the posted work, so the screen holds its first content
            // before the texts are read.
            ShadowLooper.idleMainLooper();

            List<String> texts = Screen.texts(activity.getWindow().getDecorView());
            System.out.println("Started " + type.getSimpleName() + ", the screen shows: " + texts);
            assertEquals("com.gallemex.barcodescannerforebay.items.ItemsActivity", type.getName());
            // The expected label is read through the activity, so it matches whatever locale the
            // activity runs in.
            assertTrue(texts.contains(activity.getString(com.gallemex.barcodescannerforwalmart.R.string.label_all)));
        } finally {
            server.shutdown();
        }
    }
}
