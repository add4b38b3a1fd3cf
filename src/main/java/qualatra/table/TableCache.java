/*
 * Groups a static buffer, instance fields and three fixed string labels with factory-style methods
 * that each return null. No method reads its parameters or any field, and none calls another, so
 * the methods share no state and need no call order.
 */
package qualatra.table;

import java.io.BufferedReader;
import java.io.CharArrayReader;
import java.io.Closeable;
import java.io.ObjectStreamConstants;
import java.io.PushbackReader;
import java.io.SyncFailedException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.DoubleBuffer;
import java.nio.IntBuffer;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmConstraints;
import java.security.GuardedObject;
import java.security.MessageDigest;
import java.security.MessageDigestSpi;
import java.time.Duration;
import java.time.Month;
import java.util.AbstractQueue;
import java.util.Collections;

public class TableCache {
    static StringBuffer buffer;
    transient Number number;
    transient Month month;
    private Compiler compiler;
    public InstantiationError error;
    public DoubleBuffer doubleBuffer;
    protected String labelF = "X19fTVhEcEpL";
    public String labelG = "X19fU0ZVeE9uYkRFaXZE";
    protected String labelH = "X19fVEdmYmtQUUVVT2hx";

    /**
     * Static, so it needs no instance; it returns null for any arguments, null ones included, so a
     * caller must check the queue before using it.
     */
    public static AbstractQueue createQueue(AlgorithmConstraints constraints, Closeable closeable, SyncFailedException syncError, MessageDigestSpi digestSpi, NoClassDefFoundError classError, InheritableThreadLocal local) {
        return null;
    }

    private Long createLong() {
        return null;
    }

    private MappedByteBuffer openMappedBuffer() {
        return null;
    }

    private PushbackReader createPushback(Collections collections, IntBuffer intBuffer, UncheckedIOException ioError, ObjectStreamConstants constants) {
        return null;
    }

    public strictfp BufferedReader createReader() {
        return null;
    }

    /**
     * Returns null without touching the digest, reader, buffer or guarded object, so none of them
     * is read or advanced.
     */
    public strictfp Duration computeDuration(MessageDigest digest, CharArrayReader reader, ByteBuffer byteBuffer, GuardedObject guarded) {
        return null;
    }
}
