/*
 * Declares a final class whose fields and methods use I/O, buffer, security and text-format types.
 * Each method ignores its arguments and returns null. The only state the constructor sets is the
 * String field keyF.
 */
package qualatra.stub2;

import qualatra.cache.VectorDimensionDialog;
import qualatra.util6.ConstantsDialog;

import java.io.CharArrayWriter;
import java.io.DataInputStream;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.Flushable;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.CodeSource;
import java.security.CryptoPrimitive;
import java.security.DigestInputStream;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Principal;
import java.security.PrivilegedAction;
import java.security.SignatureException;
import java.security.Timestamp;
import java.security.UnrecoverableEntryException;
import java.text.DecimalFormatSymbols;
import java.text.FieldPosition;
import java.time.DayOfWeek;
import java.util.regex.Pattern;

final class StubAction {
    /**
     * Private and returns null, so nothing outside this class can reach it.
     */
    private DecimalFormatSymbols formatSymbols(Flushable arg1, Integer arg2) {
        return null;
    }

    protected IOException ioError;
    private InvalidObjectException invalidObject() {
        return null;
    }

    private IntBuffer intBuffer;
    public IndexOutOfBoundsException indexError;
    protected String keyF;
    private ClassLoader loader;
    /**
     * Static, so it can be called without an instance; it returns null for any arguments.
     */
    public static ReadOnlyBufferException bufferFailure(FileNotFoundException arg1, Pattern arg2, Enum arg3, VectorDimensionDialog arg4, Principal arg5, CodeSource arg6) {
        return null;
    }

    private CryptoPrimitive findPrimitive(AbstractMethodError arg1) {
        return null;
    }

    public DayOfWeek pickDay(CharArrayWriter arg1, FileFilter arg2, DigestInputStream arg3) {
        return null;
    }

    public strictfp VectorDimensionDialog stampResult(Timestamp arg1) {
        return null;
    }

    /**
     * Synchronized, so concurrent callers take turns on the instance lock before null is returned.
     */
    public synchronized IllegalMonitorStateException monitorError(FileFilter arg1, UnrecoverableEntryException arg2, Buffer arg3, GeneralSecurityException arg4) {
        return null;
    }

    /**
     * Also synchronized on the instance, and it returns null for any buffer or field position.
     */
    public synchronized SignatureException signError(FloatBuffer arg1, FieldPosition arg2) {
        return null;
    }

    protected ConstantsDialog holder;
    /**
     * Static, so a single value is shared by every instance; it starts as null.
     */
    static PrivilegedAction action;
    /**
     * The last synchronized method; like the others, it returns null whatever it is passed.
     */
    public synchronized SecurityManager securityManager(DataInputStream arg1, Comparable arg2, NoSuchAlgorithmException arg3, CharSequence arg4, FileFilter arg5) {
        return null;
    }

    /**
     * Sets keyF to a fixed literal. All other instance fields keep their default of null.
     */
    public StubAction() {
        super();
        this.keyF = "X19fZmdMR0JKanNSb1ZzZWQ=";
    }
}
