/*
 * Fills in every BaseDelegate hook with a no-op. Callbacks for connection, disconnection, status,
 * errors, events and credential results are ignored. Every boolean query returns false, and the
 * context and service API come back as null. A caller using it through the delegate therefore
 * always sees an unconnected, unbound, unauthenticated service, whatever connect or disconnect is
 * asked to do.
 */
package qualatra.service;

import android.content.ComponentName;
import android.content.Context;
import android.os.IBinder;

import qualatra.auth.IgniteServiceListener;

import com.digitalturbine.ignite.cl.aidl.IIgniteServiceAPI;

public class CredentialsServiceConnection extends BaseDelegate {

    /**
     * The binder and listener are only handed to BaseDelegate; nothing in this class reads them.
     */
    public CredentialsServiceConnection(ServiceBinder serviceBinder, IgniteServiceListener igniteServiceListener) {
        super(serviceBinder, igniteServiceListener);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {

    }

    @Override
    public void handleStatus(String str) {
    }

    @Override
    public void handleError(String str) {
    }

    @Override
    public void handleEvent(String str) {
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public boolean isInitialized() {
        return false;
    }

    @Override
    public void handleServiceConnected(ComponentName componentName, IBinder iBinder) {
    }

    @Override
    public boolean isAuthenticated() {
        return false;
    }

    @Override
    public boolean isConnected() {
        return false;
    }

    @Override
    public void connect() {
    }

    @Override
    public void disconnect() {
    }

    @Override
    public boolean isBound() {
        return false;
    }

    @Override
    public IIgniteServiceAPI getServiceApi() {
        return null;
    }

    @Override
    public void onCredentialsRequestSuccess(String str, String str2) {

    }

    @Override
    public void onCredentialsRequestFailed(String response) {

    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }
}
