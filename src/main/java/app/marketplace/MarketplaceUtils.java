package app.marketplace;

import android.content.Context;

import app.scan.CountryPreference;

public final class MarketplaceUtils {

    /**
     * Can be used to check if specified {@link Enum} values contains the given {@link CountryPreference} Country.
     *
     * @param marketplaces that are supported by the implementing application code.
     * @param country that we want to check if it is supported by the aforementioned marketplaces.
     *
     * @return <code>true</code> if one of the enums has the country code as its name.
     */
    public static <E extends Enum<E>> boolean containsMarketplace(final E[] marketplaces, CountryPreference country) {
        for (Enum<E> marketplace : marketplaces) {
            if(marketplace.name().equals(country.getCountryCodeUpper())) {
              return true;
            }
        }

        return false;
    }

    /**
     * Returns null if the resource is missing, since getIdentifier returns 0 and getString(0)
     * throws.
     */
    public static String getStringResource(Context context, String resourceName) {
        try {
            // getIdentifier looks up by name, so the key must match a string resource name
            // exactly.
            int resId = context.getResources().getIdentifier(resourceName, "string", context.getPackageName());
            return context.getResources().getString(resId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
