/*
 * Resolves the user's country code from either a code passed to the constructor or, failing that,
 * the value stored under "pref_countryList", and can write the held code back to that preference.
 */
package app.scan;

import android.content.Context;

import app.scanner.Preferences;

public class CountryPreference {

    private final Context context;
    private String countryCode;

    public CountryPreference(Context context) {
        this.context = context;
    }

    public CountryPreference(Context context, String countryCode) {
        this.context = context;
        this.countryCode = countryCode;
    }

    public String getCountryCode() {
        // An explicit code takes priority over the stored one; either way the result is
        // lowercased, so "DE" becomes "de".
        if (this.countryCode == null) {
            return Preferences.getInstance(context).getString("pref_countryList", null).toLowerCase();
        } else {
            return this.countryCode.toLowerCase();
        }
    }

    public String getCountryCodeUpper() {
        return getCountryCode().toUpperCase();
    }

    public void saveCountryCode() {
        Preferences.getInstance(context).putString("pref_countryList", countryCode);
    }
}
