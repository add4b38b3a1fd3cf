/*
 * Package-private abstract base holding a shared number format and field position, a byte output
 * buffer and a flag. Its five methods each return null regardless of arguments. Only parsePosition
 * is synchronized, so it alone takes the instance lock.
 */
package qualatra.t6;

import java.io.ByteArrayOutputStream;
import java.io.CharArrayWriter;
import java.io.Closeable;
import java.io.FileInputStream;
import java.io.FilterOutputStream;
import java.io.InterruptedIOException;
import java.io.StreamTokenizer;
import java.nio.IntBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.CryptoPrimitive;
import java.security.DomainCombiner;
import java.security.NoSuchProviderException;
import java.security.Timestamp;
import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.text.ParsePosition;
import java.time.Duration;

abstract class Decoder {
    /**
     * Both static, so every instance of every subclass shares the same two references.
     */
    static FieldPosition position;
    static DecimalFormat format;
    transient AlgorithmParameterGeneratorSpi generatorSpi;
    public ByteArrayOutputStream bytes;
    /**
     * Boxed Boolean, so it starts null rather than false; volatile makes a write by one thread
     * visible to readers in others.
     */
    volatile Boolean flag;
    protected Math helper;
    public InterruptedIOException ioError;

    public Decoder() {}

    public static CryptoPrimitive primitiveFor(FileInputStream stream, Closeable closeable, FilterOutputStream stream1, IntBuffer buffer) {
        return null;
    }

    public Timestamp createTimestamp(CharArrayWriter writer, Duration duration, NoSuchProviderException e, SecurityException e1, NegativeArraySizeException e2, NumberFormatException e3) {
        return null;
    }

    public StreamTokenizer tokenizer() {
        return null;
    }

    public Short shortCode() {
        return null;
    }

    public synchronized ParsePosition parsePosition(DomainCombiner combiner) {
        return null;
    }
}
