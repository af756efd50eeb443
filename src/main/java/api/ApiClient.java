package api;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import app.scanner.RemoteConfigManager;

/**
 * Builds the product API client; the base URL is the system property productapi.baseurl, by
 * default the public API. Callbacks run on the main thread, as Retrofit's Android platform does.
 */
public final class ApiClient {

    static final String DEFAULT_BASE_URL = "https://api.upcitemdb.com/prod/";

    private static final OkHttpClient HTTP = new OkHttpClient();

    private ApiClient() {
    }

    /**
     * With the user key from remote config the v1 endpoint is used, without it the trial one.
     * Each call builds a new client, so a changed base URL or key takes effect.
     */
    public static Retrofit getClient(boolean withUserKey) {
        String base = System.getProperty("productapi.baseurl", DEFAULT_BASE_URL);
        if (!base.endsWith("/")) {
            base += "/";
        }
        // A builder from the shared client keeps its connection pool and dispatcher, so the
        // clients built here share them.
        OkHttpClient.Builder http = HTTP.newBuilder();
        if (withUserKey) {
            // The key is read once, while the client is built; a later change needs a new client.
            String userKey = RemoteConfigManager.getUpcItemDbUserKey();
            // header() replaces any earlier value of the same name on the request.
            http.addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                    .header("user_key", userKey)
                    .header("key_type", "3scale")
                    .build()));
        }
        return new Retrofit.Builder()
                .baseUrl(base + (withUserKey ? "v1/" : "trial/"))
                .client(http.build())
                .addConverterFactory(GsonConverterFactory.create())
                // Callbacks on the main thread, as Retrofit does on Android (not on a plain JVM).
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .build();
    }
}
