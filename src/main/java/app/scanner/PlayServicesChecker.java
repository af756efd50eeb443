/*
 * Reports Google Play services as available only when the light availability check returns 0 for
 * the context.
 */
package app.scanner;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

public class PlayServicesChecker
{

	public static boolean isPlayServicesAvailable(Context context)
	{

		return GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context)==0;
	}

}
