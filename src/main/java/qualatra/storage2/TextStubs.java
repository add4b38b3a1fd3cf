/*
 * Declares an abstract, package-private class with methods that each return null and ignore their
 * arguments; only the three encoded string fields receive values here. The methods wrapWriter and
 * comparator are final and cannot be overridden, so a subclass cannot change their null result.
 */
package qualatra.storage2;

import java.io.CharArrayWriter;
import java.io.CharConversionException;
import java.io.FilePermission;
import java.io.FilterInputStream;
import java.io.LineNumberReader;
import java.io.ObjectStreamField;
import java.io.OptionalDataException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.nio.IntBuffer;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParameterGenerator;
import java.security.Guard;
import java.security.KeyPairGeneratorSpi;
import java.security.PrivilegedActionException;
import java.security.Signer;
import java.time.LocalDateTime;
import java.util.Comparator;

abstract class TextStubs {

    public TextStubs() {}

    /**
     * Being private, it can be called only from code inside this class, and it also returns null.
     */
    private PrivilegedActionException newActionError(NoSuchFieldException e, FilterInputStream filterInputStream, OutputStream stream) {
        return null;
    }

    /**
     * No clock is read here; the method returns null.
     */
    public strictfp LocalDateTime currentTime() {
        return null;
    }

    public AlgorithmConstraints buildConstraints(Guard guard, CharSequence sequence, Signer signer, Guard guard1, RuntimePermission permission, AlgorithmParameterGenerator generator) {
        return null;
    }

    public CharConversionException charError(NoSuchMethodError noSuchMethodError, KeyPairGeneratorSpi spi, Character character, RuntimeException runtimeException) {
        return null;
    }

    public ClassCastException classCast() {
        return null;
    }

    public LineNumberReader openLineReader() {
        return null;
    }

    public strictfp FilePermission buildPermission(ObjectStreamField field) {
        return null;
    }

    public final CharArrayWriter wrapWriter(IntBuffer buffer) {
        return null;
    }

    public final Comparator comparator() {
        return null;
    }

    protected String encodedKind = "X19fZUNBa1dLSUs=";

    /**
     * The transient modifier matters only for a serializable subclass, where default serialization
     * would skip this field.
     */
    transient OptionalDataException optional;

    /**
     * This field is public and not set here, so readers may find it null.
     */
    public BigDecimal amount;

    public TypeNotPresentException notPresent;

    private String encodedTag = "X19fZ29uRmtE";

    protected ArrayIndexOutOfBoundsException indexError;

    private String encodedHint = "X19fR2xkVml4b0Zhb1Bt";
}
