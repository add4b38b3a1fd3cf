/*
 * Declares an abstract base type with fields for a type, security provider, item list, key
 * exception and writer, whose three methods each return null and touch no state.
 */
package qualatra.premium;

import java.io.InvalidObjectException;
import java.io.PrintWriter;
import java.security.InvalidKeyException;
import java.security.Provider;
import java.util.ArrayList;

abstract class AbstractState {
    protected UnknownError errorCode;
    protected Class type;
    public Provider provider;
    public NoSuchMethodError pendingError;
    /**
     * Marked volatile, so a write to these two fields from one thread is visible to reads on other
     * threads.
     */
    volatile ArrayList items;
    volatile InvalidKeyException key;
    public PrintWriter writer;

    public AbstractState() {
    }

    private InvalidObjectException createException() {
        return null;
    }

    public Float getScore() {
        return null;
    }

    public IncompatibleClassChangeError getConflict() {
        return null;
    }
}
