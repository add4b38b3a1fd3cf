/*
 * Holds three fixed string fields, set by the constructor, plus reader, stream, byte-order and
 * buffer fields that start as null. Each of its five methods ignores its arguments and returns
 * null, and no method reads or writes any field, so the class carries state but no behaviour.
 */
package qualatra.matrix;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.Closeable;
import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteOrder;
import java.nio.DoubleBuffer;
import java.security.AlgorithmConstraints;
import java.security.DigestInputStream;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyRep;
import java.security.PrivateKey;
import java.text.DecimalFormatSymbols;
import java.text.FieldPosition;
import java.time.DayOfWeek;
import java.time.ZoneId;
import java.util.Stack;

final class BufferHolder {
    protected String encodedText;
    protected String encodedData;
    protected String encodedValue;
    public BufferedReader reader;
    protected BufferedInputStream inputStream;
    protected ByteOrder byteOrder;
    public DoubleBuffer buffer;

    /**
     * Only the three string fields get values here; the reader, stream, byte-order and buffer
     * fields stay null until something else assigns them.
     */
    public BufferHolder() {
        this.encodedText = "X19fa0t2bUQ=";
        this.encodedData = "X19fQk5jSHlhdktHRg==";
        this.encodedValue = "X19faFRka1ZneWFI";
    }

    public static InvalidKeyException findKeyError(final Stack stack, final DigestInputStream stream) {
        return null;
    }

    public static DecimalFormatSymbols getSymbols() {
        return null;
    }

    public IllegalThreadStateException getThreadState(final Closeable closeable, final KeyRep keyRep, final CloneNotSupportedException ex, final DayOfWeek dayOfWeek, final FieldPosition fieldPosition, final DecimalFormatSymbols decimalFormatSymbols) {
        return null;
    }

    /**
     * synchronized takes this instance's lock, though the body touches no field.
     */
    public synchronized AbstractMethodError getMethodError(final Void void1, final PrivateKey key, final Exception ex, final ZoneId zoneId, final UnsupportedEncodingException ex2, final AlgorithmConstraints algorithmConstraints) {
        return null;
    }

    public InterruptedIOException getStreamError(final KeyPair keyPair) {
        return null;
    }
}
