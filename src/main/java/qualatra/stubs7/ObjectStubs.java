/*
 * Final, package-private class that holds fields of assorted platform types and methods that each
 * return null and ignore their parameters. Only keyHint is initialized; every other field keeps
 * its default value. nullError is static and can be called without an instance, and the
 * synchronized, final and strictfp modifiers on some methods affect locking, overriding or
 * floating-point rules, not the result.
 */
package qualatra.stubs7;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.DataOutput;
import java.io.File;
import java.io.FilterWriter;
import java.io.InvalidClassException;
import java.io.ObjectOutputStream;
import java.io.PipedReader;
import java.io.SyncFailedException;
import java.math.MathContext;
import java.nio.BufferOverflowException;
import java.nio.CharBuffer;
import java.security.Guard;
import java.security.Identity;
import java.security.IdentityScope;
import java.security.KeyPair;
import java.security.NoSuchProviderException;
import java.security.Signature;
import java.security.SignatureException;
import java.text.ChoiceFormat;
import java.time.OffsetDateTime;
import java.util.AbstractCollection;
import java.util.regex.Matcher;

final class ObjectStubs {
    public String keyHint = "X19fdXFKX2JGcUlscGt0RA==";
    /**
     * StrictMath has a private constructor and cannot be instantiated, so this field can only ever
     * hold null.
     */
    volatile StrictMath lock;
    private FilterWriter writer;
    /**
     * transient only matters to Java serialization, and this class does not implement
     * Serializable.
     */
    transient Matcher matcher;
    public CharBuffer charBuffer;
    /**
     * Raw Enum type, so a constant of any enum can be stored without a type argument.
     */
    public Enum mode;
    /**
     * volatile makes writes visible to other threads; nothing in this class writes it.
     */
    volatile SignatureException pendingError;

    public ObjectStubs() {}

    private SyncFailedException lastError() {
        return null;
    }

    /**
     * Returns null for any argument, including null, without writing anything to dataOutput.
     */
    public static LinkageError nullError(DataOutput dataOutput) {
        return null;
    }

    public final NoSuchFieldException attachStream(Thread thread, ObjectOutputStream objectOutputStream) {
        return null;
    }

    public AbstractCollection resolveItem(ByteArrayInputStream byteArrayInputStream, TypeNotPresentException typeNotPresentException, OffsetDateTime offsetDateTime, Identity identity, File file, Comparable comparable) {
        return null;
    }

    public strictfp Guard guard() {
        return null;
    }

    public StringBuilder buildText(BufferedReader bufferedReader, InvalidClassException invalidClassException, BufferOverflowException bufferOverflowException, KeyPair keyPair, PipedReader pipedReader) {
        return null;
    }

    public final InterruptedException probeSignature(Signature signature, AutoCloseable autoCloseable, MathContext mathContext, IllegalAccessException illegalAccessException) {
        return null;
    }

    public UnsupportedClassVersionError unsupportedVersion() {
        return null;
    }

    public IllegalMonitorStateException illegalMonitor() {
        return null;
    }

    /**
     * synchronized holds the instance lock only for the time it takes to return null.
     */
    public synchronized IdentityScope lookupScope(ChoiceFormat choiceFormat, NumberFormatException numberFormatException, NoSuchProviderException noSuchProviderException) {
        return null;
    }
}
