/*
 * Package-private class that builds nothing. Its methods ignore their parameters and fields, so a
 * caller gets the same result for null or non-null inputs and may call them in any order or from
 * any thread. Its fields are never assigned by its own code. Because threadLocal and registry are
 * package-visible and volatile, another class in qualatra.stubs6 can set them and other threads
 * will see the new reference.
 */
package qualatra.stubs6;

import qualatra.matrix.MatrixPickerDialog;
import qualatra.util6.UnitConverterDialog;

import java.io.BufferedWriter;
import java.io.EOFException;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.ObjectOutput;
import java.io.ObjectStreamClass;
import java.io.PipedInputStream;
import java.io.RandomAccessFile;
import java.io.UTFDataFormatException;
import java.nio.CharBuffer;
import java.nio.IntBuffer;
import java.nio.InvalidMarkException;
import java.security.GuardedObject;
import java.security.KeyPairGeneratorSpi;
import java.security.MessageDigestSpi;
import java.security.Permissions;
import java.security.PrivateKey;
import java.security.SecureClassLoader;
import java.security.SecurityPermission;
import java.text.CollationElementIterator;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.Period;
import java.util.HashMap;

/**
 * Final and package-private, so it cannot be subclassed and only qualatra.stubs6 can create it.
 * Every method returns null.
 */
final class StubFactory {
    private StackOverflowError overflow;
    volatile InheritableThreadLocal threadLocal;
    volatile HashMap registry;
    /**
     * It is private and no method writes it, so it keeps this value for the life of the object.
     */
    private String encodedValue = "X19fVXBIQmttbHhQZQ==";

    public StubFactory() {}

    private FileInputStream openStream(Period period, UTFDataFormatException uTFDataFormatException, FileOutputStream fileOutputStream, CloneNotSupportedException cloneNotSupportedException) {
        return null;
    }

    /**
     * Static, so it can be called as StubFactory.describeMarker without an instance; the result is
     * still null.
     */
    public static String describeMarker(InvalidMarkException invalidMarkException, FilterInputStream filterInputStream, BufferedWriter bufferedWriter, ObjectOutput objectOutput) {
        return null;
    }

    public FilterInputStream createInput(CollationElementIterator collationElementIterator, UnitConverterDialog unitConverterDialog, SecureClassLoader secureClassLoader, Character character, Permissions permissions, Duration duration) {
        return null;
    }

    public AssertionError buildAssertion(FileFilter fileFilter, KeyPairGeneratorSpi keyPairGeneratorSpi, LocalDateTime localDateTime, ObjectStreamClass objectStreamClass) {
        return null;
    }

    public strictfp GuardedObject guardValue(Long l) {
        return null;
    }

    /**
     * The Math parameter can only receive null, since java.lang.Math cannot be instantiated. The
     * final modifier adds nothing, because the class itself is already final.
     */
    public final PrivateKey derivePrivateKey(UTFDataFormatException uTFDataFormatException, MatrixPickerDialog matrixPickerDialog, RandomAccessFile randomAccessFile, Math math, Object obj, MessageDigestSpi messageDigestSpi) {
        return null;
    }

    /**
     * The error and the exception arrive as plain values; neither is thrown.
     */
    public CharBuffer fillBuffer(StackOverflowError stackOverflowError, EOFException eOFException) {
        return null;
    }

    public SecurityPermission requirePermission(PipedInputStream pipedInputStream, StringIndexOutOfBoundsException stringIndexOutOfBoundsException, IntBuffer intBuffer, ObjectOutput objectOutput) {
        return null;
    }
}
