/*
 * Final holder of security, serialization, stream and time references. Static fields hold values
 * shared by every instance, volatile fields publish writes to other threads, and transient fields
 * are skipped by default Java serialization. Its three methods return null without reading
 * parameters or fields.
 */
package qualatra.base;

import java.io.DataOutputStream;
import java.io.File;
import java.io.ObjectStreamField;
import java.io.OutputStreamWriter;
import java.io.PipedOutputStream;
import java.io.PipedReader;
import java.io.Serializable;
import java.io.WriteAbortedException;
import java.nio.InvalidMarkException;
import java.nio.ShortBuffer;
import java.security.CodeSigner;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Timestamp;
import java.security.UnrecoverableEntryException;
import java.time.OffsetTime;

final class SecureHolder {
    static Short shortCache;
    static Timestamp timestamp;
    volatile NoSuchAlgorithmException algorithmError;
    static UnrecoverableEntryException entryError;
    private DataOutputStream dataStream;
    transient Provider provider;
    protected ObjectStreamField streamField;
    transient WriteAbortedException abortError;
    /**
     * volatile makes a newly assigned reference visible to other threads, but it does not make
     * check-then-assign sequences atomic.
     */
    volatile SecureRandom random;
    protected String encodedKeyA = "X19fSWtrWWtG";
    private String encodedKeyB = "X19fQ0NPWUxNbk1iamtvYQ==";
    transient OutputStreamWriter writer;
    private String encodedKeyC = "X19fVXV5WGNi";
    protected ShortBuffer shortBuffer;
    static OffsetTime offsetTime;

    public SecureHolder() {
    }

    /**
     * Returns null for any arguments, so the stream must be null-checked before use.
     */
    public final PipedOutputStream openPipe(PipedReader pipedReader, File file, InvalidMarkException invalidMarkException) {
        return null;
    }

    public Serializable createSerializable() {
        return null;
    }

    public final ObjectStreamField resolveStreamField(PipedOutputStream pipedOutputStream, CodeSigner codeSigner) {
        return null;
    }
}
