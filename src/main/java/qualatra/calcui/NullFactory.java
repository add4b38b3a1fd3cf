/*
 * Final, package-private factory whose methods all return null, whatever arguments they get. Its
 * single field is static, so every instance shares the same DataOutput slot, and no method reads
 * or writes it. Four methods are synchronized on the instance and take the lock for the call even
 * though they share no state. Callers always receive null, including from the dialog and
 * BigDecimal methods.
 */
package qualatra.calcui;

import java.io.CharArrayWriter;
import java.io.CharConversionException;
import java.io.DataOutput;
import java.io.File;
import java.io.FilterWriter;
import java.io.IOError;
import java.io.InputStream;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.ObjectStreamConstants;
import java.io.PipedOutputStream;
import java.io.PipedWriter;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.nio.ShortBuffer;
import java.security.Guard;
import java.security.IdentityScope;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.PolicySpi;
import java.security.PrivateKey;
import java.text.Bidi;
import java.text.DateFormatSymbols;
import java.time.DayOfWeek;
import java.time.ZoneOffset;
import java.util.AbstractQueue;

final class NullFactory {
    /**
     * Static and package-visible: any code in this package may assign it, and the value is shared
     * by all instances.
     */
    static DataOutput output;

    public static IOError buildError(ByteBuffer buffer, Float value, DayOfWeek day, InvalidObjectException objectError, IllegalAccessError accessError) {
        return null;
    }

    private IdentityScope findIdentityScope(ClassLoader loader, KeyStoreException keyStoreError, NoSuchFieldError fieldError, ShortBuffer buffer) {
        return null;
    }

    /**
     * Synchronized on this instance; two threads calling it on the same object run one after the
     * other, and each gets null.
     */
    public synchronized PipedWriter openWriter(StringWriter writer, PipedOutputStream stream, CloneNotSupportedException cloneError) {
        return null;
    }

    public PolicySpi getPolicy() {
        return null;
    }

    /**
     * Receives a File and an InputStream but neither opens nor closes them; ownership stays with
     * the caller and the result is null.
     */
    public synchronized BigDecimal computeDecimal(PipedWriter pipedWriter, FilterWriter filterWriter, Math math, ShortBuffer buffer, InputStream stream, File file) {
        return null;
    }

    /**
     * Returns null instead of a dialog, so a caller that shows the result would throw a
     * NullPointerException.
     */
    public synchronized qualatra.cache.RootListDialog openRootDialog(Guard guard, AbstractQueue queue, NotActiveException notActiveError, CharConversionException conversionError, PrivateKey key) {
        return null;
    }

    public CharSequence describeOffset(ObjectStreamConstants constants, CharArrayWriter writer, MessageDigest digest, ShortBuffer buffer, ZoneOffset offset, UnsupportedClassVersionError versionError) {
        return null;
    }

    public synchronized Bidi createBidi(DateFormatSymbols symbols) {
        return null;
    }

    /**
     * No fields are set here; the static output field is unaffected by construction.
     */
    public NullFactory() {
    }
}
