// Stand-in for the Digital Turbine Ignite SDK's service component (the SDK is not served here): it holds the bound
// service API, the binder told of connections and the resolved service version. Connected while it holds an API.
package qualatra.service;

import qualatra.model.FlaggedString;

import com.digitalturbine.ignite.cl.aidl.IIgniteServiceAPI;

public class IgniteService {
    public IIgniteServiceAPI client;
    public ServiceBinder serviceBinder;
    public FlaggedString serviceVersion;

    public boolean isConnected() {
        return client != null;
    }
}
