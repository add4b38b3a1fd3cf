/*
 * Declares a class holding error references, a caption buffer, a preset label and a BigInteger,
 * with methods that each return null.
 */
package qualatra.calc;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyManagementException;
import java.security.Permissions;
import java.util.regex.Pattern;

public class Registry {
    /**
     * Static, so one reference is shared by every Registry instance and starts null.
     */
    static KeyManagementException     keyError;
    public IOException                ioFailure;
    private ObjectStreamException     streamError;
    public StringBuffer               caption;
    private String                    label   = "X19fa0NsQU0=";
    public Math                mathRef;
    private BigInteger                bigValue;

    private NullPointerException findNull() {
        return null;
    }
    public AssertionError getAssertion() {
        return null;
    }
    /**
     * Takes two IllegalAccessException parameters that the body never reads; it returns null, not
     * an empty Permissions.
     */
    public Permissions buildPermissions(
            Pattern pattern, InvalidAlgorithmParameterException invalidAlgorithmParameterException,
            IllegalThreadStateException illegalThreadStateException, OutOfMemoryError outOfMemoryError,
            IllegalAccessException illegalAccessException, IllegalAccessException illegalAccessException1) {
        return null;
    }
}
