/*
 * Reports whether the active network is metered by passing the ConnectivityManager to the nested
 * check, which asks the platform directly.
 */
package qualatra.network;

import android.net.ConnectivityManager;

/**
 * Utilities relating to network information.
 */
public final class NetworkUtils {

	public static boolean isMetered(ConnectivityManager cm) {
		return MeteredNetworkCheck.isMetered(cm);
	}

	public static class MeteredNetworkCheck {
		public static boolean isMetered(ConnectivityManager cm) {
			return cm.isActiveNetworkMetered();
		}
	}
}
