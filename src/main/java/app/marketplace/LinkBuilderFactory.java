/*
 * Hands out one process-wide factory that holds a CountryPreference and creates the link builder
 * for a marketplace in that country. The instance is created lazily with double-checked locking on
 * a volatile field. The config from the first getInstance call is kept, and later arguments are
 * ignored.
 */
package app.marketplace;

import android.annotation.SuppressLint;
import android.util.Log;

import app.scan.CountryPreference;
import app.scan.Marketplace;

import com.gallemex.barcodescannerforebay.MainApplication;

public class LinkBuilderFactory {
    @SuppressLint("StaticFieldLeak")
    private static volatile LinkBuilderFactory instance;
    private final CountryPreference config;

    private LinkBuilderFactory(CountryPreference config){
        this.config = config;
    }

    public static LinkBuilderFactory getInstance(CountryPreference config){
        if(instance == null){
            synchronized(LinkBuilderFactory.class){
                // The second check inside the lock stops two threads that both passed the first
                // check from each creating a factory.
                if(instance == null){
                    instance = new LinkBuilderFactory(config);
                }
            }
        }

        return instance;
    }


    /**
     * The cast to T is unchecked: assigning the result to a builder type that does not match the
     * marketplace fails with ClassCastException at the caller.
     */
    @SuppressWarnings("unchecked")
    /**
     * With this method we construct a new LinkBuilder class for the specified marketplace for the already specified country.
     * The country can't be changed afterwards.
     */
    public <T extends LinkBuilder> T  createLinkBuilder(Marketplace marketplace){
        Log.d(MainApplication.logTag(this.getClass()) , "getLinkBuilder. marketplace#getName: " + marketplace.getName());
        if (marketplace.getName().equals(Marketplace.Store.AMAZON.name()) && AmazonCountry.isSupported(config)) {
            return (T) new AmazonLinkBuilder(config);
        } else if (marketplace.getName().equals(Marketplace.Store.EBAY.name()) && EbaySite.isSupported(config)) {
            return (T) new EbayLinkBuilder(config);
        } else if(marketplace.getName().equals(Marketplace.Store.WALMART.name()) && WalmartCountry.isSupported(config)) {
            return (T) new WalmartLinkBuilder(config);
        } else {
            // Reached both for an unmatched store name and for a known store whose country is
            // missing from that store's enum.
            throw new IllegalArgumentException("Unknown Marketplace: " + marketplace.getName());
        }
    }
}
