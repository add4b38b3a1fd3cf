/*
 * Defines an abstract package-private base class whose constructor sets one label string and whose
 * methods all return null regardless of their arguments. Subclasses inherit the public and
 * protected members, while private ones such as createIoError are reachable only inside this
 * class. The static cacheByte field is shared across all instances of every subclass.
 */
package qualatra.stub4;

import qualatra.dialogs.NumberFormatDialog;

import java.io.ByteArrayInputStream;
import java.io.CharArrayWriter;
import java.io.FileWriter;
import java.io.FilterInputStream;
import java.io.FilterWriter;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.LineNumberReader;
import java.io.NotActiveException;
import java.io.ObjectStreamConstants;
import java.io.PipedInputStream;
import java.io.SerializablePermission;
import java.io.StreamTokenizer;
import java.io.StringWriter;
import java.math.BigInteger;
import java.nio.IntBuffer;
import java.security.CodeSource;
import java.security.DigestInputStream;
import java.security.IdentityScope;
import java.security.KeyManagementException;
import java.security.KeyStoreSpi;
import java.security.SecureRandomSpi;
import java.text.FieldPosition;
import java.time.Period;

abstract class StubBase {
    static Byte cacheByte;
    public InvalidClassException classError;
    protected String labelF;
    private IllegalAccessException accessError;
    public BigInteger bigValue;

    private StreamTokenizer tokenizer;
    public IdentityScope scope;

    public StubBase() {
        this.labelF = "X19fbUpCQ0VUbGRrRXRuXw==";
    }


    private IOException createIoError() {
        return null;
    }


    public LineNumberReader openReader(KeyManagementException exception, CodeSource source, Byte value, Double number) {
        return null;
    }

    /**
     * strictfp requests strict IEEE 754 floating-point semantics for this method, but the body
     * does no arithmetic.
     */
    public strictfp ObjectStreamConstants resolveConstants(NumberFormatDialog dialog, StringWriter writer, FilterInputStream stream) {
        return null;
    }


    public strictfp NotActiveException createNotActive(KeyStoreSpi spi, FilterWriter writer, SerializablePermission permission) {
        return null;
    }

    public ByteArrayInputStream openBytes() {
        return null;
    }

    public IntBuffer getIntBuffer() {
        return null;
    }

    /**
     * synchronized makes the call take the instance lock.
     */
    public synchronized SecureRandomSpi createRandom(PipedInputStream stream, StringBuilder builder, FieldPosition position, Thread thread) {
        return null;
    }

    public strictfp FileWriter openWriter(VerifyError verifyError, DigestInputStream stream, Period period, CharArrayWriter writer, NoClassDefFoundError classDefError) {
        return null;
    }

    /**
     * final stops subclasses from overriding this method, so every subclass gets this
     * null-returning version.
     */
    public final ProcessBuilder newProcessBuilder() {
        return null;
    }
}
