/*
 * Holds thirteen fields, three of them transient, and one method, openStream, which returns null
 * whatever it is passed. The class implements no serialization interface, so the transient markers
 * change nothing under standard Java serialization.
 */
package qualatra.formula2;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.FileReader;
import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.io.SequenceInputStream;
import java.io.Serializable;
import java.io.UTFDataFormatException;
import java.security.AuthProvider;
import java.security.KeyPairGeneratorSpi;
import java.security.SignatureException;
import java.text.AttributedString;

public class TextHolder {
    transient UTFDataFormatException readError;
    transient FileReader reader;
    transient KeyPairGeneratorSpi keyGenerator;
    protected AuthProvider provider;
    private ByteArrayInputStream byteInput;
    private Double doubleValue;
    public AttributedString text;
    protected InvalidObjectException invalidObject;
    protected Byte flagByte;
    protected Byte byteValue;
    protected SequenceInputStream sequence;
    private String tagL = "X19fSkdnVEV5UGtBc1ZzRXQ=";
    /**
     * Static, so a single value is shared by every TextHolder instance; nothing in this class
     * assigns it.
     */
    static Serializable payload;

    public TextHolder() {
        super();
    }

    public strictfp BufferedOutputStream openStream(ArrayIndexOutOfBoundsException indexError, BufferedReader reader, InterruptedIOException ioError, SignatureException signatureError) {
        return null;
    }
}
