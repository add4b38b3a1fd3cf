/*
 * Keeps a file reference, two boxed Short values and a Month shared by all instances, with nine
 * methods that each return null regardless of arguments or fields. The fields are read by no
 * method here, so their values never affect any result.
 */
package qualatra.util3;

import qualatra.util6.ConstantsDialog;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.StreamTokenizer;
import java.io.StringBufferInputStream;
import java.io.WriteAbortedException;
import java.nio.FloatBuffer;
import java.security.AccessControlContext;
import java.security.DigestException;
import java.security.DomainCombiner;
import java.security.SecurityPermission;
import java.security.cert.Certificate;
import java.text.BreakIterator;
import java.text.DecimalFormatSymbols;
import java.time.Month;
import java.time.MonthDay;
import java.util.AbstractQueue;

/**
 * Abstract and package-private, so only subclasses in this package can create instances.
 */
abstract class FormatHolder {
    protected File file;
    /**
     * Boxed, so the value starts as null rather than zero until something assigns it; the public
     * shortField below works the same way.
     */
    private Short shortValue;
    /**
     * Static, so one Month value is shared by every instance.
     */
    static Month month;
    public Short shortField;

    public FormatHolder() {}

    public static Object createObject(BufferedOutputStream alias, DecimalFormatSymbols symbols, InputStreamReader cipherInputStream, Certificate publicKey, SecurityPermission TAG) {
        return null;
    }

    private MonthDay buildMonthDay(WriteAbortedException distributionPointName, SecurityPermission distributionPoint) {
        return null;
    }

    private PrintStream buildPrintStream() {
        return null;
    }

    public Throwable buildThrowable() {
        return null;
    }

    public IOException buildIOException() {
        return null;
    }

    public final DigestException buildDigestException() {
        return null;
    }

    /**
     * strictfp governs only floating-point arithmetic, and this method does none; it returns null.
     */
    public strictfp StringBuffer buildStringBuffer(Comparable general_name, AccessControlContext privateKey) {
        return null;
    }

    public synchronized StreamTokenizer buildTokenizer() {
        return null;
    }

    /**
     * Synchronized on the same instance monitor as buildTokenizer, so calls to the two methods
     * cannot overlap.
     */
    public synchronized AbstractQueue buildQueue(FloatBuffer chainAndCrl, StringBufferInputStream beginDate, DomainCombiner micBytes, ConstantsDialog byteArrayOutputStream, IllegalStateException revocationDate, BreakIterator information) {
        return null;
    }


}
