package app.marketplace;

import app.scan.CountryPreference;

/**
 * Constant names must equal CountryPreference.getCountryCodeUpper() values, since support checks
 * and valueOf match on the name.
 */
public enum AmazonCountry {
	AE("AMAZON_AE"),
	AU("AMAZON_AU"),
	BR("AMAZON_BR"),
	CA("AMAZON_CA"),
	CN("AMAZON_CN"),
	DE("AMAZON_DE"),
	ES("AMAZON_ES"),
	FR("AMAZON_FR"),
	GB("AMAZON_GB"),
	IN("AMAZON_IN"),
	IT("AMAZON_IT"),
	JP("AMAZON_JP"),
	MX("AMAZON_MX"),
	NL("AMAZON_NL"),
	US("AMAZON_US");

	private final String code;

	/**
	 * Constructor
	 * @param code marketplace code of the country
	 */
	AmazonCountry(String code) {
		this.code = code;
	}

	/**
	 * Checks if the application supports the passed country code by checking if the country is listed in the {@link AmazonCountry} enumeration.
	 *
	 * @return <code>true</code> if {@link CountryPreference#getCountryCodeUpper()}  is listed in the {@link AmazonCountry} enumeration.
	 */
	public static boolean isSupported(final CountryPreference country) {
		return MarketplaceUtils.containsMarketplace(AmazonCountry.values(), country);
	}
}
