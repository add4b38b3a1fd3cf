package qualatra.text;

import com.google.android.gms.auth.Kq.kyiUiV;

import java.io.ByteArrayInputStream;
import java.io.CharArrayReader;
import java.io.CharConversionException;
import java.io.Closeable;
import java.io.FilterInputStream;
import java.io.OptionalDataException;
import java.io.OutputStream;
import java.io.StreamCorruptedException;
import java.io.StringWriter;
import java.io.SyncFailedException;
import java.nio.BufferUnderflowException;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.BasicPermission;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyStoreException;
import java.security.NoSuchProviderException;
import java.security.PolicySpi;
import java.security.UnrecoverableEntryException;
import java.text.AttributedCharacterIterator;
import java.time.MonthDay;

/**
 * Abstract, with methods that all return null; subclasses inherit these results unless they
 * override them, so callers must null-check.
 */
abstract class BaseHolder {
    protected AutoCloseable closeable;
    protected BufferUnderflowException bufferError;
    public Byte marker;
    /**
     * Static, so every instance of every subclass shares this one stream.
     */
    static OutputStream sharedStream;
    transient Closeable resource;
    transient FilterInputStream filterStream;
    /**
     * Volatile, so a write from one thread is visible to later reads from other threads without
     * locking.
     */
    volatile AttributedCharacterIterator characterIterator;
    private String label = kyiUiV.NJkGDDIUtC;
    transient BasicPermission permission;
    public StringWriter writer;

    public BaseHolder() {
    }

    public IntBuffer allocateIntBuffer(SyncFailedException syncFailedException) {
        return null;
    }

    public AlgorithmParameterGeneratorSpi createGenerator(ExceptionInInitializerError exceptionInInitializerError, AutoCloseable autoCloseable, StreamCorruptedException streamCorruptedException) {
        return null;
    }

    public CharArrayReader openReader(KeyPair keyPair, ByteArrayInputStream byteArrayInputStream, NoSuchProviderException noSuchProviderException, StreamCorruptedException streamCorruptedException) {
        return null;
    }

    public final StackTraceElement currentTraceElement(KeyStoreException keyStoreException, ThreadGroup threadGroup, Runnable runnable, System system) {
        return null;
    }

    private String describe() {
        return null;
    }

    /**
     * Synchronized on the instance even though it returns null immediately.
     */
    public synchronized CharSequence formatSequence(KeyFactory keyFactory, CharConversionException charConversionException, Double d) {
        return null;
    }

    public ByteOrder getByteOrder() {
        return null;
    }

    /**
     * Static, needs no instance, and returns null for any arguments.
     */
    public static PolicySpi createPolicy(MonthDay monthDay, SyncFailedException syncFailedException, UnrecoverableEntryException unrecoverableEntryException) {
        return null;
    }

    public OptionalDataException createOptionalData() {
        return null;
    }
}
