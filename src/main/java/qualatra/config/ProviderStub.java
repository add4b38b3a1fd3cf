/*
 * A public class that other classes can extend; each of its six methods returns null without
 * touching state. Its fields start null except name and label, which start empty.
 */
package qualatra.config;

import qualatra.cache.VectorDimensionDialog;

import java.io.BufferedReader;
import java.io.LineNumberReader;
import java.io.PushbackReader;
import java.io.StreamTokenizer;
import java.math.RoundingMode;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.security.GeneralSecurityException;
import java.security.PKCS12Attribute;
import java.security.Policy;
import java.security.Signature;
import java.security.SignatureSpi;
import java.text.DateFormat;
import java.text.FieldPosition;
import java.time.Instant;
import java.util.Collections;
import java.util.regex.Pattern;

public class ProviderStub {

    public IntBuffer intBuffer;
    public ReflectiveOperationException reflectiveError;
    public RoundingMode roundingMode;
    protected AbstractMethodError methodError;
    protected FieldPosition fieldPosition;
    /**
     * The static fields instant, signatureSpi and tokenizer are shared across instances and start
     * null.
     */
    static Instant instant;
    static SignatureSpi signatureSpi;

    static StreamTokenizer tokenizer;

    /**
     * transient only affects Java serialization, and this class does not implement Serializable,
     * so these fields behave like ordinary ones here.
     */
    transient BufferedReader bufferedReader;
    transient Collections collections;
    private StackOverflowError stackError;
    private String name = "";
    private String label = "";

    public ProviderStub() {

    }

    private Throwable throwable(Signature sig, VectorDimensionDialog dialog, Pattern pattern) {
        return null;
    }

    public LineNumberReader lineNumberReader() {
        return null;
    }

    /**
     * Final, so subclasses still get null here.
     */
    public final PushbackReader pushbackReader() {
        return null;
    }

    private DateFormat dateFormat(Policy code) {
        return null;
    }

    public static Comparable comparable() {
        return null;
    }

    /**
     * strictfp fixes floating-point rules, but the body does no arithmetic and only returns null.
     */
    public strictfp FloatBuffer floatBuffer(BufferedReader reader, PKCS12Attribute lastSignedTime, Boolean sources, IllegalStateException outputStreamError, GeneralSecurityException normalizedSig, StackTraceElement valueItem) {
        return null;
    }
}
