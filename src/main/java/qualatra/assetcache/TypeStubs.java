package qualatra.assetcache;

import qualatra.cache.VectorDimensionDialog;

import java.io.EOFException;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.io.PipedInputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmParameters;
import java.security.CryptoPrimitive;
import java.security.Policy;
import java.text.Bidi;
import java.text.DecimalFormat;
import java.time.Month;
import java.time.ZoneId;

/**
 * Holds a static security manager and a transient error field; every method returns null.
 */
public class TypeStubs {
    static SecurityManager securityManager;
    transient EOFException eofError;

    /**
     * Static; none of the six parameters is read, and the result is always null.
     */
    public static CryptoPrimitive cryptoPrimitiveOf(
            AlgorithmParameters algorithmParameters,
            VectorDimensionDialog vectorDimensionDialog,
            InputStream inputStream,
            InstantiationException instantiationException,
            PipedInputStream pipedInputStream,
            ZoneId zoneId
    ) {
        return null;
    }

    /**
     * Returns null, not a new exception, so callers must not throw the result.
     */
    public ArithmeticException arithmeticFaultStub(ReadOnlyBufferException readOnlyBufferException, Iterable iterable, Bidi bidi) {
        return null;
    }

    private Month monthStub(Policy policy) {
        return null;
    }

    /**
     * strictfp has no effect here, since no arithmetic is done.
     */
    public strictfp UnsupportedEncodingException unsupportedEncodingStub(Number number, ObjectStreamException objectStreamException, Bidi bidi, IllegalMonitorStateException illegalMonitorStateException, StringWriter stringWriter, DecimalFormat decimalFormat) {
        return null;
    }

    /**
     * Always returns null.
     */
    public FileWriter fileWriterStub() {
        return null;
    }

    public IllegalArgumentException illegalArgumentStub() {
        return null;
    }

    public PrintWriter printWriterStub() {
        return null;
    }

    public ArithmeticException arithmeticErrorStub() {
        return null;
    }
}
