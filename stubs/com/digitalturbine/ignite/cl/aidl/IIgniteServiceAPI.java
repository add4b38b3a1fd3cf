// Stand-in for Digital Turbine Ignite's service interface (com.digitalturbine.ignite.cl.aidl.IIgniteServiceAPI): the
// Ignite service does not exist here, so no binding ever hands one out.
package com.digitalturbine.ignite.cl.aidl;

import android.os.IInterface;
import android.os.RemoteException;

public interface IIgniteServiceAPI extends IInterface {
    // The service's version info as JSON text.
    String version() throws RemoteException;
}
