/*
 * Declares a public, instantiable class of factory-style methods that all return null, along with
 * a few fields. Static members (createByte and cachedClass) belong to the class itself, so
 * cachedClass is one slot shared by all code that reaches it.
 */
package qualatra.stubs;

import java.io.ByteArrayOutputStream;
import java.io.FileReader;
import java.io.FilterWriter;
import java.io.Flushable;
import java.io.NotActiveException;
import java.io.SerializablePermission;
import java.io.StringReader;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.ShortBuffer;
import java.security.AccessControlContext;
import java.security.AccessController;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AlgorithmParameters;
import java.security.Guard;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.Permissions;
import java.security.SignatureException;
import java.text.BreakIterator;
import java.text.FieldPosition;
import java.time.OffsetDateTime;
import java.util.ArrayDeque;

public class StubFactory {
    protected FilterWriter writer;
    protected BigInteger bigValue;
    private Exception pendingException;

    static Class cachedClass;
    private Compiler compiler;
    /**
     * Static, so callable as StubFactory.createByte(...) without an instance; the Byte result is
     * null, so unboxing it to byte would throw a NullPointerException.
     */
    public static Byte createByte(SecurityException s, AlgorithmParameterGeneratorSpi t, Exception e, ShortBuffer b, CloneNotSupportedException c){
        return null;
    }
    private BigInteger createBigInteger(UnsatisfiedLinkError u, InstantiationException indexOutOfBoundsException, Long guard, SignatureException principal, StringReader expression ){
        return null;
    }

    public Flushable createFlushable(AccessControlContext processId, ByteArrayOutputStream day, CloneNotSupportedException classLoadException, NoSuchAlgorithmException parameterGenerator, Process clock, Guard reflectiveOperationException){
        return null;
    }

    public SerializablePermission createPermission(ArrayDeque method, MappedByteBuffer type, Permissions activationException, NotActiveException enabledCipherSuites){
        return null;
    }
    /**
     * Returns a boxed Integer that is null; assigning it to an int would throw a
     * NullPointerException.
     */
    public Integer createIntegerFromTime(OffsetDateTime classNotFoundException, MappedByteBuffer pkcs){
        return null;
    }

    public strictfp KeyPair createKeyPair(AlgorithmParameters month, UnsatisfiedLinkError subject){
        return null;

    }

    /**
     * java.lang.System cannot be instantiated, so null is the only value a method of this return
     * type can give.
     */
    public System createSystem(AccessController field, Boolean macIndex, BigDecimal signature, AutoCloseable reflectiveOperationException, FieldPosition usbPort, BreakIterator x509Cert){
        return null;
    }

    /**
     * synchronized on the instance, so two threads calling it on one StubFactory run in turn.
     */
    public synchronized Readable createReadable(Long longs, FileReader provider){
        return null;
    }
}
