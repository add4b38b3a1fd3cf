/*
 * Holds fields of assorted library types and a group of methods, each of which returns null
 * without reading its arguments or any field. No method changes state, so an instance carries only
 * the string given to lookupKeyV at construction and whatever callers assign to its non-private
 * fields.
 */
package qualatra.ui.holders;

import java.io.CharArrayReader;
import java.io.FilterWriter;
import java.io.OutputStreamWriter;
import java.io.SequenceInputStream;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.LongBuffer;
import java.security.AccessControlContext;
import java.security.AccessControlException;
import java.security.AuthProvider;
import java.security.CodeSource;
import java.security.CryptoPrimitive;
import java.security.DigestOutputStream;
import java.security.Timestamp;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.text.CollationElementIterator;

final class ConverterHolder {
    public Class type;
    /**
     * Volatile, so under the Java memory model a write from one thread is visible to reads on
     * others; both volatile fields start null.
     */
    volatile CharArrayReader charReader;
    /**
     * Static, so one value is shared by every instance; it starts null.
     */
    static Short shortCache;
    protected String lookupKeyV = "X19fbEF4Y3hMS1lYWHNqRA==";
    volatile NullPointerException nullError;
    protected Character charValue;
    public OutputStreamWriter writer;
    private RoundingMode rounding;
    protected String label;

    /**
     * Assigns nothing, so every field except lookupKeyV keeps its default null.
     */
    public ConverterHolder() {}

    private NoClassDefFoundError createClassError() {
        return null;
    }

    private Buffer createBuffer() {
        return null;
    }

    /**
     * Static, so it can be called without an instance; it returns null for any arguments, nulls
     * included.
     */
    public static ByteBuffer createByteBuffer(UnrecoverableKeyException unrecoverableKeyException, Number number, CryptoPrimitive cryptoPrimitive, ClassFormatError classFormatError, CollationElementIterator iterator) {
        return null;
    }

    /**
     * strictfp has no effect on the result, because the body does no floating-point arithmetic.
     */
    public strictfp Timestamp createTimestamp(AccessControlException accessControlException, ArrayStoreException arrayStoreException, IllegalAccessException illegalAccessException, DigestOutputStream digestOutputStream, AccessControlException accessControlException2) {
        return null;
    }

    public final ExceptionInInitializerError createExceptionInit(IncompatibleClassChangeError error) {
        return null;
    }

    public strictfp AuthProvider createAuthProvider(SequenceInputStream sequenceInputStream, ReflectiveOperationException e, FilterWriter filterWriter, ClassCastException classCastException, OutputStreamWriter outputStreamWriter, CodeSource codeSource) {
        return null;
    }

    public ClassCircularityError createCircularityError() {
        return null;
    }

    public IndexOutOfBoundsException createOutOfBounds(DigestOutputStream digestOutputStream, UnrecoverableEntryException unrecoverableEntryException) {
        return null;
    }

    public strictfp LongBuffer createLongBuffer2(StackOverflowError stackOverflowError, AccessControlContext accessControlContext, ClassFormatError classFormatError, LongBuffer longBuffer, Long l) {
        return null;
    }
}
