/*
 * Final class, so it cannot be subclassed, holding fields and methods that each return null
 * without reading their arguments. The constructor sets nothing, so every field starts at its
 * default null, and no method here reads or writes them. Any caller of these methods must handle a
 * null result.
 */
package qualatra.keypad;

import java.io.File;
import java.io.FileInputStream;
import java.io.FilePermission;
import java.io.FilterWriter;
import java.io.PipedOutputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.ShortBuffer;
import java.security.AccessControlContext;
import java.security.AccessController;
import java.security.BasicPermission;
import java.security.DigestInputStream;
import java.security.DomainLoadStoreParameter;
import java.security.Identity;
import java.security.KeyPair;
import java.security.PermissionCollection;
import java.security.PrivateKey;
import java.security.SecurityPermission;
import java.text.FieldPosition;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.OffsetTime;
import java.util.HashMap;

final class ConfigHelper {
    public StringReader stringSource;
    transient StackTraceElement frame;
    protected HashMap table;
    public FilterWriter filterWriter;
    protected PrintWriter printWriter;
    transient DigestInputStream digestStream;
    public NegativeArraySizeException sizeError;
    /**
     * Static, so a single value is shared by every ConfigHelper instance.
     */
    static VirtualMachineError vmError;
    private AccessControlContext accessContext;

    public ConfigHelper() {
    }

    /**
     * Returns null whatever buffer, identity or controller is passed, including null.
     */
    public static PrivateKey derivePrivateKey(ShortBuffer shortBuffer, Identity identity, AccessController accessController) {
        return null;
    }

    public static NegativeArraySizeException sizeFault() {
        return null;
    }

    /**
     * Private, so only code in this class can call it; it returns null, not a Runnable, so running
     * the result would throw NullPointerException.
     */
    private Runnable pairRunnable(KeyPair keyPair) {
        return null;
    }

    /**
     * Synchronized on this instance, as is formatBuffer, so the two never run together on one
     * object; both return null.
     */
    public synchronized FilePermission pickPermission(UnknownError unknownError, PipedOutputStream pipedOutputStream, ShortBuffer shortBuffer, StringBuilder sb, ClassLoader classLoader, AbstractMethodError abstractMethodError) {
        return null;
    }

    public Reader readerFor(FieldPosition fieldPosition, FilePermission filePermission, FileInputStream fileInputStream) {
        return null;
    }

    public synchronized CharBuffer formatBuffer(File file, SimpleDateFormat simpleDateFormat) {
        return null;
    }

    public SecurityPermission securityPermission(ParsePosition parsePosition, OffsetTime offsetTime, Buffer buffer, IllegalArgumentException illegalArgumentException) {
        return null;
    }

    public BasicPermission basicPermission(ArithmeticException arithmeticException, UnsupportedEncodingException unsupportedEncodingException, DomainLoadStoreParameter domainLoadStoreParameter) {
        return null;
    }

    /**
     * strictfp governs floating-point arithmetic in the body, of which there is none; the result
     * is null.
     */
    public strictfp PermissionCollection permissionSet(ClassLoader classLoader, Runnable runnable, LocalDate localDate, LocalDate localDate2, ByteBuffer byteBuffer) {
        return null;
    }
}
