// Stand-in for the Digital Turbine Ignite SDK's base service component (the SDK is not served here). The Ignite
// service does not exist here, so nothing connects: status queries report false, the context and service API are
// null and the callbacks do nothing; name, version and availability come from the binder.
package qualatra.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import qualatra.auth.IgniteServiceListener;

import com.digitalturbine.ignite.cl.aidl.IIgniteServiceAPI;

public abstract class BaseDelegate implements ServiceConnection {
    public final ServiceBinder binder;
    public final IgniteServiceListener listener;

    public BaseDelegate(ServiceBinder binder, IgniteServiceListener listener) {
        this.binder = binder;
        this.listener = listener;
    }

    public String getName() {
        return binder.getName();
    }

    public String getVersion() {
        return binder.getVersion();
    }

    public boolean isAvailable() {
        return binder.isAvailable();
    }

    public Context getContext() {
        return null;
    }

    public boolean isInitialized() {
        return false;
    }

    public boolean isAuthenticated() {
        return false;
    }

    public boolean isConnected() {
        return false;
    }

    public boolean isBound() {
        return false;
    }

    public IIgniteServiceAPI getServiceApi() {
        return null;
    }

    public void connect() {
    }

    public void disconnect() {
    }

    public void handleStatus(String status) {
    }

    public void handleError(String error) {
    }

    public void handleEvent(String event) {
    }

    public void handleServiceConnected(ComponentName name, IBinder service) {
    }

    public void onCredentialsRequestSuccess(String token, String response) {
    }

    public void onCredentialsRequestFailed(String response) {
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
