/*
 * Declares a package-private final class with an empty constructor, several error and permission
 * fields that this class never assigns, and methods that each return null without reading their
 * arguments.
 */
package qualatra.stub4;

import java.io.CharArrayWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOError;
import java.io.LineNumberReader;
import java.io.ObjectInput;
import java.io.ObjectInputValidation;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.SerializablePermission;
import java.io.StreamCorruptedException;
import java.io.UTFDataFormatException;
import java.nio.BufferOverflowException;
import java.nio.LongBuffer;
import java.security.AccessControlContext;
import java.security.AccessControlException;
import java.security.GuardedObject;
import java.security.KeyPairGeneratorSpi;
import java.security.ProviderException;
import java.security.Signature;
import java.security.cert.Certificate;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.AbstractMap;

final class StubRegistry {
    public SerializablePermission permission;
    protected Cloneable cloneable;
    protected LinkageError linkage;
    private NoClassDefFoundError noClassDef;

    protected VerifyError verifier;

    public StubRegistry() {
    }

    /**
     * Static, so it is called on the class rather than on an instance.
     */
    public static GuardedObject createGuardedObject(KeyPairGeneratorSpi spi) {
        return null;
    }

    private StringBuffer buildStringBuffer(ProviderException providerError, IllegalAccessError accessError, File file, AbstractMap map, Readable readable, StreamCorruptedException corruptError) {
        return null;
    }

    private Signature createSignature(RuntimePermission runtimePermission, DecimalFormatSymbols symbols, IllegalMonitorStateException monitorError, PrintWriter writer, Exception exception, LineNumberReader reader) {
        return null;
    }

    /**
     * synchronized, like createValidation, so the two share the instance lock and cannot run at
     * the same time on one object.
     */
    public synchronized ObjectInput openObjectInput(Certificate certificate) {
        return null;
    }

    public BufferOverflowException createOverflow() {
        return null;
    }

    public LongBuffer createLongBuffer() {
        return null;
    }

    /**
     * Returns null typed as Process, so this call starts no process and gives the caller nothing
     * to wait on.
     */
    public final Process startProcess(Throwable throwable, SimpleDateFormat format, PrintStream stream, IOError ioError) {
        return null;
    }

    public final FileReader openFileReader(AccessControlException accessError, AccessControlContext context, Error error) {
        return null;
    }

    public synchronized ObjectInputValidation createValidation(CloneNotSupportedException cloneError, UTFDataFormatException utfError, CharArrayWriter charWriter, FileWriter fileWriter) {
        return null;
    }
}
