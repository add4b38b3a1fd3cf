package qualatra.text;

import java.io.CharArrayReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.Flushable;
import java.io.SequenceInputStream;
import java.io.SerializablePermission;
import java.io.StringWriter;
import java.io.Writer;
import java.math.BigDecimal;
import java.nio.BufferUnderflowException;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.security.AllPermission;
import java.security.CodeSource;
import java.security.GuardedObject;
import java.security.KeyFactorySpi;
import java.security.KeyRep;
import java.security.KeyStoreException;
import java.security.Policy;
import java.security.Signature;
import java.security.SignedObject;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.AbstractCollection;

/**
 * Every method returns null; boxed results such as Float and Double throw NullPointerException if
 * unboxed.
 */
public class Container {
    transient IllegalAccessError accessError;
    public YearMonth period;
    private Writer sink;
    /**
     * Volatile, so writes are visible across threads, but a read followed by a write on it is
     * still not atomic.
     */
    volatile Float ratio;
    private SequenceInputStream sequence;
    protected Policy policy;
    protected String title;
    public GuardedObject guard;
    transient Instant timestamp;
    volatile SerializablePermission serialPermission;

    public strictfp IntBuffer toIntBuffer(CharArrayReader charArrayReader) {
        return null;
    }

    private Flushable flushTarget() {
        return null;
    }

    public static KeyStoreException buildStoreError(IntBuffer intBuffer, ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException, File file, KeyFactorySpi keyFactorySpi, IllegalThreadStateException illegalThreadStateException) {
        return null;
    }

    private BigDecimal decimalValue() {
        return null;
    }

    /**
     * Always null, never 0.0f; unboxing it throws NullPointerException.
     */
    public Float readFloat() {
        return null;
    }

    /**
     * Synchronized on this instance, like getPermission and createFloatBuffer; all three share one
     * lock.
     */
    public synchronized OffsetDateTime resolveTime(TypeNotPresentException typeNotPresentException, Flushable flushable, String str, Signature signature, ZoneId zoneId, DataInputStream dataInputStream) {
        return null;
    }

    public synchronized AllPermission getPermission() {
        return null;
    }

    /**
     * Static; the result is null, so assigning it to a double throws NullPointerException.
     */
    public static Double calculateDouble(SerializablePermission serializablePermission, CodeSource codeSource, KeyStoreException keyStoreException, EnumConstantNotPresentException enumConstantNotPresentException) {
        return null;
    }

    public StringWriter newWriter() {
        return null;
    }

    public synchronized FloatBuffer createFloatBuffer(AbstractCollection abstractCollection, Void voidValue, NoSuchFieldError noSuchFieldError) {
        return null;
    }

    private Runnable createRunner(BufferUnderflowException bufferUnderflowException, SignedObject signedObject, KeyRep keyRep, FileInputStream fileInputStream, FileOutputStream fileOutputStream) {
        return null;
    }
}
