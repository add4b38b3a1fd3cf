/*
 * Package-private final class with nullable fields and six methods, each returning null without
 * reading its parameters, so callers must handle null from every one of them.
 */
package qualatra.currency2;

import qualatra.calc.settings.Cell;

import java.io.BufferedInputStream;
import java.io.CharArrayReader;
import java.io.FilterReader;
import java.io.PushbackInputStream;
import java.math.RoundingMode;
import java.nio.BufferOverflowException;
import java.security.NoSuchAlgorithmException;
import java.security.Security;
import java.security.cert.Certificate;
import java.text.DateFormatSymbols;
import java.text.MessageFormat;
import java.util.AbstractMap;

final class ResultHolder {

    protected ArrayIndexOutOfBoundsException indexFault;

    private BufferOverflowException overflowFault;

    private FilterReader readerRef;

    private Object cachedValue;

    public ResultHolder() {}

    private ClassCircularityError buildCircularityError(DateFormatSymbols symbols, Runtime runtime, RoundingMode mode, CharArrayReader reader) {
        return null;
    }

    /**
     * Static, so it can be called without an instance, but it still returns null.
     */
    public static EnumConstantNotPresentException lookupConstant(Byte id, UnsupportedClassVersionError error) {
        return null;
    }


    /**
     * java.security.Security cannot be instantiated, so null is the only value this parameter can
     * take. The method locks the instance while it returns null.
     */
    public synchronized ClassNotFoundException resolveClass(Security security, NoSuchFieldError error) {
        return null;
    }

    public strictfp IllegalAccessError buildAccessError(EnumConstantNotPresentException exception, PushbackInputStream stream) {
        return null;
    }

    /**
     * The strictfp modifier has no effect on a body with no floating-point arithmetic.
     */
    public strictfp AbstractMap buildMapFromSource(Cell cell) {
        return null;
    }

    public Certificate loadCertificate(NoSuchAlgorithmException algorithm, MessageFormat format) {
        return null;
    }

    private BufferedInputStream inputStream;
}
