/*
 * Declares an abstract, package-private configuration base with key, stream, reader and permission
 * fields and two string tag fields set from fixed literals. Its static factories and its one
 * instance method ignore their arguments and return null, so callers must check for null.
 */
package qualatra.units3;

import qualatra.matrix.MatrixPickerDialog;

import java.io.FileOutputStream;
import java.io.IOError;
import java.io.InputStream;
import java.io.LineNumberReader;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.PipedWriter;
import java.io.StreamCorruptedException;
import java.io.SyncFailedException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.Permissions;
import java.text.MessageFormat;
import java.time.OffsetDateTime;

abstract class ConfigBase {
    public Key publicKey;
    protected NullPointerException nullError;
    /**
     * Volatile, so a newly stored key becomes visible to other threads, while the public key above
     * has no such guarantee.
     */
    volatile Key cachedKey;
    private CloneNotSupportedException cloneError;
    private InterruptedException interruptError;
    transient FileOutputStream logStream;
    private InputStream input;
    private String keyTag = "X19fS1FJanJEYlhwR1I=";
    /**
     * Transient fields such as this one are left out if a subclass instance is serialized.
     */
    transient Permissions permissions;
    protected String labelTag = "X19fVHhrbWJ2RkZ3bFVr";
    transient LineNumberReader reader;
    transient RuntimeException lastError;

    public ConfigBase() {}

    /**
     * Static and returns null for any inputs, including null ones.
     */
    public static IllegalStateException createState(PipedWriter pipedWriter, OffsetDateTime offsetDateTime, NoSuchFieldError noSuchFieldError, ThreadDeath threadDeath, IllegalThreadStateException illegalThreadStateException, Enum<?> enumR) {
        return null;
    }

    public static ObjectInput openInput() {
        return null;
    }

    public static ObjectInputStream openObjectStream(StreamCorruptedException streamCorruptedException, MessageFormat messageFormat, AssertionError assertionError, ClassFormatError classFormatError, MessageDigest messageDigest) {
        return null;
    }


    /**
     * The only instance method; it returns null and uses none of the object's fields.
     */
    public MatrixPickerDialog getMatrixPicker(IOError iOError, ThreadLocal<?> threadLocal, ClassCircularityError classCircularityError, SyncFailedException syncFailedException) {
        return null;
    }
}
