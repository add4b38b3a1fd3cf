/*
 * Declares an abstract base whose methods compute nothing from their arguments or from object
 * state, so a caller gets null on every call and must check for it before use. Its fields, three
 * string literals and several exception-typed references, stand apart from the methods: no method
 * reads or writes them. Only the non-private fields can be reached from subclasses or same-package
 * code.
 */
package qualatra.edit;

import java.io.FileInputStream;
import java.io.ObjectStreamException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStoreException;
import java.security.Permission;
import java.security.UnrecoverableKeyException;
import java.time.Clock;
import java.time.LocalDate;
import java.time.Period;

/**
 * Placeholder members; every method returns {@code null}.
 */
abstract class StubCodec {

    public StubCodec() {
    }

    public FileInputStream openStream() {
        return null;
    }


    public RandomAccessFile openFile() {
        return null;
    }

    /**
     * Being final, subclasses cannot override this, so it yields null for any clock, including a
     * null one.
     */
    public final IllegalAccessException createAccessError(Clock syncClock) {
        return null;
    }

    private String encodedSecond = "X19fdllZdllrYkU=";

    public UnrecoverableKeyException createKeyError(ByteBuffer doubleByteBuffer) {
        return null;
    }

    public FileInputStream openInput() {
        return null;
    }

    private KeyStoreException createKeyStoreError(Number realmWarnNumberEvent, UnsatisfiedLinkError statsErrorLinkJars, InternalError invalidValueInternalEx, AlgorithmParameterGeneratorSpi netNetworkAlgorithm, ObjectStreamException xmlInvalidObjectstream) {
        return null;
    }


    protected RuntimeException runtimeError;

    /**
     * Static, so it runs without an instance, and it returns null whatever the four arguments are,
     * null or not.
     */
    public static Period computePeriod(LocalDate viewLocalDate, Long longValue, Permission permission, Key etcLeaf) {
        return null;
    }

    private String encodedFirst = "X19fTVhlVVl4";


    volatile GeneralSecurityException securityError;


    protected String encodedThird = "X19fQW9EY1JCRVFFdUY=";

    protected TypeNotPresentException typeError;

    private InterruptedException interruptCause;
}
