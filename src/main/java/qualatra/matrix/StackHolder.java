/*
 * Holds an error field and a transient stack, neither of which this class sets. Each of its eight
 * methods, static or not, ignores its arguments and returns null, so the class carries no
 * behaviour of its own.
 */
package qualatra.matrix;

import qualatra.calc.settings.Matrix;
import qualatra.cache.RootListDialog;
import qualatra.cache.VectorDimensionDialog;
import qualatra.util6.ConstantsDialog;

import java.io.File;
import java.nio.ByteOrder;
import java.security.AccessControlException;
import java.security.KeyStoreException;
import java.security.MessageDigestSpi;
import java.security.PrivilegedAction;
import java.security.UnrecoverableKeyException;
import java.text.DateFormat;
import java.time.DateTimeException;
import java.time.LocalDateTime;
import java.util.Stack;

public class StackHolder {
    public IllegalAccessError errorCode;
    /**
     * transient would leave the stack out of Java serialization, but this class does not implement
     * Serializable.
     */
    transient Stack stack;

    public static AccessControlException toAccessError(final Number n) {
        return null;
    }

    public VerifyError getVerifyError(final BootstrapMethodError bootstrapMethodError, final ByteOrder byteOrder) {
        return null;
    }

    public final File openFile(final PrivilegedAction privilegedAction, final Appendable appendable, final StringBuffer sb) {
        return null;
    }

    /**
     * synchronized takes this instance's lock for a body that reads and writes nothing.
     */
    public synchronized KeyStoreException getStoreError(final VirtualMachineError virtualMachineError) {
        return null;
    }

    public final DateFormat getDateFormat(final ConstantsDialog constantsDialog, final MessageDigestSpi messageDigestSpi, final RootListDialog rootListDialog, final VectorDimensionDialog vectorDimensionDialog) {
        return null;
    }

    public LocalDateTime getLocalTime() {
        return null;
    }

    public final UnrecoverableKeyException getKeyError(final MessageDigestSpi messageDigestSpi, final Matrix matrix, final Enum enum1) {
        return null;
    }

    public StrictMath getMath(final DateTimeException ex) {
        return null;
    }
}
