/*
 * Gathers unrelated fields, some volatile, transient or static, next to methods that each return
 * null and read neither their arguments nor any field. Because nothing is written, every field
 * keeps its default and calls may come in any order.
 */
package qualatra.stub;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.DataOutputStream;
import java.io.FileFilter;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.PipedReader;
import java.io.RandomAccessFile;
import java.nio.BufferUnderflowException;
import java.security.AccessControlContext;
import java.security.DigestException;
import java.security.Identity;
import java.security.InvalidKeyException;
import java.security.PrivilegedAction;
import java.security.PrivilegedExceptionAction;
import java.text.ChoiceFormat;
import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.time.Month;
import java.time.OffsetTime;
import java.util.AbstractCollection;

public class StreamHolder {
    private ByteArrayInputStream openStream(InvalidKeyException invalidKeyException, FieldPosition fieldPosition, RandomAccessFile randomAccessFile) {
        return null;
    }

    /**
     * volatile makes writes visible across threads, but no code here writes it.
     */
    volatile PrivilegedExceptionAction action;
    transient AccessControlContext context;
    /**
     * Raw static collection shared by all instances; the annotation silences the raw-type warning
     * for this declaration only.
     */
    @SuppressWarnings("rawtypes") static AbstractCollection entries;
    protected InvalidClassException classError;
    public TypeNotPresentException typeError;
    transient InterruptedException interruptCause;
    /**
     * The parameter arrayStoreException is a DigestException and outOfMemoryError a
     * PrivilegedAction; none is read, and the result is null.
     */
    public static Readable createReadable(Month month, DigestException arrayStoreException, PrivilegedAction outOfMemoryError) {
        return null;
    }

    /**
     * Boxed Long, so its default is null rather than zero.
     */
    transient Long timestamp;
    public ChoiceFormat format;
    public final UnsupportedOperationException formatUnsupported(PipedReader pipedReader, SimpleDateFormat simpleDateFormat) {
        return null;
    }

    protected DataOutputStream output;
    private ExceptionInInitializerError initError;
    /**
     * Returns null, so callers must check the result before reading from it.
     */
    public InputStream getInputStream() {
        return null;
    }

    public InstantiationException getError() {
        return null;
    }

    private BufferUnderflowException underflow;
    /**
     * The Boolean is boxed and may be null; it is never unboxed, so null causes no error.
     */
    private OffsetTime loadOffset(Boolean aBoolean) {
        return null;
    }

    /**
     * final blocks overriding; the result is null.
     */
    public final Identity identity(NumberFormatException numberFormatException, BufferedOutputStream bufferedOutputStream, Error error) {
        return null;
    }

    private FileFilter fileFilter() {
        return null;
    }
}
