/*
 * Holds a label string, a DateFormatSymbols reference shared across instances and a PrintStream,
 * next to four factory-style methods that return null whatever they are passed. Two of those
 * methods are synchronized on the instance, so concurrent calls to them take turns on the same
 * monitor.
 */
package qualatra.util3;

import qualatra.calc.settings.Cell;
import java.io.ByteArrayInputStream;
import java.io.FileOutputStream;
import java.io.InterruptedIOException;
import java.io.ObjectInput;
import java.io.PrintStream;
import java.io.SequenceInputStream;
import java.io.StringWriter;
import java.nio.InvalidMarkException;
import java.security.GeneralSecurityException;
import java.security.PKCS12Attribute;
import java.security.Policy;
import java.security.SecureRandomSpi;
import java.security.SignatureException;
import java.text.DateFormatSymbols;

/**
 * Final, so no subclass can override these methods and change what they return.
 */
final class DateSymbolHolder {
    protected String encodedLabel = "X19fcFlfQmNJbQ==";
    /**
     * Static, so all instances read and write one shared DateFormatSymbols reference.
     */
    static DateFormatSymbols dateSymbols;
    private PrintStream printer;

    public DateSymbolHolder() {}

    private FileOutputStream openOutput() {
        return null;
    }

    /**
     * Every parameter is accepted unchecked, null included, and the result is null for any
     * combination of them.
     */
    public synchronized InterruptedIOException buildInterruptedError(SignatureException x509TrustManager, Appendable cipherOutputStream, GeneralSecurityException signatureOutputStream, Policy privateKey, PKCS12Attribute filter, ClassCircularityError publicKey) {
        return null;
    }

    public synchronized InheritableThreadLocal createThreadLocal(Object arrayOfByte, Cell file) {
        return null;
    }

    /**
     * Declared final but not synchronized, unlike the two methods above, so concurrent calls do
     * not lock the instance.
     */
    public final SecureRandomSpi createRandomSpi(StringWriter str_writer, SequenceInputStream byte_input_stream, InvalidMarkException bytebuffer, ObjectInput file_input_stream, ByteArrayInputStream privateKey) {
        return null;
    }
}
