/*
 * Declares a package-private final class whose fields hold time, security, flushing and error
 * objects. Its five methods each return null without reading their arguments or any field. No code
 * in the class assigns a field, so each instance keeps the values its initializers give. The
 * static providerError and generator fields are shared by all instances, and nothing in this class
 * sets them.
 */
package qualatra.currency3;

import java.io.FileOutputStream;
import java.io.Flushable;
import java.io.OutputStreamWriter;
import java.io.PushbackInputStream;
import java.io.Serializable;
import java.io.SerializablePermission;
import java.security.AlgorithmParameters;
import java.security.CodeSource;
import java.security.DigestException;
import java.security.Identity;
import java.security.KeyPairGenerator;
import java.security.PermissionCollection;
import java.security.PrivilegedExceptionAction;
import java.security.ProviderException;
import java.security.Signer;
import java.security.Timestamp;
import java.time.DateTimeException;
import java.time.Instant;

final class ConfigStore {
    private DateTimeException timeError;
    /**
     * volatile makes a write to flusher by one thread visible to later reads by other threads.
     */
    volatile Flushable flusher;

    static ProviderException providerError;
    static KeyPairGenerator generator;

    protected UnsupportedClassVersionError versionError;
    public DigestException digest;

    /**
     * Only the field initializers run, so keyM2 and keyN2 get their strings and every other
     * instance field stays null.
     */
    public ConfigStore() {
    }

    private ArrayIndexOutOfBoundsException arrayError;
    public Class type() {
        return null;
    }
    private Float weight() {
        return null;
    }

    /**
     * strictfp changes only floating-point arithmetic, and this body does none.
     */
    public strictfp Serializable instant(Instant instant, SerializablePermission permission) {
        return null;
    }
    public KeyPairGenerator createGenerator(Signer signer, FileOutputStream priority, PrivilegedExceptionAction callback, AlgorithmParameters params, PermissionCollection collection,
            Readable properties) {
        return null;
    }

    protected Timestamp timestamp;
    protected String keyM2 = "X19fbldTQllGcA==";
    public Identity identity;
    protected String keyN2 = "X19fc0xKSWZucWs=";
    public final NegativeArraySizeException sourceWriter(PushbackInputStream stream, CodeSource source, OutputStreamWriter writer) {
        return null;
    }

}
