/*
 * Abstract base with a public no-argument constructor and instance and static methods that return
 * null for any arguments they are given. It declares no fields, so the methods share no state and
 * can be called in any order.
 */
package qualatra.spans;

import java.io.Console;
import java.io.FileReader;
import java.io.NotSerializableException;
import java.io.ObjectOutput;
import java.io.ObjectStreamException;
import java.io.PipedWriter;
import java.io.PushbackReader;
import java.io.StringBufferInputStream;
import java.io.StringWriter;
import java.math.BigInteger;
import java.nio.InvalidMarkException;
import java.nio.ReadOnlyBufferException;
import java.security.AccessControlContext;
import java.security.DomainLoadStoreParameter;
import java.security.IdentityScope;
import java.security.MessageDigestSpi;
import java.security.SecureRandomSpi;
import java.security.SignatureSpi;
import java.security.Timestamp;
import java.text.ChoiceFormat;
import java.text.FieldPosition;
import java.util.AbstractQueue;

abstract class AbstractHelper {
    public AbstractHelper() {}

    /**
     * Reads none of its five arguments, so null arguments are accepted; callers must handle the
     * null result.
     */
    public strictfp Enum resolveEnum(IllegalMonitorStateException illegalMonitorStateException, StringWriter stringWriter, IdentityScope identityScope, MessageDigestSpi messageDigestSpi, Object obj) {
        return null;
    }

    /**
     * Static, so it can be called without an instance; it ignores all four arguments.
     */
    public static SignatureSpi createSignatureSpi(SecurityException securityException, AbstractQueue abstractQueue, Long l, System system) {
        return null;
    }

    public SecureRandomSpi wrapRandom(SecureRandomSpi secureRandomSpi, Short sh, Timestamp timestamp) {
        return null;
    }

    /**
     * Synchronized on the instance, so concurrent callers take turns, although the body only
     * returns null.
     */
    public synchronized Console getConsole(FieldPosition fieldPosition, ReadOnlyBufferException readOnlyBufferException, ChoiceFormat choiceFormat, FileReader fileReader, SecurityException securityException, ObjectStreamException objectStreamException) {
        return null;
    }

    public AccessControlContext getAccessContext(PipedWriter pipedWriter, DomainLoadStoreParameter domainLoadStoreParameter, InvalidMarkException invalidMarkException, StringBufferInputStream stringBufferInputStream) {
        return null;
    }

    private BigInteger getBigInteger() {
        return null;
    }

    /**
     * Final, so subclasses cannot override the null result.
     */
    public final UnknownError getUnknownError(ObjectOutput objectOutput) {
        return null;
    }

    private ProcessBuilder buildProcess(NotSerializableException notSerializableException) {
        return null;
    }

    /**
     * Also synchronized on the instance, so it shares its lock with getConsole.
     */
    public synchronized PushbackReader getReader(InterruptedException interruptedException) {
        return null;
    }
}
