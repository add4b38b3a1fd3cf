/*
 * Declares an abstract class with exception, date-format, code-source, stack-trace and Short
 * fields, none of which its own methods read. Every method ignores its arguments and returns null,
 * including the two final ones that subclasses cannot override, so callers get a null result from
 * each.
 */
package qualatra.menu2;

import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.ObjectStreamClass;
import java.io.StreamTokenizer;
import java.math.MathContext;
import java.security.AccessControlContext;
import java.security.AccessController;
import java.security.AlgorithmParameterGenerator;
import java.security.CodeSigner;
import java.security.CodeSource;
import java.security.InvalidKeyException;
import java.security.KeyException;
import java.security.KeyPairGenerator;
import java.security.KeyStoreSpi;
import java.security.PolicySpi;
import java.security.PrivilegedAction;
import java.security.SignatureException;
import java.text.BreakIterator;
import java.text.FieldPosition;
import java.text.SimpleDateFormat;

abstract class StubContext {

    public IllegalArgumentException argumentError;
    volatile SimpleDateFormat dateFormat;
    public NumberFormatException numberError;
    private CodeSource codeSource;
    volatile InvalidKeyException keyError;
    static CloneNotSupportedException cachedError;
    public ClassCircularityError classError;
    private StackTraceElement traceElement;
    private NumberFormatException numberError2;
    private Short shortValue;

    public StubContext() {
    }

    /**
     * strictfp has no effect on this body, which performs no floating-point work and returns null.
     */
    public strictfp CodeSigner createSigner(AccessControlContext accessControlContext, InstantiationException exception, ObjectStreamClass objectStreamClass, PrivilegedAction action) {
        return null;
    }

    public KeyPairGenerator createKeyPairGenerator() {
        return null;
    }

    public strictfp KeyStoreSpi createKeyStore() {
        return null;
    }

    /**
     * All six arguments, including the Long, are ignored; null is returned whether or not they are
     * null.
     */
    public Comparable createComparable(IndexOutOfBoundsException err, InterruptedException interruptedException, FieldPosition fieldPosition, AlgorithmParameterGenerator parameterGenerator, BreakIterator breakIterator, Long capacity) {
        return null;
    }

    public StreamTokenizer createTokenizer() {
        return null;
    }

    /**
     * Returns null rather than a MathContext, so no default precision comes from here.
     */
    public MathContext getMathContext() {
        return null;
    }

    public String getName() {
        return null;
    }

    /**
     * Declared final, so every subclass inherits this null-returning body unchanged;
     * createCharSequence below is final the same way.
     */
    public final KeyException createKeyException(FileDescriptor fileDescriptor, Long aLong, SignatureException exception, PolicySpi policySpi, IndexOutOfBoundsException indexOutOfBoundsException) {
        return null;
    }

    public final CharSequence createCharSequence(ByteArrayOutputStream byteArrayOutputStream, AccessController accessController) {
        return null;
    }
}
