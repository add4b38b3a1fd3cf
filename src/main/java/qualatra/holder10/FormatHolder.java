/*
 * Final type collecting digest, buffer, permission and format fields together with methods of long
 * parameter lists. Each method returns null without reading any argument. The static decimalFormat
 * is shared by all instances.
 */
package qualatra.holder10;

import qualatra.calc.settings.Matrix;
import java.io.Externalizable;
import java.io.FilenameFilter;
import java.io.NotSerializableException;
import java.io.ObjectStreamField;
import java.io.SequenceInputStream;
import java.io.SerializablePermission;
import java.io.StringBufferInputStream;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.LongBuffer;
import java.security.AlgorithmParameters;
import java.security.BasicPermission;
import java.security.CryptoPrimitive;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PolicySpi;
import java.security.ProviderException;
import java.security.Timestamp;
import java.text.DecimalFormat;
import java.time.Instant;
import java.time.YearMonth;
import java.util.Comparator;

final class FormatHolder {
    protected MessageDigest digest;
    private ClassCircularityError circularityError;
    /**
     * Volatile, so a reference stored here by one thread is seen by others.
     */
    volatile java.security.AlgorithmParameterGeneratorSpi generatorSpi;
    /**
     * Static, so it needs no instance; all four parameters are ignored and the result is null.
     */
    public static ArrayIndexOutOfBoundsException buildArrayError(
        CryptoPrimitive entryInputStream,
        FilenameFilter timestamp,
        Comparator instant,
        NegativeArraySizeException period
    ) { return null; }
    /**
     * Transient, so Java serialization would not write this field.
     */
    transient ObjectStreamField streamField;
    volatile BasicPermission permission;
    /**
     * strictfp fixes floating-point semantics for the body, though it does no arithmetic and
     * returns null.
     */
    public strictfp ProviderException makeProviderError(Timestamp timestamp, YearMonth end, AssertionError token, NotSerializableException entry, StackOverflowError start, SequenceInputStream parameters) { return null; }
    volatile java.nio.FloatBuffer floatBuffer;
    protected Matrix matrix;
    protected Exception exceptionRef;
    volatile java.lang.InheritableThreadLocal threadLocal;
    static DecimalFormat decimalFormat;
    /**
     * Private, and reads none of its six arguments before returning null.
     */
    private InternalError computeInternal(LongBuffer cipher, IllegalAccessError security, Instant end, AlgorithmParameters failure, SecurityException parameters, PolicySpi setting) { return null; }
    /**
     * Private; the five arguments, including the KeyStore, are never read, and the result is null.
     */
    private java.security.AllPermission createPermission(IndexOutOfBoundsException requirement, Externalizable insufficientResourcesException, StringBufferInputStream stream, KeyStore integrity, UncheckedIOException uncheckedError) { return null; }
    /**
     * Returns null, so callers must handle a missing permission.
     */
    public strictfp SerializablePermission getPermission() { return null; }
    protected IndexOutOfBoundsException indexError;
    transient ByteBuffer byteBuffer;

    public FormatHolder() {}
}
