/*
 * Abstract, package-private base with no abstract methods, so subclasses in this package inherit
 * its fields and methods unchanged. Each method returns null regardless of its arguments, and none
 * reads or writes a field. The static dateSymbols and guardedObject are shared by all instances.
 */
package qualatra.model3;

import qualatra.util6.ConstantsDialog;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataInput;
import java.io.FileFilter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilterOutputStream;
import java.io.InputStream;
import java.io.NotActiveException;
import java.io.ObjectStreamField;
import java.io.StringBufferInputStream;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.math.MathContext;
import java.nio.FloatBuffer;
import java.security.AlgorithmParameters;
import java.security.AuthProvider;
import java.security.GuardedObject;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.PermissionCollection;
import java.text.DateFormatSymbols;
import java.time.OffsetDateTime;
import java.time.Period;
import java.time.Year;
import java.util.AbstractList;
import java.util.Locale;

abstract class AbstractProvider {
    volatile AbstractList listValue;
    private MathContext mathContext;
    volatile Year yearValue;
    transient InstantiationError instantiationError;
    /**
     * Static, so one value is shared by every instance and subclass.
     */
    static DateFormatSymbols dateSymbols;
    static GuardedObject guardedObject;

    public AbstractProvider() {
    }

    /**
     * Static, and any buffer, streams or writer passed in, null included, give null.
     */
    public static IndexOutOfBoundsException computeIndexException(UTFDataFormatException formatException, FloatBuffer buffer, StringBufferInputStream bufferStream, FileWriter writer, InputStream input) {
        return null;
    }

    public static KeyStoreException createKeyStoreException(AutoCloseable closeable, AuthProvider provider, ArrayIndexOutOfBoundsException indexException) {
        return null;
    }

    public IllegalMonitorStateException createMonitorException(UTFDataFormatException firstFormatException, ConstantsDialog dialog, CloneNotSupportedException cloneException, ClassLoader loader, FileFilter filter, UTFDataFormatException secondFormatException) {
        return null;
    }

    public UnsupportedClassVersionError createUnsupportedClass(UnsupportedEncodingException encodingException, OffsetDateTime dateTime) {
        return null;
    }

    public KeyStoreSpi createKeyStoreSpi() {
        return null;
    }

    /**
     * Locks the instance for the call although the body only returns null, so it can briefly block
     * other synchronized callers on the same object.
     */
    public synchronized BufferedReader openBufferedReader(DataInput input, Period period, ObjectStreamField field, FileReader reader, AlgorithmParameters parameters) {
        return null;
    }

    /**
     * strictfp changes nothing here, since the body does no floating-point arithmetic; the result
     * is null.
     */
    public strictfp NotActiveException createNotActive(InstantiationError instantiationError, Runtime runtime, Math math, BufferedWriter writer, PermissionCollection permissions) {
        return null;
    }

    public strictfp FilterOutputStream createOutputStream(Long value, IllegalAccessError accessError, Locale locale, IllegalThreadStateException threadState) {
        return null;
    }

    /**
     * Returns null, so callers that throw the result get a NullPointerException.
     */
    public NoSuchMethodError createMethodError() {
        return null;
    }
}
