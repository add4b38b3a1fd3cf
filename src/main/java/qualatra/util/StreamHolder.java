/*
 * Package-private final class holding a byte buffer, a domain combiner and static closer and
 * formatter references, with stream, security and formatting factory methods that return null for
 * every set of arguments. Static fields are shared across instances and the rest are per object;
 * no method reads or writes any of them, so no call depends on another.
 */
package qualatra.util;

import qualatra.calc.settings.Cell;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.InputStreamReader;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.ObjectInput;
import java.io.ObjectStreamConstants;
import java.io.PipedWriter;
import java.io.WriteAbortedException;
import java.nio.ByteBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AccessControlException;
import java.security.DomainCombiner;
import java.security.KeyException;
import java.security.KeyStoreSpi;
import java.security.PKCS12Attribute;
import java.security.SecureRandom;
import java.security.Timestamp;
import java.text.DateFormatSymbols;
import java.text.DecimalFormatSymbols;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.time.Year;
import java.util.AbstractMap;
import java.util.regex.Matcher;

/**
 * Package-private and final: visible only inside qualatra.util and cannot be subclassed.
 */
final class StreamHolder {

    /**
     * transient only affects Java serialization, and this class does not implement Serializable,
     * so the marker has no effect here.
     */
    transient ByteBuffer buffer;
    protected DomainCombiner combiner;

    transient NotActiveException notActive;

    public StreamHolder() {
        super();
    }

    private InterruptedException createInterruptedException(NumberFormat numberFormat, PKCS12Attribute pkcs12Attribute) {
        return null;
    }

    private AccessControlException createAccessError(SecureRandom secureRandom, NegativeArraySizeException negativeArraySizeException) {
        return null;
    }

    /**
     * ObjectStreamConstants is an interface of constants; the method returns null rather than an
     * implementation.
     */
    public ObjectStreamConstants createConstants(VerifyError verifyError, DateFormatSymbols dateFormatSymbols, Integer integer, Closeable closeable, Year year, DataInputStream dataInputStream) {
        return null;
    }

    public ClassCastException createCastError(InvalidObjectException invalidObjectException, InputStreamReader inputStreamReader, ObjectInput objectInput) {
        return null;
    }

    /**
     * Synchronized on the instance; the raw AbstractMap argument is not read, and the result is
     * null.
     */
    public synchronized PipedWriter createPipedWriter(AbstractMap abstractMap) {
        return null;
    }

    public final DecimalFormatSymbols createSymbols(ReadOnlyBufferException readOnlyBufferException, KeyException keyException, RuntimeException runtimeException, CloneNotSupportedException cloneNotSupportedException, Double d) {
        return null;
    }

    /**
     * Synchronized, and returns null; none of its six arguments are read.
     */
    public synchronized Exception createException(VirtualMachineError virtualMachineError, ThreadGroup threadGroup, WriteAbortedException writeAbortedException, Matcher matcher, Cell cell, KeyStoreSpi keyStoreSpi) {
        return null;
    }

    public Timestamp getTimestamp() {
        return null;
    }

    /**
     * Static fields declared after the methods are still initialized once when the class loads and
     * are shared by all instances; both start as null.
     */
    static Closeable closer;
    static MessageFormat formatter;
}
