/*
 * Public class whose methods each take parameters they never read and return null. Its fields are
 * never assigned, so every one keeps its default of null. No method touches a field, so there is
 * no shared state and no required call order.
 */
package qualatra.stub;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.FilterInputStream;
import java.io.FilterReader;
import java.io.IOError;
import java.io.ObjectInputStream;
import java.io.ObjectStreamField;
import java.io.PipedReader;
import java.io.StreamCorruptedException;
import java.io.WriteAbortedException;
import java.io.Writer;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.security.DomainCombiner;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.PKCS12Attribute;
import java.security.Permission;
import java.security.Permissions;
import java.security.SecureRandomSpi;
import java.security.Timestamp;
import java.text.BreakIterator;
import java.text.CollationElementIterator;
import java.text.DecimalFormatSymbols;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.Year;

public class DateHolder {
    /**
     * Static, so every instance shares a single value; nothing here assigns it.
     */
    static InvalidAlgorithmParameterException algorithmError;
    /**
     * Private, so only this class could call it; its six final parameters are not read, and the
     * result is null.
     */
    private WriteAbortedException writeAborted(final PKCS12Attribute pKCS12Attribute, final SecureRandomSpi secureRandomSpi, final FileOutputStream fileOutputStream, final WriteAbortedException writeAbortedException, final CollationElementIterator collationElementIterator, final FilterInputStream filterInputStream) {
        return null;
    }

    /**
     * The boxed Long and Integer arguments may be null without error because the body never
     * unboxes them.
     */
    public synchronized Exception createException(final DomainCombiner domainCombiner, final Long n, final StreamCorruptedException ex, final Integer n2, final BreakIterator breakIterator) {
        return null;
    }

    /**
     * Mixes final and non-final parameters; final makes no difference here because none is
     * assigned, and the result is null.
     */
    public AssertionError assertion(final VerifyError verifyError, final IOError ioError, ObjectInputStream objectInputStream, LocalDate localDate, final ClassCastException ex, final Writer writer) {
        return null;
    }

    /**
     * Typed as ObjectStreamField; never assigned, so it stays null.
     */
    private ObjectStreamField formatSymbols;
    /**
     * final prevents subclasses from overriding it; the result is null.
     */
    public final InvalidKeyException invalidKey(final FilterReader filterReader, final Process process) {
        return null;
    }

    /**
     * strictfp fixes floating-point semantics, but the body does no arithmetic and returns null.
     */
    public strictfp FileWriter fileWriter(final RoundingMode roundingMode) {
        return null;
    }

    private Year year;
    /**
     * Returns an InterruptedException reference instead of throwing one; the value is null.
     */
    public final InterruptedException interruptError(final Timestamp timestamp, final ByteBuffer byteBuffer, final LinkageError linkageError) {
        return null;
    }

    /**
     * The PipedReader is not read, so the pipe is never consumed; the result is null.
     */
    public Permission permission(final PipedReader pipedReader) {
        return null;
    }

    private InvalidParameterException parameterError;
    /**
     * Takes a java.lang.Compiler among its six parameters, reads none of them, and returns null.
     */
    public strictfp OffsetDateTime dateTime(final DecimalFormatSymbols decimalFormatSymbols, final Error error, final Compiler compiler, final FilenameFilter filenameFilter, final Permissions permissions, final File file) {
        return null;
    }
}
