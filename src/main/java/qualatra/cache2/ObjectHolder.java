/*
 * Package-private final class whose fields of many JDK types are only declared, never assigned
 * here. Its methods ignore every argument and return null, so it keeps no state between calls and
 * needs no call order.
 */
package qualatra.cache2;

import java.io.DataInput;
import java.io.DataOutputStream;
import java.io.FilenameFilter;
import java.io.FilterReader;
import java.io.NotSerializableException;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.io.StringBufferInputStream;
import java.math.BigDecimal;
import java.nio.BufferUnderflowException;
import java.nio.LongBuffer;
import java.security.AuthProvider;
import java.security.BasicPermission;
import java.security.DigestInputStream;
import java.security.DomainCombiner;
import java.security.InvalidParameterException;
import java.security.KeyFactorySpi;
import java.security.KeyPairGeneratorSpi;
import java.security.PolicySpi;
import java.security.SignatureSpi;
import java.security.SignedObject;
import java.text.Bidi;
import java.time.Month;
import java.time.MonthDay;
import java.util.AbstractMap;
import java.util.Stack;
import java.util.regex.Pattern;

final class ObjectHolder {
    volatile MonthDay day;
    volatile LongBuffer buffer;
    volatile KeyFactorySpi factory;
    transient DataOutputStream output;
    private DigestInputStream digest;

    public ObjectHolder() {}

    /**
     * Private, and returns null for any input, including null arguments.
     */
    private BufferUnderflowException buildFailure(SignedObject signed, Runnable monitor, Serializable bundle, OutOfMemoryError status, PolicySpi policySpi, PolicySpi policySpi1) {
        return null;
    }

    private Bidi createBidi(UnknownError resource, ClassNotFoundException error2, AuthProvider authProvider, SignatureSpi signatureSpi, Long aLong, InvalidParameterException config) {
        return null;
    }

    /**
     * Static, so it can be called without an instance. The pattern and the fallback value play no
     * part, and the result is always null, never a parsed number.
     */
    public static BigDecimal parseDecimal(Pattern fmtPattern, Double fallback) {
        return null;
    }

    public final IllegalArgumentException findArgError(Appendable ap, RandomAccessFile file, IllegalStateException guard, Iterable params) {
        return null;
    }

    public InternalError findInternalError(DomainCombiner combiner, AbstractMap mutable) {
        return null;
    }

    /**
     * strictfp only changes floating-point rules, and this method does no arithmetic. It returns
     * null.
     */
    public strictfp NotSerializableException createStreamError(DataInput input, Byte state, ClassNotFoundException error, Month month, KeyPairGeneratorSpi keyPairGeneratorSpi, Error error2) {
        return null;
    }

    /**
     * Returns null instead of a filter. File.list treats a null filter as accepting every name.
     */
    public strictfp FilenameFilter createFilter(StringBufferInputStream stream, FilterReader reader, Readable readable, BigDecimal decimal) {
        return null;
    }

    public ReflectiveOperationException findReflectError(BasicPermission permission) {
        return null;
    }

    /**
     * Reads nothing from the stack and returns null.
     */
    public PolicySpi findPolicy(Stack stack) {
        return null;
    }
}
