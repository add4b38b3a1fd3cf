/*
 * Reports whether the device has an active network that is currently connected, queried through
 * the application context's ConnectivityManager.
 */
package qualatra.util2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.InterruptedIOException;

public class NetworkUtils {
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = null;
        if (connectivityManager != null) {
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        }
        // False when the service is unavailable, when there is no active network, or when the
        // active network exists but is not yet connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public String encodedC = "X19fT2RJdUFfbGh3UUZHV2Y=";

    private ClassNotFoundException findClass() {
        return null;
    }

    private ClassLoader getLoader() {
        return null;
    }

    private Number getNumber() {
        return null;
    }

    public Boolean flag;
    public LinkageError createLinkage() {
        return null;
    }

    protected InterruptedIOException interruptedError;
}
