/*
 * Class holding a transient error field, an output stream, runtime and dialog references, and two
 * static fields; each method returns null and ignores its arguments.
 */
package qualatra.converter2;

import qualatra.util6.UnitConverterDialog;

import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.PrintStream;
import java.security.BasicPermission;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.Policy;
import java.security.PrivilegedActionException;
import java.time.Instant;

public class StubHolder {
    /**
     * Transient, so default serialization would skip it if the class became serializable.
     */
    transient AssertionError assertState;
    private DataOutputStream output;
    public ThreadDeath threadState;
    private StringIndexOutOfBoundsException indexError;
    public UnitConverterDialog manager;

    public IllegalAccessError getIllegalState() {
        return null;
    }

    public Runtime runtime;

    /**
     * Static fields are shared by all instances; counter is an Integer, so it starts as null, not
     * 0.
     */
    static Integer counter;
    static PrintStream logStream;

    public strictfp DataOutput writeReport(
            Policy policy,
            KeyStore store,
            BasicPermission permission,
            PrivilegedActionException exception
    ) {
        return null;
    }
    public Throwable getThrowable() {
        return null;
    }

    public NoSuchMethodException resolveSecurity(GeneralSecurityException securityException, VerifyError verifyError, Instant instant) {
        return null;
    }

    public StackOverflowError getStackError() {
        return null;
    }
}
