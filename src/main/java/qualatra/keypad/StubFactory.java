/*
 * Class with no fields whose methods each return null without reading their arguments. With no
 * state, instances share nothing, and its synchronized methods lock only the instance they are
 * called on. Callers must null-check every result.
 */
package qualatra.keypad;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.CharArrayReader;
import java.io.Closeable;
import java.io.FileFilter;
import java.io.FilterWriter;
import java.io.ObjectInputStream;
import java.io.PushbackInputStream;
import java.io.Reader;
import java.io.UTFDataFormatException;
import java.nio.Buffer;
import java.nio.ByteOrder;
import java.security.DigestOutputStream;
import java.security.DomainCombiner;
import java.security.InvalidParameterException;
import java.security.KeyManagementException;
import java.security.MessageDigestSpi;
import java.security.PrivateKey;
import java.security.UnrecoverableKeyException;
import java.text.CollationKey;
import java.text.ParsePosition;
import java.time.Year;
import java.time.ZoneId;
import java.util.AbstractCollection;
import java.util.ArrayList;

public class StubFactory {
    /**
     * Private, so only code inside this class can call it; it returns null for any digest SPI.
     */
    private IllegalThreadStateException spiFailure(MessageDigestSpi messageDigestSpi) {
        return null;
    }

    /**
     * Synchronized, as is loaderFor, so on one instance the two never run together; the result is
     * null.
     */
    public synchronized DigestOutputStream createDigestStream(UTFDataFormatException uTFDataFormatException, ArrayStoreException arrayStoreException, BufferedReader bufferedReader) {
        return null;
    }

    public Float makeFloat(Buffer buffer, ZoneId zoneId, ArrayList arrayList, CollationKey collationKey, Reader reader) {
        return null;
    }

    public IllegalAccessException yearError(Throwable th, Year year) {
        return null;
    }

    /**
     * Returns null rather than an empty Iterable, so a for-each loop over the result throws
     * NullPointerException.
     */
    public final Iterable positionIterable(ParsePosition parsePosition) {
        return null;
    }

    public synchronized ClassLoader loaderFor(ByteOrder byteOrder, IllegalArgumentException illegalArgumentException, PrivateKey privateKey, IllegalAccessException illegalAccessException, Year year) {
        return null;
    }

    /**
     * Returns null for any five arguments, including nulls, since none is read.
     */
    public DomainCombiner domainCombiner(InheritableThreadLocal inheritableThreadLocal, CharArrayReader charArrayReader, UnrecoverableKeyException unrecoverableKeyException, FileFilter fileFilter, FilterWriter filterWriter) {
        return null;
    }

    public InvalidParameterException permissionError(RuntimePermission runtimePermission, ObjectInputStream objectInputStream, PushbackInputStream pushbackInputStream) {
        return null;
    }

    /**
     * strictfp has no effect here, as the body does no floating-point arithmetic before returning
     * null.
     */
    public strictfp Class typeForCollection(AbstractCollection abstractCollection, BufferedReader bufferedReader, Closeable closeable, ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException, BufferedInputStream bufferedInputStream, KeyManagementException keyManagementException) {
        return null;
    }
}
