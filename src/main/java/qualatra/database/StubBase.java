/*
 * Abstract, package-private base with assorted fields and methods. Every method returns null
 * whatever it is given, so code that calls them gets no object back and must check for null.
 */
package qualatra.database;

import qualatra.calc.settings.Cell;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataInput;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterReader;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.io.OptionalDataException;
import java.io.PrintStream;
import java.io.SerializablePermission;
import java.io.StringReader;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmParameters;
import java.security.DigestInputStream;
import java.security.IdentityScope;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.NoSuchProviderException;
import java.security.Timestamp;
import java.text.BreakIterator;
import java.text.CollationKey;
import java.text.SimpleDateFormat;
import java.time.YearMonth;
import java.time.ZoneId;

abstract class StubBase {
    static FilterReader filterReader;
    protected Integer size;
    static Exception lastException;
    volatile Long value;
    /**
     * transient only matters for serialization, and StubBase does not implement Serializable
     * itself. It would apply only to a subclass that did.
     */
    transient File file;
    private SerializablePermission permission;
    transient DigestInputStream digestStream;

    /**
     * Takes no arguments and sets nothing up, so every instance field starts as null.
     */
    public StubBase() {}

    /**
     * Returns null, so callers expecting a Cell must check for it.
     */
    public Cell createPayload() {
        return null;
    }

    /**
     * Ignores all four arguments and returns no stream.
     */
    public BufferedInputStream openInput(OptionalDataException optionalError, StringReader stringReader, StringIndexOutOfBoundsException indexingError, CloneNotSupportedException cloneError) {
        return null;
    }

    private Timestamp createTimestamp() {
        return null;
    }

    /**
     * Static and side-effect free: entryPoint is not read, and the result is always null.
     */
    public static CollationKey createKey(PrintStream entryPoint) {
        return null;
    }

    /**
     * Static. It returns null for any arguments, including a null number.
     */
    public static ReadOnlyBufferException createReader(ReflectiveOperationException classError, SimpleDateFormat format, IdentityScope scope, DataInput input, NotActiveException activeException, Double number) {
        return null;
    }

    /**
     * Returns null whatever the five arguments hold.
     */
    public BreakIterator createIterator(FileOutputStream pipe, InvalidAlgorithmParameterException paramError, AssertionError failure, NotSerializableException serializeError, KeyStore store) {
        return null;
    }

    /**
     * Synchronized on the instance, yet returns null instead of a reader.
     */
    public synchronized BufferedReader openReader() {
        return null;
    }

    /**
     * Returns null regardless of its five arguments.
     */
    public AlgorithmParameters createParameters(ZoneId id, UnsupportedClassVersionError versionError, YearMonth month, StringIndexOutOfBoundsException indexError, NoSuchProviderException providerError) {
        return null;
    }
}
