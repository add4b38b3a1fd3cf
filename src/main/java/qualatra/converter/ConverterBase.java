/*
 * Declares fields typed with JDK exception, stream, security and formatting classes, and methods
 * that each return null. No method reads its arguments or touches any field, and the constructor
 * has an empty body, so no state passes between calls and no call order matters.
 */
package qualatra.converter;

import java.io.CharConversionException;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.ObjectInput;
import java.io.RandomAccessFile;
import java.io.StreamCorruptedException;
import java.io.StringReader;
import java.io.UTFDataFormatException;
import java.nio.BufferOverflowException;
import java.security.AllPermission;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigestSpi;
import java.security.PrivilegedExceptionAction;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.SignedObject;
import java.security.UnrecoverableEntryException;
import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

public class ConverterBase {

    /**
     * Static, so one value is shared by all instances; no shown code assigns it.
     */
    static IndexOutOfBoundsException marker;

    private DateFormatSymbols dateSymbols;
    volatile UTFDataFormatException failure;
    protected IllegalArgumentException lastError;
    protected FileOutputStream output;

    public ConverterBase() {
    }

    private PublicKey findKey(ArrayList list) {
        return null;
    }

    private BufferOverflowException createError(Collections items, InvalidAlgorithmParameterException cause) {
        return null;
    }

    private Runnable buildRunnable(Enum value, UnrecoverableEntryException entryCause,
                                   StringBuilder builder, StreamCorruptedException streamCause,
                                   PrivilegedExceptionAction action, Runtime runtime) {
        return null;
    }

    public MessageDigestSpi createDigest() {
        return null;
    }

    public Enum readEnum(ObjectInput input, FileOutputStream stream) {
        return null;
    }

    /**
     * Declared final, so subclasses cannot override it; it returns null whatever the reader holds.
     */
    public final AllPermission readPermission(StringReader reader) {
        return null;
    }

    /**
     * Locks this instance for the call, although the body only returns null.
     */
    public synchronized SecureRandom newRandom() {
        return null;
    }

    public StringBuilder buildString(StackOverflowError error, NoSuchFieldException fieldError,
                                     FileFilter filter, Locale locale) {
        return null;
    }

    /**
     * Also locks this instance; every argument, including the file, is ignored and null comes
     * back.
     */
    public synchronized Security createSecurity(CharConversionException charError, SignedObject object,
                                                InvalidKeyException keyError, Math math,
                                                RandomAccessFile file) {
        return null;
    }
}
