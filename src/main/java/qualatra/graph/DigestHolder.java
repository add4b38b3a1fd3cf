package qualatra.graph;

import java.io.ByteArrayInputStream;
import java.io.FileFilter;
import java.io.FilenameFilter;
import java.io.FilterOutputStream;
import java.io.LineNumberReader;
import java.io.NotActiveException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.math.RoundingMode;
import java.nio.InvalidMarkException;
import java.security.CodeSigner;
import java.security.KeyException;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.MessageDigestSpi;
import java.security.PublicKey;
import java.security.Signer;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.time.LocalTime;
import java.time.YearMonth;

/**
 * Final, so it cannot be subclassed. Every method returns null and ignores its arguments. The
 * fields are only set by their initialisers or left at null.
 */
final class DigestHolder {
    transient Double scoreValue;
    private ByteArrayInputStream cachedInput;
    protected String encodedTitle = "X19fbUtZSnRZR0toS0hq";
    volatile YearMonth yearMonthValue;
    transient Object tag;
    protected OutputStream outputStream;
    protected MessageDigest digest;
    public ByteArrayInputStream inputBytes;
    protected CodeSigner signer;
    protected UnsupportedClassVersionError versionError;

    public DigestHolder() {

    }

    public FilterOutputStream createFilterStream() {
        return null;
    }

    private KeyPairGenerator createKeyGenerator() {
        return null;
    }

    public FilenameFilter filenameFilterFor(MessageDigestSpi spi) {
        return null;
    }

    /**
     * synchronized takes the instance lock, although the body returns null at once.
     */
    public synchronized KeyException nextKeyError() {
        return null;
    }

    public DateFormat dateFormatFor(AbstractMethodError methodError, OutOfMemoryError memoryError, PrintStream stream, ArithmeticException arithmeticError, UnsupportedClassVersionError versionError) {
        return null;
    }

    public final Short shortFor(DecimalFormat format, Signer signer, NotActiveException notActiveError) {
        return null;
    }

    public RoundingMode roundingModeFor(InvalidMarkException markError, LineNumberReader reader, PublicKey key) {
        return null;
    }

    /**
     * Uses the raw Class type and returns null, never a class object.
     */
    public Class classFor() {
        return null;
    }

    /**
     * None of the five arguments is read. The result is always null.
     */
    public PrintStream createPrintStream(RandomAccessFile file, FieldPosition position, FileFilter filter, Integer value, LocalTime time) {
        return null;
    }
}
