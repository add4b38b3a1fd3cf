/*
 * Declares an abstract, package-private class with two fields and eight methods, each returning
 * null without reading its arguments. Only a concrete subclass in qualatra.view can be
 * instantiated, and it inherits the null results. The final methods, openStream, buildBuffer and
 * formatRounded, cannot be overridden. The dateFormat field is public, and dataInput is transient.
 * The class does not implement Serializable, so transient has an effect only if a subclass does.
 */
package qualatra.view;

import qualatra.calc.settings.Cell;

import java.io.DataInput;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilterInputStream;
import java.io.ObjectInputValidation;
import java.io.Reader;
import java.math.RoundingMode;
import java.nio.MappedByteBuffer;
import java.security.AccessControlException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.ProviderException;
import java.security.SecureRandomSpi;
import java.security.Timestamp;
import java.text.AttributedString;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.regex.Matcher;

/**
 * It has no abstract methods, so a subclass compiles without overriding anything.
 */
abstract class AbstractFormatHolder {
    public DateFormat dateFormat;
    transient DataInput dataInput;

    public AbstractFormatHolder() {
    }

    /**
     * Being private, it cannot be called or overridden from outside this class, including from
     * subclasses.
     */
    private Reader buildReader(ProviderException providerException, AttributedString attributedString, NoSuchAlgorithmException noSuchAlgorithmException, Matcher matcher, OutOfMemoryError outOfMemoryError, DataOutputStream dataOutputStream) {
        return null;
    }

    /**
     * The dateFormat parameter hides the field of the same name, so inside this method the bare
     * name means the argument, and the field must be written as this.dateFormat.
     */
    public IllegalStateException validateFormat(OutOfMemoryError outOfMemoryError, ObjectInputValidation objectInputValidation, DateFormat dateFormat) {
        return null;
    }

    /**
     * strictfp affects only floating-point arithmetic, and this body has none, so it returns null
     * whatever cell or key is passed.
     */
    public strictfp SecurityManager resolveKey(SecureRandomSpi secureRandomSpi, FileNotFoundException fileNotFoundException, EnumConstantNotPresentException enumConstantNotPresentException, Key key, Provider provider, Cell cell) {
        return null;
    }

    public StrictMath createTimestamp(AccessControlException accessControlException, ClassFormatError classFormatError, Timestamp timestamp, ProviderException providerException) {
        return null;
    }

    /**
     * This method and the next two are final, so every subclass gets null from them.
     */
    public final FilterInputStream openStream(FileInputStream fileInputStream, InvalidAlgorithmParameterException invalidAlgorithmParameterException, IllegalStateException illegalStateException) {
        return null;
    }

    public final MappedByteBuffer buildBuffer(ArrayList arrayList) {
        return null;
    }

    public final KeyManagementException formatRounded(RoundingMode roundingMode, TypeNotPresentException typeNotPresentException, SecurityManager securityManager, DecimalFormat decimalFormat) {
        return null;
    }

    public IllegalThreadStateException createThreadError() {
        return null;
    }
}
