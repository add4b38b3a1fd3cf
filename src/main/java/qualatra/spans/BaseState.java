/*
 * Abstract base whose only content is a no-argument constructor and fields of assorted JDK types,
 * each starting as null.
 */
package qualatra.spans;

import java.io.InvalidClassException;
import java.nio.IntBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.Permission;
import java.security.PrivilegedAction;
import java.time.Month;
import java.time.ZoneId;

abstract class BaseState {
    protected ReadOnlyBufferException bufferError;
    protected Permission permission;
    private Month month;
    public ZoneId zone;//java.time.ZoneId
    protected InvalidClassException classError;
    /**
     * Static, so one value is shared across every instance and subclass.
     */
    static GeneralSecurityException lastSecurityError;
    public KeyManagementException keyFailure;
    /**
     * Transient, so default serialization of a serializable subclass would skip it.
     */
    transient PrivilegedAction action;
    public IntBuffer intBuffer;
    transient NumberFormatException parseError;

    public BaseState() {}
}
