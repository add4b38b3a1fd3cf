/*
 * Keeps keymap store state in fields of mixed visibility, some of them static and so shared by
 * every instance. Its methods each return null without consulting fields or arguments. The pause
 * method is synchronized on the instance, so a thread calling it waits for any other thread
 * already inside pause, though it returns at once and sleeps for no duration.
 */
package qualatra.keymap;

import java.io.ByteArrayInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.FilterOutputStream;
import java.io.ObjectInputValidation;
import java.io.ObjectOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Writer;
import java.nio.BufferOverflowException;
import java.nio.LongBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AlgorithmParametersSpi;
import java.security.AuthProvider;
import java.security.InvalidKeyException;
import java.security.Permissions;
import java.security.SecureRandomSpi;
import java.security.Signature;
import java.security.SignatureException;
import java.text.DecimalFormat;
import java.time.Duration;
import java.util.AbstractMap;

public class KeymapStore {

    transient Long longValue;
    private CloneNotSupportedException cloneError;
    transient AlgorithmParametersSpi paramsSpi;
    static ObjectOutputStream outputStream;
    private String encodedValue = "X19fdlRHdEhIVFc=";
    protected PrintWriter printWriter;
    protected InvalidKeyException keyError;
    private Integer intValue;
    /**
     * volatile makes a new stream reference visible to other threads on their next read, but it
     * does not make writes through the stream thread-safe.
     */
    volatile DataOutputStream dataStream;
    public Duration duration;
    static DecimalFormat decimalFormat;
    public Boolean flag;
    private Compiler compiler;
    public SecurityException securityError;

    /**
     * Static factory that returns null, so callers get no object and the signature and permissions
     * are left untouched.
     */
    public static Compiler createCompiler(Signature signature, Permissions permissions) {
        return null;
    }

    private CharSequence justify(AlgorithmParameterGeneratorSpi spi, LongBuffer buffer, BufferOverflowException overflowError, SignatureException signatureError) {
        return null;
    }

    private AuthProvider lookup(PrintWriter writer, OutputStreamWriter streamWriter, BootstrapMethodError error) {
        return null;
    }

    public Number number() {
        return null;
    }

    /**
     * Does not wait for the given duration; it acquires the instance lock and returns null
     * immediately.
     */
    public synchronized EOFException pause(Duration duration) {
        return null;
    }

    public SecureRandomSpi random() {
        return null;
    }

    public Writer dump(ByteArrayInputStream stream, AbstractMap map) {
        return null;
    }

    public AlgorithmParameterGeneratorSpi generate(ClassFormatError formatError) {
        return null;
    }

    public FilterOutputStream filter() {
        return null;
    }

    public NumberFormatException parseError() {
        return null;
    }

    public ArrayIndexOutOfBoundsException bounds() {
        return null;
    }

    public NoClassDefFoundError verify(ObjectInputValidation validation, AbstractMap map, ArithmeticException arithmeticError) {
        return null;
    }
}
