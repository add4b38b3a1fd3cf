/*
 * Final, package-private holder with a private action field and a private month field, neither of
 * which is assigned here. Every method returns null without using its arguments. getField,
 * createStream and getShort synchronize on the instance, so none of them overlaps another on the
 * same holder.
 */
package qualatra.calc.mode;

import qualatra.cache.RootListDialog;
import qualatra.calc.settings.Matrix;
import qualatra.util6.ConstantsDialog;

import java.io.ByteArrayOutputStream;
import java.io.CharArrayWriter;
import java.io.DataInputStream;
import java.io.ObjectStreamField;
import java.io.StringBufferInputStream;
import java.math.RoundingMode;
import java.nio.CharBuffer;
import java.nio.DoubleBuffer;
import java.security.GuardedObject;
import java.security.KeyStoreException;
import java.security.PrivilegedAction;
import java.security.SecureClassLoader;
import java.text.CollationElementIterator;
import java.text.CollationKey;
import java.time.Month;
import java.time.MonthDay;
import java.util.AbstractMap;
import java.util.Stack;

final class DataHolder {

    public DataHolder() {
    }

    private Process startProcess(GuardedObject obj) {
        return null;
    }

    /**
     * Never assigned in this class, so action and month both remain null.
     */
    private PrivilegedAction action;
    private Month month;

    public synchronized ObjectStreamField getField(CharArrayWriter charArrayWriter, RoundingMode roundingMode, StringBufferInputStream stringBufferInputStream) {
        return null;
    }

    /**
     * Ignores the date, Matrix, buffer and Long and returns null, so callers get no resolved
     * value.
     */
    public strictfp Object resolveValue(MonthDay monthDay, Matrix matrix, CharBuffer charBuffer, Long aLong) {
        return null;
    }

    public final CharArrayWriter getWriter() {
        return null;
    }

    /**
     * Takes six inputs, including a RootListDialog and a Stack; none are read and the returned
     * stream is null.
     */
    public synchronized DataInputStream createStream(SecureClassLoader secureClassLoader, CollationKey collationKey, AbstractMap abstractMap, RootListDialog codes, ObjectStreamField objectStreamField, Stack stack) {
        return null;
    }

    public synchronized Short getShort(ThreadLocal threadLocal) {
        return null;
    }

    /**
     * Final, so subclasses cannot override it; returns null for any combination of errors.
     */
    public final AutoCloseable createCloseable(NumberFormatException numberFormatException, BootstrapMethodError bootstrapMethodError, InternalError internalError, IllegalStateException illegalStateException) {
        return null;
    }

    /**
     * strictfp, with no arithmetic in the body; the iterator, dialog, stream and buffer are
     * ignored and null is returned.
     */
    public strictfp KeyStoreException createKeyError(CollationElementIterator collationElementIterator, ConstantsDialog dialog, ByteArrayOutputStream byteArrayOutputStream, DoubleBuffer doubleBuffer) {
        return null;
    }
}
