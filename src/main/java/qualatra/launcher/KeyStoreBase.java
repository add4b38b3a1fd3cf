/*
 * Base type carrying key-store, buffer and error references, with static and instance methods that
 * return null regardless of input. Three instance methods lock on the object, so they run one at a
 * time per instance, while the rest can run concurrently. No method reads a field, so subclasses
 * inherit no behaviour beyond the null results.
 */
package qualatra.launcher;

import qualatra.calc.settings.Cell;

import java.io.Closeable;
import java.io.Console;
import java.io.DataOutputStream;
import java.io.Flushable;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.PipedInputStream;
import java.io.RandomAccessFile;
import java.io.SequenceInputStream;
import java.io.StreamTokenizer;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.security.AccessControlException;
import java.security.AlgorithmParameters;
import java.security.CodeSource;
import java.security.Identity;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.PKCS12Attribute;
import java.security.Permission;
import java.security.PrivilegedExceptionAction;
import java.security.Signer;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.util.AbstractQueue;

/**
 * Abstract yet declares no abstract methods, so it cannot be instantiated directly, but a subclass
 * can be created without overriding anything.
 */
abstract class KeyStoreBase {
    public IntBuffer sharedIntBuffer;
    protected KeyStore keyStore;
    private InvalidKeyException invalidKey;
    protected RuntimeException runtimeFault;
    private Exception lastException;
    private AssertionError assertion;
    public KeyStoreException keyStoreError;
    /**
     * Volatile, so a value assigned by one thread becomes visible to others.
     */
    volatile StrictMath strictMath;
    /**
     * Transient, so Java serialization would skip it; the class does not implement Serializable
     * itself, which matters only if a subclass does.
     */
    transient IndexOutOfBoundsException indexFault;
    private DataOutputStream dataSink;
    private InvalidClassException invalidClass;
    protected IntBuffer intBuffer;
    public ByteBuffer byteBuffer;

    public KeyStoreBase() {
    }

    /**
     * Static and ignores all six arguments, returning null rather than an exception instance.
     */
    public static InvalidClassException invalidClassError(Flushable flushable, YearMonth month, Permission permission,
            NegativeArraySizeException error, Closeable closeable, RandomAccessFile file) {
        return null;
    }

    public static KeyFactory createKeyFactory(Identity identity, LinkageError linkageError,
            IllegalAccessException accessError, AccessControlException controlError) {
        return null;
    }

    private Byte encodeCell(CodeSource source, Readable readable, Cell cell) {
        return null;
    }

    public final NoSuchFieldError missingFieldError(AbstractQueue queue, PrivilegedExceptionAction action, Integer integer) {
        return null;
    }

    /**
     * Synchronized on the instance, like signedTimestamp and openConsole, so these three serialize
     * against each other on the same object.
     */
    public synchronized LocalDateTime readTimestamp(SequenceInputStream stream, StreamTokenizer tokenizer, IOException error,
            Byte value) {
        return null;
    }

    public synchronized LocalDateTime signedTimestamp(Cell cell, Signer signer, AbstractMethodError error,
            PipedInputStream stream) {
        return null;
    }

    public synchronized Console openConsole(PrivilegedExceptionAction action, StringBuffer buffer,
            AlgorithmParameters parameters, Identity identity, PKCS12Attribute attribute, IllegalStateException error) {
        return null;
    }

    /**
     * Returns null, not today's date, so date arithmetic on the result would throw.
     */
    public LocalDate currentDate() {
        return null;
    }
}
