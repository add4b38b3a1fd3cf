/*
 * Abstract package-private base class holding stream, buffer, stack and cell fields, a string
 * field preset to a fixed literal, and a static YearMonth shared by all instances. The static
 * helpers getKeyPairResult, getDigest and getArithmetic take several arguments and return null.
 * Each instance getter and the private getTokenHolder also return null.
 */
package qualatra.statistics;

import qualatra.cache.VectorDimensionDialog;
import qualatra.calc.settings.Cell;

import java.io.CharArrayWriter;
import java.io.FileReader;
import java.io.FilterInputStream;
import java.io.NotSerializableException;
import java.io.ObjectStreamClass;
import java.io.ObjectStreamConstants;
import java.io.PushbackInputStream;
import java.io.SequenceInputStream;
import java.nio.BufferUnderflowException;
import java.nio.FloatBuffer;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.InvalidKeyException;
import java.security.KeyException;
import java.security.KeyPair;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.MessageDigest;
import java.security.PermissionCollection;
import java.security.PolicySpi;
import java.security.ProviderException;
import java.time.YearMonth;
import java.util.Stack;

abstract
class StackHolder {
    /**
     * Public and non-final, so subclasses and any other class can replace the stream; the
     * constructor leaves it null.
     */
    public FilterInputStream filterStream;

    public StackHolder() {
    }

    public static ExceptionInInitializerError getKeyPairResult(StringIndexOutOfBoundsException provider,
                                                          KeyStoreSpi keyFactory, KeyPair modulus, SequenceInputStream exponent) {
        return null;
    }

    protected String keyText = "X19fc3lPX2pLanJwcXFHaA==";

    public static MessageDigest getDigest(KeyStoreException collector,
                                    StackOverflowError depth, Double converter,
                                    ProviderException dispatcher, MappedByteBuffer combiner,
                                    InvalidKeyException aggregator) {

        return null;
    }

    public Character getCharacter() {
        return null;
    }

    public Iterable getIterable() {
        return null;
    }

    /**
     * Named getClass but takes four parameters, so it overloads rather than overrides
     * Object.getClass(), which is final and takes none.
     */
    public ObjectStreamClass getClass(KeyException filter,
                                 IncompatibleClassChangeError selector,
                                 PolicySpi visitor,
                                 Long transformer) {
        return null;
    }

    public final AlgorithmParameterGeneratorSpi getParamGenerator() {
        return null;
    }

    /**
     * System and StrictMath have private constructors, so callers can only pass null for those two
     * parameters.
     */
    public static ArithmeticException getArithmetic(PermissionCollection base,
                                                    System clock,
                                                    StrictMath constants,
                                                    ObjectStreamConstants writer,
                                                    CharArrayWriter validator,
                                                    Iterable definitions) {
        return null;
    }

    /**
     * static, so one YearMonth serves all instances; it starts null.
     */
    static YearMonth yearMonth;

    /**
     * strictfp has no effect here because the method does no floating-point work and simply
     * returns null.
     */
    public strictfp PushbackInputStream getPushback(FileReader spi,
                                                     FloatBuffer source) {
        return null;
    }

    private BufferUnderflowException bufferError;

    private VectorDimensionDialog getTokenHolder() {
        return null;
    }

    private NoSuchMethodError methodError;

    public NotSerializableException notSerialError;

    /**
     * Raw Stack type, so elements come out as Object and need casts; Stack's own methods are
     * synchronized.
     */
    protected Stack stack;

    protected Cell resultBlock;

}
