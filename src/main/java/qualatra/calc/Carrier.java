/*
 * Declares a package-private abstract base that only holds fields (a matcher, an enum kind, a
 * writer, a permission and several exception and error references), with private helpers that
 * return null and an empty constructor.
 */
package qualatra.calc;

import java.io.InvalidClassException;
import java.io.NotSerializableException;
import java.io.PrintWriter;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.security.Permission;
import java.security.Security;
import java.security.SignatureException;
import java.util.regex.Matcher;

abstract class Carrier {
    protected Matcher                 matcher;
    public Enum                       kind;
    private SignatureException signError;
    protected NegativeArraySizeException sizeError;
    public PrintWriter out;
    protected Permission permission;

    private OutOfMemoryError memoryError;
    public UnsupportedEncodingException charsetError;
    /**
     * Transient matters only if a subclass is made Serializable; default serialization then skips
     * these fields.
     */
    transient InvalidClassException classError;
    transient Security provider;
    transient UncheckedIOException wrapped;
    private StringBuffer toText() {
        return null;
    }

    private NotSerializableException findSerializable() {
        return null;
    }
    private BigDecimal getAmount() {
        return null;
    }

    public Carrier() {
    }
}
