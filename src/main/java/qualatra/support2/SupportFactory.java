/*
 * Declares a final, package-private class with static and instance factory-style methods for
 * exceptions, validations, permissions, buffers and threads, plus a deadline time and a key-pair
 * field. Each method returns null without using its arguments or fields, so none builds or starts
 * anything and callers get no object to use.
 */
package qualatra.support2;

import java.io.InputStreamReader;
import java.io.ObjectInputValidation;
import java.io.ObjectOutput;
import java.io.ObjectStreamException;
import java.io.PipedWriter;
import java.io.PushbackInputStream;
import java.io.SyncFailedException;
import java.io.WriteAbortedException;
import java.nio.BufferUnderflowException;
import java.nio.CharBuffer;
import java.nio.DoubleBuffer;
import java.security.AccessControlException;
import java.security.AllPermission;
import java.security.CodeSigner;
import java.security.CryptoPrimitive;
import java.security.KeyPair;
import java.security.Permission;
import java.security.PolicySpi;
import java.security.UnrecoverableEntryException;
import java.text.NumberFormat;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.Period;
import java.util.AbstractCollection;
import java.util.regex.Pattern;

/**
 * Final, so no subclass can override these null-returning methods.
 */
final class SupportFactory {
    protected LocalTime deadline;
    /**
     * Transient, so default Java serialization would skip it; the class itself does not implement
     * Serializable.
     */
    transient KeyPair pair;

    public SupportFactory() {}

    public static WriteAbortedException makeAbort(UnrecoverableEntryException error, SyncFailedException error1, AutoCloseable closeable, LocalDate date, StringBuffer buffer, Duration duration) {
        return null;
    }

    public static BufferUnderflowException makeUnderflow(PipedWriter writer, AccessControlException error, Long l, Pattern pattern, NumberFormat format) {
        return null;
    }

    private ObjectInputValidation makeValidation(CodeSigner signer, PushbackInputStream stream, UnsatisfiedLinkError error, PolicySpi spi) {
        return null;
    }

    public ReflectiveOperationException makeReflection(DoubleBuffer buffer, CodeSigner signer, InputStreamReader reader, Comparable comparable, ObjectOutput output, Double d) {
        return null;
    }

    public synchronized Permission choosePermission(Period period) {
        return null;
    }

    /**
     * Synchronized on the instance, so it serializes with choosePermission on the same object,
     * though neither touches shared state.
     */
    public synchronized PushbackInputStream openPushback() {
        return null;
    }

    public final AbstractCollection collectInstants(InstantiationError error, Instant instant) {
        return null;
    }

    public strictfp CharBuffer toCharBuffer(CryptoPrimitive primitive) {
        return null;
    }

    /**
     * Returns null rather than a Thread, so no thread is created or started and nothing needs
     * joining.
     */
    public Thread startThread(AllPermission permission, Long l, ObjectStreamException error) {
        return null;
    }
}
