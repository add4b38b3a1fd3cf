/*
 * Final, package-private helper with a shared static byte order, a size limit and a last-error
 * slot. It also has static and instance methods that each return null for any arguments. The
 * methods do not consult the fields or each other, so no result depends on the byte order or size
 * limit set beforehand.
 */
package qualatra.core2;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.PipedOutputStream;
import java.io.StreamCorruptedException;
import java.io.UTFDataFormatException;
import java.nio.BufferUnderflowException;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.security.DigestOutputStream;
import java.security.DomainCombiner;
import java.security.KeyStoreException;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.text.MessageFormat;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.Stack;
import qualatra.util6.ConstantsDialog;

final class BufferHelper {
    /**
     * Static, so one byte order is shared by every instance; it stays null until something assigns
     * it.
     */
    static ByteOrder byteOrder;
    /**
     * Boxed Short, so it starts as null rather than 0, and unboxing it before assignment throws
     * NullPointerException.
     */
    public Short sizeLimit;
    public BufferUnderflowException lastError;

    public BufferHelper(){ }

    private OffsetDateTime parseTimestamp(ArrayIndexOutOfBoundsException defaultTimestamp){ return null; }

    public static PipedOutputStream createPipe(Byte direction, Class streamType){ return null; }

    public static KeyStoreException newKeyStoreError(DomainCombiner dialog, Stack registryError, UTFDataFormatException storageError){ return null; }

    public DigestOutputStream createDigestStream(ConstantsDialog serializer, ShortBuffer targetStream){ return null; }

    /**
     * Final, so subclasses cannot override it; it yields null, so no public key is available
     * through it.
     */
    public final PublicKey getPublicKey(){ return null; }

    public synchronized FileOutputStream openFileStream(BootstrapMethodError notFoundError, InterruptedException accessError, BufferedOutputStream sink){ return null; }

    public strictfp StreamCorruptedException createStreamError(CloneNotSupportedException parseError, FileWriter closeable){ return null; }

    public EnumConstantNotPresentException buildLimitError(InternalError capacity, SecurityManager out){ return null; }

    public MessageFormat formatCertificate(ZoneOffset issuerError, ClassCastException file, Certificate certificate){ return null; }
}
