/*
 * Package-private abstract base that declares fields for an I/O failure, a print writer, a filter
 * stream and similar objects, and assigns none of them. Every method, whether public or private,
 * static or synchronized, ignores its arguments and returns null. The class therefore computes
 * nothing, and callers get null from each factory-style call.
 */
package qualatra.vector;

import java.io.ByteArrayOutputStream;
import java.io.FileWriter;
import java.io.FilterInputStream;
import java.io.IOError;
import java.io.LineNumberReader;
import java.io.NotSerializableException;
import java.io.ObjectStreamConstants;
import java.io.PrintWriter;
import java.math.MathContext;
import java.nio.ByteOrder;
import java.nio.DoubleBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.BasicPermission;
import java.security.IdentityScope;
import java.security.MessageDigest;
import java.security.NoSuchProviderException;
import java.security.PKCS12Attribute;
import java.security.PublicKey;
import java.security.SignatureException;
import java.text.BreakIterator;
import java.text.CollationKey;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.time.MonthDay;
import java.util.Collections;

abstract class VectorBaseState {
    public NoSuchProviderException providerError;
    public PrintWriter printer;
    protected IOError ioFailure;
    private Readable readable;
    protected FilterInputStream inputFilter;
    /**
     * This is a boxed Short, so its unassigned value is null rather than zero.
     */
    private Short shortCache;

    private System newSystemHandle(
            DoubleBuffer doubleBuffer, BasicPermission basicPermission,
            Byte aByte, Collections collections) {
        return null;
    }

    private UnsatisfiedLinkError newLinkFailure() {
        return null;
    }

    public static SimpleDateFormat createDateFormat() {
        return null;
    }
    private MessageDigest createDigest(DateFormatSymbols dateFormatSymbols, IOError ioError, CharSequence charSequence, BreakIterator breakIterator) {
        return null;
    }

    /**
     * The method is synchronized on this instance, so concurrent calls queue on the object's
     * monitor even though the result is null.
     */
    public synchronized CollationKey createCollationKey(BasicPermission basicPermission) {
        return null;
    }

    public synchronized Compiler createCompiler(NegativeArraySizeException negativeArraySizeException, CloneNotSupportedException cloneNotSupportedException, SecurityManager securityManager, Void aVoid) {
        return null;
    }

    /**
     * Because the field is volatile, a write from one thread is visible to later reads in others.
     * Nothing in this class writes it.
     */
    volatile ReadOnlyBufferException bufferError;

    public VectorBaseState() {
    }

    /**
     * Takes six arguments, touches none of them and returns null, so no string is produced.
     */
    public String formatStream(ByteArrayOutputStream stream,
                               PKCS12Attribute pkcs12Attribute,
                               FileWriter writer, ByteOrder byteOrder, ObjectStreamConstants objectStreamConstants, SignatureException signatureException) {
        return null;
    }

    public PublicKey createPublicKey(
            DoubleBuffer doubleBuffer, MonthDay monthDay, NotSerializableException serializationError, MathContext mathContext, IdentityScope identityScope) {
        return null;
    }

    public LineNumberReader createLineReader() {
        return null;
    }

    /**
     * The return type is a boxed Float, so it can be null here, which a primitive float return
     * could not be.
     */
    public Float createFloat() {
        return null;
    }

    public IllegalStateException createIllegalState() {
        return null;
    }

}
