package app.marketplace;

import app.scan.CountryPreference;

/**
 * Constant names must match getCountryCodeUpper() values. BE_FR and BE_NL differ only in
 * marketplaceName and siteId; BE_NL is "BE_NL", not "BE", so a plain "BE" code is unsupported.
 */
public enum EbaySite {
	/**
	 * Arguments are marketplaceName, domain suffix after "ebay.", numeric siteId and the mkrid
	 * rotation id.
	 */
	AT("EBAY_AT", "at", 16, "5221-53469-19255-0"),
	AU("EBAY_AU", "com.au", 15, "05-53470-19255-0"),
	BE_FR("EBAY_BE_FR", "be", 23, "1553-53471-19255-0"),
	BE_NL("EBAY_BE_NL", "be", 123, "1553-53471-19255-0"),
	CA("EBAY_CA", "ca", 2, "706-53473-19255-0"),
	CH("EBAY_CH", "ch", 193, "5222-53480-19255-0"),
	DE("EBAY_DE", "de", 77, "707-53477-19255-0"),
	ES("EBAY_ES", "es", 186, "1185-53479-19255-0"),
	FR("EBAY_FR", "fr", 71, "709-53476-19255-0"),
	GB("EBAY_GB", "co.uk", 3, "710-53481-19255-0"),
	IE("EBAY_IE", "ie", 205, "5282-53468-19255-0"),
	IT("EBAY_IT", "it", 101, "724-53478-19255-0"),
	NL("EBAY_NL", "nl", 146, "1346-53482-19255-0"),
	PL("EBAY_PL", "pl", 212, "4908-226936-19255-0"),
	US("EBAY_US", "com", 0, "711-53200-19255-0");

	private final String marketplaceName;
	private final String domain;
	private final int siteId;
	private final String rotationId;

	EbaySite(String marketplaceName, String domain, int siteId, String rotationId) {
		this.marketplaceName = marketplaceName;
		this.domain = domain;
		this.siteId = siteId;
		this.rotationId = rotationId;
	}

	/**
	 * Checks if the application supports the passed country code by checking if the country is listed in the {@link EbaySite} enumeration.
	 *
	 * @return <code>true</code> if {@link CountryPreference#getCountryCodeUpper()} is listed in the {@link EbaySite} enumeration.
	 */
	public static boolean isSupported(final CountryPreference country) {
		return MarketplaceUtils.containsMarketplace(EbaySite.values(), country);
	}

	public String getRotationId() {
		return this.rotationId;
	}

	public int getSiteId() {
		return this.siteId;
	}

	public String getDomain() {
		return this.domain;
	}
}
