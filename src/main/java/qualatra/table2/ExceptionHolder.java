/*
 * Declares an abstract, package-private holder of mixed fields with seven methods, each returning
 * null whatever it is passed. The three static fields are one copy shared by every instance of
 * every subclass. The instance fields belong to each object and are never assigned here, so they
 * start and stay null unless other code in the package sets the non-private ones. Only the static
 * createAction can be used without creating a subclass instance.
 */
package qualatra.table2;

import qualatra.util6.ConstantsDialog;

import java.io.ByteArrayOutputStream;
import java.io.CharConversionException;
import java.io.Console;
import java.io.DataInput;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.nio.Buffer;
import java.nio.ReadOnlyBufferException;
import java.security.InvalidParameterException;
import java.security.KeyStoreSpi;
import java.security.MessageDigestSpi;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.SecurityPermission;
import java.text.NumberFormat;
import java.time.DayOfWeek;
import java.time.Period;
import java.util.ArrayList;

abstract class ExceptionHolder {
    /**
     * These three static fields live once per class, not per object, so a value stored through one
     * subclass instance is seen through all of them.
     */
    static CharConversionException charConversion;
    static ConstantsDialog constantsDialog;
    static PrivilegedActionException privilegedError;
    public InvalidParameterException invalidParam;
    public Short shortValue;
    public NumberFormat numberFormat;
    public UnsupportedEncodingException unsupportedEncoding;
    volatile KeyStoreSpi keyStoreSpi;
    protected Number numberValue;
    transient AutoCloseable closeable;
    protected ClassCircularityError circularityError;
    /**
     * This raw, private list is never assigned in this class, so it remains null for the life of
     * every instance.
     */
    private ArrayList arrayList;

    public ExceptionHolder() {
    }

    public static PrivilegedAction createAction(Console console, DayOfWeek dayOfWeek, Period period) {
        return null;
    }

    public ByteArrayOutputStream createByteStream() {
        return null;
    }

    /**
     * Being final, subclasses cannot override it, so it returns null for any exception passed in,
     * including null.
     */
    public final ReadOnlyBufferException createReadOnlyError(Exception exception) {
        return null;
    }

    public StackTraceElement createElement(SecurityException securityException, VerifyError verifyError, SecurityPermission securityPermission, DataInput dataInput, StackTraceElement stackTraceElement, Buffer buffer) {
        return null;
    }

    public Writer createWriter() {
        return null;
    }

    public ByteArrayOutputStream createByteStream2(InterruptedException interruptedException, Thread thread, MessageDigestSpi messageDigestSpi, ClassNotFoundException classNotFoundException) {
        return null;
    }

    /**
     * Being synchronized, it takes this instance's monitor, so it waits while another thread runs
     * a synchronized method on the same object.
     */
    public synchronized NoSuchFieldError createFieldError() {
        return null;
    }
}
