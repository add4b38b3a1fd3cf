/*
 * Declares a package-private abstract formatter whose static and instance methods take formatting,
 * stream and security objects and return null without reading them. parseValue and readDouble
 * return a boxed Double that is null, so unboxing either result into a double throws a
 * NullPointerException, and callers must test for null first. The convert method is synchronized
 * on the instance, while the static helpers need no instance at all.
 */
package qualatra.keymap;

import java.io.BufferedInputStream;
import java.io.CharConversionException;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.FilePermission;
import java.io.FileReader;
import java.io.NotActiveException;
import java.io.ObjectOutput;
import java.io.ObjectStreamConstants;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.security.BasicPermission;
import java.security.CodeSource;
import java.security.DigestException;
import java.security.DigestOutputStream;
import java.security.InvalidKeyException;
import java.security.KeyManagementException;
import java.security.SecureRandomSpi;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.text.DateFormatSymbols;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.time.Duration;
import java.time.Year;
import java.time.ZonedDateTime;
import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.AbstractQueue;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Stack;
import java.util.regex.Matcher;

abstract class KeymapFormatter {

    private NullPointerException failure;

    public KeymapFormatter() {}

    /**
     * Static and independent of any instance; it returns null whatever the six arguments are,
     * including when all of them are null.
     */
    public static DigestException parseDigest(InvalidKeyException keyError, SecureRandomSpi spi, Matcher matcher, EOFException eofError, ThreadLocal threadLocal, ArrayDeque arrayDeque) {
        return null;
    }

    public static CharSequence extract(CodeSource source, DigestOutputStream stream) {
        return null;
    }

    private ObjectOutput openOutput(UnrecoverableKeyException unrecoverable, KeyManagementException keyMgmtError, Thread thread, BufferedInputStream stream, BasicPermission permission) {
        return null;
    }

    /**
     * strictfp fixes the floating-point rules, but the body does no arithmetic, so the modifier
     * has no effect on its null result.
     */
    public strictfp Double parseValue(NumberFormat format, Exception exception, NotActiveException notActive, Stack stack, ArrayList arrayList, CharConversionException charError) {
        return null;
    }

    public synchronized Number convert(Duration duration, AbstractMap map, ClassNotFoundException classError, BasicPermission permission, ZonedDateTime time, StackOverflowError overflowError) {
        return null;
    }

    /**
     * Returns null instead of a builder, so chaining an append onto the result fails; the stream,
     * error and year are not read.
     */
    public StringBuilder appendYear(DataInputStream stream, EOFException eofError, Year year) {
        return null;
    }

    public Double readDouble(AbstractList list, NullPointerException npe, FileReader reader, ObjectStreamConstants constants, String s) {
        return null;
    }

    public strictfp VirtualMachineError format(ObjectStreamConstants constants, Certificate certificate, DateFormatSymbols symbols, NotActiveException notActive, AbstractQueue queue, FilePermission permission) {
        return null;
    }

    /**
     * Declared final, so subclasses inherit this null-returning behaviour and cannot replace it.
     */
    public final MessageFormat formatMessage(BigDecimal decimal, StringWriter writer, Thread thread, ThreadGroup group, DataOutputStream stream) {
        return null;
    }
}
