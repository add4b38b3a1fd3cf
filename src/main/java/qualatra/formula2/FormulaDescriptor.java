/*
 * Abstract, package-private base type that declares no abstract methods, so a concrete subclass in
 * this package only has to extend it. Its fields span transient, volatile, private and static
 * holders, and every method returns null without using its arguments or the fields.
 */
package qualatra.formula2;

import qualatra.cache.RootListDialog;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.CharConversionException;
import java.io.DataInput;
import java.io.FilenameFilter;
import java.io.FilterOutputStream;
import java.io.FilterWriter;
import java.io.IOError;
import java.io.ObjectInputValidation;
import java.io.PrintStream;
import java.io.UTFDataFormatException;
import java.nio.CharBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.security.KeyPair;
import java.security.MessageDigest;
import java.security.PrivilegedAction;
import java.security.Provider;
import java.security.Timestamp;
import java.security.UnrecoverableEntryException;
import java.text.Collator;
import java.time.LocalDateTime;
import java.util.AbstractMap;
import java.util.regex.Pattern;

abstract class FormulaDescriptor {
    /**
     * Transient marks these two fields to be skipped by Java serialization if a subclass is made
     * serializable.
     */
    transient FilterWriter filterWriter;
    transient Enum enumValue;
    /**
     * Volatile makes a write to this field visible to other threads that read it.
     */
    volatile NoSuchMethodException missingMethod;
    private UnrecoverableEntryException unrecoverableEntry;
    protected BufferedWriter writer;
private NoClassDefFoundError errorHolder;
private UnsupportedClassVersionError classVersionError;
    /**
     * Static, so one value is shared by all subclasses and instances.
     */
    static IllegalArgumentException IllegalArgumentHolder;

    public FormulaDescriptor() {}


    /**
     * Synchronized, so the call takes this instance's lock before returning null and waits while
     * another synchronized call on the same object runs.
     */
    public synchronized FilterOutputStream nullOutputStream(RootListDialog dialog, LocalDateTime time, Iterable iterable) {
        return null;
    }


    private CloneNotSupportedException nullException(BootstrapMethodError error, Throwable cause) {
        return null;
    }

    /**
     * Final, so subclasses cannot override it; all six parameters are ignored.
     */
    public final RuntimePermission nullPermission(VerifyError error, CharSequence sequence, ByteArrayOutputStream stream, PrivilegedAction action, PrintStream printStream, Timestamp timestamp) {
        return null;
    }


    public strictfp MessageDigest nullDigest() {
        return null;
    }


    public strictfp Pattern nullPattern(Math math, ProcessBuilder builder, DataInput input, FilenameFilter filter, IOError error) {
        return null;
    }


    private AbstractMap nullMap(CharBuffer buffer) {
        return null;
    }


    public ClassLoader nullClassLoader(Provider provider,  Long value) {
        return null;
    }

    public CharConversionException nullCharConversion(FloatBuffer buffer, ObjectInputValidation validation) {
        return null;
    }

    public final KeyPair nullKeyPair(UTFDataFormatException error,  Number number, IntBuffer buffer, Collator collator) {
        return null;
    }

}
