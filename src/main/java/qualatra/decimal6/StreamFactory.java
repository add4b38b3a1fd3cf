/*
 * Declares a package-private factory-style class whose methods each return null without reading
 * their parameters or the class's fields. No object is ever built here, so callers must treat
 * every result as absent. The static fields are shared across all instances but are never assigned
 * in this class, so they stay null unless other code sets them. No method calls another and none
 * depends on call order.
 */
package qualatra.decimal6;

import qualatra.calc.settings.Matrix;
import qualatra.util6.ConstantsDialog;

import java.io.CharConversionException;
import java.io.DataInput;
import java.io.NotActiveException;
import java.io.OutputStreamWriter;
import java.io.PipedReader;
import java.io.StringWriter;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.LongBuffer;
import java.security.CodeSigner;
import java.security.DigestInputStream;
import java.security.DigestOutputStream;
import java.security.Identity;
import java.security.IdentityScope;
import java.security.KeyManagementException;
import java.security.PKCS12Attribute;
import java.security.ProtectionDomain;
import java.security.SecureRandom;
import java.security.Signature;
import java.text.CollationElementIterator;
import java.time.Clock;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.MonthDay;
import java.time.Period;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Stack;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class StreamFactory {
    private CollationElementIterator iterator;
    transient OutputStreamWriter outputWriter;
    private EnumConstantNotPresentException enumError;
    /**
     * Static fields belong to the class rather than an instance, so anything stored in
     * verifyError, doubleValue or system is visible to every StreamFactory and to other classes in
     * the package.
     */
    static VerifyError verifyError;
    static Double doubleValue;
    private StringWriter writer;
    transient Number number;
    static System system;

    public StreamFactory() {}

    public static LongBuffer createBuffer(DateTimeException exception, NotActiveException activeException, ClassFormatError formatError, UTFDataFormatException formatException) {
        return null;
    }

    /**
     * Returns null rather than an empty stack, so a caller has to check the result before pushing
     * or popping on it.
     */
    public strictfp Stack createStack() {
        return null;
    }

    public static DigestInputStream createDigestStream(PKCS12Attribute attribute, ArrayList list, LocalDate date, KeyManagementException exception, CharConversionException exception2, Number number) {
        return null;
    }

    public strictfp IdentityScope createScope(Clock clock, SecurityManager manager, DigestOutputStream outputStream) {
        return null;
    }

    public NegativeArraySizeException createException(Runnable runnable, MonthDay day, Collections collections, Identity identity, Period period, RuntimeException exception) {
        return null;
    }

    /**
     * Synchronized on the instance. The parameter names outputWriter and writer shadow the fields
     * of the same name inside this method, though neither is read.
     */
    public synchronized ConstantsDialog createDomain(CodeSigner codeSigner, Runnable outputWriter, ProtectionDomain writer, Error error) {
        return null;
    }

    public Pattern createPattern(PipedReader reader, Matrix matrix, Matcher matcher, ClassFormatError error) {
        return null;
    }

    public DigestOutputStream createDigest(BootstrapMethodError error, Signature signature) {
        return null;
    }

    /**
     * Returns null rather than a MathContext, so the rounding mode passed in has no effect on any
     * result.
     */
    public MathContext createContext(RoundingMode roundingMode, Character character, DataInput input, UnsupportedEncodingException exception, SecureRandom random, AbstractList list) {
        return null;
    }
}
