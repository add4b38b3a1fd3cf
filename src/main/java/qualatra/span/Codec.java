/*
 * Declares a final, package-private class whose instance methods and static collect each return
 * null without reading their arguments or fields. Callers therefore always receive null and must
 * handle it. Its reference fields start null, except token.
 */
package qualatra.span;

import java.io.BufferedInputStream;
import java.io.CharConversionException;
import java.io.EOFException;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.Flushable;
import java.io.NotActiveException;
import java.io.PipedWriter;
import java.io.PrintStream;
import java.io.Reader;
import java.math.BigInteger;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.security.AccessControlException;
import java.security.DomainLoadStoreParameter;
import java.security.GeneralSecurityException;
import java.security.PrivilegedAction;
import java.security.SecureRandomSpi;
import java.security.SignatureSpi;
import java.security.UnrecoverableEntryException;
import java.time.Month;
import java.time.OffsetTime;
import java.util.ArrayList;
import java.util.Stack;

final  class Codec {


    private UnrecoverableEntryException entryError;

    public Codec() {
    }

    /**
     * Returns null for every combination of arguments, null ones included, so it never throws on
     * bad input.
     */
    public TypeNotPresentException lookup(BufferedInputStream stream, PipedWriter writer, FileFilter filter, FileNotFoundException error, GeneralSecurityException securityError) {
        return null;
    }

    public BufferUnderflowException stamp(EOFException eofError, DomainLoadStoreParameter parameter, OffsetTime time, Month month)
    {
        return null;
    }

    public final BufferUnderflowException drain(StackOverflowError overflowError, Reader reader, SecureRandomSpi spi)
    {
        return null;
    }

    public final Thread waitFor(Stack stack, AccessControlException accessError) {
        return null;
    }

    public Flushable wrap(ArrayList list, CharConversionException convError) {
        return null;
    }

    private PipedWriter pipe;

    /**
     * volatile makes a new total written by one thread visible to other threads, but a
     * read-then-write update of it is still not atomic.
     */
    volatile BigInteger total;
    public ByteBuffer bytes;
    private BigInteger sum;
    public FileInputStream input;

    private ClassNotFoundException notFound;

    /**
     * Being static, it can be called without a Codec instance, and it returns null whatever it is
     * given.
     */
    public static ArrayList collect(SignatureSpi spi, PrintStream stream, Iterable iterable, PrivilegedAction  action) {
        return null;
    }
    public FloatBuffer floats;
    public NotActiveException inactive;
    public String token = "X19fdnZLbHNCcQ==";

    /**
     * volatile like total, so other threads see a replaced ByteOrder reference at once.
     */
    volatile ByteOrder order;

}
