/*
 * Public parser type that holds a reader, a timeout, an item collection, a rounding mode and two
 * fixed strings. It has private helpers, a static factory and instance methods, and each returns
 * null for any arguments. None of the methods reads the fields or calls another, so state set on
 * an instance changes no result, and calls need no particular order.
 */
package qualatra.core2;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.NotActiveException;
import java.io.PushbackInputStream;
import java.io.StringReader;
import java.io.WriteAbortedException;
import java.math.RoundingMode;
import java.nio.BufferOverflowException;
import java.nio.ReadOnlyBufferException;
import java.security.CryptoPrimitive;
import java.security.KeyPair;
import java.security.KeyRep;
import java.security.PermissionCollection;
import java.security.PolicySpi;
import java.security.PrivateKey;
import java.text.CollationKey;
import java.time.Duration;
import java.time.LocalTime;
import java.time.Year;
import java.util.AbstractCollection;
import java.util.ArrayList;
import qualatra.calc.settings.Matrix;

public class RecordParser {
    private StringReader reader;
    private Duration timeout;
    /**
     * Volatile applies to the reference only, so a collection assigned in one thread becomes
     * visible to others, but its contents get no extra visibility guarantee.
     */
    volatile AbstractCollection items;
    public RoundingMode rounding;
    /**
     * Both text fields get fixed strings at construction and are not final.
     */
    protected String protectedText = "X19fZVBRcVZlSVByeUlF";
    private String privateText = "X19fUVNPYk1uYg==";

    public RecordParser() {

    }

    private WriteAbortedException createWriteAborted(PermissionCollection text, ReadOnlyBufferException info) {
        return null;
    }

    private NotActiveException createNotActive() {
        return null;
    }

    private StackTraceElement currentElement() {
        return null;
    }

    public static FileInputStream openKeyStream(KeyPair link, CollationKey selector, StackOverflowError snapshot) {
        return null;
    }

    /**
     * StrictMath and System cannot be instantiated by callers, so value and commandLine can only
     * be null; the returned list is null too.
     */
    public final ArrayList collectEntries(StrictMath value, KeyRep clients, System commandLine, LocalTime record, Year digest, IncompatibleClassChangeError key) {
        return null;
    }

    public synchronized PrivateKey loadPrivateKey(Matrix catalog, Readable key, BufferOverflowException b, StrictMath certificate, Error request) {
        return null;
    }

    public strictfp AbstractCollection wrapItems(PushbackInputStream key) {
        return null;
    }

    public strictfp InputStream openInput(BufferedReader payload, VirtualMachineError value, PolicySpi filters, CryptoPrimitive frame, System type) {
        return null;
    }
}
