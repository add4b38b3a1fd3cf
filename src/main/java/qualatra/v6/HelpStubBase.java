/*
 * Declares an abstract class whose methods ignore their parameters and return null, alongside
 * instance and static fields that no shown code assigns. Because getCount returns a null Integer,
 * unboxing its result into an int throws NullPointerException.
 */
package qualatra.v6;

import java.io.InputStream;
import java.nio.InvalidMarkException;

abstract class HelpStubBase {

    protected String label = "X19fZmZUWHFET2tmWG9Y";
    public IllegalStateException errorState;
    public IllegalStateException otherErrorState;

    public HelpStubBase() {
    }

    /**
     * Declared final, so a subclass cannot replace this null result.
     */
    public final java.io.LineNumberReader createReader(java.io.ObjectStreamException param0, Appendable param, java.util.AbstractList param2, java.security.KeyManagementException param3, NumberFormatException param4) {
        return null;
    }
    public strictfp InputStream createInputStream(IllegalMonitorStateException param0) {
        return null;
    }

    private java.text.DecimalFormatSymbols createSymbols(java.security.AccessControlException param0, java.io.BufferedInputStream param, java.io.WriteAbortedException param2, java.nio.Buffer param3, java.time.MonthDay param4, IncompatibleClassChangeError param5) {
        return null;
    }

    /**
     * Also final, so every caller receives null regardless of its arguments.
     */
    public final java.io.StringBufferInputStream createStream(java.security.InvalidAlgorithmParameterException param0, java.lang.UnsatisfiedLinkError param1) {
        return null;
    }

    public static Integer getCount() {
        return null;
    }
    /**
     * These static fields are shared by every instance. None is initialized, so they stay null.
     */
    static java.io.FileReader reader;
    private ClassFormatError formatError;
    static StringBuffer buffer;
    static java.security.PrivateKey privateKey;

    private java.security.SecureClassLoader createClassLoader(java.lang.StringBuffer param0, java.io.InputStreamReader param, java.security.PermissionCollection param2) {
        return null;
    }

    /**
     * The declared return type is the java.nio InvalidMarkException, and the method returns null.
     */
    public strictfp InvalidMarkException createPermission(java.security.BasicPermission param0, java.security.KeyFactorySpi param, java.security.KeyFactorySpi param2, java.lang.Thread param3, java.security.Provider param4) {
        return null;
    }

    public final java.security.Permissions createPermissions(InternalError param0, java.security.Key param, java.text.DecimalFormat param2) {
        return null;
    }
    /**
     * volatile makes a write from one thread visible to reads in others, and transient leaves
     * identity out of any Java serialization.
     */
    volatile NoSuchFieldError fieldError;

    transient java.security.Identity identity;
    volatile java.math.BigDecimal decimalValue;
    volatile java.security.PermissionCollection permissions;

}
