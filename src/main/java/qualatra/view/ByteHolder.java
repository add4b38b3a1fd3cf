/*
 * Holds a handful of fields and six methods that each return null without using their parameters.
 * Nothing in the class assigns a field after construction, so every field except the token string
 * is null. createPackage is private, and the other five methods are public.
 */
package qualatra.view;

import qualatra.cache.RootListDialog;

import java.io.CharArrayReader;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.StreamTokenizer;
import java.io.Writer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.security.DigestInputStream;
import java.security.Permission;
import java.text.AttributedCharacterIterator;
import java.time.MonthDay;
import java.time.YearMonth;
import java.util.AbstractQueue;

public class ByteHolder {
    public IllegalStateException illegalState;
    public StringBuilder textBuilder;
    protected String encodedTokenI = "X19fUVd5RHlDUEJ5Ug==";
    protected ArrayStoreException arrayStoreError;
    protected CharArrayReader charReader;
    protected StackTraceElement stackElement;
    /**
     * The class is not Serializable, so these three transient markers matter only if a subclass
     * adds serialization.
     */
    transient DigestInputStream digestStream;
    transient MonthDay monthDay;
    transient YearMonth yearMonth;

    /**
     * Being private, it is visible only inside ByteHolder, and it returns null for any arguments.
     */
    private Package createPackage(StreamTokenizer streamTokenizer, AttributedCharacterIterator attributedCharacterIterator, IntBuffer intBuffer, AbstractQueue abstractQueue, FileFilter fileFilter) {
        return null;
    }

    public ByteBuffer createByteBuffer() {
        return null;
    }

    public ByteOrder createByteOrder() {
        return null;
    }

    public FileOutputStream createFileStream() {
        return null;
    }

    public ThreadLocal createThreadLocal() {
        return null;
    }

    /**
     * Callers get a null Writer, so writing to the result directly throws NullPointerException.
     */
    public Writer createWriter(Permission permission, RootListDialog rootListDialog) {
        return null;
    }
}
