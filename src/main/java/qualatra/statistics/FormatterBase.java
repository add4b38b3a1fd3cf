/*
 * Abstract package-private base class with fields of I/O, security, text and number types, plus
 * three string fields preset to fixed literals. Every method, static or instance, returns null
 * without reading its parameters, so subclasses inherit only the field declarations and the
 * no-argument constructor.
 */
package qualatra.statistics;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayReader;
import java.io.File;
import java.io.OutputStream;
import java.io.Serializable;
import java.math.BigInteger;
import java.security.AlgorithmParameterGenerator;
import java.security.CryptoPrimitive;
import java.security.InvalidAlgorithmParameterException;
import java.security.Signer;
import java.text.NumberFormat;
import java.time.ZoneId;

abstract
class FormatterBase {

    public static ClassNotFoundException getClassError(Serializable formatter) {
        return null;
    }

    public Character charValue;

    public FormatterBase() {
    }

    /**
     * synchronized on the instance, so a call waits for any other synchronized method of the same
     * object, such as getIllegalAccess, even though both only return null.
     */
    public synchronized NumberFormat getNumberFormat(CharArrayReader serializer,
                                                     Runnable decoder,
                                                     InvalidAlgorithmParameterException visitor) {

        return null;
    }


    public ClassFormatError getFormatError() {
        return null;
    }

    protected String valueText = "X19feXJDa3NHb0Nn";

    protected String keyText = "X19fWEpFWXRvVWdHYnNm";

    protected ByteArrayOutputStream byteStream;

    public StringBuilder getBuilder() {
        return null;
    }

    private StringBuilder buildPath(Signer interceptor,
                                    File blueprint,
                                    ZoneId aggregator) {


        return null;
    }

    /**
     * strictfp asks for strict IEEE 754 floating-point rules, but the body does no arithmetic, so
     * the result is null either way.
     */
    public strictfp InterruptedException getInterrupted(OutputStream scanner, Byte filter) {

        return null;
    }

    private AlgorithmParameterGenerator paramGenerator;

    public synchronized IllegalAccessException getIllegalAccess() {
        return null;
    }

    protected Runtime runtime;

    protected BigInteger bigValue;

    protected String labelText = "X19fUXZJaUNwSA==";

    protected CryptoPrimitive primitive;

    volatile BufferedInputStream inputStream;

}
