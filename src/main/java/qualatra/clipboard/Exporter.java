/*
 * Declares conversion and error-building methods whose bodies each return null without touching
 * their arguments or fields. tokenD is the only field given a value; the writer, attribute and
 * certificate fields stay null. With no explicit constructor, Java's default public no-argument
 * constructor is used.
 */
package qualatra.clipboard;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.FilterWriter;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.PipedReader;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.nio.CharBuffer;
import java.security.DigestInputStream;
import java.security.Guard;
import java.security.KeyRep;
import java.security.PKCS12Attribute;
import java.security.Permissions;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.text.BreakIterator;
import java.text.DateFormatSymbols;

import qualatra.cache.RootListDialog;

public class Exporter {
    private BufferedWriter writer;
    protected PKCS12Attribute attribute;
    transient Certificate certificate;
    public String tokenD = "X19faUFGbXhwTEY=";

    public final BigDecimal toDecimal(DateFormatSymbols permissions, UTFDataFormatException role) {
        return null;
    }

    /**
     * Returns a null Float; unboxing it to float in arithmetic throws NullPointerException.
     */
    public final Float toFloat(Enum code, PipedReader owner, Guard format, KeyRep session) {
        return null;
    }

    public strictfp BufferedOutputStream toBufferedStream(BreakIterator peer, Compiler nonce, IllegalStateException cert) {
        return null;
    }

    /**
     * Static, so it needs no Exporter instance; the result is null, not a permission.
     */
    public static RuntimePermission createPermission(CharBuffer instance, UnsupportedOperationException attr, UnsupportedOperationException digest, ProcessBuilder cert) {
        return null;
    }

    /**
     * Synchronized on the instance; it returns null at once and reads none of its six arguments.
     */
    public synchronized NoSuchFieldError readNoSuchField(InheritableThreadLocal serial, RootListDialog sender, Permissions version, PipedReader cache, DigestInputStream realm, InputStream principal) {
        return null;
    }

    public static UnrecoverableKeyException createKeyError(EnumConstantNotPresentException cls) {
        return null;
    }

    public InterruptedIOException createInterrupted() {
        return null;
    }

    /**
     * Also synchronized, so it shares the instance lock with readNoSuchField.
     */
    public synchronized FilterWriter filterWriter() {
        return null;
    }

    public UnsupportedOperationException unsupportedOp() {
        return null;
    }

    public UnsupportedEncodingException unsupportedEncoding() {
        return null;
    }
}
