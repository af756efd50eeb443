/*
 * Drives ScanActivity under Robolectric and checks how it ends: the result code and item id it
 * hands back, the fragment it shows, and the torch button. Each test clears the app singletons and
 * registers a back-facing camera, then builds the activity through start(), or through
 * startGranted() once the camera permission is granted. Scans go straight into the view model's
 * scan listener through ScanViewModelTest.scan, so no camera frame is decoded. Saved items are
 * read back from the shared repository with Items.
 */
package com.gallemex.barcodescannerforebay.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallemex.barcodescannerforwalmart.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.zxing.BarcodeFormat;
import com.kofigyan.stateprogressbar.StateProgressBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;

import app.scan.Item;
import data.ItemRepository;
import productapi.ProductApiServer;
import scanner.ItemListFragment;
import scanner.ScanViewModel;
import support.Async;
import support.Items;
import support.Singletons;

import static scanner.ScanViewModelTest.goOnline;
import static scanner.ScanViewModelTest.scan;

@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {

    private Application app;

    @Before
    public void setUp() {
        Singletons.reset();
        app = RuntimeEnvironment.getApplication();
        // Registers camera id 0 as back-facing in Robolectric's camera shadow, so the shadowed
        // Camera API reports exactly one back camera.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
    }

    /** Starts the scanner as the item list does (request 100). */
    private ScanActivity start() {
        // setup() runs the activity through create, start, resume and visible; idling the main
        // looper then runs whatever those callbacks posted, so the assertions see the settled
        // state.
        ScanActivity activity = Robolectric.buildActivity(ScanActivity.class,
                new Intent(app, ScanActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The torch button, the scan_act layout's floating action button. */
    private static FloatingActionButton fab(ScanActivity activity) {
        // Depends on layout order: the button is taken as child index 1 of the coordinator layout,
        // so reordering scan_act breaks this cast.
        return (FloatingActionButton) ((ViewGroup) activity.findViewById(R.id.coordinatorLayout)).getChildAt(1);
    }

    private ScanActivity startGranted() {
        // Granted before the activity is built, so the permission is already held during its
        // lifecycle callbacks.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        return start();
    }

    @Test
    public void withoutCameraPermissionFinishesWithResult5() {
        ScanActivity activity = start();

        assertTrue(activity.isFinishing());
        // With no permission granted, the test expects the activity to finish at once and hand
        // back result code 5.
        assertEquals(5, Shadows.shadowOf(activity).getResultCode());
    }

    @Test
    public void showsScannerAndTorchButtonFollowsFlashAndTogglesTorch() {
        ScanActivity noFlash = startGranted();
        assertTrue(noFlash.getSupportFragmentManager().findFragmentById(R.id.contentFrame) instanceof ScanFragment);
        // The package manager reports no camera flash yet, so the torch button is expected to be
        // hidden.
        assertEquals(View.GONE, fab(noFlash).getVisibility());

        // The flash feature is turned on only now, so a second activity is built to see the button
        // with it; the first one is left as it was.
        Shadows.shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        ScanActivity activity = start();
        ScanViewModel viewModel = ScanActivity.obtainViewModel(activity);
        assertEquals(View.VISIBLE, fab(activity).getVisibility());

        // Each click is followed by a looper idle before torchEnabled is read. The first click
        // turns the torch on and tints the button with colorPrimaryTriad001, and the second click
        // turns it off.
        fab(activity).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(viewModel.torchEnabled.getValue());
        assertEquals(app.getColor(R.color.colorPrimaryTriad001),
                fab(activity).getImageTintList().getDefaultColor());

        fab(activity).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(viewModel.torchEnabled.getValue());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void productBarcodeOfflineFinishesWithTheSavedItemId() {
        ScanActivity activity = startGranted();

        // No network has been reported, so the item is saved offline. The test expects a
        // vibration, result code 105 and the new item's id in the itemId extra.
        ScanActivity.obtainViewModel(activity).getScanListener().barcodeResult(scan("4006381333931", BarcodeFormat.EAN_13));

        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertTrue(Shadows.shadowOf(app.getSystemService(Vibrator.class)).getMilliseconds() > 0);
        assertTrue(activity.isFinishing());
        assertEquals(105, shadow.getResultCode());
        Item saved = Items.find(ItemRepository.getInstance(app), shadow.getResultIntent().getStringExtra("itemId"));
        assertEquals("4006381333931", saved.getSearchTerm().toString());
        // A null API response shows that no product lookup was made for the offline scan.
        assertNull(saved.getApiResponse());
    }

    @Test
    public void productBarcodeOnlineIsLookedUpOnTheProgressScreen() {
        // The local product API server answers the lookup; the finally block shuts it down even
        // when an assertion fails.
        ProductApiServer server = ProductApiServer.start();
        try {
            ScanActivity activity = startGranted();
            // Must come after start, because goOnline notifies only the network callbacks already
            // registered with the connectivity manager.
            goOnline(app);

            ScanActivity.obtainViewModel(activity).getScanListener().barcodeResult(scan("4006381333931", BarcodeFormat.EAN_13));
            ShadowLooper.idleMainLooper();
            // Online, the scan swaps the content frame to ItemListFragment instead of finishing at
            // once.
            assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame) instanceof ItemListFragment);

            // The lookup completes off the main thread, so Async.await keeps idling the main
            // looper until the activity finishes, failing after ten seconds.
            Async.await(activity::isFinishing);
            ShadowActivity shadow = Shadows.shadowOf(activity);
            assertEquals(105, shadow.getResultCode());
            StateProgressBar progressBar = activity.findViewById(R.id.progressBar);
            // Once the lookup is done, the progress bar is expected at its third state, and the
            // saved item holds the server's 200 reply and the product title.
            assertEquals(StateProgressBar.StateNumber.THREE, progressBar.getCurrentStateNumber());
            Item saved = Items.find(ItemRepository.getInstance(app), shadow.getResultIntent().getStringExtra("itemId"));
            assertEquals(200, (int) saved.getApiResponseCode());
            assertEquals("Fineliner Pen Set, 10 Colours", saved.getApiResponse().getItems().get(0).getTitle());
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void qrCodeShowsWrongTypeMessageAndSavesNothing() {
        ScanActivity activity = startGranted();

        // QR_CODE is not accepted as a product format. The test expects a snackbar with
        // barcode_wrong_type, a space and the format name; the scanner stays open and the
        // repository stays empty.
        ScanActivity.obtainViewModel(activity).getScanListener().barcodeResult(scan("https://example.org", BarcodeFormat.QR_CODE));
        ShadowLooper.idleMainLooper();

        TextView message = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(app.getString(R.string.barcode_wrong_type) + " QR_CODE", message.getText().toString());
        assertFalse(activity.isFinishing());
        assertTrue(Items.all(ItemRepository.getInstance(app)).isEmpty());
    }

    @Test
    public void backFinishes() {
        ScanActivity activity = startGranted();

        activity.onBackPressed();

        assertTrue(activity.isFinishing());
    }
}
