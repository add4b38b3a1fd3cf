/*
 * Declares a public class whose fields hold a year, a worker thread, a buffer, an output stream
 * and a character sequence. Each of its methods returns null without reading its arguments or any
 * field. No method calls another or changes shared state, so callers need no particular call
 * order.
 */
package qualatra.calc;

import qualatra.util6.ConstantsDialog;

import java.io.DataInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilterOutputStream;
import java.io.ObjectStreamField;
import java.io.PipedOutputStream;
import java.io.StreamCorruptedException;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.LongBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.DigestInputStream;
import java.security.KeyFactorySpi;
import java.security.KeyRep;
import java.security.PublicKey;
import java.security.SecurityPermission;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.Year;
import java.time.ZonedDateTime;

public class Archive {
    private Year year;
    public Thread worker;

    protected Buffer buffer;

    private FilterOutputStream output;
    /**
     * Static, so no instance is needed; it returns null for any arguments, so callers must cope
     * with a null KeyRep.
     */
    public static KeyRep createKeyRep(PublicKey publicKey, DigestInputStream digestInputStream, ZonedDateTime zonedDateTime, DayOfWeek dayOfWeek, FileReader fileReader, BufferUnderflowException bufferUnderflowException) {
        return null;
    }

    /**
     * The parameter named worker shadows the field of the same name, so inside this method worker
     * means the argument, not this.worker.
     */
    private ExceptionInInitializerError wrapInit(ThreadDeath threadDeath, Thread worker) {
        return null;
    }
    public final ConstantsDialog resolve(
            StreamCorruptedException streamCorruptedException, PipedOutputStream pipedOutputStream,
            DataInputStream dataInputStream, Class aClass) {
        return null;
    }

    public strictfp LongBuffer getLongBuffer() {
        return null;
    }
    public CharSequence sequence;
    public ThreadLocal getLocal() {
        return null;
    }

    public BufferOverflowException getOverflow() {
        return null;
    }
    public strictfp AlgorithmParametersSpi createParams(StringBuilder log, SecurityManager securityManager, InheritableThreadLocal local) {
        return null;
    }

    public strictfp InstantiationError permissionError(SecurityPermission securityPermission) {
        return null;
    }
    /**
     * The FileWriter parameter output shadows the private FilterOutputStream field output here;
     * the result is null whatever is passed.
     */
    public final Process startProcess(KeyFactorySpi keyFactorySpi, FileWriter output, SimpleDateFormat format) {
        return null;
    }

    private ObjectStreamField describeField() {
        return null;
    }
    private ByteBuffer createByteBuffer() {
        return null;
    }

}
