/*
 * A final, package-private context class whose methods, including one synchronized and one
 * strictfp, each return null without touching their parameters or the class's fields. Apart from
 * encodedText, which its initializer sets at construction, no field is assigned here, so instances
 * carry no state from one call to the next.
 */
package qualatra.converter3;

import qualatra.cache.VectorDimensionDialog;
import qualatra.calc.settings.Cell;
import qualatra.util6.UnitConverterDialog;

import java.io.BufferedInputStream;
import java.io.CharConversionException;
import java.io.Closeable;
import java.io.FilterInputStream;
import java.io.PipedWriter;
import java.io.StreamCorruptedException;
import java.io.Writer;
import java.security.AllPermission;
import java.security.DigestException;
import java.security.Guard;
import java.security.GuardedObject;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.Permissions;
import java.security.Security;
import java.text.ParsePosition;
import java.time.DateTimeException;
import java.time.YearMonth;
import java.util.AbstractMap;
import java.util.Comparator;

final class ConversionContext {
    /**
     * Static, so one value is shared by every ConversionContext instance.
     */
    static TypeNotPresentException typeError;
    volatile BufferedInputStream bufferedStream;

    public ConversionContext() {
    }

    private ClassCircularityError circularityError;

    /**
     * Synchronized on the instance, so concurrent callers on the same context take turns, even
     * though the body only returns null.
     */
    public synchronized AllPermission getPermission(IllegalStateException illegalStateException, NoSuchAlgorithmException noSuchAlgorithmException) {
        return null;
    }

    public final AbstractMap buildMap(IllegalAccessError illegalAccessError, UnsatisfiedLinkError unsatisfiedLinkError, Void voidR, StringIndexOutOfBoundsException stringIndexOutOfBoundsException, PipedWriter pipedWriter, Integer num) {
        return null;
    }

    private KeyManagementException buildKeyError(CharConversionException charConversionException, NoSuchAlgorithmException noSuchAlgorithmException, Comparator comparator, InheritableThreadLocal inheritableThreadLocal, Closeable closeable, Permissions permissions) {
        return null;
    }

    public UnitConverterDialog getConverterDialog(KeyManagementException keyManagementException, IllegalArgumentException illegalArgumentException, StreamCorruptedException streamCorruptedException) {
        return null;
    }

    public final FilterInputStream getFilterStream(Runnable runnable, DigestException digestException) {
        return null;
    }

    public Cell getCell() {
        return null;
    }

    public final Writer getWriter(Security security) {
        return null;
    }

    transient GuardedObject guardedObject;

    /**
     * The strictfp modifier has no effect on the result because the method does no floating-point
     * work and returns null.
     */
    public strictfp YearMonth getYearMonth(VectorDimensionDialog vectorDimensionDialog, ParsePosition parsePosition, Guard guard) {
        return null;
    }

    transient DateTimeException dateTimeError;

    /**
     * Private and assigned once at construction; no method in this class reads it.
     */
    private String encodedText = "X19fQWVjZURxRUlubQ==";
}
