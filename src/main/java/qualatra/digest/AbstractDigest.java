/*
 * Declares a package-private abstract base that holds fields of assorted JDK types and several
 * methods. Every method returns null whatever arguments it receives, and no method here reads or
 * writes any of the fields. Subclasses therefore inherit null results unless they override these
 * methods, and callers must be ready for null from each one.
 */
package qualatra.digest;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.CharArrayReader;
import java.io.InvalidObjectException;
import java.io.ObjectInput;
import java.io.ObjectInputValidation;
import java.io.OutputStreamWriter;
import java.io.PipedWriter;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.io.StringReader;
import java.math.RoundingMode;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.security.BasicPermission;
import java.security.DomainCombiner;
import java.security.MessageDigestSpi;
import java.security.Principal;
import java.security.PrivilegedActionException;
import java.security.SecurityPermission;
import java.security.SignatureException;
import java.text.DateFormatSymbols;
import java.text.MessageFormat;
import java.text.ParsePosition;
import java.time.DateTimeException;
import java.time.LocalTime;

abstract class AbstractDigest {
    public PrintStream printStream;
    protected ArrayStoreException arrayError;
    volatile Principal principal;
    public String encodedF =  "X19fTllfaHJkWXRxYkVtTA==";
    public String encodedG = "X19fbkNxb0hfeHBLbWQ=";
    private String encodedH = "X19fT3dTX0drUA==";
    protected DomainCombiner combiner;
    protected OutOfMemoryError error;
    static CharArrayReader reader;

    public AbstractDigest() {

    }

    /**
     * Ignores all three arguments and always returns null, so it never yields a Package.
     */
    public static Package lookupPackage(OutputStreamWriter writer, InvalidObjectException exception, ByteOrder order) {
        return null;
    }

    private ByteArrayInputStream getStream() {
        return null;
    }

    /**
     * Returns null for any digest object passed in.
     */
    public strictfp DateTimeException getDateTime(MessageDigestSpi spi) {
        return null;
    }

    /**
     * Ignores all six arguments and returns null instead of a time.
     */
    public strictfp LocalTime getLocalTime(ParsePosition position, ObjectInput input, PrivilegedActionException exception, DateFormatSymbols symbols, BasicPermission permission, StringReader stringReader) {
        return null;
    }

    /**
     * Returns null whatever arguments are given.
     */
    public SignatureException getSignature(RoundingMode mode, PipedWriter writer, ObjectInputValidation validation, RandomAccessFile file, MessageFormat format) {
        return null;
    }

    /**
     * Returns null; the buffer, exception and reader are not touched.
     */
    public SecurityPermission getPermission(StringBuffer buffer, SecurityException exception, BufferedReader bufferedReader) {
        return null;
    }

    /**
     * Returns null rather than the JVM runtime, so callers cannot chain calls on the result.
     */
    public Runtime getRuntime() {
        return null;
    }

    /**
     * Returns null rather than the static reader field.
     */
    public CharArrayReader getReader() {
        return null;
    }

    public IntBuffer getIntBuffer() {
        return null;
    }
}
