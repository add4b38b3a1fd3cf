/*
 * Declares a final, package-private class whose fields are all left uninitialized, and whose
 * methods return null without reading their parameters.
 */
package qualatra.stub5;

import qualatra.calc.settings.Cell;

import java.io.CharConversionException;
import java.io.IOException;
import java.io.ObjectOutput;
import java.io.PushbackReader;
import java.io.StringBufferInputStream;
import java.io.StringWriter;
import java.io.Writer;
import java.math.BigInteger;
import java.nio.DoubleBuffer;
import java.security.AccessControlContext;
import java.security.DigestInputStream;
import java.security.IdentityScope;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.KeyPairGenerator;
import java.security.ProviderException;
import java.security.Security;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.time.OffsetTime;
import java.util.regex.Pattern;

final class StubOne {
    public StringWriter writer;
    protected CharConversionException protectedError;
    protected InvalidParameterException parameterError;
    /**
     * transient only matters to Java serialization. This class does not implement Serializable.
     */
    transient IOException ioError;
    protected DoubleBuffer doubleBuffer;
    protected AccessControlContext accessContext;
    /**
     * volatile makes a write from one thread visible to later reads of this field in other
     * threads.
     */
    volatile Pattern pattern;
    private UnsupportedClassVersionError versionError;
    volatile PushbackReader pushbackReader;

    public StubOne() {
    }

    public ProviderException createProviderError(ClassCircularityError silent, InvalidKeyException changeNotificationFull, DigestInputStream mBLoadingError, Cell applyScreenTouchIdClick, DoubleBuffer requestType) {
        return null;
    }

    /**
     * strictfp has no effect on this body, which does no floating-point work.
     */
    public strictfp Appendable createAppendable(Writer s2, ProcessBuilder closedByServerException, UnrecoverableKeyException formatterClosedException, ReflectiveOperationException notYetBoundException, ObjectOutput codePointBreakIterator) {
        return null;
    }

    private NumberFormatException buildNumberError(Certificate decimalFormatSymbols, Security localeProviders, StringBufferInputStream iDNA) {
        return null;
    }

    /**
     * final is redundant here, because the enclosing class is final.
     */
    public final NoSuchMethodException lookupMethodError() {
        return null;
    }

    public strictfp KeyPairGenerator createKeyGenerator(Enum classDesc, InterruptedException stubNotFoundException, IdentityScope marshalException, Short shortValue, OffsetTime longBuffer, Exception unmodifiableSetException) {
        return null;
    }

    /**
     * Returns null rather than a number, so callers that unbox or call methods on the result get a
     * NullPointerException.
     */
    public BigInteger bigValue() {
        return null;
    }

    public NoSuchFieldError fieldError() {
        return null;
    }

    public IncompatibleClassChangeError incompatibleError() {
        return null;
    }
}
