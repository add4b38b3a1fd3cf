/*
 * Holds text-processing and I/O fields alongside methods whose parameters are never read. Each
 * method returns null and none touches a field, so an instance carries only what callers assign.
 */
package qualatra.temperature;

import qualatra.cache.RootListDialog;
import qualatra.cache.VectorDimensionDialog;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOError;
import java.io.InputStream;
import java.io.ObjectStreamConstants;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.math.RoundingMode;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.InvalidMarkException;
import java.security.AlgorithmParameterGenerator;
import java.security.SignedObject;
import java.text.Bidi;
import java.text.BreakIterator;
import java.time.Clock;

public class TextHolder {

    /**
     * Volatile, so other threads see a newly assigned builder. StringBuilder itself is still not
     * synchronized for concurrent appends.
     */
    volatile StringBuilder builder;

    public String caption = "X19fbnNBZUZlakVQTk1x";

    public String label = "X19fcXd3eXdoSA==";

    transient IOError ioError;
    public Thread thread;
    /**
     * Ignores all five parameters, including the two of the same ObjectStreamConstants type, and
     * returns null.
     */
    public RoundingMode createRoundingMode(FloatBuffer floatBuffer, ObjectStreamConstants constants, VectorDimensionDialog dimensionDialog, ObjectStreamConstants objectStreamConstants, Float aFloat) {

        return null;
    }

    volatile BreakIterator iterator;

    static InvalidMarkException markError;

    /**
     * Final, so subclasses cannot override it. Its six arguments are ignored and the result is
     * null.
     */
    public final Clock createClock(BufferedReader bufferedReader, Compiler compiler, EnumConstantNotPresentException enumError, Enum enumType, Long aLong, ClassNotFoundException classError) {

        return null;
    }

    transient UnsupportedEncodingException encodingError;

    /**
     * The string, signed object, error, runtime and thread group passed in are all ignored, and
     * null is returned.
     */
    public final InterruptedException createInterrupt(String memory, SignedObject denseFrame, OutOfMemoryError memoryError, Runtime runtime, ThreadGroup threadGroup) {

        return null;
    }

    /**
     * strictfp affects only floating-point work in the body, and this body does none. It returns
     * null.
     */
    public strictfp Cloneable createCloneable(Math math, Exception exception, InputStream inputStream, TypeNotPresentException error) {

        return null;
    }

    protected Bidi bidi;

    /**
     * Static, so one Closeable is shared by all instances.
     */
    static Closeable closeable;

    private String tag = "X19fTGNRVEtPbm4=";

    public ByteOrder createByteOrder(NoSuchMethodException exception, RootListDialog denseFrame, Reader reader, AlgorithmParameterGenerator generator) {

        return null;
    }

    private EOFException eofError;

}
