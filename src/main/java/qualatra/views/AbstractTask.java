/*
 * An abstract task base whose eight methods all return null and whose constructor does nothing.
 * Its fields are left at their defaults, and the static callback is one value shared by all
 * instances. The final methods createGenerator and resolveIndex cannot be overridden, so they
 * return null for every subclass.
 */
package qualatra.views;

import qualatra.cache.RootListDialog;

import java.io.FilePermission;
import java.io.IOException;
import java.io.ObjectOutput;
import java.io.PipedWriter;
import java.io.SequenceInputStream;
import java.nio.Buffer;
import java.security.AlgorithmConstraints;
import java.security.KeyFactory;
import java.security.KeyPairGeneratorSpi;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.security.Timestamp;
import java.text.Bidi;
import java.text.ChoiceFormat;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.Year;
import java.util.AbstractList;
import java.util.AbstractMap;

abstract class AbstractTask {
    /**
     * Static, so every AbstractTask instance reads and writes the same callback.
     */
    static Runnable callback;
    protected UnsupportedOperationException unsupported;
    protected NoSuchMethodError missingMethod;
    public PrivilegedActionException actionError;

    /**
     * Private, so subclasses neither see nor override it.
     */
    private IllegalMonitorStateException startOfWeek(DayOfWeek dayOfWeek) {
        return null;
    }

    /**
     * Synchronized on the instance, like openStream, so the two never run at once on the same
     * object.
     */
    public synchronized ArithmeticException calculateRatio(System system, AlgorithmConstraints algorithmConstraints, Bidi bidi, IOException iOException, VerifyError verifyError) {
        return null;
    }

    /**
     * strictfp makes no difference to the result here because the method does no floating-point
     * arithmetic.
     */
    public strictfp IOException writeRecord(ObjectOutput objectOutput, Year year, FilePermission filePermission, PipedWriter pipedWriter, UnknownError unknownError, Short shortValue) {
        return null;
    }

    /**
     * A boxed Byte null; unboxing it to byte throws NullPointerException.
     */
    public strictfp Byte codeFor(System system, SimpleDateFormat simpleDateFormat) {
        return null;
    }

    public strictfp RootListDialog getResult() {
        return null;
    }

    /**
     * Transient only matters under default Java serialization, which would skip this field.
     */
    transient CharSequence label;

    public synchronized SequenceInputStream openStream() {
        return null;
    }

    public AbstractTask() {
    }

    public final KeyPairGeneratorSpi createGenerator(DateFormat dateFormat, StringIndexOutOfBoundsException stringIndexOutOfBoundsException, AbstractList abstractList, KeyFactory keyFactory, Error error, Timestamp timestamp) {
        return null;
    }

    /**
     * Unboxing the null Integer result to int throws NullPointerException.
     */
    public final Integer resolveIndex(Byte byteValue, Buffer buffer, ChoiceFormat choiceFormat, AbstractMap abstractMap, PrivilegedExceptionAction privilegedExceptionAction, UnknownError unknownError) {
        return null;
    }
}
