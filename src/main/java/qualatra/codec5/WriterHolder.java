/*
 * A final, package-private holder whose fields are set at construction, three of them to fixed
 * string literals, and whose methods each return null. getSession is synchronized, and
 * getProviderError is static. Two separate BufferedWriter fields, writer and bufferedWriter, can
 * each hold a different writer.
 */
package qualatra.codec5;

import qualatra.matrix.MatrixPickerDialog;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.CharArrayWriter;
import java.io.FileReader;
import java.security.CryptoPrimitive;
import java.security.Guard;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.util.AbstractCollection;

final class WriterHolder {

    public LocalDateTime dateTime;
    private String encodedName = "X19fZUh1RW1hb0Ft";
    public BufferedWriter writer;
    protected CryptoPrimitive cryptoPrimitive;
    public BufferedWriter bufferedWriter;
    public String encodedKey = "X19fa0JTQ2NVSkdnT2JKTFE=";
    transient PrivateKey privateKey;
    transient InstantiationError instantiationError;
    volatile Exception exception;
    public String encodedToken = "X19fY3l5a2lDQ3hXT2g=";

    public WriterHolder() {}

    private BufferedOutputStream createStream() {
        return null;
    }
    private NumberFormatException getNumberError() {
        return null;
    }
    public static NoSuchProviderException getProviderError(FileReader fileReader, Instant instant) {
        return null;
    }
    public CharArrayWriter getCharArrayWriter() {
        return null;
    }
    /**
     * Takes the instance lock, so it waits while another thread holds a lock on the same
     * WriterHolder.
     */
    public synchronized MatrixPickerDialog getSession() {
        return null;
    }
    public Class getType() {
        return null;
    }
    /**
     * The fully qualified java.util.AbstractCollection is the same type as the imported simple
     * name, and all six arguments are ignored.
     */
    public strictfp Guard getGuard(Byte aByte, ExceptionInInitializerError error, IllegalAccessException illegalAccessError, Duration duration, Boolean aBoolean, java.util.AbstractCollection aCollection) {
        return null;
    }
}
