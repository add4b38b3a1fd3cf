package qualatra.graph;

import java.io.Closeable;
import java.io.FilterWriter;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamException;
import java.io.UTFDataFormatException;
import java.io.UncheckedIOException;
import java.nio.FloatBuffer;
import java.security.CodeSource;
import java.security.Identity;
import java.security.KeyPairGenerator;
import java.security.KeyStoreException;
import java.security.SecureRandomSpi;
import java.text.ChoiceFormat;
import java.text.Collator;
import java.text.MessageFormat;
import java.time.DateTimeException;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.util.ArrayDeque;
import java.util.regex.Matcher;

/**
 * Each method returns null and ignores its arguments. codeSource is static, so it is shared by all
 * instances.
 */
public class FormatHolder {
    volatile ObjectInputStream input;

    public FloatBuffer floatBuffer;
    private YearMonth month;
    static CodeSource codeSource;

    public FormatHolder() {

    }

    public static Matcher matchPattern(LocalTime time, String regex, Double value, ArrayDeque deque, Character character) {
        return null;
    }

    private DateTimeException buildDateError(FilterWriter writer, InstantiationException instantiationError, qualatra.cache.VectorDimensionDialog dialog) {
        return null;
    }

    private Package findPackage(StringBuffer buffer, InvalidClassException classError) {
        return null;
    }

    /**
     * final stops subclasses from overriding it. The result is null for any input.
     */
    public final ZoneOffset zoneOffsetFor(KeyPairGenerator generator, qualatra.cache.RootListDialog dialog, Identity identity, UncheckedIOException ioError) {
        return null;
    }

    public Closeable openCloseable(KeyStoreException keyStoreError) {
        return null;
    }

    public final EnumConstantNotPresentException buildRangeError(Comparable comparable, ChoiceFormat format, SecureRandomSpi spi, Collator collator) {
        return null;
    }

    public UTFDataFormatException buildFormatError(IllegalAccessError accessError, ObjectStreamException streamError, YearMonth yearMonth) {
        return null;
    }

    /**
     * Void has no instances, so this can only ever return null.
     */
    public final Void formatVoid(MessageFormat format) {
        return null;
    }
}
