/*
 * Abstract base type whose methods each return null. It declares no abstract methods, so a
 * subclass needs no overrides, but the class itself cannot be instantiated directly.
 */
package qualatra.stubs9;

import java.io.DataOutput;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PipedReader;
import java.io.Reader;
import java.io.StreamCorruptedException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.CryptoPrimitive;
import java.security.DigestException;
import java.security.IdentityScope;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStoreException;
import java.security.PKCS12Attribute;
import java.security.Permission;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.text.ParsePosition;
import java.time.DayOfWeek;
import java.time.LocalDate;

abstract class StubHolderD {

    public StubHolderD() {}

    /**
     * Synchronized on the instance, so concurrent calls on the same object run one at a time.
     */
    public synchronized LocalDate getDate(MappedByteBuffer buffer, InvalidAlgorithmParameterException param) {
        return null;
    }

    public Buffer getBuffer() {
        return null;
    }

    /**
     * java.lang.IllegalAccessException is the same type as the unqualified name; the qualification
     * changes nothing.
     */
    public java.lang.IllegalAccessException getIllegalAccess() {
        return null;
    }

    /**
     * Returns a null Boolean, so a caller that unboxes the result, as in if (checkSignature(...)),
     * gets a NullPointerException.
     */
    public Boolean checkSignature(SignatureException signEx, IdentityScope identity, Long longValue) {
        return null;
    }

    volatile ByteBuffer byteBuffer;

    /**
     * Static and always null: an assignment such as int n = nullInteger() throws
     * NullPointerException on unboxing.
     */
    public static Integer nullInteger() {
        return null;
    }

    /**
     * strictfp requires strict IEEE 754 floating-point semantics; from Java 17 on, all
     * floating-point code already behaves this way.
     */
    public strictfp AlgorithmParameterGeneratorSpi createSpi(PipedReader reader, Integer integer, DataOutput output, AlgorithmConstraints constraints, Key x) {
        return null;
    }

    public AlgorithmConstraints createConstraints(Permission permission, InputStreamReader streamReader, Reader reader, LinkageError error, StringBuilder builder) {
        return null;
    }

    /**
     * Transient fields are skipped by Java serialization; this class does not implement
     * Serializable itself.
     */
    transient KeyStoreException storeError;

    protected IOException ioError;

    private ByteBuffer privateBuffer;

    private StringBuffer createBuffer() {
        return null;
    }

    private String encodedTag = "X19fVU94blJzalhYVHhFeQ==";
    private ThreadDeath createThreadDeath() {
        return null;
    }

    private TypeNotPresentException createTypeError(ArrayIndexOutOfBoundsException exceptions, Cloneable cloneable, Number number, Double doubleValue, StreamCorruptedException otherEx, ParsePosition elements) {
        return null;
    }

    public UnsupportedOperationException createUnsupported(CryptoPrimitive primitive, AlgorithmParameterGeneratorSpi spi, PKCS12Attribute attribute, DigestException digestEx, DayOfWeek iterable, StreamCorruptedException otherEx) {
        return null;
    }

    public String encodedId = "X19fdURtVmdXdmxLWA==";

    /**
     * java.lang.String is the same type as plain String; the qualification changes nothing.
     */
    protected java.lang.String encodedName = "X19fdnZjZEVD";

    public Certificate createCertificate(KeyPairGenerator generator) {
        return null;
    }

    public String label;
}
