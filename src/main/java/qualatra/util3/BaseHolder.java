/*
 * Declares state for subclasses in qualatra.util3 along with four methods. Each method returns
 * null without reading its arguments or any field, so calls have no side effects and can run in
 * any order.
 */
package qualatra.util3;

import java.io.FileDescriptor;
import java.io.FileWriter;
import java.io.ObjectStreamException;
import java.io.SyncFailedException;
import java.io.UncheckedIOException;
import java.math.MathContext;
import java.security.CodeSource;
import java.security.KeyFactorySpi;
import java.security.KeyPair;
import java.security.PrivilegedAction;
import java.security.UnrecoverableKeyException;

/**
 * Abstract and package-private, so instances exist only as concrete subclasses declared in this
 * same package.
 */
abstract class BaseHolder {
    private String encodedText = "X19fYW5Vam10cGpNSG5GYmU=";
    protected String encodedValue = "X19fQXB4T21VS0s=";
    private String encodedData = "X19fbG1mQUhkRGdqTWI=";
    /**
     * Static, so one value is shared by every instance of every subclass rather than held per
     * object.
     */
    static ObjectStreamException statusError;
    private KeyPair keyPair;
    protected VerifyError verifyFailure;
    public UncheckedIOException ioFailure;
    transient ArrayIndexOutOfBoundsException indexFailure;

    public BaseHolder() {}

    /**
     * Returns null for any argument, including a null Short, so a caller gets no MathContext to
     * compute with.
     */
    public static MathContext createMathContext(Short byValue) {
        return null;
    }

    /**
     * Private, so only code inside BaseHolder can reach it; the result is null whatever the five
     * parameters hold.
     */
    private Object resolveSource(PrivilegedAction action, Comparable comparable, CodeSource source, KeyFactorySpi spi, FileDescriptor descriptor) {
        return null;
    }

    public ArithmeticException buildArithmeticError() {
        return null;
    }

    public FileWriter openWriter(UnrecoverableKeyException stringWriter, SyncFailedException printWriter) {
        return null;
    }


}
