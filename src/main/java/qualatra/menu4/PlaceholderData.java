/*
 * Declares fields of many java.io, java.security and other types, together with methods that each
 * return null whatever their arguments are. No code in the class assigns any of the fields. The
 * two static fields belong to the class, so every instance sees the same values.
 */
package qualatra.menu4;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilterReader;
import java.io.FilterWriter;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.io.ObjectOutputStream;
import java.io.SerializablePermission;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.ShortBuffer;
import java.security.DigestOutputStream;
import java.security.Identity;
import java.security.KeyPair;
import java.security.KeyStoreException;
import java.security.PolicySpi;
import java.security.ProtectionDomain;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.Instant;

public class PlaceholderData {
    static Double cachedValue;
    static SecurityException pendingError;
    public String label;
    public InputStreamReader inputReader;
    protected FilterWriter writer;
    protected FilterReader reader;
    protected DigestOutputStream digestStream;
    protected InvalidClassException classError;
    private KeyStoreException keyError;

    /**
     * Returns null without reading any of its five arguments.
     */
    private SecureRandom newSecureRandom(KeyPair keyPair, FileInputStream fileInputStream, SerializablePermission serializablePermission, FileNotFoundException fileNotFoundException, ByteArrayOutputStream byteArrayOutputStream) {
        return null;
    }

    private MappedByteBuffer createBuffer(Clock clock) {
        return null;
    }

    /**
     * Static and returns null, so callers get no ProtectionDomain from it.
     */
    public static ProtectionDomain createDomain(ObjectOutputStream objectOutputStream, Runtime runtime) {
        return null;
    }

    private Byte readByte() {
        return null;
    }

    public static Identity makeIdentity(Byte b, PolicySpi policySpi, Instant instant) {
        return null;
    }

    public ClassNotFoundException lookupClass() {
        return null;
    }

    /**
     * The result is a boxed null, so unboxing it into a primitive double throws a
     * NullPointerException.
     */
    public Double computeDouble() {
        return null;
    }

    /**
     * Returns null, so any arithmetic on the result fails.
     */
    public BigInteger computeBigInteger() {
        return null;
    }

    public InstantiationException buildInstance() {
        return null;
    }

    /**
     * The strictfp modifier has no effect here, since the method does no floating-point work.
     */
    public strictfp ShortBuffer createShortBuffer() {
        return null;
    }
}
