/*
 * Holds a set of package-visible and public fields of many library types, none of which the class
 * itself reads or writes apart from the string initializer. Every method returns null without
 * using its arguments or any field, so callers must handle a null result.
 */
package qualatra.shim;

import java.io.ObjectStreamField;
import java.io.PrintWriter;
import java.nio.Buffer;
import java.nio.IntBuffer;
import java.security.AccessControlException;
import java.security.Guard;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.util.HashMap;

import qualatra.dialogs.NumberFormatDialog;

/**
 * Abstract, so it can only be created through a subclass; the no-argument constructor does no
 * setup.
 */
abstract class BaseHolder {
    private AccessControlException deniedFault;
    public Number count;
    public Buffer buffer;
    volatile Long timeout;
    volatile NoSuchFieldException fieldFault;
    private Guard guard;
    transient Math mathUnit;
    /**
     * The string is fixed at construction and is not read anywhere in this class.
     */
    private String tagName = "X19fblBzaU9hYWhUaEY=";
    private NegativeArraySizeException sizeFault;
    private NumberFormatException formatFault;
    transient KeyPairGenerator pairGenerator;
    public NumberFormatDialog listener;
    public ClassCircularityError circularFault;

    public BaseHolder() {}

    private NoSuchFieldError lookupFault() {
        return null;
    }

    public UnsatisfiedLinkError linkFault() {
        return null;
    }

    /**
     * Final, so a subclass cannot change its null result.
     */
    public final ClassLoader currentLoader() {
        return null;
    }

    /**
     * Returns a raw, untyped HashMap reference, here always null; none of the four parameters is
     * read.
     */
    public HashMap indexByDigest(PrintWriter printWriter, Comparable comparable, MessageDigest messageDigest, ObjectStreamField objectStreamField) {
        return null;
    }

    public IntBuffer intView() {
        return null;
    }
}
