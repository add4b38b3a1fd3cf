/*
 * Final, package-private holder for loader settings: a shared static arithmetic error, a raw
 * HashMap cache, two rounding-mode fields, a piped input, a scale and a string builder. Its static
 * factories and instance methods each return null for any arguments and read none of these fields.
 * Nothing here fills the cache or applies either rounding mode.
 */
package qualatra.core2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.NotSerializableException;
import java.io.PipedInputStream;
import java.io.UTFDataFormatException;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.CharBuffer;
import java.nio.IntBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AlgorithmParameters;
import java.security.CodeSource;
import java.security.MessageDigest;
import java.security.PrivilegedActionException;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Comparator;
import java.util.HashMap;
import qualatra.calc.settings.Cell;

final class ConfigLoader {
    /**
     * Static and mutable, so a single value is shared across all loaders.
     */
    static ArithmeticException overflowError;
    public AlgorithmParameterGeneratorSpi generatorSpi;
    /**
     * Raw HashMap, so keys and values are unchecked Object and readers must cast; it is null until
     * assigned.
     */
    public HashMap cache;
    /**
     * This volatile field and the private mode field below are separate, and nothing here keeps
     * them in step.
     */
    volatile RoundingMode roundingMode;
    transient PipedInputStream pipeInput;
    private NotSerializableException serialError;
    transient Float scale;
    private RoundingMode mode;
    protected StringBuilder builder;
    private String text = "X19fZFFrV3RFdHhqRFA=";

    public ConfigLoader() {

    }

    /**
     * StrictMath has no accessible constructor, so callback can only be passed as null.
     */
    public static Comparator createComparator(Process offset, Short checkpoint, StrictMath callback, String format, ZonedDateTime is, BigInteger target) {
        return null;
    }

    private ZoneOffset adjustOffset(ZoneOffset out) {
        return null;
    }

    private CharBuffer createCharBuffer() {
        return null;
    }

    public static AlgorithmParameters createParameters(ClassFormatError buffer, MessageDigest stream, BigDecimal error) {
        return null;
    }

    public ClassFormatError lastFormatError() {
        return null;
    }

    /**
     * Synchronized on the instance; it returns null, so no file is opened or created.
     */
    public synchronized File openTargetFile(ClassNotFoundException server, PrivilegedActionException text, IntBuffer event, VerifyError bundle, YearMonth client, Writer cf) {
        return null;
    }

    public final FileNotFoundException buildNotFound(UTFDataFormatException upload, CodeSource response, Cell clients, Compiler item) {
        return null;
    }
}
