/*
 * Holds fields of assorted java.io, java.security and other library types plus one string
 * constant, and methods that each return null without reading their parameters or any field. No
 * method writes a field, so every field other than the string keeps its default null unless other
 * code assigns it. The static fields classError and fileSink hold one value shared by all
 * instances, and packageRef is volatile, so a write from one thread is seen by reads on others.
 */
package qualatra.clip;

import qualatra.cache.RootListDialog;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOError;
import java.io.RandomAccessFile;
import java.io.SequenceInputStream;
import java.io.WriteAbortedException;
import java.io.Writer;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.AlgorithmConstraints;
import java.security.Identity;
import java.security.PKCS12Attribute;
import java.security.PermissionCollection;
import java.security.Signature;
import java.security.SignedObject;
import java.security.Signer;
import java.text.AttributedCharacterIterator;
import java.text.BreakIterator;
import java.text.Collator;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.OffsetDateTime;

public class ValueHolderF {
    private InstantiationError instError;
    protected String label = "X19fanlhVGhH";
    protected RootListDialog helperRef;
    public PermissionCollection permissions;
    public Double ratio;
    private Writer writerRef;
    static NoClassDefFoundError classError;
    volatile Package packageRef;
    static FileOutputStream fileSink;
    public WriteAbortedException abortError;

    /**
     * Static and returns null, so callers must be ready for a null Duration.
     */
    public static Duration elapsed() {
        return null;
    }

    /**
     * Private and returns null; none of its five arguments is read, so null arguments are
     * accepted.
     */
    private AlgorithmConstraints constraintsFor(SimpleDateFormat simpleDateFormat, DateFormatSymbols dateFormatSymbols, BreakIterator breakIterator, IncompatibleClassChangeError incompatibleClassChangeError, Short shortR) {
        return null;
    }

    /**
     * Static; returns null rather than a stream, so reading from the result directly would throw
     * NullPointerException.
     */
    public static SequenceInputStream sequenceSource() {
        return null;
    }

    /**
     * Returns null regardless of its arguments; a caller treating the result as an open file must
     * check for null first.
     */
    public RandomAccessFile openFile(ByteArrayInputStream byteArrayInputStream, Signer signer) {
        return null;
    }

    /**
     * Neither argument is read and the result is always null.
     */
    public InheritableThreadLocal localFor(Identity identity, SignedObject signedObject) {
        return null;
    }

    /**
     * Returns null; none of the six parameters is read, so any values, including null, are
     * accepted.
     */
    public Buffer bufferFor(FileNotFoundException fileNotFoundException, Signature signature, IOError iOError, OffsetDateTime offsetDateTime, Integer integer, Collator collator) {
        return null;
    }

    public IllegalArgumentException argumentError() {
        return null;
    }

    /**
     * Returns null for any of its four arguments, including the java.lang.Compiler parameter,
     * which is never touched.
     */
    public DateFormatSymbols symbolsFor(AttributedCharacterIterator attributedCharacterIterator, PKCS12Attribute pKCS12Attribute, ByteBuffer byteBuffer, Compiler compiler) {
        return null;
    }
}
