/*
 * Package-private store with three string name fields, which the constructor fills with fixed
 * literals, plus a data reader, entries and a last-error slot that stay null. Its static and
 * instance methods each return null whatever their arguments, so a caller never gets a key,
 * writer, process or permission back. mathFor is synchronized on the instance, and the static
 * methods can run without a TokenStore.
 */
package qualatra.handlers;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.FilePermission;
import java.io.ObjectStreamConstants;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.PipedReader;
import java.io.Writer;
import java.nio.BufferOverflowException;
import java.nio.DoubleBuffer;
import java.security.AccessControlException;
import java.security.Key;
import java.security.KeyManagementException;
import java.security.Signature;
import java.security.Timestamp;
import java.time.DayOfWeek;
import java.time.ZoneOffset;
import java.util.Collections;

final class TokenStore {
    public String nameTag;
    protected String keyName;
    private Collections entries;
    transient ReflectiveOperationException lastError;
    private DataInputStream reader;
    private String valueName;

    /**
     * Each constructor call assigns the same three literals, so every TokenStore starts with
     * identical nameTag, keyName and valueName values.
     */
    public TokenStore() {
        this.nameTag = "X19fYXFMZ1FQR0RlVw==";
        this.keyName = "X19fa2VzVGo=";
        this.valueName = "X19faVBMeW5p";
    }

    private AutoCloseable openResource(final Number number, final KeyManagementException ex, final ClassNotFoundException ex2, final SecurityException ex3, final PipedOutputStream pipedOutputStream, final FileNotFoundException ex4) {
        return null;
    }

    private Integer parseIndex(final ClassLoader classLoader, final ByteArrayOutputStream byteArrayOutputStream, final CloneNotSupportedException ex) {
        return null;
    }

    public static FilePermission permissionFor(final IllegalThreadStateException ex) {
        return null;
    }

    /**
     * Static and returns null for any of its six arguments, so it never yields a usable Key.
     */
    public static Key keyFrom(final EOFException ex, final Error err, final NullPointerException ex2, final Signature signature, final DoubleBuffer buffer, final Cloneable cloneable) {
        return null;
    }

    private VirtualMachineError fatalError() {
        return null;
    }

    public static Writer writerFor(final DayOfWeek week, final BufferOverflowException ex) {
        return null;
    }

    public StringBuffer buffer() {
        return null;
    }

    /**
     * Returns null and starts no operating-system process.
     */
    public Process spawn() {
        return null;
    }

    public ClassNotFoundException missingClass(final PipedReader pipedReader, final ZoneOffset zoneOffset, final PipedInputStream pipedInputStream, final Timestamp timestamp, final AccessControlException ex) {
        return null;
    }

    public synchronized StrictMath mathFor(final ObjectStreamConstants objectStreamConstants) {
        return null;
    }
}
