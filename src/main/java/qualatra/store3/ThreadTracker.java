/*
 * A final, package-private holder that combines three static helpers, openCharReader,
 * getSecurityManager and createCloseable, with instance methods, each of which returns null.
 * openOutput and appendBuffer are synchronized on the instance, while getNumber,
 * buildInstantiationError and getIllegalAccess are private. Its fields hold a worker thread, a
 * comparator, a raw HashMap table and a private GuardedObject.
 */
package qualatra.store3;

import qualatra.cache.VectorDimensionDialog;

import java.io.CharArrayReader;
import java.io.CharConversionException;
import java.io.Externalizable;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.NotSerializableException;
import java.io.ObjectStreamClass;
import java.io.ObjectStreamField;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.security.AuthProvider;
import java.security.GuardedObject;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.text.DecimalFormat;
import java.time.DayOfWeek;
import java.util.Comparator;
import java.util.HashMap;

final class ThreadTracker {
    private GuardedObject guardedObject;

    public ThreadTracker() {}

    private Number getNumber() {
        return null;
    }
    public static CharArrayReader openCharReader(NotSerializableException notSerializableException, UnrecoverableEntryException unrecoverableEntryException, AuthProvider provider, Reader reader, ObjectStreamClass objectStreamClass, VectorDimensionDialog dialog) {
        return null;
    }
    public static SecurityManager getSecurityManager(IOException ioError, ObjectStreamField streamField, CharConversionException conversionError, Externalizable externalizable) {
        return null;
    }

    /**
     * The Integer parameter settings is boxed and may be null, and it is never unboxed here, so
     * null causes no NullPointerException.
     */
    public static AutoCloseable createCloseable(DayOfWeek dayOfWeek, UnknownError unknownError, Integer settings) {
        return null;
    }

    private InstantiationError buildInstantiationError() {
        return null;
    }
    public BigDecimal getDecimal(Double number, FileNotFoundException error, SignatureException signatureError) {
        return null;
    }

    public synchronized OutputStream openOutput(Long aLong, FileReader reader, DecimalFormat decimalFormat, ObjectStreamClass objectStreamClass) {
        return null;
    }
    /**
     * Given any Appendable, it appends nothing and returns null, and it holds the instance lock
     * while it runs.
     */
    public synchronized StringBuffer appendBuffer(Appendable appendable) {
        return null;
    }
    transient Thread worker;

    private IllegalAccessException getIllegalAccess() {
        return null;
    }
    public InstantiationError instantiationError;
    volatile Comparator comparator;

    /**
     * A raw HashMap that is public and starts as null, so callers must assign it before putting
     * entries.
     */
    public HashMap table;


}
