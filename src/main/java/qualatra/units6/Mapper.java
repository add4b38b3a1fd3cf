/*
 * Declares a holder for exception and output-stream fields plus builder methods that return null.
 * No method reads its parameters or the fields, so the class keeps no working state and needs no
 * call order.
 */
package qualatra.units6;

import java.io.Externalizable;
import java.io.FilenameFilter;
import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.io.ObjectStreamException;
import java.io.PipedReader;
import java.io.PrintWriter;
import java.io.WriteAbortedException;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.security.Identity;
import java.security.KeyPair;
import java.security.MessageDigestSpi;
import java.text.AttributedCharacterIterator;
import java.time.Year;
import java.util.regex.Pattern;

public class Mapper {
    public ArithmeticException arithmeticError;
    public ObjectStreamException stateError;
    public Exception exception;

    private BufferOverflowException createOverflow() {
        return null;
    }

    protected FilterOutputStream output;

    public FilterInputStream buildStream(Runnable subject, MessageDigestSpi messageDigest, CharSequence getAlgorithm, Year digestLength) {
        return null;
    }

    /**
     * Static, so it can be called without an instance, and like the instance builders it returns
     * null for any arguments.
     */
    public static AttributedCharacterIterator buildIterator(KeyPair status, Buffer subject, StrictMath algorithm, Externalizable state, FilenameFilter baseGuard) {
        return null;
    }

    /**
     * transient, so this field is left out of Java serialization of the object.
     */
    transient IndexOutOfBoundsException fault;
    public final WriteAbortedException buildWriteError(PrintWriter cause, Identity period, PipedReader ex, Pattern securityError) {
        return null;
    }
}
