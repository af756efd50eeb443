/*
 * Picks the marketplace site from the device's primary locale. The constructor reads the locale's
 * country into a CountryPreference. applyLocaleSite checks that country against the market map
 * and, on a match, saves the country and its marketplaces. The result goes to the
 * SiteSelectionListener, so setListener must be called before applyLocaleSite, which uses the
 * listener without a null check.
 */
package app.scanner;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;
import android.util.Log;

import com.gallemex.barcodescannerforebay.MainApplication;

import java.util.Locale;

import app.marketplace.WalmartMarkets;
import app.scan.CountryPreference;
import app.scan.MarketplaceSelector;

public class LocaleSiteSelector
{
	private Context context;
	private CountryPreference countrySite;
	private SiteSelectionListener listener;

	public interface SiteSelectionListener
	{
		void onSiteSelected();

		void onSiteSelectionFailed();
	}


	public LocaleSiteSelector(Context context)
	{
		this.context = context;
		Configuration config = context.getResources().getConfiguration();
		Locale currentLocale;

		// API 24 and later expose a locale list whose first entry is the primary locale, while
		// older versions have only the single deprecated locale field.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
		{
			currentLocale = getLocaleApi24(config);
		}
		else
		{
			currentLocale = getLegacyLocale(config);
		}

		countrySite = new CountryPreference(this.context, currentLocale.getCountry());
	}

	@TargetApi(Build.VERSION_CODES.N)
    private Locale getLocaleApi24(Configuration config)
	{
		LocaleList localeList = config.getLocales();
		return localeList.get(0);
	}

	private Locale getLegacyLocale(Configuration config)
	{
		//noinspection deprecation
		return config.locale;
	}

	public void setListener(SiteSelectionListener listener)
	{
		this.listener = listener;
	}

	public void applyLocaleSite()
	{
		// A country with no entry in the market map stores nothing and reports failure.
		if (WalmartMarkets.getInstance(context).getMarketMap().containsKey(countrySite.getCountryCodeUpper()))
		{
			Log.i(MainApplication.logTag(getClass()), "Set site by locale: " + countrySite.getCountryCodeUpper());
			Preferences.getInstance(context).putString("pref_countryList", countrySite.getCountryCodeUpper());
			new MarketplaceSelector(context, countrySite).saveMarketplaces();
			listener.onSiteSelected();
		}
		else
		{
			Log.i(MainApplication.logTag(getClass()), "Unable to set site by current locale: " + countrySite.getCountryCodeUpper());
			listener.onSiteSelectionFailed();
		}
	}
}
