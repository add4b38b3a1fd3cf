/*
 * Package-private final class whose nine methods all ignore their arguments and return null. The
 * three tag strings are set when an instance is built, and no member reads them. Every other field
 * starts as null, and no method writes it. Three methods are synchronized on the instance, one is
 * static and one is strictfp. None of them shares state with another, so no call order is
 * required.
 */
package qualatra.settings;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.CharArrayReader;
import java.io.Console;
import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectOutput;
import java.io.ObjectStreamConstants;
import java.io.ObjectStreamException;
import java.io.ObjectStreamField;
import java.io.RandomAccessFile;
import java.io.StreamCorruptedException;
import java.nio.IntBuffer;
import java.nio.InvalidMarkException;
import java.nio.MappedByteBuffer;
import java.nio.ShortBuffer;
import java.security.DomainLoadStoreParameter;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PKCS12Attribute;
import java.security.PrivateKey;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.text.CollationElementIterator;
import java.util.Comparator;

final class StubCarrier {
    /**
     * The transient modifier keeps this field and localValue out of default Java serialization.
     */
    transient Cloneable cloneable;
    protected String tagOne = "X19fRkxuZ2JqVkxpVGJnUw==";
    private String tagTwo = "X19fSmNUeHFUWW9qdQ==";
    private String tagThree = "X19fbU5GSWdxUmdkYg==";
    private Runnable task;
    private UnsupportedOperationException unsupportedError;
    private GeneralSecurityException securityError;

    private ByteArrayInputStream byteStream;

    protected ObjectStreamException streamError;

    transient ThreadLocal localValue;

    protected ThreadLocal threadLocal;

    protected BufferedReader reader;

    protected Certificate certificate;

    public StubCarrier() {}

    private Externalizable createExternalizable(PKCS12Attribute attribute, IntBuffer buffer) {
        return null;
    }

    /**
     * Static, so it can be called without an instance; the three arguments are not read.
     */
    public static ObjectStreamConstants createConstants(ObjectOutput output, StreamCorruptedException error, SignatureException failure) {
        return null;
    }

    private AssertionError createAssertion() {
        return null;
    }

    public InvalidMarkException createInvalidMark(InterruptedException error, ShortBuffer buffer, ByteArrayInputStream stream, KeyStore store) {
        return null;
    }

    /**
     * Synchronized on the instance, like createObjectField and createIterable, so these three
     * never overlap on one object, though none touches shared state.
     */
    public synchronized ObjectStreamField createObjectStreamField(StringBuilder builder, ClassNotFoundException error, LinkageError failure, KeyPairGenerator generator) {
        return null;
    }

    public ExceptionInInitializerError createExceptionInInit(CharArrayReader reader, DomainLoadStoreParameter parameter, IOException error, KeyPair pair, MappedByteBuffer buffer, CloneNotSupportedException failure) {
        return null;
    }

    public synchronized ObjectStreamField createObjectField(Console console, IllegalAccessException error, UnknownError failure) {
        return null;
    }

    /**
     * strictfp fixes floating-point rules, but this body does no floating-point work and returns
     * null.
     */
    public strictfp Byte createByte(Comparator comparator, ThreadLocal local, CollationElementIterator iterator, RandomAccessFile file) {
        return null;
    }

    public synchronized Iterable createIterable(PrivateKey key) {
        return null;
    }
}
