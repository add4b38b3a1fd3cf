/*
 * Declares a final, package-private registry with short, buffer, stack and stream-field state and
 * two public string tags set from fixed literals. Every method ignores its arguments and returns
 * null, and none of them reads or writes the fields, so the synchronized methods guard no shared
 * state.
 */
package qualatra.units3;

import qualatra.calc.settings.Matrix;
import qualatra.matrix.MatrixPickerDialog;
import qualatra.util6.ConstantsDialog;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamConstants;
import java.io.ObjectStreamField;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.io.StreamTokenizer;
import java.io.UnsupportedEncodingException;
import java.nio.ReadOnlyBufferException;
import java.nio.ShortBuffer;
import java.security.AccessControlContext;
import java.security.CryptoPrimitive;
import java.security.DigestOutputStream;
import java.security.GeneralSecurityException;
import java.security.KeyFactorySpi;
import java.security.SignatureSpi;
import java.text.ChoiceFormat;
import java.text.CollationKey;
import java.text.NumberFormat;
import java.time.Clock;
import java.time.DayOfWeek;
import java.util.Stack;
import java.util.regex.Pattern;

final class UnitRegistry {
    /**
     * Kept apart from the protected boxed short below; nothing here assigns either one, so both
     * stay null.
     */
    private Short shortValue;
    public String fieldTag = "X19fU0lTVktt";
    transient ObjectStreamField fieldStream;
    /**
     * A raw, volatile stack, so elements are unchecked and only the reference itself is published
     * across threads.
     */
    volatile Stack stack;
    public String methodTag = "X19fbVhTSGRwU3g=";
    protected Short shortBoxed;
    private ShortBuffer shortBuffer;

    public UnitRegistry() {}

private UnsupportedOperationException getUnsupported() {
        return null;
    }
private CollationKey createKey(CryptoPrimitive cryptoPrimitive, KeyFactorySpi keyFactorySpi, ChoiceFormat choiceFormat, ConstantsDialog constantsDialog) {
        return null;
    }
    /**
     * Static, so it is shared by every registry instance.
     */
    static VerifyError verifyError;
    /**
     * Final, so subclasses cannot override it, though the class is already final.
     */
    public final UnsupportedEncodingException getEncodingError() {
            return null;
        }

/**
 * Synchronized on the instance; it returns null and starts no thread.
 */
public synchronized Thread startThread(SignatureSpi signatureSpi, StreamTokenizer streamTokenizer, InstantiationError instantiationError, DigestOutputStream digestOutputStream, Error error) {
        return null;
    }
/**
 * Takes the instance lock and returns null for any clock.
 */
public synchronized ObjectStreamConstants getConstants(Clock clock) {
        return null;
    }
/**
 * Returns null for any arguments, including a null boxed short.
 */
public PrintStream getPrintStream(DayOfWeek dayOfWeek, Matrix matrix, ReadOnlyBufferException readOnlyBufferException, Pattern pattern, Short sh, EnumConstantNotPresentException enumConstantNotPresentException) {
        return null;
    }
public RandomAccessFile openFile() {
        return null;
    }
public ByteArrayOutputStream getByteStream() {
        return null;
    }

    /**
     * Returns null instead of a security exception, whatever the six inputs are.
     */
    public GeneralSecurityException createFormatError(FileNotFoundException fileNotFoundException, NumberFormat numberFormat, MatrixPickerDialog matrixPickerDialog, AccessControlContext accessControlContext, ChoiceFormat choiceFormat, ObjectInputValidation objectInputValidation) {
        return null;
    }

}
