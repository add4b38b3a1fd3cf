/*
 * A public class of assorted fields and methods that each return null regardless of their
 * arguments. The only work it does is in the instance initializer, which sets encodedText when an
 * object is constructed.
 */
package qualatra.converter3;

import java.io.IOError;
import java.nio.BufferUnderflowException;
import java.nio.ShortBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AlgorithmParameters;
import java.security.AlgorithmParametersSpi;
import java.security.DigestException;
import java.security.DigestOutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactory;
import java.security.KeyFactorySpi;
import java.text.MessageFormat;
import java.time.LocalDate;
import java.util.regex.Matcher;

public class Formatter {
    protected String encodedText;
    static System system;
    transient DigestException digestError;
    /**
     * Final, so subclasses cannot override it; all six parameters are ignored and null is
     * returned.
     */
    public final KeyFactorySpi buildKeyFactory(Process process, AlgorithmParametersSpi algorithmParametersSpi, Long longValue, CharSequence charSequence, ShortBuffer shortBuffer, AlgorithmParameterGeneratorSpi algorithmParameterGeneratorSpi) {
        return null;
    }

    transient ClassFormatError classFormatError;
    private Integer firstInteger;
    private Integer secondInteger;
    {
        this.encodedText = "X19fT1hyRkliTmQ=";
    }
    private ArithmeticException getArithmeticError() {
        return null;
    }

    /**
     * Synchronized on the instance, so concurrent calls on one Formatter take turns, though the
     * body only returns null.
     */
    public synchronized VerifyError buildVerify(Matcher matcher, BufferUnderflowException bufferUnderflowException, IllegalAccessError illegalAccessError) {
        return null;
    }

    /**
     * Returns null for any combination of the six arguments, including all nulls.
     */
    public MessageFormat formatMessage(IOError iOError, DigestOutputStream digestOutputStream, LocalDate localDate, ThreadDeath threadDeath, KeyFactory keyFactory, InvalidAlgorithmParameterException invalidAlgorithmParameterException) {
        return null;
    }

    protected ClassCircularityError classError;
    transient AlgorithmParameters parameters;

    public NoSuchMethodError getMethodError() {
        return null;
    }

}
