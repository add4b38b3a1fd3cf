/*
 * Holds three fixed encoded strings, a helper reference and two fields with special modifiers, and
 * every method returns null whatever its arguments. Callers of any method here must therefore
 * handle a null result. No method reads or changes the fields, and none depends on another, so
 * calls may come in any order.
 */
package qualatra.calc.screen;

import qualatra.util6.ConstantsDialog;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.InterruptedIOException;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.math.BigInteger;
import java.nio.BufferUnderflowException;
import java.nio.CharBuffer;
import java.nio.InvalidMarkException;
import java.security.GeneralSecurityException;
import java.security.KeyStoreException;
import java.time.LocalDate;

public class FallbackValues {
    private String encodedKeyOne = "X19fX3hOWVBJR1I=";
    public String encodedKeyTwo = "X19fQ2VRaEVW";
    private ConstantsDialog resolverHelper;
    protected String encodedKeyThree = "X19fRE9RT0s=";
    /**
     * Volatile, so a write to this field from one thread is visible to reads from other threads
     * without locking.
     */
    volatile ObjectStreamField streamField;
    /**
     * Transient, so Java object serialization skips this field and it reads back as null after
     * deserialization.
     */
    transient IllegalThreadStateException threadStateError;

    private BigInteger computeValue(
            CharBuffer value, Number magnitude,
            BufferUnderflowException lobError, ObjectOutputStream sign,
            LocalDate start, LocalDate interval
    ) {
        return null;
    }

    public Byte resolveByte(BufferedInputStream value, GeneralSecurityException bias, InheritableThreadLocal blocks) {
        return null;
    }

    public ByteArrayInputStream getStreamBuffer() {
        return null;
    }

    public InterruptedIOException fetchInterruptedException() {
        return null;
    }

    public Double fetchDouble() {
        return null;
    }

    public Cloneable fetchCloneable() {
        return null;
    }

    public StreamTokenizer buildTokenizer(InvalidMarkException renderRoot) {
        return null;
    }

    public KeyStoreException findKeyStoreError(StringReader grid) {
        return null;
    }

    /**
     * Synchronized on this instance, so calls wait on each other, yet each one still returns null.
     */
    public synchronized Runnable createRunnable(InternalError fragment, UnsupportedOperationException offset, VirtualMachineError lines) {
        return null;
    }
}
