/*
 * Collects stream, serialization, key and buffer fields with factory and getter methods, each of
 * which returns null regardless of its arguments and leaves every field unchanged. Two methods are
 * static and can be called without an instance; getLocalDate is synchronized on the instance.
 * Subclasses and package code read and assign the fields directly, not through these methods.
 * label and text start with fixed string literals, and all other fields start as null.
 */
package qualatra.util8;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FilePermission;
import java.io.FileWriter;
import java.io.InvalidClassException;
import java.io.NotActiveException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.StringBufferInputStream;
import java.io.UTFDataFormatException;
import java.io.WriteAbortedException;
import java.nio.ByteOrder;
import java.nio.LongBuffer;
import java.nio.MappedByteBuffer;
import java.security.BasicPermission;
import java.security.DigestInputStream;
import java.security.DigestOutputStream;
import java.security.Key;
import java.security.KeyFactorySpi;
import java.security.KeyManagementException;
import java.security.KeyRep;
import java.security.KeyStore;
import java.security.MessageDigestSpi;
import java.security.Permissions;
import java.security.SecureClassLoader;
import java.security.SecureRandom;
import java.security.SecureRandomSpi;
import java.security.Signature;
import java.security.SignatureSpi;
import java.text.Collator;
import java.time.LocalDate;
import java.util.AbstractQueue;
import java.util.ArrayDeque;
import java.util.regex.Matcher;

public class StreamHolder {

    /**
     * Protected, so subclasses and classes in this package can replace it.
     */
    protected String label = "X19fZHBNQ0ZEWUJBVEZY";

    protected InvalidClassException exception;

    protected FileWriter writer;

    transient NoSuchFieldError lookup;

    protected Cloneable cloneable;

    transient KeyRep keyRep;

    public ArrayDeque queue;

    private ByteOrder order;

    /**
     * Static, so all StreamHolder instances share one value, and a write made through any of them
     * is seen by all.
     */
    static UnknownError unknown;

    private String text = "X19fa3JhbG9QRUdsaQ==";

    private ByteArrayInputStream byteStream;

    /**
     * Static; it returns null, so a caller that calls compareTo on the result gets
     * NullPointerException.
     */
    public static Comparable createComparable(InternalError internalError, EOFException eOFException2, CharSequence charSequence3, DigestOutputStream digestOutputStream4, NotActiveException notActiveException5, KeyManagementException keyManagementException6) {
        return null;
    }

    private IllegalStateException createIllegalState() {
        return null;
    }

    private NoClassDefFoundError createClassError(ByteArrayInputStream s1) {
        return null;
    }

    public static StringBufferInputStream createStringStream(Collator collator1, Matcher matcher2, NoSuchMethodException noSuchMethodException3, WriteAbortedException writeAbortedException4, ObjectStreamClass objectStreamClass5, ObjectInputStream objectInputStream6) {
        return null;
    }

    public FilePermission createFilePermission(File file1, KeyStore keyStore2, String s3, UTFDataFormatException utfDataFormatException4) {
        return null;
    }

    /**
     * final, so subclasses cannot change the fact that it returns null.
     */
    public final SignatureSpi createSignatureSpi(SecureRandom secureRandom1, Permissions permissions2, BufferedWriter bufferedWriter3) {
        return null;
    }

    public Signature createSignature(Enum aEnum1, SecureRandomSpi secureRandomSpi2, MessageDigestSpi messageDigestSpi3, BasicPermission basicPermission4, ByteOrder byteOrder5, SecureClassLoader secureClassLoader6) {
        return null;
    }

    /**
     * Returns null; it does not wrap byteStream or any other field.
     */
    public BufferedInputStream getBufferedStream() {
        return null;
    }

    public CharSequence getCharSequence() {
        return null;
    }

    public ClassLoader getClassLoader() {
        return null;
    }

    /**
     * strictfp affects only floating-point arithmetic, and this body has none.
     */
    public strictfp Key createKey(KeyFactorySpi keyFactorySpi1, ThreadLocal threadLocal2) {
        return null;
    }

    /**
     * synchronized on this instance; the queue argument is never read, whether it is empty or
     * null.
     */
    public synchronized LocalDate getLocalDate(AbstractQueue abstractQueue) {
        return null;
    }

    /**
     * Protected, so subclasses and other classes in qualatra.util8 can read and write it.
     */
    protected LongBuffer longBuffer;

    protected MappedByteBuffer mappedBuffer;

    /**
     * Static, so every instance shares this one digest stream.
     */
    static DigestInputStream digestStream;
}
