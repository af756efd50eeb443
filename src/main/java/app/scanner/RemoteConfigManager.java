/*
 * Reads app settings from the Firebase Remote Config singleton by key and starts the fetch that
 * refreshes them. fetchConfig sets a two-hour minimum fetch interval and defaults from an XML
 * resource, then fetches and activates. onFetchComplete then activates again and logs the result.
 * Static getters build keys from constant prefixes plus lowercased names. Most required values
 * throw NullPointerException when empty, while the affiliate ID lookup falls back to an empty
 * string with a warning.
 */
package app.scanner;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.gallemex.barcodescannerforebay.MainApplication;
import com.gallemex.barcodescannerforwalmart.R;

import app.marketplace.AmazonCountry;
import app.marketplace.EbaySite;

public class RemoteConfigManager
{
	private final FirebaseRemoteConfig remoteConfig;

	public static String getAdditionalMarketplace(String marketPlace)
	{
		// Together with the lowercasing, a name such as My-Shop 2 yields the key
		// additional_marketplace_my_shop_2.
		marketPlace = marketPlace.toLowerCase().replaceAll("[^a-zA-Z0-9]", "_"); // Nicht-alphanumerische Zeichen durch '_' ersetzen.

		String url = FirebaseRemoteConfig.getInstance().getString("additional_marketplace_" + marketPlace);

		if (url.isEmpty())
		{
			throw new NullPointerException("FirebaseRemoteConfig value additional_marketplace_" + marketPlace + " is empty.");
		}

		return url;
	}

	public static String getAmazonAffiliateId(AmazonCountry country)
	{
		// The key suffix is the country's string form in lower case, so a null country gives the
		// suffix null instead of throwing.
		String affiId = FirebaseRemoteConfig.getInstance().getString("amazon_affiliateid_" + String.valueOf(country).toLowerCase());

		if (affiId.isEmpty())
		{
			String warning = "No Amazon affiliate ID found for countrycode: " + country;
			Log.w(MainApplication.logTag(RemoteConfigManager.class), warning);
			return "";
		}

		return affiId;
	}

	public static String getAmazonDomain(AmazonCountry country)
	{
		String domain = FirebaseRemoteConfig.getInstance().getString("amazon_domain_" + String.valueOf(country).toLowerCase());

		if (domain.isEmpty())
		{
			throw new NullPointerException("FirebaseRemoteConfig value amazon_domain_" + String.valueOf(country).toLowerCase() + " is empty.");
		}

		return domain;
	}

	public static String getApplovinBannerId()
	{
		// Both words are constants, so this key never varies at runtime.
		String bannerId = "applovin_banner_id_" + "WALMART".toLowerCase() + "_" + "GOOGLE".toLowerCase();

		return getNonEmptyValue(bannerId);
	}

	public static String getApplovinInterstitialId()
	{
		String interstitialId = "applovin_interstitial_id_" + "WALMART".toLowerCase() + "_" + "GOOGLE".toLowerCase();

		return getNonEmptyValue(interstitialId);
	}

	public static String getEbayCampaign()
	{
		String campaign = FirebaseRemoteConfig.getInstance().getString("ebay_campaign_general");

		if (campaign.isEmpty())
		{
			throw new NullPointerException("FirebaseRemoteConfig value ebay_campaign_general is empty.");
		}

		return campaign;
	}

	public static String getEbayUrlWithoutRef(EbaySite site)
	{
		String urlWithoutRef = FirebaseRemoteConfig.getInstance().getString("ebay_url_without_ref_" + String.valueOf(site).toLowerCase());

		if (urlWithoutRef.isEmpty())
		{
			throw new NullPointerException("FirebaseRemoteConfig value ebay_url_without_ref_" + String.valueOf(site).toLowerCase() + " is empty.");
		}

		return urlWithoutRef;
	}

	private static String getNonEmptyValue(String id)
	{
		String idValue = FirebaseRemoteConfig.getInstance().getString(id);

		if (idValue.isEmpty())
		{
			throw new NullPointerException("FirebaseRemoteConfig value " + id + " is empty.");
		}

		// A value of placeholder is still returned to the caller; it is only logged as an error.
		if (idValue.equals("placeholder"))
		{
			final String message = id + " is placeholder!";
			Log.e(MainApplication.logTag(RemoteConfigManager.class), message);
		}

		return idValue;
	}

	public static String getUpcItemDbUserKey()
	{
		return getNonEmptyValue("upc_item_db_user_key");
	}

	/**
	 * Die Methode wird vom Task aufgerufen, sobald er abgeschlossen ist.
	 *
	 * @param task Remote-Config-Task
	 */
	private void onFetchComplete(Task task)
	{
		if (task.isSuccessful())
		{
			// The task comes from fetchAndActivate, which yields a Boolean result, so the cast
			// holds on success.
			boolean updated = (Boolean) task.getResult();
			remoteConfig.activate();
			Log.d(MainApplication.logTag(getClass()),"Firebase Remote Config Value geholt und aktiviert. Result: " + updated);
		}
		else
		{
			Log.d(MainApplication.logTag(getClass()),"Irgendwie wird der Firebase Remote Config Task nicht fertig.");
		}
	}

	public static Long getRateThisAppInstallDays()
	{
		// getLong returns a primitive that is then boxed, so these Long getters never return null.
		return FirebaseRemoteConfig.getInstance().getLong("ratethisapp_criteria_install_days");
	}

	public static Long getRateThisAppLaunchTimes()
	{
		return FirebaseRemoteConfig.getInstance().getLong("ratethisapp_criteria_launch_times");
	}

	public static double getRateThisAppPercentSuccessfulScans()
	{
		return FirebaseRemoteConfig.getInstance().getDouble("ratethisapp_percent_successful_scans_for_rating");
	}

	public static int getRateThisAppScansForRating()
	{
		// The value is stored as a string, so a non-numeric or empty value makes parseInt throw
		// NumberFormatException.
		String value = FirebaseRemoteConfig.getInstance().getString("ratethisapp_scans_for_rating");

		return Integer.parseInt(value);
	}

	public static boolean isInterstitialAdsEnabled()
	{
		// parseBoolean yields true only for true in any letter case, so any other value, including
		// empty, disables interstitials.
		String data = FirebaseRemoteConfig.getInstance().getString("show_ads_interstitial");

		return Boolean.parseBoolean(data);
	}

	public static Long getTimeBetweenInterstitials()
	{
		return FirebaseRemoteConfig.getInstance().getLong("time_between_interstitials");
	}

	public RemoteConfigManager()
	{
		remoteConfig = FirebaseRemoteConfig.getInstance();
	}

	/**
	 * Default Werte setzen und Fetch starten
	 */
	public void fetchConfig()
	{
		// 120 * 60 = 7200 seconds, so a fetch within two hours of the last successful one is
		// served from the cached values.
		final long cacheIntervalInSeconds = 120 * 60;

		FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
				.setMinimumFetchIntervalInSeconds(cacheIntervalInSeconds)
				.build();
		remoteConfig.setConfigSettingsAsync(configSettings);

		// Defaults from the XML resource answer lookups until fetched values are activated.
		remoteConfig.setDefaultsAsync(
				R.xml.remote_config_defaults);

		remoteConfig.fetchAndActivate().addOnCompleteListener(task -> RemoteConfigManager.this.onFetchComplete(task));
	}
}
