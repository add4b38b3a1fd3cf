/*
 * Holds stream, file, console and iteration fields beside one encoded name string, and offers
 * private, static and instance factory methods that each return null without reading or changing a
 * field. Nothing in the class assigns a field. The private byteInput and key therefore always stay
 * null, and the other fields stay null until code outside the class sets them. A caller of any
 * method here has to cope with a null result.
 */
package qualatra.conversion2;

import qualatra.cache.VectorDimensionDialog;

import java.io.ByteArrayInputStream;
import java.io.Console;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.NotActiveException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamField;
import java.io.PrintWriter;
import java.io.PushbackInputStream;
import java.io.RandomAccessFile;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.KeyPairGeneratorSpi;
import java.text.Bidi;
import java.time.OffsetDateTime;
import java.time.YearMonth;

public class ConversionHelper {
    private ByteArrayInputStream byteInput;
    public String encodedNameN = "X19fb1dUckdUbkx4TVFtU0c=";
    transient FileOutputStream fileOutput;
    protected RandomAccessFile randomFile;
    private Comparable key;
    protected Console console;
    protected SecurityException securityError;
    public Iterable items;
    protected ObjectInputStream objectInput;
    /**
     * volatile, so a stream written from one thread is seen by reads on another thread without
     * extra locking.
     */
    volatile DataInputStream dataInput;
    public DataOutputStream dataOutput;

    private Byte createByte(StringBuffer stringBuffer) {
        return null;
    }

    private LongBuffer createLongBuffer() {
        return null;
    }

    private PrintWriter createWriter() {
        return null;
    }

    private Appendable createAppendable() {
        return null;
    }

    public static OffsetDateTime createOffsetDateTime(UncheckedIOException uncheckedIOException, KeyPairGeneratorSpi keyPairGeneratorSpi) {
        return null;
    }

    public static UnknownError buildUnknownError(Bidi bidi, YearMonth yearMonth, BigInteger bigInteger, Math math) {
        return null;
    }

    public Appendable readAppendable() {
        return null;
    }

    public PushbackInputStream openPushbackInput(IllegalThreadStateException illegalThreadStateException, InputStreamReader inputStreamReader, ReadOnlyBufferException readOnlyBufferException, IllegalStateException illegalStateException) {
        return null;
    }

    public ObjectStreamField createStreamField() {
        return null;
    }

    /**
     * strictfp changes nothing here, since the body does no floating-point work and returns null.
     */
    public strictfp StringBuffer createStringBuffer() {
        return null;
    }

    /**
     * final keeps subclasses from overriding it; like the other methods, it returns null for any
     * arguments.
     */
    public final IntBuffer createIntBuffer(NotActiveException notActiveException, OffsetDateTime offsetDateTime, VectorDimensionDialog vectorDimensionDialog) {
        return null;
    }
}
