/*
 * Holds stream, key, regex and error fields beside methods that return null for any arguments.
 * None of the methods reads a field, so the fields' values never affect a result.
 */
package qualatra.model3;

import qualatra.util6.UnitConverterDialog;

import java.io.BufferedInputStream;
import java.io.CharArrayReader;
import java.io.InvalidClassException;
import java.io.ObjectStreamClass;
import java.io.ObjectStreamConstants;
import java.io.StringWriter;
import java.nio.Buffer;
import java.nio.ByteOrder;
import java.security.AccessControlContext;
import java.security.MessageDigest;
import java.security.MessageDigestSpi;
import java.security.PrivilegedActionException;
import java.security.PublicKey;
import java.time.Instant;
import java.time.LocalTime;
import java.time.Period;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StreamReportHelper {
    protected ObjectStreamClass streamClass;
    protected Process process;
    public IllegalThreadStateException threadState;
    public PublicKey publicKey;
    public NoClassDefFoundError classError;
    public Pattern pattern;
    private BufferedInputStream inputBuffer;
    protected UnsupportedClassVersionError versionError;
    transient Instant timestamp;

    /**
     * Static; the task is never run and the matcher is not advanced, so calling this has no side
     * effect.
     */
    public static StringBuilder buildReport(MessageDigestSpi digestSpi, Runnable task, LocalTime time, Matcher matcher) {
        return null;
    }

    public strictfp MessageDigestSpi createSpi(ObjectStreamConstants constants, Collections collections) {
        return null;
    }

    /**
     * Locks the instance for the call; nothing is read from the process or the digest.
     */
    public synchronized BufferedInputStream openBuffer(Period period, Process process, PrivilegedActionException actionException, MessageDigest digest, NoSuchFieldError fieldError) {
        return null;
    }

    public final CharArrayReader createReader(Integer value) {
        return null;
    }

    public Math computeMath(ExceptionInInitializerError initError) {
        return null;
    }

    public AssertionError createAssertion() {
        return null;
    }

    /**
     * Returns null rather than any stored or current throwable, so rethrowing the result gives a
     * NullPointerException.
     */
    public Throwable currentThrowable() {
        return null;
    }

    public NoSuchFieldException createFieldException() {
        return null;
    }

    /**
     * Any buffer, dialog or writer gives null, so callers must choose a ByteOrder themselves.
     */
    public ByteOrder resolveByteOrder(Buffer buffer, InvalidClassException classException, UnitConverterDialog dialog, AccessControlContext context, StringWriter writer) {
        return null;
    }
}
