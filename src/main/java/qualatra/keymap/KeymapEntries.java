/*
 * Declares a package-private abstract base for keymap entries, so only classes in this package can
 * extend it, and it cannot be instantiated directly despite its public no-argument constructor. It
 * keeps two static fields shared by every instance and subclass, and several volatile fields whose
 * writes are seen by later reads in other threads. Its methods each return null without using
 * their parameters.
 */
package qualatra.keymap;

import java.io.BufferedReader;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.FilePermission;
import java.io.InputStream;
import java.io.NotActiveException;
import java.io.ObjectOutputStream;
import java.io.PipedWriter;
import java.io.StringBufferInputStream;
import java.io.StringWriter;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.security.GuardedObject;
import java.security.Identity;
import java.security.KeyPairGeneratorSpi;
import java.security.SecureClassLoader;
import java.security.SignedObject;
import java.time.ZonedDateTime;

abstract class KeymapEntries {

    /**
     * Static, so one stream and one timestamp are shared across all instances, and setting either
     * through one entry changes it for the rest.
     */
    static ObjectOutputStream outputStream;
    static ZonedDateTime timestamp;
    private Comparable comparable;
    volatile BufferOverflowException overflow;
    private String label;
    volatile ClassCircularityError circularity;
    public IllegalStateException state;
    protected Error error;
    protected InputStream input;
    public SignedObject signedObject;
    public AbstractMethodError methodError;
    private String encodedName = "X19fbHZOWHlMdQ==";

    public KeymapEntries() {}

    public static DataOutputStream createStream(DataOutput output, Double value) {
        return null;
    }

    private CloneNotSupportedException reset() {
        return null;
    }

    public SecureClassLoader loader(SecurityException securityError) {
        return null;
    }

    public BufferedReader openReader(NotActiveException notActive, IncompatibleClassChangeError classError, AutoCloseable autoCloseable, PipedWriter writer, FilePermission permission, GuardedObject guardedObject) {
        return null;
    }

    public final Identity identify(Identity identity, KeyPairGeneratorSpi spi, ByteBuffer buffer, StringWriter writer, StringBufferInputStream stream) {
        return null;
    }
}
