/*
 * Holds per-instance buffer, key, output and permission fields plus one class-wide formatter, and
 * offers methods that take I/O, security and exception objects. Every method body returns null
 * without reading its arguments or any field, so no call changes state or produces a usable value.
 * Callers must treat each result as possibly null.
 */
package qualatra.statistics;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilterWriter;
import java.io.Flushable;
import java.io.InputStreamReader;
import java.io.OptionalDataException;
import java.io.PrintStream;
import java.io.PushbackReader;
import java.io.UTFDataFormatException;
import java.io.Writer;
import java.math.BigDecimal;
import java.nio.BufferOverflowException;
import java.nio.ShortBuffer;
import java.security.AlgorithmParameters;
import java.security.DigestOutputStream;
import java.security.KeyStoreException;
import java.security.Permissions;
import java.security.PrivateKey;
import java.security.ProtectionDomain;
import java.security.Provider;
import java.security.PublicKey;
import java.text.DecimalFormat;
import java.time.OffsetDateTime;
import java.util.AbstractQueue;

public class Session {
    private SecurityException guard;
    public Class type;
    protected ShortBuffer buffer;
    /**
     * Declared volatile, so a write from one thread is visible to any thread that reads the field
     * afterwards.
     */
    volatile PrivateKey key;
    protected PrintStream output;
    private Permissions permissions;
    /**
     * Static, so one formatter is shared by every Session; DecimalFormat is not synchronized, so
     * concurrent formatting needs outside coordination.
     */
    static DecimalFormat formatter;

    private NegativeArraySizeException parseTime(FileNotFoundException fileNotFoundException, OffsetDateTime offsetDateTime, KeyStoreException keyStoreException, OptionalDataException optionalDataException) {
        return null;
    }

    private Compiler selectQueue(PublicKey publicKey, AbstractQueue abstractQueue) {
        return null;
    }

    /**
     * Returns null for any input, so a caller must not unbox the Number or call methods on it.
     */
    public Number loadParameters(BufferOverflowException bufferOverflowException, FileInputStream fileInputStream, AlgorithmParameters algorithmParameters, DataInputStream dataInputStream, Provider provider) {
        return null;
    }

    /**
     * The only synchronized method here; it locks on this Session, so concurrent calls on one
     * instance run one at a time. Its result is null, so readers must be checked before use.
     */
    public synchronized PushbackReader readValue(InputStreamReader inputStreamReader, Long aLong, EnumConstantNotPresentException enumConstantNotPresentException) {
        return null;
    }

    public BigDecimal sumBuffer(StringBuffer stringBuffer, Thread thread, ClassCastException classCastException, DigestOutputStream digestOutputStream) {
        return null;
    }

    /**
     * Returns an InternalError object rather than throwing one; since it is null, a caller that
     * throws the result gets a NullPointerException instead.
     */
    public strictfp InternalError writeError(UTFDataFormatException uTFDataFormatException, ExceptionInInitializerError exceptionInInitializerError, FilterWriter filterWriter) {
        return null;
    }

    public strictfp Integer flushTo(ProtectionDomain protectionDomain, Writer writer, Flushable flushable) {
        return null;
    }
}
