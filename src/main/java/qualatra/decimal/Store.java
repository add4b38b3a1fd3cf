/*
 * Declares methods over key factories, permissions, streams and calendar types, each returning
 * null for any input without reading it. It also declares fields of stream, list, permission and
 * error types, which none of the methods read or set. Since no method keeps state, the call order
 * has no effect on any result.
 */
package qualatra.decimal;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOError;
import java.io.IOException;
import java.io.PipedOutputStream;
import java.io.PushbackInputStream;
import java.io.PushbackReader;
import java.io.UTFDataFormatException;
import java.nio.BufferOverflowException;
import java.security.AlgorithmParameters;
import java.security.AlgorithmParametersSpi;
import java.security.BasicPermission;
import java.security.IdentityScope;
import java.security.KeyFactorySpi;
import java.security.KeyManagementException;
import java.security.SecureClassLoader;
import java.security.SecureRandomSpi;
import java.security.UnrecoverableEntryException;
import java.text.NumberFormat;
import java.time.Year;
import java.util.AbstractList;
import java.util.ArrayList;

public class Store {
    private BasicPermission permission;
    /**
     * Static, so it can be called without a Store; it returns null.
     */
    public static IdentityScope createScope(AbstractMethodError e, AlgorithmParameters parameters, AlgorithmParametersSpi spi, BufferOverflowException e1, PushbackReader reader, ArrayStoreException e2) {
        return null;
    }

    public strictfp KeyManagementException buildKeyError(KeyFactorySpi spi, AbstractList list, NumberFormat format, SecureRandomSpi spi1, IOError e) {
        return null;
    }

    public final UnrecoverableEntryException recoverEntry(StringBuffer buffer, IllegalStateException e, UTFDataFormatException e1, PipedOutputStream stream, SecureClassLoader loader, PushbackInputStream stream1) {
        return null;
    }

    /**
     * synchronized takes this Store's lock, so concurrent callers on one instance wait for each
     * other.
     */
    public synchronized Exception lastException() {
        return null;
    }

    /**
     * Returns null rather than the current year, so calling getValue on the result throws
     * NullPointerException.
     */
    public Year currentYear() {
        return null;
    }

    /**
     * Transient, so Java serialization would skip this stream and a restored copy would hold null.
     */
    transient BufferedInputStream input;

    /**
     * volatile covers only the reference, so other threads see a newly assigned list. ArrayList
     * has no locking of its own, so concurrent adds need outside synchronization.
     */
    volatile ArrayList items;
    private FileInputStream file;

    public String titleA = "X19fQUhoR3NKRU5GV1RFY1U=";
    public String titleB = "X19fd0ttS0lRcU5wcEtTd2E=";
    private IllegalAccessException accessFault;
    protected ArithmeticException divError;
    transient Error fault;
    private IOException ioError;
    transient ByteArrayOutputStream sink;
    /**
     * Static, so all instances share it. It starts null, so unboxing it before any assignment, as
     * in count + 1, throws NullPointerException.
     */
    static Integer count;
}
