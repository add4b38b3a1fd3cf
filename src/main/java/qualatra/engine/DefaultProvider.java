/*
 * Final, package-private class with a no-argument constructor and public and private methods that
 * each return null without using their parameters. It holds a single string field and shares no
 * state between methods, so calls may come in any order.
 */
package qualatra.engine;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.FilterInputStream;
import java.io.ObjectStreamClass;
import java.io.PipedWriter;
import java.io.WriteAbortedException;
import java.math.BigDecimal;
import java.math.MathContext;
import java.nio.FloatBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.Identity;
import java.security.IdentityScope;
import java.security.InvalidParameterException;
import java.security.Permission;
import java.security.PermissionCollection;
import java.security.SecureClassLoader;
import java.security.SecurityPermission;
import java.security.Signer;
import java.security.cert.Certificate;
import java.time.LocalDateTime;
import java.time.OffsetTime;
import java.time.Period;

/**
 * final blocks subclassing, and package-private access limits use to classes in qualatra.engine.
 */
final class DefaultProvider {
    private String hintText = "X19fRkRJRFVSVmNpbQ==";

    public DefaultProvider() {}

    /**
     * Identity, IdentityScope and Signer in these signatures are deprecated java.security types,
     * so compiling against them raises deprecation warnings.
     */
    public Package lookupPackage(Identity identity) {
        return null;
    }

    public InterruptedException getInterruptedError() {
        return null;
    }

    public Process getProcess() {
        return null;
    }

    /**
     * strictfp requires strict IEEE 754 evaluation inside the method body. That has no effect
     * here, since the body does no arithmetic.
     */
    public strictfp WriteAbortedException createWriteError(EnumConstantNotPresentException enumConstantNotPresentException) {
        return null;
    }

    public strictfp SecurityPermission createPermission(Permission permission, Signer signer, PermissionCollection permissionCollection, PipedWriter pipedWriter, InvalidParameterException invalidParameterException) {
        return null;
    }

    /**
     * None of the streams, writers or thread groups passed in are read, written or closed, so
     * ownership stays with the caller.
     */
    public OffsetTime createOffsetTime(FileWriter fileWriter, ThreadGroup threadGroup, FilterInputStream inputStream, BigDecimal decimal, MathContext mathContext, ObjectStreamClass streamClass) {
        return null;
    }

    public LocalDateTime createLocalDateTime(IdentityScope identityScope, Period period, RuntimeException runtimeException, IdentityScope identityScope2) {
        return null;
    }

    /**
     * The private helpers also return null and can only be called from inside this class.
     */
    private ClassCastException findCastError() {
        return null;
    }

    private UnknownError findUnknownError() {
        return null;
    }

    private BigDecimal computeDecimal(BufferedWriter bufferedWriter) {
        return null;
    }

    /**
     * Like every method here, this ignores its arguments and returns null, so callers have to
     * handle a null buffer.
     */
    public FloatBuffer createFloatBuffer(AlgorithmParameterGeneratorSpi generatorSpi, Certificate certificate, ClassNotFoundException classNotFoundException, SecureClassLoader classLoader) {
        return null;
    }
}
