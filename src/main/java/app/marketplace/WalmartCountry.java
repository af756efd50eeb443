package app.marketplace;

import android.content.Context;

import app.scan.CountryPreference;

/**
 * Constant names must match getCountryCodeUpper(); the constructor argument is a string resource
 * name used for display, not for matching.
 */
public enum WalmartCountry {
	CA("WALMART_CA"),
	US("WALMART_US");

	private final String resourceKey;

	WalmartCountry(String resourceKey) {
		this.resourceKey = resourceKey;
	}

	/**
	 * Tries to get and return the localized String for the specified key.
	 * Lookup is done by using the passed {@link Context}.
	 *
	 * @param resourceName name of the string resource.
	 * @return the message associated with the specified key. Null will be returned if the specified key could not be found.
	 */
	public static String getLocalizedString(Context context, final String resourceName) {
		return MarketplaceUtils.getStringResource(context, resourceName);
	}

	/**
	 * Checks if the application supports the passed country code by checking if the country is listed in the {@link WalmartCountry} enumeration.
	 *
	 * @return <code>true</code> if {@link CountryPreference#getCountryCodeUpper()}  is listed in the {@link WalmartCountry} enumeration.
	 */
	public static boolean isSupported(final CountryPreference country) {
		return MarketplaceUtils.containsMarketplace(WalmartCountry.values(), country);
	}

	public String getResourceKey() {
		return resourceKey;
	}
}
