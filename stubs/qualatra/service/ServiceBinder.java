// Stand-in for the Digital Turbine Ignite SDK's service binder (the SDK is not served here): the side that names
// the Ignite service and is told when a binding connects.
package qualatra.service;

import android.content.ComponentName;
import android.os.IBinder;

public interface ServiceBinder {
    String getName();

    String getVersion();

    boolean isAvailable();

    void onConnected(ComponentName name, IBinder binder);
}
