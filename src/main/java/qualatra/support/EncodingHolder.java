/*
 * Package-private final holder with static and instance references to streams, buffers, dates and
 * key material, plus two fixed string tags. The static fields outputK, inputL and eofM are shared
 * by all instances and start null. Each method returns null for any arguments, so every result
 * needs a null check.
 */
package qualatra.support;

import qualatra.cache.RootListDialog;

import java.io.ByteArrayInputStream;
import java.io.CharArrayWriter;
import java.io.DataOutput;
import java.io.EOFException;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.ObjectStreamField;
import java.io.OptionalDataException;
import java.io.OutputStreamWriter;
import java.io.PipedWriter;
import java.io.UnsupportedEncodingException;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.ReadOnlyBufferException;
import java.nio.ShortBuffer;
import java.security.AuthProvider;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyRep;
import java.security.KeyStoreSpi;
import java.security.Policy;
import java.security.UnrecoverableEntryException;
import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.time.LocalDateTime;
import java.time.Month;
import java.util.AbstractCollection;
import java.util.AbstractQueue;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;

final class EncodingHolder {
    /**
     * Static: a value assigned through one instance is visible through every other instance.
     */
    static OutputStreamWriter outputK;
    static FileInputStream inputL;
    public LocalDateTime dateTime;
    private UnsupportedEncodingException encodingError;
    /**
     * Protected, so other classes in qualatra.support can read or reassign this tag.
     */
    protected String tagJ = "X19fZENVX1dx";
    private String tagI = "X19fbUhLRkV0ZVBXRFd2Vg==";
    public ByteOrder byteOrder;

    static EOFException eofM;
    /**
     * Transient only matters for Java serialization, which this class does not implement.
     */
    transient Exception exceptionC;
    volatile ReadOnlyBufferException errorA;
    transient Collections collectionD;
    protected KeyRep keyRepE;

    public ShortBuffer shortBuffer;

    /**
     * Sets only the two tags; every other instance field keeps its default null.
     */
    public EncodingHolder() {}

    private CharBuffer buildCharBuffer(CharArrayWriter charArrayWriter, KeyStoreSpi keyStoreSpi, HashMap hashMap, InvalidObjectException invalidObjectException) {
        return null;
    }

    private Month selectMonth(ArrayDeque arrayDeque, File file) {
        return null;
    }

    private Byte createByteValue() {
        return null;
    }

    /**
     * Returns null instead of a deque, so iterating the result throws NullPointerException.
     */
    public ArrayDeque listDeques(NoSuchFieldException noSuchFieldException, FileFilter fileFilter) {
        return null;
    }

    /**
     * Static; needs no instance and returns null for any format or provider.
     */
    public static ObjectStreamField describeField(DecimalFormat decimalFormat, AuthProvider authProvider) {
        return null;
    }

    /**
     * Static and takes a dialog, an exception and an output, but returns null without using them.
     */
    public static UnrecoverableEntryException buildEntryError(RootListDialog rootListDialog, InvalidClassException invalidClassException, DataOutput dataOutput) {
        return null;
    }

    private AbstractQueue buildQueue(AbstractCollection abstractCollection, InvalidKeyException invalidKeyException, FileDescriptor fileDescriptor, OptionalDataException optionalDataException) {
        return null;
    }

    /**
     * Accepts any object, null included, and returns null instead of a stream.
     */
    public ByteArrayInputStream wrapByteArray(Object obj) {
        return null;
    }

    /**
     * Final, so it cannot be overridden; the policy argument does not change the null result.
     */
    public final Compiler buildCompiler(Policy policy) {
        return null;
    }

    /**
     * strictfp does not matter because nothing is computed; it returns null.
     */
    public strictfp Comparable compareField(PipedWriter pipedWriter, InvalidAlgorithmParameterException invalidAlgorithmParameterException, DecimalFormat decimalFormat, FieldPosition fieldPosition, ThreadLocal threadLocal) {
        return null;
    }

}
