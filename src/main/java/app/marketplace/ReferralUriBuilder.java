/*
 * Turns a URL into a referral Uri by form-encoding it as UTF-8 and appending it to the base URL
 * that RemoteConfigManager returns for the marketplace name.
 */
package app.marketplace;

import android.net.Uri;
import android.util.Log;

import app.scanner.RemoteConfigManager;

import com.gallemex.barcodescannerforebay.MainApplication;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class ReferralUriBuilder {
	/**
	 * Appends the UTF-8 encoded originalUrl to the referral base URL of the given marketplace.
	 */
	public static Uri buildReferralUri(String marketplace, String originalUrl) throws NullPointerException, UnsupportedEncodingException {
		String encodedUrl = encodeUrl(originalUrl);
		final String URL = RemoteConfigManager.getAdditionalMarketplace(marketplace).concat(encodedUrl);

		Log.d(MainApplication.logTag(ReferralUriBuilder.class), "Original:\t\t\t" + originalUrl +
				"\nOriginal URL encoded:\t\t\t" + encodedUrl +
				"\nComplete URL with ref:\t\t\t" + URL);

		return Uri.parse(URL);
	}

	private static String encodeUrl(String originalUrl) throws UnsupportedEncodingException {
		return URLEncoder.encode(originalUrl, StandardCharsets.UTF_8.toString());
	}
}
