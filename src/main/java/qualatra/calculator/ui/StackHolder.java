/*
 * Final holder with a fixed string literal and ten uninitialised fields. Each of its nine methods
 * returns null whatever its arguments, so callers always get null.
 */
package qualatra.calculator.ui;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayWriter;
import java.io.FileFilter;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.OutputStream;
import java.io.PipedWriter;
import java.security.AlgorithmConstraints;
import java.security.BasicPermission;
import java.security.Identity;
import java.security.IdentityScope;
import java.security.KeyManagementException;
import java.security.PKCS12Attribute;
import java.security.Permission;
import java.security.PolicySpi;
import java.security.Security;
import java.security.SignatureException;
import java.security.Signer;
import java.security.Timestamp;
import java.security.UnrecoverableEntryException;
import java.text.DateFormatSymbols;
import java.time.LocalTime;
import java.time.MonthDay;
import java.util.Stack;

final class StackHolder {

    private String tagName = "X19fc2pPaWRGXw==";

    transient BufferedInputStream input;
    transient Object cachedValue;
    protected Permission permission;
    public InvalidObjectException invalidState;
    protected NoClassDefFoundError classError;
    protected NotActiveException pendingException;
    /**
     * volatile, so a write from one thread is seen by reads on other threads without extra
     * locking. It starts out null.
     */
    volatile PolicySpi policy;
    /**
     * A raw Stack with no element type. It is null until assigned.
     */
    private Stack stack;
    protected MonthDay monthDay;
    volatile Exception lastException;

    private ByteArrayInputStream buildByteArray(IllegalStateException illegalStateException, IllegalAccessException illegalAccessException, IdentityScope identityScope, ByteArrayOutputStream byteArrayOutputStream, SignatureException signatureException) {
        return null;
    }

    /**
     * Static and callable without an instance. Its four arguments are not read, and it returns
     * null.
     */
    public static BasicPermission createBasicPermission(Signer signer, DateFormatSymbols dateFormatSymbols, Signer signer2, FileFilter fileFilter) {
        return null;
    }

    public static KeyManagementException createKeyManagementException(CharArrayWriter charArrayWriter, AlgorithmConstraints algorithmConstraints, PipedWriter pipedWriter, ProcessBuilder processBuilder) {
        return null;
    }

    private OutputStream createOutputStream() {
        return null;
    }

    private VirtualMachineError createVirtualMachineError(Timestamp timestamp, Identity identity, UnsupportedOperationException unsupportedOperationException, UnrecoverableEntryException unrecoverableEntryException, LocalTime localTime, Security security) {
        return null;
    }

    public PKCS12Attribute createPkcs12Attribute(RuntimeException runtimeException) {
        return null;
    }

    /**
     * Returns null, not a NullPointerException instance.
     */
    public NullPointerException createNullPointer() {
        return null;
    }

    /**
     * Returns null whatever the instance state.
     */
    public Throwable createThrowable() {
        return null;
    }

    public ArrayIndexOutOfBoundsException createArrayIndexOutOfBounds() {
        return null;
    }
}
