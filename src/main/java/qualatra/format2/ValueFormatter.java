/*
 * Holds digest, object-stream, timestamp and number references per instance, and keeps a Pattern
 * and an IndexOutOfBoundsException in static fields shared by every instance, beside formatting
 * and error methods that return null.
 */
package qualatra.format2;

import java.io.InvalidClassException;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamConstants;
import java.io.OptionalDataException;
import java.io.StringWriter;
import java.io.Writer;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.MessageDigestSpi;
import java.text.NumberFormat;
import java.time.LocalDateTime;
import java.util.AbstractMap;
import java.util.regex.Pattern;

public class ValueFormatter {
    volatile UnsupportedClassVersionError versionError;
    transient InvalidKeyException keyError;
    private MessageDigest digest;
    private ObjectOutputStream output;
    protected LocalDateTime timestamp;

    static Pattern pattern;

    transient Number value;

    static IndexOutOfBoundsException boundsError;

    private MessageDigestSpi getDigestSpi() {
        return null;
    }

    /**
     * Declared to return Void, whose only possible value is null; it is synchronized on this
     * instance, so calls on one object run one at a time.
     */
    public synchronized Void formatValue(NumberFormat number) {
        return null;
    }

    public Exception lastError() {
        return null;
    }

    /**
     * strictfp has no effect here, because the body does no floating-point work.
     */
    public strictfp OptionalDataException describe(ObjectStreamConstants constants, StringWriter writer, AbstractMap map, StringBuffer buffer, IllegalAccessError error, Writer out) {
        return null;
    }

    public InvalidClassException errorInfo() {
        return null;
    }
}
