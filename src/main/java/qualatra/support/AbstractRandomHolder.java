/*
 * Package-private abstract base holding stream, byte-order, permission and error references. One
 * static permission field is shared by all subclasses. Every method, static, final, synchronized
 * or strictfp, returns null whatever its arguments, and none reads or changes the fields.
 * Subclasses that rely on these methods must expect null from each of them.
 */
package qualatra.support;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.FilterReader;
import java.io.FilterWriter;
import java.io.InvalidObjectException;
import java.io.ObjectOutput;
import java.io.PipedWriter;
import java.io.SequenceInputStream;
import java.io.UncheckedIOException;
import java.nio.ByteOrder;
import java.security.AccessController;
import java.security.AlgorithmParameterGenerator;
import java.security.AllPermission;
import java.security.DomainCombiner;
import java.security.KeyRep;
import java.security.PermissionCollection;
import java.security.PrivilegedActionException;
import java.security.SecureRandom;
import java.security.Signer;
import java.text.Collator;
import java.time.LocalTime;
import java.util.AbstractMap;

abstract class AbstractRandomHolder {
    /**
     * Transient: left out by Java serialization, though the class does not implement Serializable
     * itself.
     */
    transient AutoCloseable closeable;
    private ByteOrder byteOrder;
    volatile InvalidObjectException invalidRef;

    private ArrayStoreException arrayError;

    public ClassFormatError errorRef;
    /**
     * Static, so one value is shared by every subclass instance; it starts null until assigned.
     */
    static AllPermission sharedPermission;

    public AbstractRandomHolder() {}

    private UncheckedIOException buildUncheckedIO(BufferedWriter bufferedWriter, AbstractMap abstractMap) {
        return null;
    }

    private Math buildMath(AccessController accessController, PipedWriter pipedWriter, DomainCombiner domainCombiner, Runnable runnable) {
        return null;
    }

    /**
     * Static and returns null, so a caller cannot pass the result to a buffer's order(...) without
     * first checking it.
     */
    public static ByteOrder defaultByteOrder() {
        return null;
    }

    /**
     * Returns null instead of a random generator; calling nextInt or similar on the result throws
     * NullPointerException.
     */
    public SecureRandom createRandom(ByteArrayInputStream byteArrayInputStream) {
        return null;
    }

    /**
     * Locks this instance while it runs, then returns null for any signer or stream.
     */
    public synchronized RuntimePermission checkRuntime(Signer signer, SequenceInputStream sequenceInputStream) {
        return null;
    }

    public FilterReader wrapReader(NegativeArraySizeException negativeArraySizeException, CloneNotSupportedException cloneNotSupportedException, Integer num, KeyRep keyRep) {
        return null;
    }

    /**
     * Final, so subclasses cannot replace it; it returns null for any arguments.
     */
    public final FilterWriter wrapWriter(IllegalStateException illegalStateException, PermissionCollection permissionCollection) {
        return null;
    }

    public PrivilegedActionException buildPrivilegedException(ObjectOutput objectOutput, BufferedReader bufferedReader, LocalTime localTime, OutOfMemoryError outOfMemoryError, Collator collator) {
        return null;
    }

    /**
     * strictfp changes only floating-point evaluation, and this body does none; it returns null.
     */
    public strictfp CharSequence describeSequence(AlgorithmParameterGenerator algorithmParameterGenerator) {
        return null;
    }

}
