/*
 * Exercises ScanViewModel, built through the app's ViewModelFactory, by feeding scan results
 * straight to its scan listener and reading the one-shot events it posts. Product barcodes are
 * expected to be saved at once when offline, or handed on for a lookup when online. Other formats
 * only post a throttled message. scan() and goOnline() are public static so ScanActivityTest can
 * reuse them.
 */
package scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.ImageFormat;
import android.net.ConnectivityManager;
import android.net.Network;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.SourceData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import app.scan.Item;
import app.scan.ItemType;
import common.ViewModelFactory;
import data.ItemRepository;
import productapi.ProductApiServer;
import support.Async;
import support.Items;
import support.Singletons;

@RunWith(RobolectricTestRunner.class)
public class ScanViewModelTest {

    private Application app;
    private ScanViewModel viewModel;

    @Before
    public void setUp() {
        Singletons.reset();
        app = RuntimeEnvironment.getApplication();
        viewModel = ViewModelFactory.getInstance(app).create(ScanViewModel.class);
    }

    public static BarcodeResult scan(String text, BarcodeFormat format) {
        // A blank 64x48 NV21 frame: NV21 holds a full luminance plane plus half as many chroma
        // bytes, so 64*48*3/2 = 4608 bytes.
        SourceData image = new SourceData(new byte[64 * 48 * 3 / 2], 64, 48, ImageFormat.NV21, 0);
        // The Result carries no raw bytes or result points, only text and format.
        return new BarcodeResult(new Result(text, null, null, format), image);
    }

    /** Reports the network as connected, as the platform does to the app's network callback. */
    public static void goOnline(Application app) {
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        // Only callbacks already registered are notified, so call this after whatever registers
        // them.
        for (ConnectivityManager.NetworkCallback callback : Shadows.shadowOf(manager).getNetworkCallbacks()) {
            callback.onAvailable(manager.getActiveNetwork() == null ? null : manager.getActiveNetwork());
        }
        // Idling runs whatever the callbacks posted to the main thread before the test goes on.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void productBarcodeOfflineIsSavedAndItsIdPosted() {
        viewModel.getScanListener().barcodeResult(scan("4006381333931", BarcodeFormat.EAN_13));

        // Offline, only the saved-item event is set and the lookup event stays null; the stored
        // item is expected to report hasImage().
        String id = viewModel.getSavedItemId().getValue().getContentIfNotHandled();
        assertNull(viewModel.getLookupItemId().getValue());
        Item saved = Items.find(ItemRepository.getInstance(app), id);
        assertEquals(ItemType.BARCODE, saved.getType());
        assertEquals("4006381333931", saved.getSearchTerm().toString());
        assertTrue(saved.hasImage());
    }

    @Test
    public void productBarcodeOnlinePostsTheIdForTheLookup() {
        goOnline(app);
        // The 8-digit EAN-8 is expected back as the 13-digit term 0000096385074, padded with five
        // leading zeros; online, only the lookup event is set.
        viewModel.getScanListener().barcodeResult(scan("96385074", BarcodeFormat.EAN_8));

        assertEquals(viewModel.getScanResult().getId(), viewModel.getLookupItemId().getValue().getContentIfNotHandled());
        assertEquals("0000096385074", viewModel.getScanResult().getSearchTerm().toString());
        assertNull(viewModel.getSavedItemId().getValue());
    }

    @Test
    public void lookupReplyIsSavedOnTheItemItWasAskedFor() {
        ProductApiServer server = ProductApiServer.start();
        try {
            goOnline(app);
            viewModel.getScanListener().barcodeResult(scan("4006381333931", BarcodeFormat.EAN_13));
            Item pens = viewModel.getScanResult();
            // The lookup for pens starts here, and the next scan replaces getScanResult before the
            // server answers.
            viewModel.fetchProduct(pens);
            // A new scan arrives before the reply.
            viewModel.getScanListener().barcodeResult(scan("840254003330", BarcodeFormat.UPC_A));

            // Waits on the main looper until the saved-item event appears, failing after ten
            // seconds.
            Async.await(() -> viewModel.getSavedItemId().getValue() != null);
            assertEquals(pens.getId(), viewModel.getSavedItemId().getValue().getContentIfNotHandled());
            ItemRepository repository = ItemRepository.getInstance(app);
            assertEquals("Fineliner Pen Set, 10 Colours", Items.find(repository, pens.getId()).getApiResponse().getItems().get(0).getTitle());
            // The reply is stored only on pens; the newer scan is not saved.
            assertNull(Items.find(repository, viewModel.getScanResult().getId()));
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void otherFormatsPostOneMessageEveryFiveSeconds() {
        // The first QR scan posts an unhandled message ending in the format name, consumed here.
        viewModel.getScanListener().barcodeResult(scan("https://example.org", BarcodeFormat.QR_CODE));
        assertTrue(viewModel.getMessageEvent().getValue().getContentIfNotHandled().endsWith("QR_CODE"));

        // A second scan within five seconds posts nothing new: the event is still the handled one
        // and canShowMessage is false.
        viewModel.getScanListener().barcodeResult(scan("https://example.org", BarcodeFormat.QR_CODE));
        assertTrue(viewModel.getMessageEvent().getValue().hasBeenHandled());
        assertFalse(viewModel.canShowMessage());

        // Advancing Robolectric's clock by five seconds ends the wait without sleeping; the third
        // scan posts a fresh message and still keeps no scan result.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        viewModel.getScanListener().barcodeResult(scan("https://example.org", BarcodeFormat.QR_CODE));
        assertFalse(viewModel.getMessageEvent().getValue().hasBeenHandled());
        assertNull(viewModel.getScanResult());
    }
}
