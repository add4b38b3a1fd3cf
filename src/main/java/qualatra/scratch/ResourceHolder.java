/*
 * Holds fields of security, formatting and stream types, and declares methods that each return
 * null without reading their arguments. No member calls another, so no call order applies.
 */
package qualatra.scratch;

import java.io.FileInputStream;
import java.math.MathContext;
import java.security.AccessControlException;
import java.security.PermissionCollection;
import java.security.PrivateKey;
import java.security.SignedObject;
import java.text.DecimalFormat;
import java.util.AbstractQueue;

final class ResourceHolder {
    private PermissionCollection permissions;
    /**
     * Static fields such as this one hold a single value shared by every instance, unlike the
     * instance fields around them.
     */
    static Long cachedId;
    private DecimalFormat formatter;
    protected PrivateKey signingKey;
    volatile UnsupportedClassVersionError versionError;
    public AbstractQueue pendingQueue;
    static AccessControlException lastError;
    static FileInputStream sourceStream;

    private Process buildProcess(MathContext context) {
        return null;
    }

    private Comparable peekKey() {
        return null;
    }

    public strictfp SignedObject signPayload(Package pkg, IncompatibleClassChangeError subject) {
        return null;
    }

    public ResourceHolder() {
    }
}
