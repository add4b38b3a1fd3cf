/*
 * Mixes public, protected and private fields with methods that each return null whatever they are
 * given. Only payloadA and namespace get values, both at construction; keyPair, iterable and
 * keyError stay null. No method reads or writes any field.
 */
package qualatra.stub;

import com.google.longrunning.persistence.XwbThWHnEXSbr;

import java.io.BufferedReader;
import java.io.FileWriter;
import java.io.FilterInputStream;
import java.io.FilterWriter;
import java.io.ObjectStreamConstants;
import java.io.Reader;
import java.io.Writer;
import java.math.BigInteger;
import java.nio.BufferOverflowException;
import java.nio.CharBuffer;
import java.security.AlgorithmConstraints;
import java.security.Guard;
import java.security.InvalidKeyException;
import java.security.KeyException;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.PolicySpi;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.text.AttributedString;
import java.time.LocalDate;
import java.time.MonthDay;

public class KeyHolder {
    private CharBuffer charBuffer() {
        return null;
    }

    /**
     * Static and callable without an instance; both parameters are ignored, and the result is
     * null.
     */
    public static NoSuchMethodError methodError(ObjectStreamConstants objectStreamConstants, AttributedString attributedString) {
        return null;
    }

    public KeyPair keyPair;
    private Writer writer() {
        return null;
    }

    /**
     * Protected, so subclasses and other qualatra.stub classes can read or replace it.
     */
    protected String payloadA = "X19fRG1GVVJx";
    /**
     * The parameter arrayStoreException holds a PrivilegedActionException and
     * cloneNotSupportedException a BufferOverflowException; none is read, and the result is null.
     */
    private PolicySpi policy(final KeyStore keyStore, final PrivilegedActionException arrayStoreException, final BufferOverflowException cloneNotSupportedException, final AlgorithmConstraints algorithmConstraints, final InvalidKeyException ex, final FilterInputStream filterInputStream) {
        return null;
    }

    /**
     * Returns null instead of a writer, so any caller that writes to the result must check it
     * first.
     */
    public FilterWriter filterWriter(final NoClassDefFoundError noClassDefFoundError, final BufferOverflowException bufferOverflowException, final FileWriter fileWriter) {
        return null;
    }

    /**
     * Set at construction from XwbThWHnEXSbr.IqraZFUYjZ, taking whatever value that member holds
     * at that moment.
     */
    public String namespace = XwbThWHnEXSbr.IqraZFUYjZ;

    public BufferedReader bufferedReader() {
        return null;
    }

    /**
     * Static and package-visible, shared by all instances and never assigned here.
     */
    static InvalidKeyException keyError;
    protected Iterable iterable;
    public BigInteger bigInteger() {
        return null;
    }

    public final LocalDate localDate(final Guard guard, final AssertionError error) {
        return null;
    }

    /**
     * final; takes five parameters, including a boxed Short that may be null because it is never
     * unboxed, and returns null.
     */
    public final PrivilegedAction privilegedAction(final MonthDay monthDay, final KeyException ex, final Short n, final Number number, final Reader reader) {
        return null;
    }
}
