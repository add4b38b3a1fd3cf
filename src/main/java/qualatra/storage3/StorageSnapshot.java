/*
 * Holds error, buffer and stream fields with two encoded name strings, and offers one static and
 * four instance factory methods that return null for any input. None of the methods reads or
 * writes a field, so calls share no state and may come in any order.
 */
package qualatra.storage3;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PushbackReader;
import java.nio.CharBuffer;
import java.nio.ShortBuffer;
import java.security.KeyFactory;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.MessageDigestSpi;
import java.security.SecureRandomSpi;

public class StorageSnapshot {
    public AssertionError assertion;
    static ShortBuffer shortBuffer;
    protected StringIndexOutOfBoundsException indexError;
    private String encodedNameA = "X19fYl9fZUhPZkFlZw==";
    protected BufferedOutputStream outputStream;
    /**
     * A Character wrapper, so it starts as null; unboxing it to char before a value is assigned
     * throws NullPointerException.
     */
    public Character marker;
    private String encodedNameB = "X19fRnlBX3hZX3lqRmVqdQ==";

    public static KeyStore createKeyStore(MessageDigestSpi spi, KeyFactory factory, RuntimeException runtimeException, SecureRandomSpi secureRandomSpi) {
        return null;
    }

    public InputStreamReader openReader() {
        return null;
    }

    public IOException lastError() {
        return null;
    }

    public ByteArrayOutputStream openBuffer() {
        return null;
    }

    public synchronized IllegalArgumentException createIllegalArgument(KeyPairGeneratorSpi keyPairGeneratorSpi, PushbackReader pushbackReader, CharBuffer charBuffer) {
        return null;
    }
}
