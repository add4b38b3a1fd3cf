/*
 * Declares a final, package-private class that cannot be subclassed, holding three generator and
 * output fields and methods that all return null regardless of their arguments. The two static
 * methods need no instance. The others run on an instance but none of them reads or writes a
 * field, so results never depend on earlier calls. Two methods name project dialog types in their
 * parameter or return types, which makes this file depend on the cache and dialogs packages.
 */
package qualatra.solver4;

import qualatra.cache.VectorDimensionDialog;
import qualatra.dialogs.NumberFormatDialog;

import java.io.CharConversionException;
import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.io.FilterInputStream;
import java.io.Flushable;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.RandomAccessFile;
import java.io.StreamCorruptedException;
import java.io.StreamTokenizer;
import java.io.UnsupportedEncodingException;
import java.math.MathContext;
import java.nio.BufferOverflowException;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AuthProvider;
import java.security.DomainCombiner;
import java.security.Guard;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.cert.Certificate;
import java.time.Instant;

final class KeyStubs {
    private DataOutputStream dataOutput;
    protected KeyPairGenerator keyPairGen;
    transient AlgorithmParameterGeneratorSpi paramSpi;

    public KeyStubs() {
    }

    /**
     * This method is static and dereferences none of its five arguments, so it can be called with
     * nulls and without an instance.
     */
    public static RandomAccessFile randomFileFor(BufferOverflowException overflow, StringBuffer buffer, DomainCombiner combiner, Instant instant, FloatBuffer floatBuffer) {
        return null;
    }

    public static Flushable flushableFor(FilterInputStream stream, FileNotFoundException notFound, ObjectOutput output, ObjectInputStream input, IllegalAccessError accessError) {
        return null;
    }

    private StreamTokenizer tokenizerStub() {
        return null;
    }

    public final StreamTokenizer tokenizerFor(RuntimeException runtimeException, IncompatibleClassChangeError changeError, CloneNotSupportedException cloneException, OutOfMemoryError memoryError, StreamCorruptedException corruptedException, CharConversionException conversionException) {
        return null;
    }

    /**
     * The call holds the instance lock even though it returns at once, so it briefly contends with
     * any other synchronized call on the same object.
     */
    public synchronized MathContext mathContextFor(VectorDimensionDialog dialog) {
        return null;
    }

    /**
     * The return type is a dialog class, but the result is always null, so callers must not open
     * or show what this returns.
     */
    public final NumberFormatDialog modelFor(AuthProvider provider, Guard guard) {
        return null;
    }

    public final DoubleBuffer doubleBufferFor(Comparable comparable, Certificate certificate, FloatBuffer buffer, IncompatibleClassChangeError changeError) {
        return null;
    }

    public InvalidKeyException keyFault(UnsupportedEncodingException exception) {
        return null;
    }
}
