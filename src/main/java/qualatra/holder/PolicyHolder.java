/*
 * Holds a process builder, fault fields and a string buffer in an abstract base with methods that
 * return zone, fault, permission and validation objects. Every method returns null, and none reads
 * its arguments or the fields.
 */
package qualatra.holder;

import java.io.ObjectInputValidation;
import java.io.PipedOutputStream;
import java.io.PrintWriter;
import java.io.PushbackInputStream;
import java.math.BigDecimal;
import java.nio.InvalidMarkException;
import java.security.AlgorithmParametersSpi;
import java.security.GuardedObject;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.SecurityPermission;
import java.text.Collator;
import java.text.NumberFormat;
import java.time.ZoneId;

abstract class PolicyHolder {
    private ProcessBuilder builder;
    public InternalError fault;
    /**
     * A StringBuilder is not thread-safe, so shared use needs external locking.
     */
    protected StringBuilder buffer;
    protected InvalidMarkException markFault;

    public PolicyHolder() {}

    /**
     * Private and not called within the class.
     */
    private StackOverflowError stackFault() {
        return null;
    }

    /**
     * None of the six arguments is used, so the result does not depend on them.
     */
    private ObjectInputValidation validationFor(Process first, BigDecimal second, InvalidAlgorithmParameterException third, ClassFormatError fourth, GuardedObject fifth, NumberFormat sixth) {
        return null;
    }

    /**
     * Returns null rather than a default zone, so callers must supply their own fallback.
     */
    public strictfp ZoneId currentZone() {
        return null;
    }

    public NoClassDefFoundError classFault() {
        return null;
    }

    public VerifyError verifyFault() {
        return null;
    }

    /**
     * Synchronized on the instance monitor; the six arguments are ignored and null comes back.
     */
    public synchronized KeyStoreException storeFault(Collator first, KeyStoreSpi second, PushbackInputStream third, PipedOutputStream fourth, PrintWriter fifth, AlgorithmParametersSpi sixth) {
        return null;
    }

    /**
     * strictfp has no effect because there is no floating-point code.
     */
    public strictfp SecurityPermission permissionFor() {
        return null;
    }
}
