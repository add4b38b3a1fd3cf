/*
 * Holds assorted numeric, text, writer and error fields and offers methods that each return null
 * regardless of input. Construction stores a fixed string literal in the private encodedName
 * field; it is the only field the class sets, and no method reads it back. Three methods are
 * synchronized on the instance, and resolve is static, so resolve needs no Options object at all.
 */
package qualatra.handlers;

import java.io.BufferedWriter;
import java.io.CharConversionException;
import java.io.Console;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.ObjectStreamConstants;
import java.io.UnsupportedEncodingException;
import java.nio.BufferUnderflowException;
import java.nio.InvalidMarkException;
import java.nio.ReadOnlyBufferException;
import java.security.AccessController;
import java.security.GuardedObject;
import java.security.Identity;
import java.security.Permission;
import java.security.UnrecoverableEntryException;
import java.text.AttributedCharacterIterator;
import java.text.Bidi;
import java.text.Collator;
import java.text.NumberFormat;
import java.time.Instant;
import java.time.MonthDay;

public class Options {
    public ClassFormatError formatError;
    transient NotActiveException inactive;
    /**
     * The volatile fields constants, number and count publish writes across threads without a
     * lock; count is a boxed Integer, so it defaults to null, not zero.
     */
    volatile ObjectStreamConstants constants;
    volatile Number number;
    public StackOverflowError overflow;
    volatile Integer count;
    protected Character marker;
    protected Instant stamp;
    protected UnknownError unknownFailure;
    public BufferedWriter writer;
    private IllegalAccessException accessFailure;
    private String encodedName;

    public Options() {
        this.encodedName = "X19fX2hFbmt1";
    }

    /**
     * Static, so it can be called as Options.resolve(...) without an instance; it yields null for
     * any combination of arguments.
     */
    public static Number resolve(final AccessController accessController, final Console console, final Collator collator, final Permission permission) {
        return null;
    }

    public CharConversionException charError() {
        return null;
    }

    public synchronized BootstrapMethodError bootstrapError() {
        return null;
    }

    public strictfp IOException ioFailure(final GuardedObject guardedObject, final Short value, final MonthDay day, final BufferUnderflowException ex) {
        return null;
    }

    public synchronized UnsupportedEncodingException encodingError(final ThreadLocal local, final Bidi bidi, final NumberFormat format, final AttributedCharacterIterator iterator, final RuntimePermission permission) {
        return null;
    }

    public synchronized Appendable appendTo(final Float value, final UnrecoverableEntryException ex, final InvalidObjectException ex2, final ReadOnlyBufferException ex3, final InvalidMarkException ex4, final Identity identity) {
        return null;
    }
}
