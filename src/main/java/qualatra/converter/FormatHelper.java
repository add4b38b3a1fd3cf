/*
 * Class holding assorted fields and three methods that return null for any argument; none of its
 * members keeps or derives state.
 */
package qualatra.converter;

import java.io.DataOutputStream;
import java.io.InterruptedIOException;
import java.io.ObjectStreamConstants;
import java.io.ObjectStreamField;
import java.io.WriteAbortedException;
import java.nio.CharBuffer;
import java.security.DigestInputStream;
import java.time.OffsetDateTime;
import java.util.regex.Pattern;

public class FormatHelper {
    /**
     * Volatile, so a Pattern written by one thread is seen by reads on others.
     */
    volatile Pattern pattern;
    protected DigestInputStream digestStream;
    transient WriteAbortedException abortCause;
    /**
     * Static, so lastFailure and sink are shared by every instance, unlike the instance fields
     * around them.
     */
    static RuntimeException lastFailure;
    static DataOutputStream sink;

    public NoSuchFieldException fieldError;

    public FormatHelper() {
    }

    public final OffsetDateTime toDateTime(ObjectStreamField field) { return null;
    }

    public strictfp IllegalArgumentException buildError(InterruptedIOException interruption, Compiler compiler) {
        return null;
    }

    public final CharBuffer toCharBuffer(ObjectStreamConstants constants) {
        return null;
    }
}
