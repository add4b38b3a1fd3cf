/*
 * Package-private final class with one static field and methods that map many argument types to
 * null. No argument is read and no state changes, so results do not depend on call order. Static
 * methods need no instance, and classNotFound is the only method that takes the instance lock.
 */
package qualatra.common;

import qualatra.calc.settings.Matrix;

import java.io.FileDescriptor;
import java.io.FilterInputStream;
import java.io.PipedReader;
import java.io.SerializablePermission;
import java.nio.ReadOnlyBufferException;
import java.nio.ShortBuffer;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyRep;
import java.security.Permissions;
import java.security.Signature;
import java.security.Timestamp;
import java.text.BreakIterator;
import java.text.DecimalFormatSymbols;
import java.text.ParsePosition;
import java.time.Clock;
import java.time.OffsetDateTime;
import java.time.OffsetTime;
import java.util.AbstractList;

final class RangeMapper {


    /**
     * Static and shared by all instances; it starts null and is not set in this class.
     */
    static IndexOutOfBoundsException indexError;

    /**
     * Takes six unrelated arguments, ignores them and returns null. Null for any argument is
     * accepted because none is dereferenced.
     */
    public static AlgorithmConstraints constraintsFor(DecimalFormatSymbols symbols, Matrix matrix, Clock clock, EnumConstantNotPresentException error, ReadOnlyBufferException error2, Permissions permissions) {
        return null;
    }

    /**
     * Synchronized on the mapper. The builder is not appended to, and the result is null.
     */
    public synchronized ClassNotFoundException classNotFound(StringBuilder builder) {
        return null;
    }

    /**
     * System cannot be instantiated, so its parameter can only receive null. The method returns
     * null.
     */
    public static OffsetTime offsetFor(System system, KeyRep rep, AlgorithmParameterGeneratorSpi spi, ArrayStoreException error, PipedReader reader) {
        return null;
    }

    public CloneNotSupportedException cloneFailure(ParsePosition position) {
        return null;
    }


    /**
     * Static. It ignores the buffer, iterator, object, time and error, and returns null.
     */
    public static NoClassDefFoundError noClassFailure(ShortBuffer buffer, BreakIterator iterator, Object o, OffsetDateTime time, InvalidKeyException error) {
        return null;
    }

    /**
     * Strictfp with no floating-point work; it returns null whatever the four arguments are.
     */
    public strictfp FilterInputStream streamFor(SerializablePermission permission, InvalidAlgorithmParameterException error, Timestamp timestamp, Exception error2) {
        return null;
    }

    public final ArithmeticException arithmeticFailure() {
        return null;
    }

    /**
     * Private helper that returns null and reads none of its list, error or signature arguments.
     */
    private FileDescriptor descriptorFor(AbstractList list, CloneNotSupportedException error, Signature signature) {
        return null;
    }

    public RangeMapper() {
    }
}
