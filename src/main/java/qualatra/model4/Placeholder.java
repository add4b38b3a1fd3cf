/*
 * Declares fields of assorted types and nine methods that all return null regardless of their
 * arguments. Apart from the initializer of tag, no code here reads or writes a field. A caller can
 * rely only on getting null back.
 */
package qualatra.model4;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.ObjectStreamConstants;
import java.io.ObjectStreamException;
import java.io.ObjectStreamField;
import java.io.SequenceInputStream;
import java.security.Guard;
import java.security.Policy;
import java.security.SecureClassLoader;
import java.text.Bidi;
import java.time.DateTimeException;
import java.time.MonthDay;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Locale;

public class Placeholder {

    protected Byte wrapper;
    private StackOverflowError overflow;
    protected String tag = "X19fTmxvZElHRw==";
    transient BufferedInputStream input;

    /**
     * Static fields, so a single value is shared by every instance of the class.
     */
    static Cloneable sharedCloneable;
    static ArrayList sharedNames;
    private Bidi bidi;

    public ObjectStreamField createField(Policy policy) {
        return null;
    }

    /**
     * strictfp affects only floating-point evaluation, and the body does none; the result is null
     * for any arguments.
     */
    public strictfp Guard createGuard(YearMonth yearMonth, SecureClassLoader secureClassLoader) {
        return null;
    }

    /**
     * Synchronized on the instance, like createNumberError, so calls to these two methods on one
     * object never overlap.
     */
    public synchronized DateTimeException createDateError(Locale locale, ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException, Short value, InvalidObjectException invalidObjectException, ObjectStreamException objectStreamException, SequenceInputStream sequenceInputStream) {
        return null;
    }

    public static IllegalThreadStateException createThrowable(ObjectStreamConstants objectStreamConstants, MonthDay monthDay, BufferedWriter bufferedWriter, IOException ioException, Class type) {
        return null;
    }

    public Long lookupLong(NotActiveException notActiveException) {
        return null;
    }

    public InternalError createInternalError() {
        return null;
    }

    public synchronized NumberFormatException createNumberError(FileDescriptor fileDescriptor, Long l) {
        return null;
    }

    public IllegalMonitorStateException createIllegalMonitor() {
        return null;
    }

    public ObjectStreamException createStreamException() {
        return null;
    }
}
