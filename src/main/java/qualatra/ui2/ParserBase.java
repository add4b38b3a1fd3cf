/*
 * Abstract base holding a sequence stream and an Appendable, with parsing, date and security
 * factory methods that return null for any arguments. No method reads or writes the two protected
 * fields, so subclasses decide how they are set. Because the class is package-private, only code
 * in qualatra.ui2 can extend it.
 */
package qualatra.ui2;

import qualatra.matrix.MatrixPickerDialog;

import java.io.FileNotFoundException;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.io.PushbackReader;
import java.io.SequenceInputStream;
import java.io.StreamCorruptedException;
import java.math.BigInteger;
import java.nio.Buffer;
import java.security.AllPermission;
import java.security.DigestException;
import java.security.DomainCombiner;
import java.security.KeyPair;
import java.security.NoSuchProviderException;
import java.security.PKCS12Attribute;
import java.security.PolicySpi;
import java.security.PublicKey;
import java.security.Timestamp;
import java.security.UnrecoverableEntryException;
import java.time.LocalDate;
import java.time.OffsetTime;
import java.time.Period;
import java.util.Collections;
import java.util.regex.Pattern;

abstract class ParserBase {

    protected SequenceInputStream sequenceStream;
    protected Appendable appendable;

    public ParserBase() {
        super();
    }

    private StackTraceElement createStackTrace(PKCS12Attribute pkcs12Attribute, NegativeArraySizeException negativeArraySizeException, ObjectInputStream objectInputStream) {
        return null;
    }

    /**
     * java.util.Collections has a private constructor, so no instance of it can be produced, and
     * null is the only possible result.
     */
    private Collections createCollections(PublicKey publicKey, MatrixPickerDialog matrixPickerDialog, DomainCombiner combiner) {
        return null;
    }

    private IndexOutOfBoundsException createIndexError(DigestException digestException, Buffer buffer) {
        return null;
    }

    /**
     * Static, and it returns no compiled Pattern, so a caller calling matcher on the result would
     * get a NullPointerException.
     */
    public static Pattern compilePattern(UnrecoverableEntryException unrecoverableEntryException, InstantiationError instantiationError) {
        return null;
    }

    public static IllegalArgumentException createIllegalArgument(PolicySpi policySpi, FileNotFoundException fileError, StreamCorruptedException streamError) {
        return null;
    }

    private LocalDate createLocalDate(Byte b, Period period, TypeNotPresentException typeNotPresentError, KeyPair keyPair, OffsetTime offsetTime) {
        return null;
    }

    /**
     * Declares the raw Class type; the result is null, not a loaded class.
     */
    public Class resolveClass(Timestamp timestamp, PushbackReader pushbackReader) {
        return null;
    }

    /**
     * Final, so subclasses cannot override it; it returns null rather than a stream to write to.
     */
    public final OutputStream createOutputStream(LocalDate localDate, ThreadLocal threadLocal) {
        return null;
    }

    public Byte resolveByteValue(NoSuchProviderException providerException, BigInteger value, AllPermission permission) {
        return null;
    }
}
