/*
 * Builds eBay search and follow links for one EbaySite chosen from the country. When affiliate
 * data is enabled and the site is not Belgian, the entry link is composed from the site domain,
 * the encoded term, the remote campaign and the site rotation id. Otherwise it is a
 * remote-configured base URL followed by the encoded term, and the follow link is the url
 * unchanged.
 */
package app.marketplace;

import android.util.Log;

import app.scan.CountryPreference;
import app.scanner.RemoteConfigManager;
import com.google.common.base.Strings;

import com.gallemex.barcodescannerforebay.MainApplication;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class EbayLinkBuilder extends LinkBuilder {
	private EbaySite site;

	EbayLinkBuilder(CountryPreference country) {
		// valueOf throws IllegalArgumentException for a code that is not an EbaySite name; the
		// factory checks isSupported first.
		this.site = EbaySite.valueOf(country.getCountryCodeUpper());
	}

	/**
	 * Gets the current {@link EbaySite} and checks if this site is one of the two Belgian sites
	 * @return <code>true</code> if the  {@link EbaySite} is one of the two Belgian sites, or <code>false</code> in any other case.
	 */
	private boolean isBelgian() {
		return this.site.equals(EbaySite.BE_FR) || this.site.equals(EbaySite.BE_NL);
	}

	@Override
	public String buildEntryLink(String searchterm, boolean affiliateDataEnabled) {
		if(Strings.isNullOrEmpty(searchterm)) throw new NullPointerException("Searchterm is null or empty");

		if (affiliateDataEnabled && !isBelgian()) {
			searchterm = encodeSearchterm(searchterm, Encoding.UTF8);
			return composeEntryLink(searchterm);
		} else {
			// The encoded term is concatenated directly, so this base URL is expected to end with
			// the search parameter and its '='.
			final String ebayCountryUrlWithQuerystring = RemoteConfigManager.getEbayUrlWithoutRef(this.site);

			return ebayCountryUrlWithQuerystring.concat(encodeSearchterm(searchterm, Encoding.UTF8));
		}
	}

	@Override
	public String buildFollowLink(String url, boolean affiliateDataEnabled) {
		if(Strings.isNullOrEmpty(url))
			throw new NullPointerException("Searchterm is null or empty");

		// Belgian sites and disabled affiliate data get the url back unchanged
		return affiliateDataEnabled && !isBelgian() ? composeFollowLink(encodeSearchterm(url, Encoding.UTF8)) : url;
	}

	protected String composeEntryLink(String searchterm) {
		String s = "https://www.ebay"
				.concat(".")
				.concat(this.site.getDomain())
				.concat("/sch/?")
				.concat("kw=")
				.concat(searchterm)
				.concat("&campid=")
				.concat(RemoteConfigManager.getEbayCampaign())
				.concat("&toolid=10001")
				.concat("&mkevt=1")
				.concat("&mkcid=1")
				.concat("&mkrid=")
				.concat(this.site.getRotationId());

		Log.d(MainApplication.logTag(this.getClass()), "compositeEntryLink: " + s);
		return s;
	}

	protected String composeFollowLink(String url) {
		try {
			Log.d(MainApplication.logTag(this.getClass()), "compositeFollowLink Referring URL before decoding an referral: " + url);
			// The url arrives UTF-8 encoded from buildFollowLink, and decoding restores the
			// original, so the net result is the original url plus tracking parameters joined with
			// '&'. Example for DE: "...?x=1" becomes
			// "...?x=1&mkcid=1&mkrid=707-53477-19255-0&siteid=77&campid=C&toolid=10001&mkevt=1".
			url = URLDecoder.decode(url, "UTF-8")
					.concat("&mkcid=1")
					.concat("&mkrid=")
					.concat(this.site.getRotationId())
					.concat("&siteid=")
					.concat(String.valueOf(this.site.getSiteId()))
					.concat("&campid=")
					.concat(RemoteConfigManager.getEbayCampaign())
					.concat("&toolid=10001")
					.concat("&mkevt=1");

			Log.d(MainApplication.logTag(this.getClass()), "compositeFollowLink: " + url);
		} catch (UnsupportedEncodingException e) {
			// On this path url is still the encoded form received from buildFollowLink, and it is
			// returned without any parameters.
			e.printStackTrace();
			Log.e(MainApplication.logTag(this.getClass()), "compositeFollowLink problems. Returning link without encoding and referral: " + url);
		}

		return url;
	}
}
