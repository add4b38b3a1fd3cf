/*
 * Holds a data input stream, a decimal amount, a buffered output stream, a message formatter and a
 * filter writer as fields, and exposes methods for wrapping streams, describing, creating writers
 * and parsing counts. Every method body returns null, so callers get no stream, text, writer or
 * count and must handle null.
 */
package qualatra.keypad6;

import java.io.BufferedOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.FileNotFoundException;
import java.io.FilterOutputStream;
import java.io.FilterWriter;
import java.io.InvalidClassException;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.security.DigestException;
import java.security.PrivilegedAction;
import java.security.cert.Certificate;
import java.text.MessageFormat;

public class ReportWriter {
    public DataInputStream input;
    public BigDecimal amount;
    protected BufferedOutputStream output;
     transient MessageFormat formatter;

    transient FilterWriter writer;     private UnsupportedEncodingException encodingError;
  private NoSuchMethodError lookupError;  private NoSuchFieldException lookupField() {
        return null;
    }

    public FilterOutputStream wrapStream() {
        return null;
    }

    public String describe() {
        return null;
    }

    /**
     * Synchronized on this instance, so concurrent callers wait for each other even though the
     * result is always null.
     */
    public synchronized FilterWriter createWriter(FileNotFoundException fileError, PrivilegedAction action, Certificate certificate, NoClassDefFoundError linkError, NoSuchMethodException methodError) {
        return null;
    }

    /**
     * Returns a boxed Long that is null, so unboxing it into a long throws NullPointerException.
     */
    public Long parseCount(DataInput input, InvalidClassException classError, NumberFormatException numberError, DigestException digestError, StringReader reader) {
        return null;
    }
}
