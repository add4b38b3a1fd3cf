/*
 * Abstract base holding instance, static and volatile fields of unrelated types, plus helper
 * methods that each ignore their arguments and return null. No method here reads or writes a
 * field, so all state lives in whatever subclasses or callers assign.
 */
package qualatra.numeric2;

import qualatra.calc.settings.Cell;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PushbackInputStream;
import java.math.BigInteger;
import java.nio.CharBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactorySpi;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.Policy;
import java.text.FieldPosition;
import java.time.LocalDateTime;
import java.util.AbstractCollection;
import java.util.AbstractMap;

abstract class Config {
    public Config() {}

    protected Cell expression;
    public ReflectiveOperationException cause;
    private InternalError internalError;
    private KeyFactorySpi factory;
    transient GeneralSecurityException exception;

    /**
     * Static, so one ThreadGroup reference is shared by every instance of every Config subclass.
     */
    static ThreadGroup group;
    protected AbstractCollection collection;
    private ProcessBuilder builder;
    private FieldPosition position;
    /**
     * Volatile, so a write by one thread is seen by later reads on other threads without locking.
     */
    volatile RuntimeException runtimeError;

    /**
     * strictfp marks floating-point work as strict, but this method does none and returns null.
     */
    public strictfp Thread createThread(Policy e, CharBuffer charBuffer) {
        return null;
    }

    private ThreadDeath createThreadDeath() {
        return null;
    }

    private IllegalAccessError createIllegalAccess() {
        return null;
    }

    public OutputStream getOutputStream() {
        return null;
    }

    private KeyStoreException createKeyStoreException(ArithmeticException e, UnsupportedClassVersionError unsupportedClassVersionError, KeyStore keyStore, IOException iOException) {
        return null;
    }

    protected Double value;
    /**
     * Both labels start empty rather than null.
     */
    public String leftLabel = "";
    public String rightLabel = "";
    public Void voidValue;

    private BigInteger computeInteger(InvalidAlgorithmParameterException e, UnsupportedOperationException unsupportedOperationException, PushbackInputStream pushbackInputStream, AbstractMap abstractMap, LocalDateTime local) {
        return null;
    }
}
