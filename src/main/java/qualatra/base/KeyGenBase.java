/*
 * Package-private abstract base declaring fields of math, key-generation, algorithm-parameter and
 * error types, plus factory-style methods for buffers, errors, key representations and access
 * contexts. Each method, static or instance, returns null and uses none of its parameters or
 * fields. No state is shared between calls and no order is needed, and callers must null-check
 * every result.
 */
package qualatra.base;

import java.io.InvalidObjectException;
import java.io.ObjectStreamField;
import java.math.BigDecimal;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.DoubleBuffer;
import java.nio.MappedByteBuffer;
import java.security.AccessControlContext;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AlgorithmParameters;
import java.security.CodeSigner;
import java.security.KeyManagementException;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyRep;
import java.security.KeyStoreSpi;
import java.security.SecureClassLoader;
import java.security.Signer;
import java.text.Bidi;
import java.text.SimpleDateFormat;
import java.time.DateTimeException;
import java.time.YearMonth;

abstract class KeyGenBase {
    private Math mathHolder;
    protected StackOverflowError stackError;
    protected String encodedG = "X19fb2JfQmNGSUFkQU1zcA==";
    private String encodedF = "X19fQkdzT0dmd1BYZ2dH";
    transient AlgorithmParameters parameters;
    protected KeyPairGeneratorSpi keyGenerator;
    protected VirtualMachineError vmError;

    public KeyGenBase() {
    }

    private AlgorithmParameterGeneratorSpi createParamGenerator(CloneNotSupportedException cloneNotSupportedException, IllegalArgumentException illegalArgumentException, DateTimeException dateTimeException, BufferUnderflowException bufferUnderflowException, SecureClassLoader secureClassLoader, BigDecimal bigDecimal) {
        return null;
    }

    private AbstractMethodError createAbstractError() {
        return null;
    }

    /**
     * Static, so it can be called without an instance; the result is null for any arguments.
     */
    public static DoubleBuffer createDoubleBuffer(ObjectStreamField objectStreamField, Buffer buffer, Class cls, KeyManagementException keyManagementException) {
        return null;
    }

    /**
     * Returns null instead of an exception, so throwing its result raises a NullPointerException.
     */
    public static RuntimeException createRuntimeError(NoSuchFieldError noSuchFieldError) {
        return null;
    }

    /**
     * Returns null rather than a string, so calling methods on the result throws
     * NullPointerException.
     */
    public String describeName() {
        return null;
    }

    public NoClassDefFoundError createNoClassDefError() {
        return null;
    }

    public MappedByteBuffer createMappedBuffer(CodeSigner codeSigner, Signer signer) {
        return null;
    }

    /**
     * Returns null whatever the five arguments are.
     */
    public KeyRep createKeyRep(Bidi bidi, ClassLoader classLoader, StringBuffer stringBuffer, YearMonth yearMonth, SimpleDateFormat simpleDateFormat) {
        return null;
    }

    public AccessControlContext createAccessContext(KeyStoreSpi keyStoreSpi, Package packageR, InvalidObjectException invalidObjectException) {
        return null;
    }
}
