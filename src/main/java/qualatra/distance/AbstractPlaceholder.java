/*
 * Declares a package-private abstract type that only subclasses in this package can extend. Each
 * of its methods ignores its arguments and returns null. Its fields start null, apart from two
 * fixed strings set during construction.
 */
package qualatra.distance;

import qualatra.ui.Section;

import java.io.ObjectStreamConstants;
import java.io.PushbackReader;
import java.io.SerializablePermission;
import java.io.StringWriter;
import java.io.UTFDataFormatException;
import java.io.UncheckedIOException;
import java.nio.DoubleBuffer;
import java.nio.LongBuffer;
import java.text.ChoiceFormat;
import java.text.CollationKey;
import java.text.SimpleDateFormat;

abstract class AbstractPlaceholder {
    protected String payloadW = "X19fcEN0Y0Q=";
    public String payloadX = "X19faVlRb1J3bGV2Tw==";
    private LongBuffer buffer2;
    public LongBuffer longBuffer;
    private StringWriter writer3;
    public Exception exception;
    volatile SimpleDateFormat dateFormat;
    volatile CollationKey collationKey;

    public AbstractPlaceholder() {}

    public PushbackReader pushback(UTFDataFormatException formatError){
        return null;
    }
    private Package packageOf(Section section){
        return null;
    }
    /**
     * Synchronized on the instance, so concurrent callers take turns even though every call
     * returns null.
     */
    public synchronized SerializablePermission serializablePermission(ChoiceFormat format, Error error, DoubleBuffer doubles, ObjectStreamConstants constants, UncheckedIOException ioError, UnsupportedClassVersionError versionError){
        return null;
    }
}
