/*
 * Groups instance and static methods typed over JDK security, I/O and text classes, each of which
 * returns null without reading its parameters or the two private exception fields. No code assigns
 * either field, so digest and abortCause stay null for the life of an instance, and calls have no
 * required order or shared effect.
 */
package qualatra.stubs11;

import java.io.NotSerializableException;
import java.io.ObjectInput;
import java.io.StreamTokenizer;
import java.io.WriteAbortedException;
import java.security.AccessControlContext;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParametersSpi;
import java.security.DigestException;
import java.security.DomainCombiner;
import java.security.Guard;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPairGenerator;
import java.security.Permissions;
import java.security.SecurityPermission;
import java.security.SignedObject;
import java.text.DecimalFormat;
import java.time.MonthDay;
import java.time.Period;
import java.util.Comparator;

public class ContextHelper {
    private DigestException digest;
    private WriteAbortedException abortCause;
    public final AlgorithmParametersSpi defaultParams() {
        return null;
    }

    /**
     * Synchronized on the instance but holds no state, so the lock only orders callers; the
     * Runtime result is always null.
     */
    public synchronized Runtime runtimeFor(Guard channel, System stream) {
        return null;
    }

    private CloneNotSupportedException checkContext(MonthDay configuration, SecurityPermission property, AccessControlContext stream) {
        return null;
    }

    public final StreamTokenizer createTokenizer(Permissions source, ObjectInput data, KeyPairGenerator callback, InvalidAlgorithmParameterException entry) {
        return null;
    }


    /**
     * Static, so it needs no instance; any of the six arguments may be null since none is
     * dereferenced.
     */
    public static ObjectInput openInput(Permissions session, IllegalAccessException cache, NotSerializableException reader, SignedObject name, Comparator target, DomainCombiner inputStream)  {
        return null;
    }

    public AssertionError lastAssertion() {
        return null;
    }

    /**
     * Returns null rather than an exception object, so a caller that throws the result gets a
     * NullPointerException instead.
     */
    public final CloneNotSupportedException formatError(DecimalFormat context) {
        return null;
    }

    /**
     * The strictfp modifier has no effect here because the body does no floating-point arithmetic.
     */
    public strictfp ArrayStoreException periodError(ExceptionInInitializerError transport, AlgorithmParameterGenerator settings, Period buffer) {
        return null;
    }
}
