/*
 * Builds Amazon search and follow links for one country that is fixed at construction. Both public
 * methods reject null or empty input, encode it through LinkBuilder.encodeSearchterm and pass it
 * to a compose method. That method appends the affiliate tag that RemoteConfigManager supplies for
 * the country.
 */
package app.marketplace;

import android.util.Log;

import app.scan.CountryPreference;
import app.scanner.RemoteConfigManager;
import com.google.common.base.Strings;

import com.gallemex.barcodescannerforebay.MainApplication;

public class AmazonLinkBuilder extends LinkBuilder {
    private final AmazonCountry country;

    AmazonLinkBuilder(CountryPreference country){
        // valueOf throws IllegalArgumentException when the code is not an AmazonCountry name;
        // LinkBuilderFactory checks isSupported before calling this.
        this.country = AmazonCountry.valueOf(country.getCountryCodeUpper());}

    @Override
    public String buildEntryLink(String searchterm, boolean affiliateDataEnabled) {
        // An empty term is rejected as well as null, both as NullPointerException; affiliateDataEnabled is not
        // consulted, so Amazon links always carry the affiliate tag.
        if(Strings.isNullOrEmpty(searchterm)) throw new NullPointerException("Searchterm is null or empty");
        searchterm = encodeSearchterm(searchterm, Encoding.UTF8);
        return composeEntryLink(searchterm);
    }

    @Override
    public String buildFollowLink(String url, boolean affiliateDataEnabled) {
        if(Strings.isNullOrEmpty(url)) throw new NullPointerException("Searchterm is null or empty");
        // NONE leaves the url as given, and the tag is joined with '&', so the url is expected to
        // already contain a query string.
        url = encodeSearchterm(url, Encoding.NONE);
        return composeFollowLink(url);
    }

    protected String composeEntryLink(String searchterm) {
        // Example: with domain D and tag T, "red shoes" arrives as "red+shoes" and yields
        // D/gp/search?ie=UTF8&index=aps&linkCode=qs1&tag=T&keywords=red+shoes.
        String sb = RemoteConfigManager.getAmazonDomain(country)
                .concat("/")
                .concat("gp")
                .concat("/")
                .concat("search?ie=UTF8&index=aps&linkCode=qs1")
                .concat("&")
                .concat("tag")
                .concat("=")
                .concat(RemoteConfigManager.getAmazonAffiliateId(this.country))
                .concat("&")
                .concat("keywords")
                .concat("=")
                .concat(searchterm);
        Log.d(MainApplication.logTag(this.getClass()), "compositeEntryLink: " + sb);
        return sb;
    }

    protected String composeFollowLink(String searchterm) {
        String sb = searchterm
                .concat("&")
                .concat("tag")
                .concat("=")
                .concat(RemoteConfigManager.getAmazonAffiliateId(this.country));

        Log.d(MainApplication.logTag(this.getClass()), "compositeFollowLink: " + sb);
        return sb;
    }
}
