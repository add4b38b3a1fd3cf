/*
 * Abstract base class whose only method, getConfig, returns null; payload holds a fixed string and
 * the other fields start as null.
 */
package qualatra.database;

import qualatra.cache.VectorDimensionDialog;

import java.io.NotActiveException;

abstract class StubBase2 {
    public String payload = "X19fYUx2eFFVYnFTQUFx";
    protected InstantiationError error;

    private NotActiveException activeError;

    private StringBuilder buffer;

    public StubBase2() {}

    public VectorDimensionDialog getConfig() {
        return null;
    }

}
