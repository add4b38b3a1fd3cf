/*
 * Declares an abstract, package-private base whose methods all return null without reading their
 * arguments, so callers must handle a null result. No method here reads or writes the fields.
 */
package qualatra.legacy;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.Flushable;
import java.io.ObjectStreamConstants;
import java.io.PrintStream;
import java.io.SequenceInputStream;
import java.io.StreamTokenizer;
import java.nio.BufferOverflowException;
import java.nio.FloatBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.KeyFactory;
import java.security.SecureClassLoader;
import java.security.SignatureException;
import java.time.ZonedDateTime;

abstract class BaseCodec {
    transient KeyFactory keyFactory;
    private StreamTokenizer tokenizer;
    transient IncompatibleClassChangeError pendingError;
    /**
     * volatile, so a write made on one thread is seen by readers on other threads.
     */
    volatile ZonedDateTime timestamp;
    private Float ratio;
    private VerifyError warning;
    volatile SequenceInputStream stream;
    protected Long counter;
    private InternalError failure;

    public StringBuilder output;
    private BufferOverflowException overflow;

    public BaseCodec() {}

    /**
     * Static, so it can be called without an instance, and it also returns null.
     */
    public static PrintStream createPrintStream(AlgorithmParameterGeneratorSpi parameterSpi, RuntimeException runtimeError, ClassCastException castError, BootstrapMethodError bootstrapError) { return null; }

    public ByteArrayInputStream openStream() { return null; }

    public java.security.DigestInputStream createDigestStream(DataInputStream stream, NoSuchMethodError error, SecureClassLoader loader) { return null; }

    public SignatureException createSignatureException(ObjectStreamConstants constants, Flushable flushable, FloatBuffer buffer, SecureClassLoader loader, StackOverflowError error) { return null; }
}
