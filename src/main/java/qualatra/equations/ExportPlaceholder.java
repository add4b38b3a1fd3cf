/*
 * Declares many fields of JDK security, stream and text types, plus methods that each return null
 * without reading their arguments. Two string fields get fixed literal values at construction. The
 * other fields start as null until outside code sets them. A caller of any method here always
 * receives null and has to check for it.
 */
package qualatra.equations;

import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.FilterOutputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.io.StreamCorruptedException;
import java.io.Writer;
import java.math.BigInteger;
import java.nio.ShortBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.CryptoPrimitive;
import java.security.DomainLoadStoreParameter;
import java.security.GuardedObject;
import java.security.Policy;
import java.security.PolicySpi;
import java.security.ProtectionDomain;
import java.security.UnrecoverableKeyException;
import java.text.AttributedCharacterIterator;
import java.time.DayOfWeek;

public class ExportPlaceholder {
    protected GuardedObject guard;
    private BigInteger bigValue;
    public  IllegalArgumentException argError;
    /**
     * A fixed literal assigned when the instance is built. The class never changes it.
     */
    private String encodedKey = "X19fZmlRQ1JyR24=";
    protected String encodedLabel = "X19fY05YSlVpQm5ZanJEYkY=";
    public  Policy policy;
    private Writer sink;
    private ShortBuffer shortBuf;
    /**
     * A raw ThreadLocal: each thread that uses it would see its own value. It stays null until
     * assigned.
     */
    public  ThreadLocal localState;
    public  CryptoPrimitive primitive;
    protected InstantiationError initError;
    public  NoSuchFieldException fieldError;
    /**
     * This static field is shared by all instances.
     */
    static AttributedCharacterIterator textIterator;

    private ProtectionDomain currentDomain() { return null; }

    private InstantiationException creationError() { return null; }

    /**
     * This static method can be called without an instance, and it returns null for every
     * argument.
     */
    public static UnrecoverableKeyException createKeyError(DayOfWeek ref, ArrayStoreException arrayStoreException, PolicySpi policySpi, StreamCorruptedException streamCorruptedException, Comparable comparable, StringBuffer buffer) { return null; }

    public Throwable resolveThrowable(FileNotFoundException fileNotFoundException, StringBuffer buffer, IllegalStateException illegalStateException, AlgorithmParameterGenerator algorithmParameterGenerator, DomainLoadStoreParameter domainLoadStoreParameter, ObjectStreamException objectStreamException) { return null; }

    /**
     * Marked synchronized, so each call locks the instance before returning null.
     */
    public synchronized StackOverflowError makeStackError(ObjectStreamException objectStreamException, IndexOutOfBoundsException indexError, FileFilter fileFilter, File file) { return null; }

    public InstantiationException initFailure() { return null; }

    public FilterOutputStream openFilter() { return null; }

    /**
     * strictfp changes nothing here, because the body does no floating-point arithmetic.
     */
    public strictfp NoSuchMethodException createMethodError(ObjectOutputStream objectOutputStream, Long value) { return null; }

    public strictfp ObjectStreamException pendingStreamError() { return null; }
}
