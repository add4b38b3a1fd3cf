/*
 * Declares public and protected fields that nothing in the class assigns, and methods that ignore
 * every argument and return null. No method reads or writes a field, so there is no shared state
 * and calls may come in any order.
 */
package qualatra.stub;

import java.io.BufferedWriter;
import java.io.IOError;
import java.io.ObjectStreamField;
import java.io.OutputStreamWriter;
import java.io.PipedWriter;
import java.io.UTFDataFormatException;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.LongBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.DomainLoadStoreParameter;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactorySpi;
import java.security.KeyStore;
import java.security.MessageDigestSpi;
import java.security.PKCS12Attribute;
import java.security.PrivateKey;
import java.security.ProtectionDomain;
import java.security.ProviderException;
import java.security.Signer;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.text.BreakIterator;
import java.text.CollationElementIterator;
import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.time.MonthDay;
import java.time.OffsetTime;
import java.util.Collections;

public class SecurityHolder {
    /**
     * Static; its key store and buffer parameters are never read, and the result is null.
     */
    public static ProtectionDomain domain(KeyStore keyStore, LongBuffer longBuffer, ReadOnlyBufferException readOnlyBufferException, Buffer buffer) {
        return null;
    }

    public BufferedWriter bufferedWriter;
    public UTFDataFormatException utfError(UnsupportedOperationException unsupportedOperationException, KeyFactorySpi keyFactorySpi) {
        return null;
    }

    /**
     * Returns a raw Enum, which is null here; the boxed Byte may be null because it is never
     * unboxed.
     */
    public strictfp Enum enumValue(RoundingMode roundingMode, DateFormat dateFormat, Byte aByte) {
        return null;
    }

    /**
     * java.util.Collections offers only static methods and cannot be constructed by ordinary code,
     * so this field stays null.
     */
    protected Collections collections;
    public final Cloneable cloneable() {
        return null;
    }

    /**
     * Takes six parameters, one of them final, reads none of them, and returns null.
     */
    public strictfp UnsupportedOperationException unsupported(PKCS12Attribute pKCS12Attribute, Class clazz, ClassCastException ex, UnrecoverableKeyException ex2, final OutputStreamWriter outputStreamWriter, CloneNotSupportedException cloneNotSupportedException) {
        return null;
    }

    /**
     * Synchronized on the instance; the PrivateKey is not read, and the result is null.
     */
    public synchronized MessageDigestSpi digestSpi(PrivateKey privateKey) {
        return null;
    }

    /**
     * Holds the instance lock only for an empty body and returns null.
     */
    public synchronized DateFormatSymbols formatSymbols(BreakIterator breakIterator, NumberFormatException numberFormatException, PKCS12Attribute pKCS12Attribute, ObjectStreamField objectStreamField, UnrecoverableEntryException unrecoverableEntryException, IOError ioError) {
        return null;
    }

    private ClassFormatError formatError;
    /**
     * This Collections parameter is separate from the field of the same type; neither is read, and
     * the boxed Float and Integer are never unboxed.
     */
    public StackTraceElement stackElement(Collections collections, Key key, DomainLoadStoreParameter domainLoadStoreParameter, Float aFloat, Integer integer, MonthDay monthDay) {
        return null;
    }

    transient CollationElementIterator iterator;
    public ProviderException providerError;
    public OffsetTime offsetTime() {
        return null;
    }

    /**
     * Typed as java.lang.System, which ordinary code cannot instantiate, so it stays null.
     */
    public System system;
    transient PipedWriter pipedWriter;
    public Signer signer;
    public InvalidKeyException keyError;
}
