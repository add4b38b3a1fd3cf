// Stand-in for Digital Turbine Ignite's service interface (com.digitalturbine.ignite.cl.aidl.IIgniteServiceAPI): the
// Ignite service does not exist here, so no binding ever hands one out.
package com.digitalturbine.ignite.cl.aidl;

import android.os.IInterface;

public interface IIgniteServiceAPI extends IInterface {
}
