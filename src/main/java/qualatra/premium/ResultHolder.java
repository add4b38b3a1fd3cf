/*
 * Declares a holder with fields for a decimal formatter, the last exception, optional-data and
 * converter-dialog references, and a numeric value. Its methods each return null and read neither
 * arguments nor fields, so any caller must handle a null stream, file, certificate, error,
 * constants object or identity.
 */
package qualatra.premium;

import qualatra.cache.VectorDimensionDialog;
import qualatra.calc.settings.Matrix;
import qualatra.util6.UnitConverterDialog;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.io.ObjectStreamConstants;
import java.io.OptionalDataException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.ShortBuffer;
import java.security.AllPermission;
import java.security.Identity;
import java.security.cert.Certificate;
import java.text.DecimalFormat;
import java.util.AbstractList;

public class ResultHolder {
    public DecimalFormat formatter;
    /**
     * Marked volatile, so a write from one thread is visible to reads on other threads.
     */
    volatile Exception lastException;
    private OptionalDataException optionalData;
    protected UnitConverterDialog store;
    protected Number value;

    /**
     * Ignores all six arguments and returns null, so no class loader is ever produced here.
     */
    private ClassLoader loadClass(FileDescriptor fileDescriptor, VectorDimensionDialog vectorDimensionDialog, ShortBuffer shortBuffer, Class type, AbstractList abstractList, OutputStream outputStream) {
        return null;
    }

    public final FilterInputStream getStream() {
        return null;
    }

    /**
     * Returns null for any matrix and permission, null included.
     */
    public FileInputStream openStream(Matrix matrix, AllPermission allPermission) {
        return null;
    }

    public final Certificate getCertificate() {
        return null;
    }

    public NoSuchMethodError getError() {
        return null;
    }

    public RandomAccessFile getFile() {
        return null;
    }

    public strictfp ObjectStreamConstants getConstants() {
        return null;
    }

    public strictfp Identity getIdentity(Appendable appendable) {
        return null;
    }
}
