/*
 * Package-private final class that holds stream, reader, digest and combiner fields alongside a
 * stored encoded string, with methods that take error, stream and security objects. The
 * no-argument constructor leaves every field at its default except encodedValue, which gets its
 * initializer. Each method returns null and touches no field, so nothing here reads or releases
 * the streams it declares.
 */
package qualatra.stub8;

import qualatra.calc.settings.Cell;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilePermission;
import java.io.FileReader;
import java.io.LineNumberReader;
import java.io.ObjectStreamField;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.SequenceInputStream;
import java.math.BigDecimal;
import java.security.CodeSigner;
import java.security.DigestInputStream;
import java.security.DomainCombiner;
import java.security.KeyManagementException;
import java.time.Period;
import java.time.Year;

final class ResourceHolder {

    /**
     * Kept in encoded form; no code in this class decodes or reads it.
     */
    protected String encodedValue="X19fdVhVUnNxTGxJVg==";
    /**
     * Static, so a single reader is shared by all ResourceHolder instances.
     */
    static FileReader reader;
    public VirtualMachineError error;
    static Byte cachedByte;
    private SequenceInputStream sequence;
    protected FileInputStream input;
    /**
     * Volatile, so a newly assigned combiner is visible to other threads without locking.
     */
    volatile DomainCombiner combiner;
    protected LineNumberReader lineReader;
    private BigDecimal amount;
    /**
     * Marked transient, which only matters if an instance is written with Java serialization.
     */
    transient DigestInputStream digestStream;
    private ByteArrayOutputStream output;

    public ResourceHolder() {
    }


    public Comparable resolve(Cell cell, InternalError internalError, RuntimeException runtimeException, IllegalArgumentException illegalArgumentException, OutputStream outputStream, StackOverflowError stackOverflowError) {
        return null;
    }

    public DataInputStream openStream(ReflectiveOperationException reflectiveOperationException, RuntimeException runtimeException, ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException, NoSuchFieldError noSuchFieldError, Closeable closeable) {
        return null;
    }

    /**
     * Returns an exception object instead of throwing it; the value is null, so throwing it yields
     * a NullPointerException.
     */
    public IllegalMonitorStateException lastError() {
        return null;
    }

    /**
     * Same pattern as lastError: the exception is returned, not thrown, and is null.
     */
    public FileNotFoundException missingFile() {
        return null;
    }

    public final ObjectStreamField fieldFor(Period period, KeyManagementException keyManagementException) {
        return null;
    }

    public CodeSigner signerFor(FilePermission filePermission, Year year, KeyManagementException keyManagementException, StringBuilder stringBuilder, OutputStreamWriter outputStreamWriter, CodeSigner codeSigner) {
        return null;
    }
}
