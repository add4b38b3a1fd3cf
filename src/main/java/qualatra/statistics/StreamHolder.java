/*
 * Final package-private class with stream, tokenizer, buffer and error fields, a public string
 * field preset to a fixed literal, and a static File shared by all instances. Each method returns
 * null without reading its arguments, whether it is synchronized, final, static or private.
 */
package qualatra.statistics;

import qualatra.dialogs.NumberFormatDialog;

import java.io.CharArrayReader;
import java.io.CharConversionException;
import java.io.Console;
import java.io.DataOutputStream;
import java.io.File;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;
import java.io.StreamTokenizer;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;
import java.security.CryptoPrimitive;
import java.security.DigestOutputStream;
import java.security.GuardedObject;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.text.Bidi;
import java.text.DecimalFormat;

final
class StreamHolder {

    private GuardedObject guarded;

    public ObjectStreamField objectField;

    public String keyText = "X19fa3BSeVR2a3R1Yg==";

    /**
     * synchronized on the instance, as getSerializable is, so the two never run at the same time
     * on one object.
     */
    public synchronized DataOutputStream createDataStream(CharArrayReader my,
                                                     Console resultMatch,
                                                     ReflectiveOperationException patterns,
                                                     NoSuchFieldException p) {
        return null;
    }

    private ClassCastException getCastError() {
        return null;
    }

    private StreamTokenizer tokenizer;

    /**
     * final on a method of a final class adds no restriction, since the class cannot be
     * subclassed.
     */
    public final CryptoPrimitive getPrimitive(InvalidKeyException formatter,
                                              IllegalMonitorStateException handler) {
        return null;
    }

    public synchronized Serializable getSerializable(BigDecimal formatter,
                                                     IntBuffer handler) {
        return null;
    }

    /**
     * static, so it is called on the class; the DecimalFormat argument is ignored and no Bidi is
     * built.
     */
    public static Bidi getBidi(DecimalFormat encoder) {
        return null;
    }

    public final ObjectOutputStream createObjectStream(NumberFormatDialog pipe,
                                                       DigestOutputStream feed,
                                                       InvalidParameterException reader) {
        return null;
    }

    private BigInteger getBigInteger() {
        return null;
    }

    public StreamHolder() {
    }

    protected CharConversionException conversionError;

    protected ShortBuffer shortBuffer;

    /**
     * static, so one File reference serves all instances; it starts null.
     */
    static File tempFile;

}
