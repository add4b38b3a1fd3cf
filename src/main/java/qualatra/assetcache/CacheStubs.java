package qualatra.assetcache;

import java.io.FileOutputStream;
import java.io.NotActiveException;
import java.io.RandomAccessFile;
import java.io.Writer;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.CharBuffer;
import java.security.KeyPairGenerator;
import java.security.KeyStoreException;
import java.security.PrivilegedActionException;
import java.security.SignedObject;
import java.security.UnrecoverableKeyException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.Instant;
import java.util.HashMap;
import java.util.regex.Pattern;

/**
 * Package-private abstract base whose fields start at their defaults; every method returns null.
 */
abstract class CacheStubs {
    protected PrivilegedActionException privilegedError;
    private IllegalArgumentException argError;
    volatile CharBuffer charBuffer;
    transient KeyStoreException keyStoreError;
    volatile IllegalAccessError accessError;
    volatile ThreadLocal threadLocal;
    private IllegalStateException stateError;
    private HashMap cache;
    transient Pattern pattern;

    /**
     * Sets nothing, so the cache map and pattern start as null.
     */
    public CacheStubs() {}

    /**
     * Static; the thread and runnable are not started or read, and null is returned.
     */
    public static IllegalThreadStateException threadStateStub(Duration duration, Thread thread, Runnable runnable, System system, RandomAccessFile randomAccessFile, Short s) {
        return null;
    }

    /**
     * Returns null instead of a generator; none of the five parameters is read.
     */
    public KeyPairGenerator keyPairGeneratorStub(SignedObject signedObject, NotActiveException notActiveException, SimpleDateFormat simpleDateFormat, ClassCircularityError classCircularityError, NegativeArraySizeException negativeArraySizeException) {
        return null;
    }

    /**
     * Final; returns null, so the output stream passed in is never written.
     */
    public final Writer writerStub(NumberFormatException numberFormatException, Instant instant, Buffer buffer, FileOutputStream fileOutputStream) {
        return null;
    }

    /**
     * Returns null and reads nothing from the key exception.
     */
    public BufferUnderflowException bufferUnderflowStub(UnrecoverableKeyException unrecoverableKeyException) {
        return null;
    }
    /**
     * Public text field set at construction and not read here.
     */
    public String encodedText = "X19feVhGa0lhVF94";

}
