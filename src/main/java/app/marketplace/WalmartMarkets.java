package app.marketplace;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import com.gallemex.barcodescannerforebay.MainApplication;

import java.util.LinkedHashMap;
import java.util.Map;

public class WalmartMarkets {
    @SuppressLint("StaticFieldLeak")
    private static volatile WalmartMarkets instance;
    /**
     * Holds the context from the first getInstance call for the process lifetime; an application
     * context avoids keeping an Activity alive.
     */
    private final Context context;

    private WalmartMarkets(Context context){
        this.context = context;
    }

    /**
     * Later calls ignore their context argument and return the first instance.
     */
    public static WalmartMarkets getInstance(Context context){
        if(instance == null){
            synchronized(WalmartMarkets.class){  // safe for multithreading, if multiple threads called this at the same time
                if(instance == null){
                    instance = new WalmartMarkets(context);
                }
            }
        }

        return instance;
    }

    /**
     * Returns a map iterable in the same order as the values have been set in the WalmartCountry enum,
     * each value is the localized string of the country
     */
    public Map<String, String> getMarketMap() {
        Log.d(MainApplication.logTag(this.getClass()), "getMap. BuildConfig.MARKETPLACE: WALMART");
        // LinkedHashMap keeps enum declaration order for display.
        Map<String, String> map = new LinkedHashMap<>();
        for (WalmartCountry country :WalmartCountry.values()) {
            String countryName = WalmartCountry.getLocalizedString(context, country.getResourceKey());
            map.put(country.name(), countryName);
        }

        return map;
    }

}
