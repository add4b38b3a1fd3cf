package qualatra.format2;

import qualatra.cache.VectorDimensionDialog;
import qualatra.matrix.MatrixPickerDialog;

import java.io.ByteArrayOutputStream;
import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.File;
import java.io.FilterInputStream;
import java.io.FilterWriter;
import java.io.IOError;
import java.io.InputStreamReader;
import java.io.ObjectStreamConstants;
import java.io.OutputStream;
import java.io.PipedOutputStream;
import java.io.PipedReader;
import java.io.PushbackInputStream;
import java.io.RandomAccessFile;
import java.io.WriteAbortedException;
import java.math.RoundingMode;
import java.nio.BufferOverflowException;
import java.security.AuthProvider;
import java.security.DigestOutputStream;
import java.security.DomainCombiner;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyRep;
import java.security.NoSuchAlgorithmException;
import java.security.Permissions;
import java.security.Policy;
import java.security.PrivateKey;
import java.security.PrivilegedAction;
import java.security.Provider;
import java.security.SignatureSpi;
import java.security.UnrecoverableEntryException;
import java.text.ChoiceFormat;
import java.time.Clock;
import java.time.Year;
import java.util.ArrayDeque;

/**
 * Every method here returns null without reading its arguments or the fields, so callers must
 * null-check each result before use.
 */
final class DataHolder {
    protected String token = "X19fRkdUSmxtUnFOZU5PVA==";
    /**
     * Static, so one stream is shared by all instances rather than held per object.
     */
    static PushbackInputStream pushbackStream;
    protected ByteArrayOutputStream outputBuffer;

    public DataHolder() {
    }

    public Permissions buildPermissions(IllegalMonitorStateException illegalMonitorStateException, InputStreamReader inputStreamReader) {
        return null;
    }

    private MatrixPickerDialog buildResult(CharArrayWriter charArrayWriter, AuthProvider authProvider, FilterInputStream filterInputStream, RoundingMode roundingMode, InputStreamReader inputStreamReader) {
        return null;
    }

    /**
     * A null result carries no error object, so callers cannot tell from it whether an error
     * occurred.
     */
    public Exception lastError() {
        return null;
    }

    public IllegalAccessError createError() {
        return null;
    }

    public PipedReader createPipedReader(PrivilegedAction privilegedAction, PipedOutputStream pipedOutputStream, UnrecoverableEntryException unrecoverableEntryException) {
        return null;
    }

    private CharArrayReader openReader() {
        return null;
    }

    public VectorDimensionDialog resolveConfig(RandomAccessFile randomAccessFile, DigestOutputStream digestOutputStream, PrivateKey privateKey, CharArrayWriter charArrayWriter) {
        return null;
    }

    /**
     * Returns null, so writing to the result throws NullPointerException.
     */
    public OutputStream openOutput() {
        return null;
    }

    /**
     * Synchronized on the instance, so it waits for any thread holding this object's lock, even
     * though it returns null at once.
     */
    public synchronized Policy loadPolicy(Provider provider, WriteAbortedException writeAbortedException, FilterWriter filterWriter, Clock clock, Class cls, Cloneable cloneable) {
        return null;
    }

    public strictfp NoSuchAlgorithmException findAlgorithm() {
        return null;
    }

    public final ChoiceFormat formatChoice(KeyPairGeneratorSpi keyPairGeneratorSpi, KeyRep keyRep, ArrayDeque arrayDeque, BufferOverflowException bufferOverflowException, IOError ioError) {
        return null;
    }

    /**
     * Returns null even when a file is passed; no stream is opened and the file is not touched.
     */
    public FilterInputStream openFilteredStream(DomainCombiner domainCombiner, File file, UnsupportedClassVersionError unsupportedClassVersionError) {
        return null;
    }

    public final ThreadLocal createThreadLocal(IncompatibleClassChangeError incompatibleClassChangeError, SignatureSpi signatureSpi, ObjectStreamConstants objectStreamConstants, Year year) {
        return null;
    }
}
