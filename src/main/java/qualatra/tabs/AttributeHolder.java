/*
 * Declares a final, package-private class with per-object fields for text, buffer, permission,
 * date and locale values, two static fields shared by all instances, and methods that each return
 * null without reading their arguments. Only encodedName gets a value at construction; every other
 * field starts out null, and no method assigns one. buildSignature and buildAllPermission both
 * take the instance lock, so they cannot run at the same time on one object.
 */
package qualatra.tabs;

import java.io.BufferedReader;
import java.io.FileWriter;
import java.io.FilterInputStream;
import java.io.Flushable;
import java.io.ObjectStreamException;
import java.io.SerializablePermission;
import java.io.StringReader;
import java.nio.Buffer;
import java.nio.DoubleBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.AllPermission;
import java.security.CodeSource;
import java.security.InvalidParameterException;
import java.security.MessageDigestSpi;
import java.security.NoSuchAlgorithmException;
import java.security.Permission;
import java.security.SecurityPermission;
import java.security.SignatureSpi;
import java.text.Collator;
import java.text.NumberFormat;
import java.time.LocalDateTime;
import java.util.Locale;

/**
 * Package-private and final: only code in qualatra.tabs can use it, and it cannot be subclassed.
 */
final class AttributeHolder {
    private String encodedName = "X19fVEdwSnlPX1VU";

    private StringReader textReader;

    public Buffer buffer;

    public SecurityPermission permission;

    protected FileWriter writer;

    private LocalDateTime timestamp;

    transient Locale locale;

    /**
     * Volatile, so a value written by one thread is seen by other threads that read closer
     * afterwards.
     */
    volatile AutoCloseable closer;

    private Package pkg;

    /**
     * Static, as is reader, so one value is shared by every AttributeHolder instead of one per
     * object.
     */
    static CodeSource codeSource;

    public DoubleBuffer doubleBuffer;

    static BufferedReader reader;

    public AttributeHolder() {}

    private Appendable createAppendable() {
        return null;
    }

    private Appendable createWriter() {
        return null;
    }

    public strictfp AbstractMethodError createMethodError() {
        return null;
    }

    public synchronized SignatureSpi buildSignature(MessageDigestSpi spi, AlgorithmParameterGenerator generator, InvalidParameterException paramError, EnumConstantNotPresentException enumError, FilterInputStream stream, Collator collator) {
        return null;
    }

    /**
     * Returns null for any format and text, so a caller must check the result before appending to
     * it.
     */
    public final StringBuffer formatBuffer(NumberFormat format, CharSequence text) {
        return null;
    }

    public UnsupportedOperationException createUnsupported() {
        return null;
    }

    public ObjectStreamException createStreamError() {
        return null;
    }

    public synchronized AllPermission buildAllPermission(Flushable flushable) {
        return null;
    }

    public SerializablePermission buildSerializablePermission(DoubleBuffer buffer, Number number, Class type, StringReader reader, NoSuchAlgorithmException algorithmError, Permission permission) {
        return null;
    }
}
