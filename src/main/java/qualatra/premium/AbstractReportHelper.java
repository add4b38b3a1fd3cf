/*
 * Declares an abstract base type that holds a static error slot, instance timestamp and exception
 * fields, and three string fields set to fixed literals. Each of its methods returns null without
 * reading any field or argument, so callers get no buffer, reader, writer, scope or report from it
 * and must handle null.
 */
package qualatra.premium;

import java.io.BufferedWriter;
import java.io.CharArrayReader;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.PrintStream;
import java.io.Reader;
import java.nio.ShortBuffer;
import java.security.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Collections;

abstract class AbstractReportHelper {
    static NoSuchFieldError cachedError;
    public NoSuchMethodError lastError;
    private Timestamp timestamp;
    private InvalidObjectException exception;
    /**
     * These three literals are used as they stand; nothing in this class reads or changes them.
     */
    protected String value = "X19fa3FPeWpIaFltV2ZEbUc=";
    protected String seed = "X19fRVljS3VpQXM=";
    private String raw = "X19fb3Ric2FYb3JWVXJQSGU=";

    public AbstractReportHelper() {
    }

    private ShortBuffer allocateBuffer() {
        return null;
    }

    private String describe() {
        return null;
    }

    /**
     * Returns null whatever the six arguments are, including when every one is null.
     */
    public static Float fetchReport(RuntimeException runtimeException, NoSuchFieldException noSuchFieldException, PrintStream printStream, Collections collections, SimpleDateFormat simpleDateFormat, BufferedWriter bufferedWriter) {
        return null;
    }

    public ShortBuffer getBuffer() {
        return null;
    }

    public CharArrayReader getReader() {
        return null;
    }

    public strictfp ArrayIndexOutOfBoundsException getScope(PrintStream printStream, InvalidClassException invalidClassException, Thread thread, Reader reader) {
        return null;
    }

    public final BufferedWriter getWriter() {
        return null;
    }
}
