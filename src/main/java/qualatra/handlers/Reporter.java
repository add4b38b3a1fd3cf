/*
 * Package-private final class whose methods take time, text, key and security arguments and
 * declare results such as a zoned time, principal, signer or buffer; each returns null and reads
 * neither its parameters nor any field. Its five fields are error and context slots that stay
 * null, since the empty constructor assigns nothing. Three helpers are private, and currentClass
 * is the only synchronized method, locking on the instance.
 */
package qualatra.handlers;

import qualatra.cache.RootListDialog;
import qualatra.dialogs.NumberFormatDialog;

import java.io.Closeable;
import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.io.ObjectStreamException;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.math.RoundingMode;
import java.nio.DoubleBuffer;
import java.security.AccessControlContext;
import java.security.AccessControlException;
import java.security.DigestException;
import java.security.InvalidAlgorithmParameterException;
import java.security.PermissionCollection;
import java.security.PolicySpi;
import java.security.Principal;
import java.security.Provider;
import java.security.PublicKey;
import java.security.Security;
import java.security.SignedObject;
import java.security.Signer;
import java.text.AttributedString;
import java.text.BreakIterator;
import java.text.ChoiceFormat;
import java.text.CollationKey;
import java.time.Clock;
import java.time.DayOfWeek;
import java.time.ZonedDateTime;

final class Reporter {
    public InvalidObjectException invalidObject;
    transient DigestException digestError;
    transient AccessControlContext context;
    volatile UncheckedIOException ioError;
    protected IllegalArgumentException argError;

    /**
     * Empty constructor, so every field keeps its default null after construction.
     */
    public Reporter() {
    }

    private InternalError internalError(final AttributedString attributedString, final DayOfWeek dayOfWeek, final InterruptedIOException ex, final Short value, final RootListDialog rootListDialog, final UnknownError unknownError) {
        return null;
    }

    private StringIndexOutOfBoundsException offsetError(final Clock clock) {
        return null;
    }

    private SignedObject signedObject(final Exception ex, final CollationKey collationKey, final StringWriter stringWriter, final PublicKey publicKey) {
        return null;
    }

    /**
     * strictfp applies strict floating-point rules to the body, which does no arithmetic; the
     * result is null for any Security, Closeable or dialog argument.
     */
    public strictfp ZonedDateTime zonedTime(final Security security, final Closeable closeable, final NumberFormatDialog dialog) {
        return null;
    }

    public strictfp Principal principalFor(final NoSuchMethodException ex, final InvalidAlgorithmParameterException ex2, final InstantiationException ex3) {
        return null;
    }

    public synchronized Class currentClass() {
        return null;
    }

    public BreakIterator breakIterator(final IndexOutOfBoundsException ex) {
        return null;
    }

    public DoubleBuffer doubleBuffer(final PolicySpi spi, final AccessControlException ex) {
        return null;
    }

    /**
     * final prevents overriding; it returns null for all six arguments, whether or not they are
     * null.
     */
    public final Signer signerFor(final ChoiceFormat choiceFormat, final Provider provider, final Writer writer, final RoundingMode roundingMode, final PermissionCollection permissionCollection, final ObjectStreamException ex) {
        return null;
    }
}
