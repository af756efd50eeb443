/*
 * Holds the scanning screen's state: it asks for camera permission when created, receives decoded
 * barcodes through a callback, and turns each product-format barcode into an item kept as the
 * latest scan result. When the connection state is online, the item's id is published for lookup;
 * when it is offline, the item is saved at once and its id published as saved. A later
 * fetchProduct call queries the product service with the item's numeric term. On reply it records
 * the response, advances the progress states, saves the item and clears caches. Screens get
 * results through LiveData events and the exposed getters.
 */
package scanner;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.crashlytics.CustomKeysAndValues;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.zxing.ResultPoint;
import com.kofigyan.stateprogressbar.StateProgressBar;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;
import com.gallemex.barcodescannerforebay.MainApplication;
import com.gallemex.barcodescannerforwalmart.R;

import app.scan.Item;
import app.scan.ItemType;
import app.scan.SearchTerm;

import app.core.BarcodeFormats;
import common.Event;

import app.scanner.AnalyticsLogger;
import app.scanner.NetworkStateMonitor;
import app.scanner.Preferences;

import api.ApiClient;
import api.ProductService;

import com.gallemex.barcodescannerforebay.base.BaseViewModel;

import cache.DataCache;
import cache.ImageCache;

import data.ItemRepository;

import state.ScanState;

import productsearch.model.SearchResponse;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

import observable.MutableObservable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScanViewModel extends BaseViewModel {

    /**
     * Application context, used for permissions, preferences, caches, the image file and
     * analytics, and not tied to any single activity.
     */
    @SuppressLint("StaticFieldLeak")
    private final Context appContext;
    /**
     * Fires with an empty payload as soon as a product-format barcode arrives, before its image is
     * saved; only the arrival matters.
     */
    private final MutableLiveData<Event<Object>> scanEvent = new MutableLiveData<>();
    public final MutableObservable<Boolean> torchEnabled = new MutableObservable<>(false);
    private final ItemRepository repository;
    private final NetworkStateMonitor networkStateMonitor;
    /**
     * Carries the id of an item after it has been written to the repository, either offline right
     * after the scan or after an API reply.
     */
    private final MutableLiveData<Event<String>> savedItemId = new MutableLiveData<>();
    /**
     * Carries the id of a freshly scanned item when online; the item is not saved yet at that
     * point.
     */
    private final MutableLiveData<Event<String>> lookupItemId = new MutableLiveData<>();
    private final MutableLiveData<ScanState> permissionState = new MutableLiveData<>();
    /**
     * Latest product-format scan, replaced on every such scan and null until the first one;
     * ItemListFragment passes it to fetchProduct.
     */
    private Item scanResult;
    /**
     * Set to TWO on a successful reply and to THREE after any reply; a failed request sets
     * neither.
     */
    private final MutableLiveData<StateProgressBar.StateNumber> stateProgress = new MutableLiveData<>();

    public ScanViewModel(Application application, ItemRepository repository, NetworkStateMonitor networkStateMonitor) {
        super(application);
        this.appContext = application.getApplicationContext();
        this.repository = repository;
        this.networkStateMonitor = networkStateMonitor;
        // The permission check starts as soon as the view model is built, and its answer arrives
        // later on permissionState.
        requestCameraPermission();
    }

    private Item buildResult(BarcodeResult barcodeResult, String imagePath) {
        // The decoded text and its format become the search term; imagePath is null when saving
        // the bitmap failed.
        SearchTerm searchTerm = new SearchTerm(barcodeResult.getText(), barcodeResult.getBarcodeFormat());

        return new Item(
                searchTerm, ItemType.BARCODE, imagePath);
    }

    private void requestCameraPermission() {
        List<String> permissionsNeeded = new ArrayList<>(Collections.singletonList(Manifest.permission.CAMERA));

        Preferences.getInstance(appContext).contains("pref_request_location_permission_done");

        Permissions.Options options = new Permissions.Options()
                .setCreateNewTask(true);

        // No rationale text is passed, and every outcome is reported through permissionCallback.
        Permissions.check(
                appContext,
                permissionsNeeded.toArray(new String[0]),
                null,
                options,
                permissionCallback
        );

        // This flag is written once the check has been issued, whichever callback later runs.
        Preferences.getInstance(appContext).putBoolean("pref_request_location_permission_done", true);
    }

    private final PermissionHandler permissionCallback = new PermissionHandler() {
        @Override
        public void onGranted() {
            Log.d(MainApplication.logTag(getClass()), "Camera Permission Granted");
            permissionState.setValue(new ScanState.Granted());
        }

        @Override
        public void onJustBlocked(Context context, ArrayList<String> justBlockedList,
                                  ArrayList<String> deniedPermissions) {
            // Once CAMERA is met, that entry and every later one post Denied, while earlier
            // entries post Granted, so the last value is Denied if CAMERA appears anywhere; an
            // empty list posts nothing.
            boolean cameraDenied = false;
            for (String permission : deniedPermissions) {
                if (permission.equals(Manifest.permission.CAMERA)) {
                    cameraDenied = true;
                }
                if (cameraDenied) {
                    permissionState.setValue(new ScanState.Denied());
                    continue;
                }
                permissionState.setValue(new ScanState.Granted());
            }
        }

        @Override
        public void onDenied(Context context, ArrayList<String> deniedPermissions) {
            // Same rule as onJustBlocked: the final value is Denied only if CAMERA is in the list.
            boolean cameraDenied = false;
            for (String permission : deniedPermissions) {
                if (permission.equals(Manifest.permission.CAMERA)) {
                    cameraDenied = true;
                }
                if (cameraDenied) {
                    permissionState.setValue(new ScanState.Denied());
                    continue;
                }
                permissionState.setValue(new ScanState.Granted());
            }
        }
    };

    /**
     * Clears the data cache every time, and clears the image cache only when the item holds a
     * response that reports items.
     */
    private void clearCaches(Item item) {
        DataCache dataCache = DataCache.getInstance(appContext);
        dataCache.clear();

        if (item.getApiResponse() != null && item.getApiResponse().hasItems()) {
            ImageCache imageCache = ImageCache.getInstance(appContext);
            imageCache.clear();
        }
    }

    private final BarcodeCallback scanListener = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult barcodeResult) {
            // Only formats listed as product formats produce an item; other formats at most show a
            // message.
            if (BarcodeFormats.productFormats.contains(barcodeResult.getBarcodeFormat())) {
                scanEvent.setValue(new Event<>(new Object()));

                // The image is written before the item is built so the item can carry its file
                // path.
                String barcodeImagePath = saveBarcodeImage(barcodeResult);

                scanResult = buildResult(barcodeResult, barcodeImagePath);

                // Record the latest scanned text on Crashlytics
                CustomKeysAndValues crashContext = new CustomKeysAndValues.Builder()
                        .putString("last_scanned_barcode", barcodeResult.getText())
                        .putString("last_scanned_barcode_format", barcodeResult.getBarcodeFormat().toString())
                        .build();
                FirebaseCrashlytics.getInstance().setCustomKeys(crashContext);

                // getValue() is unboxed, so the connection state must already hold a value.
                // Online, the id goes out on lookupItemId. Offline, the item is saved without an
                // API response and its id goes out on savedItemId.
                if (networkStateMonitor.getConnectionState().getValue()) {
                    // The id is published without saving the item; fetchProduct saves it after the
                    // reply.
                    lookupItemId.setValue(new Event<>(scanResult.getId()));
                } else {
                    repository.saveItem(scanResult);
                    savedItemId.setValue(new Event<>(scanResult.getId()));
                }

                AnalyticsLogger.logBarcodeInfo(appContext, barcodeResult, true);
            } else if (canShowMessage()) {
                // The message is the localized wrong-type text followed by the format name, for
                // example the text plus " QR_CODE".
                String message = getApplication().getResources().getString(R.string.barcode_wrong_type)
                        + " " + barcodeResult.getBarcodeFormat().toString();
                Log.i(MainApplication.logTag(getClass()), message);
                showMessage(message, 5000);
                AnalyticsLogger.logBarcodeInfo(appContext, barcodeResult, false);
            }
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {

        }
    };

    /**
     * Writes the scan's bitmap as a JPEG into a new temp file in the app cache directory and
     * returns its absolute path, or null if creating or writing the file throws IOException.
     */
    private String saveBarcodeImage(BarcodeResult barcodeResult) {
        String barcodeImagePath = null;

        Bitmap bitmap = barcodeResult.getBitmap();

        try {
            File file = File.createTempFile("barcodeimage", ".jpg", appContext.getCacheDir());
            FileOutputStream fOutput = new FileOutputStream(file);
            // JPEG quality 87 on the 0 to 100 scale.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 87, fOutput);
            fOutput.close();
            barcodeImagePath = file.getAbsolutePath();
        } catch (IOException e) {
            Log.w(MainApplication.logTag(getClass()), "Unable to create temporary file and store bitmap! " + e);
        }
        Log.d(MainApplication.logTag(getClass()), "barcodeImagePath: " + barcodeImagePath);
        return barcodeImagePath;
    }

    /**
     * The reply is stored and saved on the item it was requested for, whatever was scanned since.
     */
    private Callback<SearchResponse> apiCallback(final Item scanResult) {
        return new Callback<SearchResponse>() {

        @Override
        public void onFailure(Call<SearchResponse> call, Throwable t) {
            AnalyticsLogger.logApiError(appContext, t);
            Log.e(MainApplication.logTag(ScanViewModel.class), "API request failed with error message " + t.getMessage());
        }

        @Override
        public void onResponse(Call<SearchResponse> call, Response<SearchResponse> response) {

            AnalyticsLogger.logApiResponse(appContext, response);

            // Only a successful reply stores a body on the item; for an error reply the item keeps
            // whatever response it had.
            if (response.isSuccessful()) {
                stateProgress.setValue(StateProgressBar.StateNumber.TWO);
                Log.d(MainApplication.logTag(ScanViewModel.class), response.body().toString());
                scanResult.setApiResponse(response.body());
            } else {
                AnalyticsLogger.logApiResponseError(appContext, call.request(), response);
                Log.e(MainApplication.logTag(ScanViewModel.class),
                        "API request unsuccessful with code " + response.code() + "and message " + response.message());
            }

            // The HTTP code is recorded for both outcomes, so a saved item shows whether its
            // lookup succeeded.
            scanResult.setApiResponseCode(response.code());

            stateProgress.setValue(StateProgressBar.StateNumber.THREE);
            // Saved after the response and code are set, so the stored item includes them.
            repository.saveItem(scanResult);

            savedItemId.setValue(new Event<>(scanResult.getId()));

            // Caches are cleared only after the save, and the image cache is cleared only when the
            // stored response has items.
            clearCaches(scanResult);
        }
        };
    }

    /**
     * Requires a non-null item whose search term prints as a decimal long; the request is queued
     * and its reply handled by apiCallback for that same item.
     */
    public void fetchProduct(Item item) {
        ProductService api = ApiClient.getClient(false).create(ProductService.class);
        // A term that cannot be parsed as a long throws NumberFormatException here, before any
        // request is made.
        Call<SearchResponse> call = api.getProduct(Long.parseLong(item.getSearchTerm().toString()));
        Log.d(MainApplication.logTag(ScanViewModel.class), call.request().toString());
        call.enqueue(apiCallback(item));
    }

    public LiveData<Event<String>> getLookupItemId() {
        return lookupItemId;
    }

    public BarcodeCallback getScanListener() {
        return scanListener;
    }

    public LiveData<Event<Object>> getScanEvent() {
        return scanEvent;
    }

    public Item getScanResult() {
        return scanResult;
    }

    public LiveData<ScanState> getPermissionState() {
        return permissionState;
    }

    public LiveData<Event<String>> getSavedItemId() {
        return savedItemId;
    }

    /**
     * Exposed as mutable so ItemListFragment can observe it, though only the API callback here
     * writes values to it.
     */
    public MutableLiveData<StateProgressBar.StateNumber> getStateProgress() {
        return this.stateProgress;
    }

    public boolean hasFlash() {
        // Checks only that the device reports a camera flash, not whether the torch is currently
        // on.
        boolean hasFlash = appContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
        Log.i(MainApplication.logTag(getClass()), "HasFlash? " + hasFlash);
        return hasFlash;
    }

}
