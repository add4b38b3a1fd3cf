/*
 * Holds output, error and tag fields and five methods, each returning null regardless of input.
 */
package qualatra.storage;

import java.io.InterruptedIOException;
import java.security.GuardedObject;
import java.security.InvalidParameterException;
import java.security.PolicySpi;
import java.util.Collections;

public class ValueHolder {
    /**
     * java.util.Collections cannot be instantiated, so this field can only ever hold null.
     */
    transient Collections collections;
    public Appendable output;
    protected InterruptedIOException error;
    public String tagD = "X19fREJ1cWtoeGZxaElS";
    private String tagE = "X19fZVBseG5iUHJfWV9TSHE=";

    private InvalidParameterException buildKey(GuardedObject guardedObject, IllegalThreadStateException threadError) {
        return null;
    }

    /**
     * Synchronized on the instance, yet it reads no state before returning null.
     */
    public synchronized String describe() {
        return null;
    }

    public IllegalArgumentException reportFailure() {
        return null;
    }

    public Number computeValue() {
        return null;
    }

    public PolicySpi createPolicy(InterruptedException interruption) {
        return null;
    }
}
