/*
 * Tests ShareHelper, InterstitialAdHelper and AnalyticsLogger under Robolectric. ShareHelper
 * builds a chooser from the installed apps it supports, and InterstitialAdHelper retries loads and
 * records when an ad was shown. AnalyticsLogger's Firebase events are read back from the
 * FirebaseAnalytics log tag. Each test starts from reset singletons, a set-up Activity, an idle
 * main looper and a cleared log. Reflection reaches the private ad listener field and Retrofit's
 * private Response constructor.
 */
package app.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.Parcelable;
import android.os.SystemClock;

import com.applovin.mediation.MaxAdListener;
import com.gallemex.barcodescannerforebay.ads.InterstitialAdHelper;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.scan.Item;
import app.scan.ItemStatus;
import app.scan.ItemType;
import app.scan.ResultCode;
import app.scan.SearchTerm;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;
import productsearch.model.SearchResponse;
import retrofit2.Response;
import scanner.ScanViewModelTest;
import support.Singletons;

/** The jobs without a screen of their own: sharing, the interstitial ad helper and analytics. */
@RunWith(RobolectricTestRunner.class)
public class ShareAdsAnalyticsTest {

    /**
     * The 400 error event reports this request's upc query parameter as api_errors_upc.
     */
    private static final Request REQUEST = new Request.Builder().url("https://api.example.org/lookup?upc=012345678905").build();

    private Application app;
    private Activity activity;

    @Before
    public void setUp() {
        Singletons.reset();
        app = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Idling the looper before clearing the log drops the setup's pending work and log lines,
        // so events() sees only what the test itself logs.
        ShadowLooper.idleMainLooper();
        ShadowLog.clear();
    }

    /**
     * Registers a fake app in the package manager as a handler of text/plain ACTION_SEND. It gets
     * the given label and an activity named after its package.
     */
    private void install(String packageName, String label) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".ShareActivity";
        info.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), info);
    }

    @Test
    public void shareOffersSupportedInstalledAppsSortedByLabelElseToasts() {
        Item item = new Item("item-7", new SearchTerm("red pasta", null), ItemType.TEXT, null, "01-02-2026 10:30:00",
                false, "for dinner", ResultCode.NO_VALUE, ItemStatus.ACTIVE, null, null);
        // With only a notes app installed, which the helper does not offer, sharing shows a toast
        // and starts no activity.
        install("com.example.notes", "Notes");
        new ShareHelper(activity, item).share();
        assertEquals("No app to share with is installed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        install("com.whatsapp", "WhatsApp");
        install("com.google.android.gm", "Gmail");
        new ShareHelper(activity, item).share();

        // Gmail is the chooser's main intent and WhatsApp its only extra one, which matches
        // sorting by label. Each intent names its package and component. It carries the item id as
        // the subject and the term, note and app line as the text.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share item", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent first = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.google.android.gm", first.getPackage());
        assertEquals("com.google.android.gm.ShareActivity", first.getComponent().getClassName());
        assertEquals("Item item-7", first.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Search term: red pasta\nNote: for dinner\nShared with Barcode Scanner (com.example.barcodescanner)",
                first.getStringExtra(Intent.EXTRA_TEXT));
        Parcelable[] others = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS);
        assertEquals(1, others.length);
        assertEquals("com.whatsapp", ((Intent) others[0]).getPackage());
    }

    @Test
    public void interstitialRetriesWithGrowingDelayAndRecordsTheDisplayTime() throws Exception {
        InterstitialAdHelper helper = new InterstitialAdHelper(activity, Preferences.getInstance(app));
        ShadowLooper looper = shadowOf(Looper.getMainLooper());

        // The scheduled retry delay doubles on each run: 2000 ms, then 4000 ms after idling 2 s,
        // then 8000 ms after idling 4 s.
        helper.loadAd();
        ShadowLooper.idleMainLooper();
        assertEquals(2000, looper.getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis());
        looper.idleFor(Duration.ofSeconds(2));
        assertEquals(4000, looper.getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis());
        looper.idleFor(Duration.ofSeconds(4));
        assertEquals(8000, looper.getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis());

        // adListener is private, so reflection hands the test the listener. Firing onAdDisplayed
        // must store the current time under the interstitial preference key, which the before and
        // after bounds check.
        Field field = InterstitialAdHelper.class.getDeclaredField("adListener");
        field.setAccessible(true);
        long before = System.currentTimeMillis();
        ((MaxAdListener) field.get(helper)).onAdDisplayed(null);
        long shown = Preferences.getInstance(app).getLong("interstitial_last_time_shown_in_millis", 0);
        assertTrue(shown >= before && shown <= System.currentTimeMillis());
        helper.destroyAd();
    }

    /**
     * Collects the messages logged under FirebaseAnalytics and clears the log, so each assertion
     * sees only the events since the previous call.
     */
    private static List<String> events() {
        List<String> events = new ArrayList<>();
        ShadowLog.getLogsForTag("FirebaseAnalytics").forEach(log -> events.add(log.msg));
        ShadowLog.clear();
        return events;
    }

    private static SearchResponse body(String json) {
        return new Gson().fromJson(json, SearchResponse.class);
    }

    /** A response with the given status and body (Response.success refuses non-2xx, Response.error has no body). */
    @SuppressWarnings("unchecked")
    private static Response<SearchResponse> response(int code, SearchResponse body) throws Exception {
        // The raw response holds only the code, message and REQUEST. The parsed body goes to the
        // private constructor, and its errorBody argument is null.
        okhttp3.Response raw = new okhttp3.Response.Builder().request(REQUEST).protocol(Protocol.HTTP_1_1)
                .code(code).message("status " + code).build();
        Constructor<Response> constructor = Response.class.getDeclaredConstructor(okhttp3.Response.class, Object.class, ResponseBody.class);
        constructor.setAccessible(true);
        return constructor.newInstance(raw, body, null);
    }

    @Test
    public void analyticsEventsForResponsesErrorsBarcodesAndClicks() throws Exception {
        SearchResponse found = body("{code:'OK',items:[{title:'Red Pasta',category:'Food',offers:["
                + "{merchant:'Amazon',link:'https://a.example/1'},{merchant:'eBay',link:'https://e.example/1',availability:'Out of Stock'}]}]}");
        // A found product gives one api_response event with its category, offer count, 200 code
        // and title. It then gives one api_response_additional_marketplaces event per offer, in
        // order.
        AnalyticsLogger.logApiResponse(app, Response.success(found));
        assertEquals(Arrays.asList(
                "api_response item_category=Food item_number_of_offers=2 item_response_code=200 item_title=Red Pasta",
                "api_response_additional_marketplaces api_additional_marketplace=Amazon",
                "api_response_additional_marketplaces api_additional_marketplace=eBay"), events());

        // The error code is chosen by status. A 400 adds the body code and the request's upc. A
        // 429 keeps EXCEED_LIMIT and TOO_FAST but turns any other code into
        // HTTP_TOO_MANY_REQUESTS, and a 503 becomes UNKNOWN_CODE. A response without a parsed body
        // says so, and an exception logs its message as a general error.
        AnalyticsLogger.logApiResponseError(app, REQUEST, response(400, body("{code:'INVALID_UPC'}")));
        AnalyticsLogger.logApiResponseError(app, REQUEST, response(429, body("{code:'EXCEED_LIMIT'}")));
        AnalyticsLogger.logApiResponseError(app, REQUEST, response(429, body("{code:'TOO_FAST'}")));
        AnalyticsLogger.logApiResponseError(app, REQUEST, response(429, body("{code:'OTHER'}")));
        AnalyticsLogger.logApiResponseError(app, REQUEST, response(503, body("{code:'DOWN'}")));
        AnalyticsLogger.logApiResponseError(app, REQUEST, Response.error(500, ResponseBody.create(null, "")));
        AnalyticsLogger.logApiError(app, new IOException("timeout"));
        assertEquals(Arrays.asList(
                "api_response_errors api_errors_response_code=400 INVALID_UPC api_errors_upc=012345678905",
                "api_response_errors api_errors_response_code=429 EXCEED_LIMIT",
                "api_response_errors api_errors_response_code=429 TOO_FAST",
                "api_response_errors api_errors_response_code=429 HTTP_TOO_MANY_REQUESTS",
                "api_response_errors api_errors_response_code=503 UNKNOWN_CODE",
                "api_response_errors api_errors_response_code=response body is null",
                "api_response_errors api_errors_general_error=timeout"), events());

        // Processable and non-processable barcodes are logged with their format under different
        // parameter names. Marketplace clicks are logged by merchant name, with or without ref.
        AnalyticsLogger.logBarcodeInfo(app, ScanViewModelTest.scan("4006381333931", BarcodeFormat.EAN_13), true);
        AnalyticsLogger.logBarcodeInfo(app, ScanViewModelTest.scan("https://example.org", BarcodeFormat.QR_CODE), false);
        AnalyticsLogger.logAdditionalMarketplaceClicked(app, true, found.getItems().get(0).getOffers().get(1));
        AnalyticsLogger.logAdditionalMarketplaceClicked(app, false, found.getItems().get(0).getOffers().get(0));
        assertEquals(Arrays.asList(
                "barcode_informations barcode_inf_format_processable=EAN_13",
                "barcode_informations barcode_inf_format_not_processable=QR_CODE",
                "additional_marketplace_clicked additional_marketplace_with_ref=eBay",
                "additional_marketplace_clicked additional_marketplace_without_ref=Amazon"), events());
    }
}
