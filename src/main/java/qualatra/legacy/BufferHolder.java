/*
 * Holds three string labels and a set of fields that no method here reads or writes. Every method,
 * static or not, returns null without using its arguments, so callers must be ready for null.
 */
package qualatra.legacy;

import java.io.BufferedInputStream;
import java.io.LineNumberReader;
import java.io.ObjectOutputStream;
import java.io.PipedReader;
import java.io.StreamCorruptedException;
import java.math.MathContext;
import java.nio.BufferUnderflowException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.Principal;
import java.text.FieldPosition;

public class BufferHolder {
    /**
     * Static, so a single value is shared by all instances.
     */
    static KeyStoreException keyError;
    private java.nio.Buffer buffer;
    public MathContext mathContext;
    public NoSuchAlgorithmException algorithmError;
    protected String labelTwo = "X19fTVJ2UG9GQVBndk90ag==";
    transient java.io.ByteArrayInputStream bytes;
    transient BufferedInputStream input;
    transient Principal principal;
    protected java.math.BigDecimal value;
    private ClassFormatError formatError;
    public String labelOne = "X19fRVNDd1ZB";
    public String labelThree = "X19fdEFjQVBf";
    transient NoSuchMethodError methodError;
    transient ClassFormatError lastFormatError;

    public static ArithmeticException createArithmeticError(PipedReader reader, Integer integer, UnsupportedOperationException opError, StreamCorruptedException streamError, BufferUnderflowException underflowError) { return null; }

    public BufferedInputStream openInput() { return null; }

    /**
     * Like the other methods, it returns null.
     */
    public strictfp ObjectOutputStream createObjectOutput(LineNumberReader reader, FieldPosition position) { return null; }

    public UnsupportedClassVersionError createVersionError() { return null; }
}
