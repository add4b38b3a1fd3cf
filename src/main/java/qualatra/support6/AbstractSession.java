/*
 * Declares session fields, two of them preset to fixed encoded string literals, plus a static
 * helper that returns null instead of a thread for any time value.
 */
package qualatra.support6;

import qualatra.matrix.MatrixPickerDialog;

import java.io.BufferedOutputStream;
import java.time.OffsetTime;

abstract class AbstractSession {
    public String sealedTag = "X19fTXJ5Uk0=";
    protected BufferedOutputStream sink;
    protected Short priority;
    private String label;
    private String encodedName = "X19fSWlpbE1w";
    volatile InstantiationError state;
    transient MatrixPickerDialog handle;

    public AbstractSession() {
    }

    /**
     * Static, so it can be called without a session; no thread is created or started.
     */
    public static Thread startThread(OffsetTime time) {
        return null;
    }
}
