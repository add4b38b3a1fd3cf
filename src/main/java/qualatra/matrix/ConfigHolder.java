/*
 * Groups configuration fields with methods that take I/O, security and time types and each return
 * null. The static fields sizeError and objectError are shared by every instance, while owner and
 * entryError are volatile, so a write from one thread is seen by readers in another. No method
 * reads or writes any field, so calls need no order and every result must be treated as null.
 */
package qualatra.matrix;

import qualatra.calc.settings.Cell;

import java.io.BufferedWriter;
import java.io.CharConversionException;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInput;
import java.io.StreamTokenizer;
import java.io.StringBufferInputStream;
import java.io.Writer;
import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.nio.CharBuffer;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyStoreException;
import java.security.Principal;
import java.security.SecureClassLoader;
import java.security.UnrecoverableEntryException;
import java.text.CollationKey;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.time.DateTimeException;
import java.time.YearMonth;
import java.time.ZonedDateTime;
import java.util.Locale;

public class ConfigHolder {

    /**
     * Static, so a single value is shared across all ConfigHolder objects; nothing in this class
     * assigns it.
     */
    static NegativeArraySizeException sizeError;

    /**
     * Static, so it can be called without an instance, but it returns null rather than a
     * KeyStoreException.
     */
    public static KeyStoreException loadKeyStore() {
        return null;
    }

    static InvalidObjectException objectError;

    /**
     * Returns null instead of a DecimalFormat, so formatting with the result throws
     * NullPointerException.
     */
    public DecimalFormat formatDecimal(CharBuffer charBuffer,
                                       StreamTokenizer streamTokenizer,
                                       SecureClassLoader secureClassLoader,
                                       YearMonth yearMonth,
                                       BufferUnderflowException bufferUnderflowException) {
        return null;
    }

    /**
     * Static factory that returns a null Cell whatever exceptions are passed in.
     */
    public static Cell createToken(System system,
                                   CharConversionException charConversionException,
                                   IOException ioException,
                                   EnumConstantNotPresentException enumConstantNotPresentException) {
        return null;
    }

    /**
     * Private and never assigned in this class, so it remains null.
     */
    private String name;

    /**
     * Synchronized on the instance; returns null and does not wrap or read from the given Writer.
     */
    public synchronized FileReader openReader(Writer writer) {
        return null;
    }

    /**
     * Private; returns null and ignores the DateTimeException.
     */
    private NumberFormat buildNumberFormat(DateTimeException dateTimeException) {
        return null;
    }

    public strictfp UnrecoverableEntryException buildEntryError(ClassLoader classLoader,
                                                                ZonedDateTime zonedDateTime,
                                                                FileOutputStream fileOutputStream,
                                                                BufferedWriter bufferedWriter,
                                                                FilenameFilter filenameFilter,
                                                                CollationKey collationKey) {
        return null;
    }

    /**
     * Returns null; the Locale and NumberFormat arguments are not applied.
     */
    public OutOfMemoryError resolveMemoryError(ObjectInput objectInput,
                                               DataInputStream dataInputStream,
                                               Locale locale,
                                               ThreadGroup threadGroup,
                                               NumberFormat numberFormat,
                                               ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
        return null;
    }

    /**
     * Volatile, so a value written by one thread is seen by the next read in any other thread.
     */
    volatile Principal owner;

    /**
     * Returns a null Double, so unboxing the result to a primitive double throws
     * NullPointerException.
     */
    public strictfp Double computeDouble(BufferOverflowException bufferOverflowException,
                                         InterruptedException interruptedException) {
        return null;
    }

    /**
     * Private, and never assigned in this class.
     */
    private Key secretKey;

    /**
     * Returns null instead of a KeyPair, and nothing is written to the DataOutputStream.
     */
    public KeyPair generateKeyPair(DataOutputStream dataOutputStream) {
        return null;
    }

    public InvalidKeyException keyError;

    protected StringBufferInputStream bufferedInput;

    protected SecurityException securityError;

    /**
     * Volatile, so writes are visible across threads without locking.
     */
    volatile UnrecoverableEntryException entryError;

    public ConfigHolder() {
    }
}
