/*
 * Tracks whether the device has network connectivity and exposes it as a read-only observable that
 * starts as false. On Android 10 and later, a default-network callback keeps the value updated as
 * networks come and go. On older versions the value is set once, at construction, from the active
 * network.
 */
package app.scanner;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;

import observable.MutableObservable;
import observable.ReadOnlyObservable;

public class NetworkStateMonitor
{

	private final MutableObservable<Boolean> connectionState = new MutableObservable<>(false);

	private final Context context;

	public NetworkStateMonitor(Context context)
	{
		this.context = context;
		registerNetworkCallback();
	}

	private void registerNetworkCallback()
	{
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// If there is no connectivity service, or if registration throws, the state keeps its last
		// posted value and the exception is only logged.
		if (connectivityManager != null)
		{
			try
			{
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
				{
					connectivityManager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback()
					{
						@Override
						public void onAvailable(Network network)
						{
							Log.i("update_statut", "registerDefaultNetworkCallback Network is available : true");
							connectionState.postValue(true);
						}

						@Override
						public void onLost(Network network)
						{
							Log.i("update_statut", "registerDefaultNetworkCallback Network is available : false ");
							connectionState.postValue(false);
						}
					});
				}
				else
				{
					// Counts as connected only when an active network exists and reports
					// isConnected.
					NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
					if (activeNetworkInfo != null && activeNetworkInfo.isConnected())
					{
						Log.i("update_statut", "activeNetworkInfo Network is available : true");
						connectionState.postValue(true);
					}
					else
					{
						Log.i("update_statut", "activeNetworkInfo Network is available : false");
						connectionState.postValue(false);
					}

				}
			}
			catch (Exception e)
			{
				Log.i("update_statut", "" + e.getMessage());
			}

		}
	}

	/**
	 * Callers can observe the state but cannot change it.
	 */
	public ReadOnlyObservable<Boolean> getConnectionState()
	{
		return connectionState;
	}

}
