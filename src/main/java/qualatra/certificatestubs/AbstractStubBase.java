/*
 * Abstract base with instance fields of assorted library types and methods that each return null
 * without reading their parameters or fields. The constructor sets nothing, and nothing in the
 * class assigns the fields afterwards, so every field stays null.
 */
package qualatra.certificatestubs;

import java.io.ByteArrayInputStream;
import java.io.CharArrayReader;
import java.io.CharConversionException;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.ObjectStreamException;
import java.io.StringWriter;
import java.io.WriteAbortedException;
import java.math.BigInteger;
import java.nio.CharBuffer;
import java.nio.ShortBuffer;
import java.security.Guard;
import java.security.KeyStore;
import java.security.NoSuchProviderException;
import java.security.PolicySpi;
import java.security.Signer;
import java.text.Collator;
import java.time.ZonedDateTime;
import java.util.Locale;

abstract class AbstractStubBase {
    public BigInteger count;
    private CharConversionException conversionError;
    /**
     * transient excludes this field from Java serialization, as it does tokenReader below.
     */
    transient ZonedDateTime timestamp;
    public Guard guard;
    public FileInputStream inputStream;
    transient CharArrayReader tokenReader;

    public AbstractStubBase() {
    }

    /**
     * This method, like every other here, returns null, so dereferencing any result throws
     * NullPointerException.
     */
    public StackTraceElement createTraceElement() {
        return (StackTraceElement) null;
    }

    /**
     * final stops subclasses from overriding it; the buffer argument is ignored.
     */
    public final Collator createCollator(CharBuffer gateway) {
        return (Collator) null;
    }

    public PolicySpi createPolicy(Locale culture, Signer signer, StringWriter writer, Process process, ObjectStreamException systemFailure, Byte data) {
        return (PolicySpi) null;
    }

    private ShortBuffer createShortBuffer(KeyStore store) {
        return (ShortBuffer) null;
    }

    private ByteArrayInputStream createByteStream(StringWriter writer, PolicySpi strategy) {
        return (ByteArrayInputStream) null;
    }

    public NumberFormatException createFormatError() {
        return (NumberFormatException) null;
    }

    /**
     * synchronized takes this object's monitor for a body that only returns null.
     */
    public synchronized FileWriter openWriter(Number number, KeyStore store, NumberFormatException formatException, NoSuchProviderException noprovider, WriteAbortedException aborted) {
        return (FileWriter) null;
    }

    public OutOfMemoryError createMemoryError() {
        return (OutOfMemoryError) null;
    }

    public Throwable lastError() {
        return (Throwable) null;
    }
}
