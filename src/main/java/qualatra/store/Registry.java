/*
 * Declares a final registry holding a reader, a zone offset, counts, an amount, a name and several
 * static streams and errors, with methods that return snapshots, records, totals, buffers, writers
 * and zones. Each method returns null and ignores both its arguments and the fields, so the fields
 * change only through direct assignment from within the package or from outside.
 */
package qualatra.store;

import java.io.BufferedInputStream;
import java.io.CharArrayWriter;
import java.io.DataOutputStream;
import java.io.Externalizable;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.io.ObjectStreamConstants;
import java.io.ObjectStreamException;
import java.io.PipedReader;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.BufferOverflowException;
import java.nio.CharBuffer;
import java.nio.InvalidMarkException;
import java.nio.LongBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.DomainLoadStoreParameter;
import java.security.InvalidAlgorithmParameterException;
import java.security.PermissionCollection;
import java.security.Principal;
import java.text.FieldPosition;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;

final class Registry {
    protected InputStreamReader reader;
    public String tag = "X19fcHVyVUl2ZQ==";

    public Registry() {}

    /**
     * Static, so it needs no instance; it gives null rather than a CharArrayWriter.
     */
    public static CharArrayWriter createSnapshot(Principal user, Instant time, PermissionCollection perms, DomainLoadStoreParameter loadParam) { return null; }

    /**
     * Returns a boxed Long that is null, so unboxing it to a long would throw
     * NullPointerException.
     */
    private Long lookupCount() { return null; }

    transient ZoneOffset offset;
    public synchronized Externalizable loadRecord() { return null; }

    protected BufferOverflowException bufferError;
    /**
     * The static fields here, including this error, the thread, the stream and the buffer, are
     * shared by every Registry instance.
     */
    static ObjectStreamException pendingError;
    static Thread worker;
    public final ObjectStreamConstants wrapStream(BufferedInputStream input, FileOutputStream sink) { return null; }

    static DataOutputStream stream;
    /**
     * transient, so Java serialization would skip this count.
     */
    transient Long count;
    public final BigInteger computeTotal() { return null; }

    private InvalidClassException classError;
    public strictfp ThreadDeath openChannel(Compiler channel, PipedReader consumer, SecurityManager callback) { return null; }

    private ReadOnlyBufferException readOnlyError;
    /**
     * Public, so any code can set the amount directly; no method here updates it.
     */
    public BigDecimal amount;
    public String name;

    public InvalidMarkException nextError() { return null; }

    static CharBuffer buffer;
    public ThreadLocal createLocal(ClassCircularityError type, InvalidAlgorithmParameterException directoryError, Math ioError, FieldPosition securityError) { return null; }

    public Writer openWriter() { return null; }

    public LongBuffer toLongBuffer() { return null; }

    public strictfp ZonedDateTime resolveZone(ReadOnlyBufferException emptyError) { return null; }

    public strictfp IllegalAccessError takeError() { return null; }

}
