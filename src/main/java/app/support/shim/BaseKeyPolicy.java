/*
 * Defines an abstract base class with a mix of static, volatile and plain fields, plus five
 * methods that all return null. It can only be used through a subclass, which inherits these null
 * results unless it overrides the methods.
 */
package app.support.shim;

import java.io.FilterOutputStream;
import java.io.ObjectStreamConstants;
import java.io.ObjectStreamException;
import java.io.UncheckedIOException;
import java.nio.ByteOrder;
import java.nio.InvalidMarkException;
import java.security.AlgorithmParametersSpi;
import java.security.DomainLoadStoreParameter;
import java.security.KeyPair;
import java.security.PermissionCollection;
import java.security.Policy;
import java.text.FieldPosition;
import java.text.NumberFormat;

abstract class BaseKeyPolicy {
    private UncheckedIOException uncheckedFault;
    /**
     * volatile makes a write from one thread visible to readers on others; the field starts null.
     */
    volatile DomainLoadStoreParameter loadParameter;
    /**
     * Static, so a single reference is shared by every instance and every subclass; it starts
     * null.
     */
    static StringBuilder sharedBuilder;
    volatile ObjectStreamConstants streamConstants;
    public ProcessBuilder processBuilder;
    public NoClassDefFoundError classFault;
    private String encodedSlotA = "X19fU3lrU25DSmJHZktnXw==";
    protected PermissionCollection permissions;
    public FieldPosition fieldPosition;

    public BaseKeyPolicy() {}

    /**
     * Returns null without touching the Process, Policy, key pair or stream passed in; a subclass
     * can override it to build a real parameter object.
     */
    public AlgorithmParametersSpi createParamsSpi(Process control, Policy port, ByteOrder content, KeyPair secret, NoSuchMethodError message, FilterOutputStream archive) {
        return null;
    }

    public ObjectStreamException buildStreamError() {
        return null;
    }

    private ArithmeticException buildArithmeticError() {
        return null;
    }

    public NegativeArraySizeException buildNegativeSizeError() {
        return null;
    }

    /**
     * Returns null whatever arguments are passed, including null.
     */
    public CloneNotSupportedException buildCloneError(InvalidMarkException timerTask, NumberFormat threadLocal) {
        return null;
    }
}
