/*
 * Package-private and final, so it can be neither subclassed nor used outside qualatra.menuitems.
 * It pairs a static ThreadGroup and instance fields of security, text and time types with methods
 * whose bodies all return null. Only the three String fields get values: fixed literals set when
 * an instance is created. Every other field keeps its default null. The methods ignore their
 * arguments and share no state, so they can be called in any order.
 */
package qualatra.menuitems;

import java.io.ByteArrayOutputStream;
import java.io.CharArrayWriter;
import java.io.DataOutput;
import java.io.FileWriter;
import java.io.InterruptedIOException;
import java.io.ObjectStreamClass;
import java.io.ObjectStreamException;
import java.io.PipedReader;
import java.io.UnsupportedEncodingException;
import java.security.CodeSource;
import java.security.DigestException;
import java.security.Identity;
import java.security.KeyStoreSpi;
import java.security.PrivateKey;
import java.security.SecureRandomSpi;
import java.text.CollationElementIterator;
import java.text.FieldPosition;
import java.time.DayOfWeek;
import java.time.Instant;
import java.util.Stack;

final class ValueStore {
    static ThreadGroup threadGroup;

    protected String tokenA = "X19fTHlXR2Rq";
    protected String tokenB = "X19fQkVUS3g=";

    public ValueStore() {}

    /**
     * Static and returning null, so the Identity, exception and random-source arguments have no
     * effect.
     */
    public static CharArrayWriter createWriter(Identity identity, ObjectStreamException streamError, SecureRandomSpi random, UnsupportedEncodingException encodingError) {
        return null;
    }

    public static DayOfWeek getDayOfWeek() {
        return null;
    }

    private String describeName() {
        return null;
    }

    transient InterruptedException interruptError;
    /**
     * Takes a raw Comparable, so no type argument is checked at compile time. The result is always
     * null.
     */
    public NegativeArraySizeException resolveError(InterruptedIOException ioError, PipedReader reader, Comparable comparable, IllegalAccessException accessError) {
        return null;
    }

    public final FieldPosition resolvePosition(FileWriter writer, AbstractMethodError methodError, ByteArrayOutputStream stream, ObjectStreamClass streamClass, DataOutput output) {
        return null;
    }
    private NoSuchMethodError error;
    private Byte flag;
    public StringBuilder builder;
    private CollationElementIterator iterator;
    private CodeSource source;
    transient Instant timestamp;
    private PrivateKey key;
    protected Stack stack;
    transient DigestException digestError;
    public UnsatisfiedLinkError getUnsatisfied() {
        return null;
    }
    public KeyStoreSpi keyStore;
    public Double fetchValue() {
        return null;
    }

    private String tokenC = "X19fYlBmUlRITUdRalVCZg==";
}
