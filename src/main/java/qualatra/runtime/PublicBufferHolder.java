/*
 * Groups public, static and transient fields with factory-style methods that each return null; no
 * field is assigned here, so all start as null.
 */
package qualatra.runtime;

import java.io.CharArrayWriter;
import java.io.Closeable;
import java.io.Console;
import java.io.FileDescriptor;
import java.io.FilterWriter;
import java.nio.CharBuffer;
import java.security.GeneralSecurityException;
import java.time.LocalTime;

public class PublicBufferHolder {
    public CharBuffer charBuffer;
    private ArrayStoreException storeError;
    transient LocalTime localTime;
    /**
     * Static and ignores all five arguments, returning null whatever values are passed.
     */
    public static System createSystem(VerifyError verifyError, ThreadLocal local, Short first, Short second, OutOfMemoryError memoryError) { return null; }
    private ClassFormatError buildClassFormat() { return null; }
    public static Closeable openCloseable() { return null; }
    public FilterWriter openFilterWriter() { return null; }
    public FileDescriptor getFileDescriptor() { return null; }
    /**
     * Static, like securityError, so it is shared across all instances rather than held per
     * object.
     */
    static CharArrayWriter charWriter;
    private IllegalAccessException accessError;
    public AbstractMethodError methodError;
    static GeneralSecurityException securityError;
    public Console console;
}
