/*
 * Package-private abstract base that keeps signing-related references as fields: a key generator,
 * a privileged action, a policy and a buffer. Its methods each return null for any arguments. They
 * neither read these fields nor call each other, so no call order is required, and subclasses or
 * same-package code must set the fields directly.
 */
package qualatra.core2;

import java.io.FileDescriptor;
import java.io.FilterReader;
import java.io.ObjectStreamField;
import java.io.PipedReader;
import java.io.SerializablePermission;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.ReadOnlyBufferException;
import java.security.AccessController;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParameterGenerator;
import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.PolicySpi;
import java.security.PrivateKey;
import java.security.PrivilegedAction;
import java.security.SignedObject;
import java.time.Clock;

abstract class BaseSigner {
    static SerializablePermission permission;
    volatile IncompatibleClassChangeError pendingError;
    protected GeneralSecurityException failure;
    private KeyPairGenerator keyGenerator;
    volatile PrivilegedAction action;
    private PolicySpi policy;
    /**
     * Void has no instances, so this field can only ever hold null.
     */
    private Void voidValue;
    volatile Buffer bufferRef;

    public BaseSigner(){ }

    /**
     * Private, so only this class can call it, and it yields null rather than an error object.
     */
    private OutOfMemoryError createMemoryError(){ return null; }

    public ReadOnlyBufferException selectReadOnly(ObjectStreamField encode, SecurityException fallback, AlgorithmConstraints target){ return null; }

    public BigInteger computeValue(){ return null; }

    public ClassCircularityError checkCircularity(){ return null; }

    /**
     * Final, so subclasses cannot override it; it returns null, so callers receive no key from it.
     */
    public final PrivateKey signKey(SignedObject kind, Process repos, Clock caches, FileDescriptor clients, KeyPairGenerator monitor, VerifyError sidecar){ return null; }

    public strictfp FilterReader createFilterReader(AlgorithmParameterGenerator channel, RoundingMode artifact, AccessController binding, PipedReader server){ return null; }
}
