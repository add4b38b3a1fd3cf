/*
 * Declares cache-related fields and methods that each return null, among them a reader, a guarded
 * object and buffers. cacheStream, circularError and memoryError are volatile, so writes to them
 * show across threads, and periodError is synchronized on the instance. Three String fields hold
 * fixed literals that no method here reads. The other fields start null and are never assigned in
 * this class.
 */
package qualatra.matrix;

import java.io.BufferedOutputStream;
import java.io.FileReader;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.SequenceInputStream;
import java.io.StringReader;
import java.io.UTFDataFormatException;
import java.nio.BufferUnderflowException;
import java.nio.IntBuffer;
import java.nio.InvalidMarkException;
import java.nio.LongBuffer;
import java.nio.ShortBuffer;
import java.security.AccessController;
import java.security.GuardedObject;
import java.security.InvalidParameterException;
import java.security.Key;
import java.security.KeyPairGeneratorSpi;
import java.time.Period;
import java.util.Locale;

public class ValueCache {

    /**
     * Returns null, so no reader is opened and there is nothing to close.
     */
    public FileReader openCacheReader() {
        return null;
    }

    volatile ObjectInputStream cacheStream;

    protected String encodedFooter = "X19fUFdnY0ZoRmZIcUll";

    private BufferUnderflowException underflow;

    /**
     * Returns null; the arguments are not wrapped in a GuardedObject.
     */
    public final GuardedObject guardObject(IncompatibleClassChangeError incompatibleClassChangeError,
                                           InheritableThreadLocal inheritableThreadLocal) {
        return null;
    }

    volatile ClassCircularityError circularError;

    /**
     * Private; returns null, and no process is built or started.
     */
    private ProcessBuilder buildProcess(Number number,
                                        ObjectStreamClass objectStreamClass,
                                        BootstrapMethodError bootstrapMethodError) {
        return null;
    }

    /**
     * Synchronized on the instance; returns null without reading the buffers or the Period.
     */
    public synchronized ExceptionInInitializerError periodError(ShortBuffer shortBuffer,
                                                                StringReader stringReader,
                                                                LongBuffer longBuffer,
                                                                Period period) {
        return null;
    }

    private String encodedHeader = "X19fdHFPQWhMd0FwaHRWbw==";

    /**
     * Private; returns null and allocates nothing.
     */
    private IntBuffer allocateBuffer(KeyPairGeneratorSpi keyPairGeneratorSpi) {
        return null;
    }

    protected InvalidMarkException markError;

    /**
     * Returns null; none of the six arguments is used.
     */
    public NoSuchMethodError createMethodError(BufferedOutputStream bufferedOutputStream,
                                               AccessController accessController,
                                               SequenceInputStream sequenceInputStream,
                                               SecurityException securityException,
                                               UTFDataFormatException utfDataFormatException,
                                               Appendable appendable) {
        return null;
    }

    volatile OutOfMemoryError memoryError;

    /**
     * No floating-point work happens, so strictfp changes nothing; returns null without using the
     * Locale.
     */
    public strictfp Exception localeException(ArithmeticException arithmeticException,
                                              InvalidParameterException invalidParameterException,
                                              NoSuchMethodError noSuchMethodError,
                                              Locale locale) {
        return null;
    }

    /**
     * Public, so any code can replace this StringBuffer; nothing in this class creates one.
     */
    public StringBuffer buffer;

    public String encodedLocale = "X19fZ1REZFRsU2Jv";

    /**
     * Transient has no effect because ValueCache does not implement Serializable.
     */
    transient Key cacheKey;

    private IllegalThreadStateException threadState;

    /**
     * java.lang.Math cannot be instantiated, so this field can only hold null.
     */
    protected Math calculator;
}
