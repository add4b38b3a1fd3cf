/*
 * Package-private abstract base whose static and instance methods each return null without reading
 * their arguments. Only the two string fields get initial values; every other field starts as
 * null. Being abstract, it can only be created through a subclass, which inherits the fields and
 * the instance methods.
 */
package qualatra.engine;

import qualatra.calc.settings.Matrix;

import java.io.CharConversionException;
import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.PipedInputStream;
import java.math.BigInteger;
import java.security.InvalidParameterException;
import java.security.Key;
import java.security.PublicKey;
import java.text.ChoiceFormat;
import java.text.ParsePosition;
import java.time.DateTimeException;
import java.time.Instant;
import java.time.Month;

abstract class BaseHelper {
    private String hint = "X19faURHVW9Ub1N5bHBTTg==";
    public String nameValue = "X19fanBlWW1XVFJicVU=";
    public FilenameFilter fileFilter;
    protected FileWriter fileWriter;
    public UnsatisfiedLinkError linkError;
    public IllegalStateException stateError;
    /**
     * transient keeps publicKey out of Java serialization of a subclass instance.
     */
    transient PublicKey publicKey;
    /**
     * Being static, cachedMonth is one value shared by every instance and subclass. Nothing shown
     * assigns it, so it stays null.
     */
    static Month cachedMonth;

    public BaseHelper() {}

    /**
     * The static factories return null, so a caller gets no error object to throw or inspect.
     */
    public static InvalidParameterException createParamError(AssertionError assertionError, ChoiceFormat choiceFormat, InstantiationError instantiationError, ParsePosition parsePosition) {
        return null;
    }

    public static DateTimeException createTimeError() {
        return null;
    }

    public static Matrix buildRecord(DataOutputStream outputStream, Instant instant, FileNotFoundException fileNotFoundException, PipedInputStream inputStream, Key key, BigInteger integer) {
        return null;
    }

    public CharConversionException describeProcess(UnsatisfiedLinkError unsatisfiedLinkError, Process process) {
        return null;
    }

    public VerifyError getVerifyError() {
        return null;
    }
}
