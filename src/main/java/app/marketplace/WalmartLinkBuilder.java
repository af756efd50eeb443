/*
 * Builds Walmart links by placing a target in the u parameter of a fixed redirect URL. Entry links
 * append the term to an already percent-encoded search URL, while follow links UTF-8 encode the
 * whole url so it fits in the parameter. Neither method consults affiliateDataEnabled.
 */
package app.marketplace;

import android.util.Log;

import app.scan.CountryPreference;
import com.google.common.base.Strings;

import com.google.common.base.Preconditions;
import com.gallemex.barcodescannerforebay.MainApplication;

public class WalmartLinkBuilder extends LinkBuilder {
	private WalmartCountry country;

	WalmartLinkBuilder(CountryPreference country) {
		this.country = WalmartCountry.valueOf(country.getCountryCodeUpper());
	}

	@Override
	public String buildEntryLink(final String searchterm, final boolean affiliateDataEnabled) {
		if (Strings.isNullOrEmpty(searchterm)) {
			throw new NullPointerException("Searchterm is null or empty");
		}
		// ISO8859_1 mode does no percent-encoding: it re-reads the bytes as ISO-8859-1 and turns
		// spaces into '+', so "red shoes" becomes "red+shoes".
		final String encodedSearchterm = encodeSearchterm(searchterm, Encoding.ISO8859_1);
		return composeEntryLink(encodedSearchterm);
	}

	@Override
	public String buildFollowLink(final String url, final boolean affiliateDataEnabled) {
		// Only null is rejected here, as NullPointerException; an empty url encodes to "" and
		// yields the redirect ending in "u=".
		Preconditions.checkNotNull(url);
		final String encodedSearchterm = encodeSearchterm(url, Encoding.UTF8);
		return composeFollowLink(encodedSearchterm);
	}

	protected String composeEntryLink(String searchterm) {
		String sb = "https://goto.walmart.com/c/1723849/724342/9383?sourceid=imp_000011112222333344&veh=aff"
				.concat("&")
				.concat("u")
				.concat("=")
				.concat("https%3A%2F%2Fwww.walmart.com%2Fsearch%2F%3Fquery%3D")
				.concat(searchterm);
		Log.d(MainApplication.logTag(this.getClass()), "compositeEntryLink: " + sb);
		return sb;
	}

	protected String composeFollowLink(String searchterm) {
		String sb = "https://goto.walmart.com/c/1723849/724342/9383?sourceid=imp_000011112222333344&veh=aff"
				.concat("&")
				.concat("u")
				.concat("=")
				.concat(searchterm);

		Log.d(MainApplication.logTag(this.getClass()), "compositeFollowLink: " + sb);
		return sb;
	}
}
