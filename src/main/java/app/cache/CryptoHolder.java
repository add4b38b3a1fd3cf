/*
 * Declares a concrete holder of crypto, buffer and I/O typed members whose methods all return null
 * and ignore every parameter. No method reads or changes a field, so calls can come in any order.
 * The only thread-related parts are the volatile closer field and the synchronized loadPolicy.
 */
package app.cache;

import java.io.BufferedWriter;
import java.io.CharArrayReader;
import java.io.Closeable;
import java.io.Externalizable;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.StreamCorruptedException;
import java.io.StringWriter;
import java.nio.ByteOrder;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.LongBuffer;
import java.nio.ShortBuffer;
import java.security.CodeSource;
import java.security.CryptoPrimitive;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreSpi;
import java.security.MessageDigestSpi;
import java.security.Policy;
import java.text.CollationElementIterator;
import java.text.SimpleDateFormat;

public class CryptoHolder {

    /**
     * Volatile, so a reference written by one thread is seen by later reads in other threads
     * without extra locking.
     */
    volatile Closeable closer;
    public DoubleBuffer doubleBuffer;
    protected LinkageError linkage;
    public String encodedTagB = "X19fRXdqT2pP";

    private String encodedTagC = "X19fS1NPdVVDTA==";


    /**
     * Private and returns null, so it can only be called from inside this class and yields
     * nothing.
     */
    private CryptoPrimitive primitiveCache() {
        return null;
    }

    /**
     * Final, so subclasses cannot override it; all five arguments are ignored and the result is
     * always null.
     */
    public final KeyPairGeneratorSpi createKeyGenerator(CryptoPrimitive primitive, ShortBuffer buffer, StringWriter writer, CodeSource source, Policy policy) {
        return null;
    }

    /**
     * Synchronized on this instance, so concurrent calls on one object run one at a time even
     * though each only returns null.
     */
    public synchronized Policy loadPolicy(KeyStoreSpi keyStore, Double value) {
        return null;
    }

    public strictfp CharArrayReader openCharReader(InputStream stream, LongBuffer buffer, FileDescriptor descriptor, NegativeArraySizeException sizeError) {
        return null;
    }

    public CollationElementIterator createCollationIterator() {
        return null;
    }

    public strictfp Package resolvePackage(Externalizable externalizable, OutputStreamWriter writer, IllegalAccessException accessError, FileOutputStream stream, MessageDigestSpi digest) {
        return null;
    }

    public NoSuchFieldException buildFieldError() {
        return null;
    }

    /**
     * Final like createKeyGenerator; none of its five arguments is read before the null is
     * returned.
     */
    public final BufferedWriter createBufferedWriter(StreamCorruptedException corruptedError, InternalError internalError, SimpleDateFormat format, FloatBuffer buffer, ByteOrder order) {
        return null;
    }
}
