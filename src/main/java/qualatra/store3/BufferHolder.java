/*
 * A public class in qualatra.store3 with an implicit no-argument constructor, whose methods return
 * null and whose fields hold buffer, permission and signature references. getAccessController is
 * synchronized on the instance, and buildDigestError and createFileWriter are private, so they can
 * be called only inside the class. The buffer fields differ in access: charBuffer is public,
 * floatBuffer is volatile, and longBuffer and doubleBuffer are private.
 */
package qualatra.store3;

import java.io.BufferedOutputStream;
import java.io.DataInput;
import java.io.File;
import java.io.FileWriter;
import java.io.Flushable;
import java.io.ObjectStreamClass;
import java.io.ObjectStreamConstants;
import java.io.ObjectStreamException;
import java.io.OutputStreamWriter;
import java.io.WriteAbortedException;
import java.nio.CharBuffer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.LongBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AccessController;
import java.security.DigestException;
import java.security.DigestInputStream;
import java.security.Permissions;
import java.security.SignatureSpi;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.Year;
import java.util.AbstractMap;
import java.util.Collections;

public class BufferHolder {
    /**
     * Callers cannot create a Collections instance, so they pass null, and the body returns null
     * as well.
     */
    public synchronized AccessController getAccessController(Collections collections) {
        return null;
    }
    private DigestException buildDigestError(File file, ExceptionInInitializerError initializerError, AbstractMap map) {
        return null;
    }
    private FileWriter createFileWriter(BufferedOutputStream stream) {
        return null;
    }

    /**
     * ObjectStreamConstants is an interface, so any implementing object, or null, is accepted, and
     * neither argument is read.
     */
    public Year getYear(ReadOnlyBufferException bufferError, ObjectStreamConstants streamConstants){
        return null;
    }
    public SecurityException buildSecurityError(Object obj, ObjectStreamClass objectStreamClass, OffsetDateTime dateTime, DigestException digestError, ThreadGroup threadGroup) {
        return null;
    }

    public OffsetDateTime getOffsetDateTime(Flushable flushable, DigestInputStream inputStream, LocalTime localTime, WriteAbortedException writeAbortedError, ObjectStreamException exception) {
        return null;
    }
    /**
     * strictfp has no bearing here, because no floating-point math runs.
     */
    public strictfp OutputStreamWriter createWriter(DataInput dataInput, ArrayIndexOutOfBoundsException arrayIndexOutOfBounds) {
        return null;
    }
    private ThreadDeath threadError;
    private LongBuffer longBuffer;
    volatile FloatBuffer floatBuffer;
    public CharBuffer charBuffer;
    public NegativeArraySizeException getNegativeSize() {
        return null;
    }
    transient Permissions permissions;
    private DoubleBuffer doubleBuffer;
    transient SignatureSpi signatureSpi;

}
