/*
 * Declares an empty constructor, a static method and instance methods that all return null and
 * ignore their arguments. Apart from the two preset strings, every field is left unassigned and
 * therefore holds null. No method reads any field, so there is no call order to respect.
 */
package qualatra.resource;

import qualatra.cache.RootListDialog;
import java.io.DataOutput;
import java.io.FilePermission;
import java.io.PushbackInputStream;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.nio.MappedByteBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AccessControlException;
import java.security.KeyManagementException;
import java.security.SecureClassLoader;
import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.MonthDay;
import java.time.OffsetDateTime;
import java.util.HashMap;

/**
 * Final and package-private, so only code in qualatra.resource can use it, and it cannot be
 * subclassed.
 */
final class Registry {
    private String alias = "X19fZG1MVkxfeEhldkNo";
    protected String label = "X19fdnZERkN4";

    public Registry() {

    }
    /**
     * Static, so it can be called without a Registry instance; the stream, buffer and map passed
     * in are not read.
     */
    public static RootListDialog openIndex(PushbackInputStream stream, ByteOrder order, IntBuffer buffer, HashMap map) {
        return null;
    }
    /**
     * Private, so only Registry itself can call it.
     */
    private AccessControlException buildError(UnsupportedClassVersionError error, KeyManagementException keyError, Class type) {
        return null;
    }
    /**
     * Marked synchronized, so calls on the same Registry take its monitor one at a time.
     */
    public synchronized Throwable resolveTitle(ThreadDeath death, MonthDay day, FilePermission permission) {
        return null;
    }
    public LocalTime fetchDeadline(IntBuffer buffer, Byte value, RandomAccessFile file, MappedByteBuffer mapped, LocalDateTime time) {
        return null;
    }
    public ClassFormatError lastError() {
        return null;
    }
    protected DayOfWeek dayOfWeek;
    private SecureClassLoader loader;
    /**
     * A boxed Integer, so it starts as null rather than 0, and transient keeps it out of default
     * serialization.
     */
    transient Integer count;
    transient DataOutput sink;
    public OffsetDateTime updatedAt;
    protected AbstractMethodError failure;
    /**
     * Declared volatile so that a write to this reference is seen by other threads; volatile
     * applies only to the reference, not to the object it points to.
     */
    volatile ReadOnlyBufferException bufferError;
    volatile Serializable payload;
}
