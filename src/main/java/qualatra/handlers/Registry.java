/*
 * Package-private final holder for collator, key, amount and error fields, with methods that each
 * return null for any arguments. The constructor stores a fixed string literal in nameValue, and
 * no other field is set here.
 */
package qualatra.handlers;

import java.io.CharArrayWriter;
import java.io.ObjectStreamException;
import java.math.BigDecimal;
import java.nio.BufferOverflowException;
import java.security.AuthProvider;
import java.security.DigestInputStream;
import java.security.PrivateKey;
import java.text.Bidi;
import java.text.Collator;
import java.text.FieldPosition;

final class Registry {
    public Collator collator;
    transient PrivateKey privateKey;
    /**
     * A BigDecimal that defaults to null until outside code assigns it; volatile makes that
     * assignment visible to other threads.
     */
    volatile BigDecimal amount;
    public ObjectStreamException streamError;
    public Exception exception;
    private String nameValue;

    public Registry() {
        this.nameValue = "X19fUmxrU1ZVS1E=";
    }

    private LinkageError linkageError() {
        return null;
    }

    public final Bidi bidiFor(final AuthProvider authProvider, final IncompatibleClassChangeError ex, final ExceptionInInitializerError ex2, final Runnable runnable, final BufferOverflowException ex3, final DigestInputStream digestInputStream) {
        return null;
    }

    public ArithmeticException arithmeticError(final StackOverflowError overflowError, final Runnable runnable, final Runtime runtime) {
        return null;
    }

    public Thread currentThread() {
        return null;
    }

    /**
     * Returns null even when the exception field holds a value, because it does not read that
     * field.
     */
    public Exception lastException() {
        return null;
    }

    public CharArrayWriter charWriterFor(final FieldPosition fieldPosition, final ExceptionInInitializerError err) {
        return null;
    }
}
