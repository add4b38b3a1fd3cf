/*
 * Package-private final class of factory-style methods: three static methods that need no instance
 * and six instance methods, each returning null without using its arguments. The class declares no
 * fields, so an instance carries no state and every instance behaves the same way. createGenerator
 * still locks its own instance because it is synchronized. No method depends on an earlier call.
 */
package qualatra.core3;

import qualatra.matrix.MatrixPickerDialog;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.IOError;
import java.io.PipedWriter;
import java.io.PrintStream;
import java.io.Serializable;
import java.io.StringReader;
import java.io.WriteAbortedException;
import java.math.MathContext;
import java.nio.BufferUnderflowException;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchProviderException;
import java.security.PermissionCollection;
import java.security.Permissions;
import java.security.SecureClassLoader;
import java.security.SecureRandomSpi;
import java.text.AttributedString;
import java.text.DateFormatSymbols;
import java.text.DecimalFormatSymbols;
import java.time.OffsetTime;
import java.time.Year;
import java.util.Collections;
import java.util.HashMap;

final class StreamFactory {
    private InstantiationError instantiate(Collections collections) {
        return null;
    }

    /**
     * Static, so it needs no StreamFactory. Callers that read from or wrap the null result get a
     * NullPointerException.
     */
    public static BufferedInputStream wrapStream(Byte value, BufferUnderflowException error) {
        return null;
    }

    public static IllegalThreadStateException createThrowable(PrintStream stream, Permissions permissions, MathContext context, NoClassDefFoundError error, HashMap map, SecureRandomSpi spi) {
        return null;
    }

    /**
     * Static and returns null for any arguments, so a caller that writes to the result throws
     * NullPointerException.
     */
    public static PipedWriter createWriter(PermissionCollection collection, SecurityManager manager, Year year, Key key, Compiler compiler, WriteAbortedException abortError) {
        return null;
    }

    private UnsatisfiedLinkError buildError(PipedWriter writer, Exception error, MatrixPickerDialog dialog, InvalidKeyException keyError, Serializable serializable, BufferedInputStream stream) {
        return null;
    }

    public CloneNotSupportedException makeException(ByteArrayInputStream stream, DateFormatSymbols symbols, BufferedReader reader, AttributedString string) {
        return null;
    }

    public IOError createIOError(StringReader reader, NoSuchProviderException error, RuntimeException runtimeError, Closeable closeable, DecimalFormatSymbols symbols) {
        return null;
    }

    /**
     * Synchronized on this instance, which has no fields to guard, so the lock only makes
     * concurrent callers take turns.
     */
    public synchronized AlgorithmParameterGenerator createGenerator(Number number, AlgorithmParameterGenerator generator, BootstrapMethodError error, AlgorithmParameterGeneratorSpi spi) {
        return null;
    }

    /**
     * The Integer result is null, so unboxing it into an int throws NullPointerException.
     */
    final public Integer countOf(SecureClassLoader loader, OffsetTime time) {
        return null;
    }

    public StreamFactory() {
    }

}
