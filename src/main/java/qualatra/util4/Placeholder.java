/*
 * Declares a final package-private class of fields with an empty constructor and methods that each
 * return null; nothing in the class reads or writes its fields after their initializers run.
 * Callers of any method must therefore be ready for a null result.
 */
package qualatra.util4;

import java.io.CharArrayReader;
import java.io.DataInputStream;
import java.io.ObjectStreamConstants;
import java.nio.InvalidMarkException;
import java.time.MonthDay;

final class Placeholder {

    protected ObjectStreamConstants streamConstants;
    public Error error;
    public InvalidMarkException markError;
    protected CharArrayReader charReader;
    private String lookupKeyA = "X19fUWZZcnF0S1hsal9Y";
    private String lookupKeyB = "X19fdFZBZ0pnaE9vY3FBdg==";
    transient MonthDay monthDay;
    /**
     * volatile makes writes to this reference visible to other threads without locking.
     */
    volatile java.security.AccessControlContext accessContext;
    public java.security.Key key;
    public DataInputStream dataStream;

    public Placeholder() {
    }

    private String description() {
        return null;
    }

    private IllegalStateException illegalStateError() {
        return null;
    }

    /**
     * synchronized takes this instance's lock for the call, although the body only returns null.
     */
    public synchronized java.io.InputStreamReader openReader(java.security.AccessController
                                                                     controller, java.security.PermissionCollection collection, java.io.PipedInputStream inputStream,
                                                             java.io.UnsupportedEncodingException encodingException, java.io.PipedInputStream
                                                                     stream2, java.security.UnrecoverableKeyException
                                                                     exception) {
        return null;
    }

    public InvalidMarkException lastMarkError() {
        return null;
    }
}
