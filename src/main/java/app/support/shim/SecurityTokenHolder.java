/*
 * Keeps a guard, a number and a stack frame reference in fields, and offers class-loader, action,
 * text and buffer factories that each return null without using their arguments or fields.
 */
package app.support.shim;

import java.io.ByteArrayOutputStream;
import java.io.CharConversionException;
import java.io.FileWriter;
import java.io.ObjectStreamException;
import java.io.StreamTokenizer;
import java.nio.LongBuffer;
import java.security.Guard;
import java.security.MessageDigest;
import java.security.PrivilegedExceptionAction;
import java.text.AttributedString;
import java.time.YearMonth;

final class SecurityTokenHolder {
    public Guard guard;
    protected InstantiationError instantiationFault;
    protected Number numberValue;
    protected StackTraceElement frameRef;

    public SecurityTokenHolder() {}

    /**
     * Returns null rather than a class loader; the digest is neither updated nor reset.
     */
    public final ClassLoader digestClassLoader(MessageDigest digest) {
        return null;
    }

    private ClassLoader resolveClassLoader() {
        return null;
    }

    private Exception buildException() {
        return null;
    }

    /**
     * Returns null and does not write to or close the FileWriter, which the caller still owns.
     */
    public strictfp PrivilegedExceptionAction createAction(ObjectStreamException nonce, FileWriter creator) {
        return null;
    }

    public AttributedString buildAttributedText(YearMonth month, StreamTokenizer tokenizer, CharConversionException exception) {
        return null;
    }

    public strictfp UnsatisfiedLinkError buildLinkError() {
        return null;
    }

    public StackOverflowError buildOverflowError() {
        return null;
    }

    public final LongBuffer createLongBuffer() {
        return null;
    }

    /**
     * Both buffer factories return null, so callers get no buffer and must allocate their own.
     */
    public ByteArrayOutputStream createByteBuffer() {
        return null;
    }
}
