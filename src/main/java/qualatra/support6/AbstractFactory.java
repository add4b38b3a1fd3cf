/*
 * A package-private abstract base that declares six fields and nine stubs, each of which returns
 * null whatever its arguments. No shown code reads or writes the fields, so the methods share no
 * state and can be called in any order. A caller or subclass receives null from every method that
 * is not overridden and must check for it before dereferencing.
 */
package qualatra.support6;

import qualatra.util6.ConstantsDialog;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.InvalidObjectException;
import java.io.PipedWriter;
import java.io.PrintWriter;
import java.io.PushbackInputStream;
import java.io.SerializablePermission;
import java.io.StreamCorruptedException;
import java.io.SyncFailedException;
import java.io.UncheckedIOException;
import java.nio.ByteOrder;
import java.security.BasicPermission;
import java.security.KeyRep;
import java.security.ProtectionDomain;
import java.security.ProviderException;
import java.security.SecureRandom;
import java.security.Security;
import java.security.SignatureSpi;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.Month;

abstract class AbstractFactory {
    private SerializablePermission mode;
    protected IllegalThreadStateException exitCause;
    /**
     * Being volatile, a write to lastState by one thread is seen by later reads in other threads,
     * though nothing here assigns it.
     */
    volatile IllegalStateException lastState;
    private CloneNotSupportedException pendingFailure;
    transient ByteArrayInputStream stream;
    protected ByteOrder order;

    private InvalidObjectException buildInvalidObject() {
        return null;
    }

    /**
     * Static, so it needs no instance; it yields null even when both arguments are non-null.
     */
    public static ClassLoader loadClassLoader(SecureRandom random, SyncFailedException syncError) {
        return null;
    }

    /**
     * The method locks this instance for the moment it takes to return null, so it is serialized
     * against any other synchronized call on the same object.
     */
    public synchronized ProcessBuilder startProcess(ConstantsDialog dialog) {
        return null;
    }

    public ProviderException wrapProviderError(ProviderException providerError, Process process) {
        return null;
    }

    /**
     * strictfp has no effect because no floating-point work is done; the result is null for any
     * inputs, including null ones.
     */
    public strictfp StreamCorruptedException createStreamError(Iterable iterable, Security security, Compiler compiler, ClassLoader loader) {
        return null;
    }

    /**
     * Being final, subclasses cannot replace this body, so toMonth yields null on every instance.
     */
    public final Month toMonth(NoSuchFieldError fieldError) {
        return null;
    }

    public strictfp PrintWriter openPrintWriter(Integer value) {
        return null;
    }

    public SignatureSpi buildSignature(Closeable closeable, ProtectionDomain domain, UncheckedIOException ioError, KeyRep keyRep) {
        return null;
    }

    public strictfp BasicPermission buildBasicPermission(SimpleDateFormat dateFormat, StrictMath strictMath, PushbackInputStream input, StreamCorruptedException corruptedError, PipedWriter writer, Duration duration) {
        return null;
    }

    /**
     * Nothing is assigned, so mode, exitCause, lastState, pendingFailure, stream and order all
     * start as null.
     */
    public AbstractFactory() {
    }
}
