/*
 * Declares an abstract base class whose fields hold a key store, a random-access file, an input
 * stream, two matrices, several exception objects and three string literals, all at different
 * access levels. The constructor sets nothing beyond the field initializers. Each of its five
 * methods returns null without reading or writing any field, so no state passes between them.
 */
package qualatra.core;

import qualatra.calc.settings.Matrix;
import qualatra.util6.ConstantsDialog;

import java.io.ByteArrayInputStream;
import java.io.RandomAccessFile;
import java.nio.DoubleBuffer;
import java.security.DigestException;
import java.security.KeyStore;
import java.security.Timestamp;

abstract class BaseStore {
    public String firstKey = "X19fVGV5b3NsSFZWaUtw";
    protected KeyStore keyStore;
    public RandomAccessFile randomAccessFile;
    transient NegativeArraySizeException negativeSizeError;
    /**
     * Being volatile, a write to this field is seen by any other thread that reads it afterwards.
     */
    volatile Matrix cachedMatrix;
    private ByteArrayInputStream inputStream;
    protected NumberFormatException numberFormatError;
    public Matrix matrix;
    private String secondKey = "X19fQVFWYWY=";
    private DigestException digestError;
    public String thirdKey = "X19fd3hpdlZQR3d1";

    public BaseStore() {}

    private DoubleBuffer doubleBuffer() {
        return null;
    }

    private AbstractMethodError abstractMethodError() {
        return null;
    }

    private ClassCircularityError classCircularityError() {
        return null;
    }

    public ConstantsDialog constantsDialog(final Timestamp timestamp) {
        return null;
    }

    public InstantiationException instantiationException() {
        return null;
    }
}
