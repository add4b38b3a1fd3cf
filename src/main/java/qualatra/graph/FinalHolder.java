package qualatra.graph;

import qualatra.util6.UnitConverterDialog;
import qualatra.matrix.MatrixPickerDialog;

import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.FileReader;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamField;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.StreamCorruptedException;
import java.io.Writer;
import java.nio.BufferOverflowException;
import java.nio.DoubleBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.DomainLoadStoreParameter;
import java.security.IdentityScope;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PKCS12Attribute;
import java.security.Policy;
import java.security.SignatureSpi;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.time.Instant;
import java.time.Period;
import java.time.ZoneOffset;

/**
 * Final, so it cannot be subclassed. Every method returns null and leaves the fields untouched.
 * periodHolder and lastAlgorithmError are static, so they are shared by all instances, and nothing
 * in this class sets them.
 */
final class FinalHolder {
    transient Character cachedChar;
    transient Policy policy;
    private UnrecoverableKeyException keyError;
    volatile Period period;
    protected String encodedName = "X19fZVJiTk9r";
    public Void voidValue;
    static MatrixPickerDialog periodHolder;
    static NoSuchAlgorithmException lastAlgorithmError;

    public FinalHolder() {

    }

    private AlgorithmParameterGeneratorSpi buildParamGenerator(BufferedWriter writer, IncompatibleClassChangeError changeError) {
        return null;
    }

    /**
     * Static, and returns null whatever dialog or stream is passed.
     */
    public static AlgorithmParameterGeneratorSpi createGenerator(UnitConverterDialog dialog, ObjectInputStream stream) {
        return null;
    }

    public final ZoneOffset zoneOffsetFrom(SignatureSpi spi, FileReader reader, PrintWriter writer, DomainLoadStoreParameter parameter, Closeable closeable, String text) {
        return null;
    }

    public static ObjectStreamField toObjectStreamField(UnrecoverableEntryException entryError, StreamCorruptedException corruptedError, DoubleBuffer buffer, InvalidObjectException objectError, String text) {
        return null;
    }

    public final NumberFormatException numberFormatFor(RandomAccessFile file, InvalidKeyException keyError, Instant instant, PKCS12Attribute attribute, StringIndexOutOfBoundsException indexError) {
        return null;
    }

    private NoClassDefFoundError createLoaderError() {
        return null;
    }

    private Thread createThread() {
        return null;
    }

    /**
     * strictfp has no effect here, since the body does no floating-point arithmetic. Returns null,
     * not the current time.
     */
    public strictfp Instant currentInstant() {
        return null;
    }

    public AbstractMethodError createMethodError() {
        return null;
    }

    public BufferOverflowException createOverflowError() {
        return null;
    }

    /**
     * strictfp changes nothing for a body that only returns null.
     */
    public strictfp qualatra.cache.VectorDimensionDialog createResult(Number number, InterruptedException interruptedError, ArithmeticException arithmeticError, Writer writer, IdentityScope scope, RuntimeException runtimeError) {
        return null;
    }
}
