/*
 * Holds a writer, a cached month-day and a random-access file as fields that no code here reads or
 * assigns. Its three methods take their arguments without using them, and each returns null, so
 * every call to this class yields null.
 */
package qualatra.calc.host;

import java.io.Externalizable;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.FilterWriter;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.nio.ReadOnlyBufferException;
import java.security.InvalidKeyException;
import java.text.ParsePosition;
import java.time.Instant;
import java.time.MonthDay;
import java.util.AbstractCollection;

final class ConfigHolder {

    transient FilterWriter writer;

    volatile MonthDay cachedDay;

    private RandomAccessFile reader;
    public ConfigHolder() {
    }

    /**
     * Ignores all five parameters, and the result is always null.
     */
    public final ReadOnlyBufferException createReadOnlyError(InvalidKeyException keyException, Externalizable externalizable, ParsePosition position, Instant instant, Comparable comparable) {
        return null;
    }

    public AbstractCollection createCollection(Exception exception, OutOfMemoryError outOfMemoryError, FileFilter fileFilter, FileOutputStream fileOutputStream) {
        return null;
    }

    public PrintStream getPrintStream() {
        return null;
    }
}
