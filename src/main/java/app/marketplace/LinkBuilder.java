package app.marketplace;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallemex.barcodescannerforebay.MainApplication;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public abstract class LinkBuilder {
	/**
	 * Builds a link that searches the marketplace for the passed searchterm.
	 */
	public abstract String buildEntryLink(final String searchterm, final boolean affiliateDataEnabled);
	/**
	 * Builds and returns a follow link for the passed url.
	 */
	public abstract String buildFollowLink(final String url, final boolean affiliateDataEnabled);

	/**
	 * Encodes the searchterm with the given encoding.
	 * UTF8 URL-encodes the searchterm, ISO8859_1 reads its bytes as ISO-8859-1 and replaces spaces with '+',
	 * NONE returns it unchanged.
	 */
	String encodeSearchterm(final String searchterm, final Encoding encoding) {
		// Unchecked failures reach callers as UnsupportedOperationException after being logged and
		// recorded with Crashlytics.
		String encodedSearchterm;
		CharSequence stringToBeEncoded = searchterm;
		try {
			switch (encoding) {
				case UTF8:
					encodedSearchterm = URLEncoder.encode(stringToBeEncoded.toString(), "utf-8");

					break;
				case ISO8859_1:
					// getBytes uses the platform default charset and the result is decoded as
					// ISO-8859-1, so non-ASCII characters come out as several Latin-1 characters,
					// e.g. "é" with a UTF-8 default becomes "Ã©".
					final byte[] bytes = stringToBeEncoded.toString().getBytes();
					stringToBeEncoded = new String(bytes, "ISO_8859_1");
					// Only spaces are replaced; '&', '=' or '#' in the term pass through unescaped
					// into the link.
					encodedSearchterm = stringToBeEncoded.toString().replace(" ", "+"); // ".replace(" ", "+");" forces the space to be "+"
					break;
				// NONE and any other value return the input unchanged.
				default:
					encodedSearchterm = stringToBeEncoded.toString();
			}
			Log.d(MainApplication.logTag(this.getClass()), String.format("encodeSearchterm. Searchterm: %s. Encoded: %s. With encoding: %s", searchterm, encodedSearchterm, encoding));
			return encodedSearchterm;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			FirebaseCrashlytics.getInstance().recordException(e);
			throw new UnsupportedOperationException("Unable to encode searchterm.");
		}
	}

	protected enum Encoding {
		UTF8,
		ISO8859_1,
		NONE
	}
}
