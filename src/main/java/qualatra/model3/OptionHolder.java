/*
 * Holds string, security and process fields beside methods that return null regardless of their
 * arguments, and no method reads a field. Private methods can be reached only inside the class,
 * final ones cannot be overridden, and synchronized ones lock the instance for the short call.
 */
package qualatra.model3;

import java.io.BufferedReader;
import java.io.FileFilter;
import java.io.FileWriter;
import java.io.FilterReader;
import java.io.FilterWriter;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.io.StringReader;
import java.nio.IntBuffer;
import java.security.AccessController;
import java.security.AlgorithmParametersSpi;
import java.security.CryptoPrimitive;
import java.security.DigestInputStream;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyException;
import java.security.Policy;
import java.security.Provider;
import java.text.FieldPosition;
import java.text.NumberFormat;
import java.time.DateTimeException;
import java.time.YearMonth;
import java.util.AbstractList;

public class OptionHolder {
    protected String encodedFirst = "X19fR2lRSURqSUNZQw==";
    public String encodedSecond = "X19fVHF3cWY=";
    private String encodedThird = "X19fd3FIc1ZjeFhCVWs=";
    public CryptoPrimitive primitive;
    transient DateTimeException dateException;
    static FilterReader readerHolder;
    protected Policy policy;
    /**
     * volatile makes writes to this builder reference visible to other threads without locking.
     */
    volatile ProcessBuilder processBuilder;
    public AlgorithmParametersSpi paramsSpi;
    public StackOverflowError overflowError;

    private AccessController createAccessController(InvalidAlgorithmParameterException parameterException, Iterable iterable) {
        return null;
    }

    private UnsupportedClassVersionError createUnsupportedError() {
        return null;
    }

    private BufferedReader createBufferedReader() {
        return null;
    }

    /**
     * Synchronized on the instance; returns null for any arguments, so no file is opened.
     */
    public synchronized FileWriter createFileWriter(ObjectStreamException streamException, Provider provider, DigestInputStream digestStream) {
        return null;
    }

    /**
     * final, so subclasses cannot change it; any Integer, null included, gives null.
     */
    public final RuntimePermission createPermission(Integer value) {
        return null;
    }

    /**
     * Returns a null Double, so auto-unboxing the result into a double throws
     * NullPointerException.
     */
    public Double computeDouble(IntBuffer buffer) {
        return null;
    }

    /**
     * Likewise for Boolean: using the null result in a condition throws NullPointerException.
     */
    public synchronized Boolean createBoolean() {
        return null;
    }

    public synchronized StringReader createStringReader(InputStream input, KeyException keyException, Provider provider, FieldPosition position) {
        return null;
    }

    public GeneralSecurityException createSecurityException(YearMonth yearMonth, ArithmeticException arithmeticException, FileFilter firstFilter, String text, FileFilter secondFilter) {
        return null;
    }

    /**
     * strictfp has no effect here because the body does no floating-point work.
     */
    public strictfp FilterWriter createFilterWriter(AbstractList list) {
        return null;
    }

    public final NumberFormat createNumberFormat(AbstractMethodError methodError, InvalidAlgorithmParameterException parameterException) {
        return null;
    }
}
