/*
 * Receives service session events: connection with name and binder, authentication token or error,
 * connection failure, and onOdtUnsupported.
 */
package qualatra.auth;

import android.content.ComponentName;
import android.os.IBinder;

public interface IgniteServiceListener {
    void onIgniteServiceConnected(ComponentName className, IBinder binder);

    void onIgniteServiceAuthenticated(String token);

    void onIgniteServiceAuthenticationFailed(String error);

    void onIgniteServiceConnectionFailed(String error);

    void onOdtUnsupported();
}
