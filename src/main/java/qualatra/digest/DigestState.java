/*
 * Declares a final, package-private class whose fields are never read or written by its own
 * methods. Each method returns null regardless of input. Two of the methods are synchronized, so
 * calls to them on one instance lock that instance even though they do no work.
 */
package qualatra.digest;

import qualatra.cache.VectorDimensionDialog;
import qualatra.util6.UnitConverterDialog;

import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.io.ObjectInput;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamField;
import java.io.OptionalDataException;
import java.io.StreamTokenizer;
import java.math.MathContext;
import java.security.AlgorithmParameters;
import java.security.MessageDigestSpi;
import java.security.Provider;
import java.security.SecurityPermission;

final class DigestState {
    volatile MessageDigestSpi digestSpi;
    transient ClassCircularityError transientError;
    public VectorDimensionDialog holder;
    public ClassCastException castException;
    private UnsatisfiedLinkError linkError;
    private String encodedF = "X19fWEN5QmQ=";
    protected String encodedG = "X19fR1Z2UW9KZGlOSnFJdU8=";

    public DigestState() {

    }

    private InvalidClassException getDetail() {
        return null;
    }

    /**
     * Returns null for any arguments, so no dialog is produced.
     */
    public strictfp UnitConverterDialog readDialog(ObjectInput input, ClassCircularityError error, String text) {
        return null;
    }

    /**
     * Takes the instance lock and then returns null whatever arguments are given.
     */
    public synchronized AlgorithmParameters derive(MessageDigestSpi messageDigestSpi, MathContext mathContext, Thread thread) {
        return null;
    }

    /**
     * Takes the instance lock and returns null, ignoring all four arguments.
     */
    public synchronized ObjectStreamField compute(StackTraceElement element, InputStreamReader reader, SecurityPermission permission, ObjectInputValidation validation) {
        return null;
    }

    /**
     * Returns null for any inputs.
     */
    public strictfp ClassFormatError finish(OptionalDataException optionalData, Provider provider) {
        return null;
    }

    /**
     * Returns null rather than any math context.
     */
    public MathContext getMathContext() {
        return null;
    }

    public DataOutputStream getOutputStream() {
        return null;
    }

    public StreamTokenizer getTokenizer() {
        return null;
    }
}
