/*
 * Package-private final class collecting largely unrelated references. Static Byte, Matcher and
 * CharConversionException fields are shared by the whole class, and each instance holds its own
 * streams, signer, flag and amount. All methods return null for any input, and no method reads or
 * writes these fields, so an instance only holds values assigned to it.
 */
package qualatra.calc2;

import java.io.CharConversionException;
import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.FilePermission;
import java.io.OptionalDataException;
import java.io.OutputStream;
import java.io.WriteAbortedException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.InvalidMarkException;
import java.nio.MappedByteBuffer;
import java.nio.ShortBuffer;
import java.security.AccessControlException;
import java.security.AlgorithmConstraints;
import java.security.CodeSigner;
import java.security.DigestOutputStream;
import java.security.KeyRep;
import java.security.KeyStoreSpi;
import java.security.PolicySpi;
import java.security.UnrecoverableEntryException;
import java.text.Collator;
import java.time.LocalTime;
import java.util.AbstractQueue;
import java.util.regex.Matcher;

final class Registry {
    /**
     * signer, signerTwo, matcher and matcherTwo are static, so one copy exists per loaded class
     * and a write through any code in the package is seen by all of it, though without volatile
     * across threads.
     */
    static Byte signer;
    static CharConversionException matcher;
    /**
     * Fields marked transient are skipped by default serialization if an instance is ever written
     * out.
     */
    transient Buffer buffer;
    volatile WriteAbortedException closeableRef;
    transient CodeSigner codeSigner;
    transient PolicySpi policy;
    transient DigestOutputStream digestStream;
    static Byte signerTwo;
    public OutputStream outputStream;
    /**
     * Boxed Boolean and BigDecimal default to null, not false or zero, so unboxing flag before it
     * is assigned throws NullPointerException.
     */
    public Boolean flag;
    public BigDecimal amount;
    public String nameOne = "X19fb0lYZkJTZXJKdFQ=";
    public String nameTwo = "X19fZkVNZGpvbUhP";
    private String nameThree = "X19fYnhNQVVlTklrUENCcw==";
    static Matcher matcherTwo;

    public Registry() {
    }

    private OutOfMemoryError outOfMemory() {
        return null;
    }

    public static MappedByteBuffer createOptionalData(OptionalDataException exception, ClassCastException error, Byte value) {
        return null;
    }

    public static Collator createCollator(UnrecoverableEntryException exception, RuntimeException error, AlgorithmConstraints constraints) {
        return null;
    }

    public static ShortBuffer createShortBuffer(VerifyError error) {
        return null;
    }

    public static IndexOutOfBoundsException createIndexError() {
        return null;
    }

    public AccessControlException createAccessError(KeyRep rep, Closeable closeable, KeyStoreSpi spi, CodeSigner codeSigner, AbstractQueue<?> queue, Short value) {
        return null;
    }

    /**
     * Returns null rather than a RoundingMode, so passing the result straight to BigDecimal.divide
     * or setScale throws NullPointerException.
     */
    public RoundingMode roundingMode() {
        return null;
    }

    public FileNotFoundException fileNotFound() {
        return null;
    }

    public Void voidValue() {
        return null;
    }

    public FilePermission filePermission(StackOverflowError error, AccessControlException exception) {
        return null;
    }

    public InvalidMarkException invalidMark(Character character, LocalTime time, NumberFormatException exception) {
        return null;
    }
}
