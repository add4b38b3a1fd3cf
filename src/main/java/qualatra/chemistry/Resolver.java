/*
 * Declares a public class in qualatra.chemistry with three private helpers and three public
 * methods, one of which takes the calc settings Matrix type. The bodies do not consult fields,
 * arguments or each other, so no call order is needed.
 */
package qualatra.chemistry;

import qualatra.calc.settings.Matrix;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.Closeable;
import java.io.ObjectStreamException;
import java.io.UTFDataFormatException;
import java.security.CodeSigner;
import java.security.Policy;
import java.security.PrivateKey;
import java.security.PrivilegedActionException;
import java.text.DateFormat;
import java.time.ZoneId;
import java.util.Collections;
import java.util.Locale;

public class Resolver {
    public Class type;

    private ZoneId zone;
    public ObjectStreamException streamError;
    /**
     * A volatile boxed Long, so it starts null and a value set by one thread is visible to others
     * without locking.
     */
    volatile Long stamp;

    private BufferedOutputStream output;

    private ClassCircularityError resolve(CloneNotSupportedException cloneNotSupportedException, ZoneId zoneId) {
        return null;
    }
    private AssertionError check() {
        return null;
    }
    volatile Closeable closer;
    private CloneNotSupportedException cloneError() {
        return null;
    }
    /**
     * java.util.Collections cannot be instantiated from outside the library, so null is the only
     * value this method can return.
     */
    public final Collections collect(Locale locale, AbstractMethodError abstractMethodError, BufferedReader bufferedReader, CodeSigner codeSigner, DateFormat dateFormat) {
        return null;
    }
    public Short code() {
        return null;
    }
    public Policy policy(PrivilegedActionException privilegedActionException, Appendable appendable, PrivateKey privateKey, UTFDataFormatException uTFDataFormatException, Matrix matrix) {
        return null;
    }
}
