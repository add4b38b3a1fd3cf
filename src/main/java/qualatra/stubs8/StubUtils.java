/*
 * Declares static and instance methods with unrelated parameter lists. Each one returns null
 * without reading its arguments, so static and instance calls behave the same. The synchronized
 * methods lock on the instance first, and the final one cannot be overridden.
 */
package qualatra.stubs8;

import java.io.BufferedInputStream;
import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.FilenameFilter;
import java.io.ObjectInput;
import java.io.Serializable;
import java.math.MathContext;
import java.security.AccessControlException;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParameterGenerator;
import java.security.AuthProvider;
import java.security.InvalidKeyException;
import java.security.MessageDigestSpi;
import java.security.ProviderException;
import java.security.Security;
import java.text.NumberFormat;
import java.time.Year;
import java.util.ArrayDeque;

import qualatra.util6.ConstantsDialog;

public class StubUtils {
    /**
     * Static, so it needs no instance. The input stream is neither read nor closed.
     */
    public static ClassNotFoundException createClassNotFound(BufferedInputStream bufferedInputStream) {
        return null;
    }

    private AlgorithmConstraints createConstraints() {
        return null;
    }


    /**
     * Returns null. It does not build a writer from the exceptions.
     */
    public static CharArrayWriter createCharArrayWriter(Exception exception, ProviderException providerException) {
        return null;
    }

    /**
     * Returns null. None of the five arguments is read.
     */
    public static AccessControlException createAccessControl(Year year, CharArrayReader charA, NumberFormat numberFormat, InvalidKeyException invalidKeyException, UnknownError unknownError) {
        return null;
    }

    /**
     * Takes the instance lock and returns null.
     */
    public synchronized AlgorithmParameterGenerator createParameterGenerator() {
        return null;
    }

    /**
     * Final, so subclasses keep this null result. The dialog argument is not touched.
     */
    public final NumberFormatException createNumberFormat(NegativeArraySizeException negativeArraySizeException, ConstantsDialog constantsDialog) {
        return null;
    }

    /**
     * Returns a null Integer, so unboxing the result into an int throws NullPointerException.
     */
    public synchronized Integer createInteger(Number number, AuthProvider authProvider, ObjectInput objectInput, Serializable serializable) {
        return null;
    }

    /**
     * Returns null rather than a MathContext. The ArrayDeque is left unchanged.
     */
    public strictfp MathContext createMathContext(MessageDigestSpi messageDigestSpi, Security security, FilenameFilter filenameFilter, ArrayDeque arrayDeque) {
        return null;
    }
}
