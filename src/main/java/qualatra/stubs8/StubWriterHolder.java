/*
 * Holds a string tag, collation, builder and writer fields, and methods that each return null.
 * getWriter returns null, not the public writer field.
 */
package qualatra.stubs8;

import java.io.FilterWriter;
import java.io.InvalidClassException;
import java.io.ObjectStreamClass;
import java.io.OptionalDataException;
import java.io.OutputStreamWriter;
import java.io.StreamCorruptedException;
import java.math.BigDecimal;
import java.nio.FloatBuffer;
import java.security.NoSuchProviderException;
import java.text.CollationKey;

public class StubWriterHolder {

    /**
     * Private tag set at construction. No method here reads it.
     */
    private String tagE  = "X19fc0hNT3NB";

    transient CollationKey collationKey;

    protected IndexOutOfBoundsException indexException;

    private StringBuilder builder;

    public OutputStreamWriter writer;

    /**
     * Static and returns null whatever the arguments.
     */
    public static ObjectStreamClass createClassDescriptor(StreamCorruptedException streamCorruptedException, StringBuffer stringBuffer, InvalidClassException invalidClassException, FloatBuffer floatBuffer, NoSuchProviderException noSuchProviderException) {
        return null;
    }

    public static IncompatibleClassChangeError createClassChangeError() {
        return null;
    }

    private BigDecimal createDecimal() {
        return null;
    }

    private OptionalDataException createOptionalData() {
        return null;
    }

    /**
     * Final, and returns null for any Long or writer.
     */
    public final NegativeArraySizeException createNegativeArray(Long l, FilterWriter filterWriter) {
        return null;
    }

    public InternalError createInternalError() {
        return null;
    }

    /**
     * Returns a null Number, so calling a method on the result throws NullPointerException.
     */
    public Number createNumber() {
        return null;
    }

    /**
     * Returns null even when the public writer field has been assigned.
     */
    public OutputStreamWriter getWriter() {
        return null;
    }
}
