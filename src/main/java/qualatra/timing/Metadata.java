/*
 * A public class of null-returning methods and fields. Three private strings, alpha, beta and
 * gamma, get fixed literals at construction, and every other field starts null.
 */
package qualatra.timing;

import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.InvalidClassException;
import java.io.PipedReader;
import java.io.UTFDataFormatException;
import java.io.Writer;
import java.nio.ByteOrder;
import java.security.AccessControlContext;
import java.security.AccessControlException;
import java.security.KeyFactorySpi;
import java.security.Security;
import java.time.ZoneOffset;

public class Metadata {

    public final ArithmeticException getArithmetic() {
        return null;
    }

    public InvalidClassException getClassInfo() {
        return null;
    }

    public DataOutputStream getOutput() {
        return null;
    }

    public Float getFloat() {
        return null;
    }

    public Writer getWriter() {
        return null;
    }

    public ClassFormatError formatError;

    public final ZoneOffset buildZoneOffset(Thread thread, AccessControlContext context, UTFDataFormatException utfError, KeyFactorySpi spi, NoClassDefFoundError missingClass) {
        return null;
    }

    private String gamma = "X19fWVFWcEZEd1BMQWlO";

    private FileInputStream input;

    private String beta = "X19fQ2xIcUNQeQ==";

    private String alpha = "X19fVWRSblhwR0hGUg==";

    /**
     * ByteOrder has only the two constants BIG_ENDIAN and LITTLE_ENDIAN; until something is
     * assigned, this field is null, which is neither.
     */
    public ByteOrder order;

    public NoClassDefFoundError classError;

    /**
     * java.security.Security exposes static members and no public constructor, so a null result is
     * what callers should expect from this return type.
     */
    public Security buildSecurity(AccessControlException accessError, PipedReader reader, StringBuffer buffer, StackOverflowError overflow) {
        return null;
    }

}
