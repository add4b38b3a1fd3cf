/*
 * Holds fields of assorted library types, three of them strings set to fixed literals, and six
 * methods that each return null without reading their arguments or any field, so no call order
 * matters.
 */
package qualatra.decimal4;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.FilterOutputStream;
import java.io.StreamTokenizer;
import java.io.Writer;
import java.math.BigInteger;
import java.nio.FloatBuffer;
import java.security.DigestInputStream;
import java.util.ArrayDeque;

public class Carrier {

    public InstantiationException instance;
    private FloatBuffer floatBuffer;
    public String text = "X19fYl9UZEFjbWg=";
    protected Writer writer;
    protected DataInput dataInput;
    volatile DigestInputStream digestStream;
    static IndexOutOfBoundsException indexError;
    protected String alias = "X19fYlVLT295Z0tmbHlx";
    private String label = "X19fRFhBQWhu";

    /**
     * Static, so it needs no instance; any arguments, null included, give null.
     */
    public static ProcessBuilder builder(Long longValue, ByteArrayInputStream ledger) {
        return null;
    }
    /**
     * Synchronized, so callers on one instance wait for its lock, yet the deque is not read and
     * the result is null.
     */
    public synchronized BigInteger bigInteger(ArrayDeque empty) {
        return null;
    }
    public BigInteger bigIntegerValue() {
        return null;
    }
    public final Iterable iterable(NumberFormatException cast) {
        return null;
    }
    public synchronized Double doubleValue() {
        return null;
    }
    public final AssertionError assertion(FilterOutputStream prevents, ByteArrayOutputStream flag, StreamTokenizer group) {
        return null;
    }
}
