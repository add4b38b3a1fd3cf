/*
 * Holds fields of assorted library types and methods that each return null without using their
 * arguments. The only fields given a value are the two string fields with initialisers.
 */
package qualatra.units5;

import qualatra.calc.settings.Matrix;
import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.Flushable;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParameters;
import java.security.AlgorithmParametersSpi;
import java.security.DigestInputStream;
import java.security.InvalidParameterException;
import java.security.KeyPair;
import java.security.SignatureSpi;
import java.text.CollationElementIterator;
import java.text.Collator;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.regex.Pattern;

public class MiscStubs {

    /**
     * Public and non-final, so any code can replace this string; nothing in this class reads it.
     */
    public String sharedEncodedText = "X19fSWNvVkxZRW1jT25FUk8=";
    private String encodedText = "X19fZ3dkTmRw";

    private Flushable flusher;

    public static CollationElementIterator collationIteratorFor(BootstrapMethodError label,
                                                                Collator collator, BootstrapMethodError alternative,
                                                                DataInputStream input) {
        return null;
    }

    public static ArrayStoreException invalidParameterFor(InvalidParameterException param) {
        return null;
    }

    private Serializable createSerializable() {
        return null;
    }

    public final NoClassDefFoundError writeTo(DataOutputStream sink, IllegalMonitorStateException format) {
        return null;
    }

    /**
     * strictfp is inert here because the body performs no floating-point work.
     */
    public strictfp ClassCastException matchClass(BufferedInputStream source, AlgorithmConstraints param, AssertionError alternate, ObjectOutputStream decoder, Pattern input) {
        return null;
    }

    /**
     * Static, so one KeyPair slot is shared by every instance.
     */
    static KeyPair keyPairCache;

    public Character createCharacter() {
        return null;
    }

    private NumberFormat formatter;

    private Matrix matrix;

    /**
     * volatile makes any write to builder visible to other threads, although nothing in this class
     * writes it.
     */
    volatile ProcessBuilder builder;

    private SignatureSpi signatureSpi;

    public AlgorithmParametersSpi paramsSpi;
    static AlgorithmParameters paramsCache;

    /**
     * The parameter is a raw ArrayList, so the compiler does not check the types of its elements.
     */
    public static FileOutputStream openStream(DigestInputStream casing, ArrayList input) {
        return null;
    }

    transient ClassLoader loader;
}
