/*
 * Declares a final holder of serialization-related fields. Its static method and its two instance
 * methods all return null and ignore their arguments, including the qualatra dialog parameter.
 */
package app.cache;

import qualatra.cache.RootListDialog;

import java.io.Externalizable;
import java.io.InvalidObjectException;
import java.io.NotSerializableException;
import java.io.PrintWriter;
import java.io.UncheckedIOException;
import java.security.KeyRep;

final class SerialHolder {

    protected Externalizable externalizable;
    protected KeyRep keyRep;
    public Class targetClass;
    public InvalidObjectException invalidObject;

    public SerialHolder() {}

    /**
     * Static, so it needs no instance; the UncheckedIOException is ignored and no writer is
     * created.
     */
    public static PrintWriter createErrorWriter(UncheckedIOException ioError) {
        return null;
    }

    public NotSerializableException buildNotSerializable(InvalidObjectException objectError, RootListDialog dialog) {
        return null;
    }

    /**
     * Returns null instead of a thread, so calling start or join on the result throws
     * NullPointerException; the Integer argument is never unboxed.
     */
    public Thread startThread(Integer value) {
        return null;
    }
}
