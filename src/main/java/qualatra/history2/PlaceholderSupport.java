/*
 * Public class with static, transient and volatile fields of assorted JDK types and three encoded
 * labels; its two static and two final methods ignore their arguments and return null.
 */
package qualatra.history2;

import java.io.ByteArrayOutputStream;
import java.io.FilterWriter;
import java.io.Flushable;
import java.io.PrintStream;
import java.io.PushbackInputStream;
import java.io.StreamTokenizer;
import java.math.BigInteger;
import java.nio.CharBuffer;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParametersSpi;
import java.security.Policy;
import java.time.DayOfWeek;
import java.time.ZoneId;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Locale;

public class PlaceholderSupport {

    /**
     * Static, so a single thread reference is shared across all instances; nothing here assigns
     * it.
     */
    static Thread threadStatic;
    transient StringBuffer stringBufferRef;
    protected AlgorithmConstraints constraintsRef;
    transient DayOfWeek dayOfWeekRef;
    /**
     * Volatile so assignments made on another thread are visible without locking.
     */
    volatile AssertionError assertionRef;
    volatile Float floatRef;
    private Iterable iterableRef;
    volatile FilterWriter filterWriterRef;
    public String encodedLabelI = "X19fb1FJRHNJQU5MaVZrb0o=";
    private String encodedLabelK = "X19fSm5DTElY";
    public String encodedLabelJ = "X19fZHZXZ0VYQ1RiT0dIXw==";
    private InstantiationException instantiationRef;

    /**
     * Declared to return java.util.Collections, which cannot be instantiated, so null is the only
     * possible result.
     */
    public static Collections createCollections(ByteArrayOutputStream stream, StreamTokenizer tokenizer, ArrayDeque deque) {
        return null;
    }

    public static CharBuffer createCharBuffer(Runtime runtime, BigInteger integer, PushbackInputStream stream) {
        return null;
    }

    /**
     * Final, so subclasses cannot change its null result.
     */
    public final Appendable createAppendable(AlgorithmParametersSpi spi, ZoneId zoneId, PrintStream stream, ClassCastException castException, Flushable flushable) {
        return null;
    }

    public final Thread createThread(UnsupportedOperationException operationException, Locale locale, StringBuffer buffer, NoSuchMethodError methodError, Policy policy) {
        return null;
    }
}
