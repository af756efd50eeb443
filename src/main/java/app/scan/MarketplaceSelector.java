/*
 * Builds the list of marketplaces available for the current country by running the Amazon, eBay
 * and Walmart country checks in turn, each given the CountryPreference. It can also save the names
 * of those marketplaces as the compare-marketplaces preference. A single list instance is reused:
 * each call to getSupportedMarketplaces clears and refills it, and saveMarketplaces triggers that
 * refill too.
 */
package app.scan;

import android.content.Context;
import android.util.Log;

import app.marketplace.AmazonCountry;
import app.marketplace.EbaySite;
import app.marketplace.WalmartCountry;
import app.scanner.Preferences;

import com.gallemex.barcodescannerforebay.MainApplication;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MarketplaceSelector {

    private Context context;
    private CountryPreference countryPreference;

    /**
     * This list is returned directly to callers, so a list a caller obtained earlier is cleared
     * and refilled by any later call.
     */
    private List<Marketplace> marketplaces = new ArrayList<>();

    public MarketplaceSelector(Context context, CountryPreference countryPreference) {
        this.countryPreference = countryPreference;
        this.context = context;
    }

    private void addSupportedMarketplaces() {
        marketplaces.clear();
        // The checks run in a fixed order, so the list is always Amazon, eBay, Walmart with the
        // unsupported ones left out.
        if (AmazonCountry.isSupported(countryPreference)) {
            marketplaces.add(new Marketplace(Marketplace.Store.AMAZON.name()));
        }
        if (EbaySite.isSupported(countryPreference)) {
            marketplaces.add(new Marketplace(Marketplace.Store.EBAY.name()));
        }
        if (WalmartCountry.isSupported(countryPreference)) {
            marketplaces.add(new Marketplace(Marketplace.Store.WALMART.name()));
        }
        for (Marketplace marketplace : marketplaces) {
            Log.d(MainApplication.logTag(this.getClass()), "Supported Marketplaces: " + marketplace.getName());
        }
    }

    /**
     * Each call builds the list anew, so calling it twice gives no duplicate entries.
     */
    public List<Marketplace> getSupportedMarketplaces() {
        addSupportedMarketplaces();
        return marketplaces;
    }

    public void saveMarketplaces() {
        // Stored as a set of names.
        Set<String> marketplaces = new HashSet<>();

        for (Marketplace marketplace : getSupportedMarketplaces()) {
            marketplaces.add(marketplace.getName());
        }
        // A HashSet keeps no order; if only Amazon and eBay are supported, the stored value is
        // {"AMAZON", "EBAY"}.
        Preferences.getInstance(context).putStringSet("pref_multiselect_compare_marketplaces", marketplaces);
    }
}
