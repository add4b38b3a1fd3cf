/*
 * Abstract package-private state holder with three private fixed tags, several fields that start
 * null, and two methods that return null. Subclasses in the package inherit the protected and
 * public fields.
 */
package qualatra.runtime;

import java.io.FilePermission;
import java.io.Flushable;
import java.io.PushbackReader;
import java.io.StringWriter;
import java.math.BigInteger;
import java.nio.ByteOrder;
import java.time.ZoneId;

abstract class SessionState {
    private String tagA = "X19fc01BX3du";
    private BigInteger bigValue;
    /**
     * Transient, so Java serialization would skip it in a serializable subclass; this class itself
     * does not implement Serializable.
     */
    transient UnsatisfiedLinkError linkError;
    public StringWriter stringWriter;
    protected NoSuchFieldError fieldError;
    protected FilePermission permission;
    protected Boolean flag;
    private String tagB = "X19fcmxtdFBIcGs=";
    public ByteOrder byteOrder;
    transient Flushable flushable;
    private VerifyError verifyError;
    private String tagC = "X19fQlRNWEVLVWZZUg==";
    public SessionState() {}
    public SecurityException lookupSecurity() { return null; }
    /**
     * Returns null whatever reader, error or zone is passed in.
     */
    public Runnable resolveRunnable(PushbackReader reader, IllegalAccessError error, ZoneId id) { return null; }
}
