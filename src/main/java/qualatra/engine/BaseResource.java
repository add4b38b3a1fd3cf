/*
 * Abstract, package-private base that declares resource-related fields and two methods, each of
 * which returns null. Only the two label strings are initialized; the rest start as null until a
 * subclass sets them.
 */
package qualatra.engine;

import java.io.Closeable;
import java.io.Console;
import java.io.FilterOutputStream;
import java.io.RandomAccessFile;
import java.math.BigDecimal;
import java.nio.ShortBuffer;
import java.security.AccessControlContext;
import java.security.AlgorithmParameters;
import java.security.PolicySpi;
import java.security.PrivilegedAction;
import java.security.ProtectionDomain;
import java.text.MessageFormat;
import java.util.Locale;

abstract class BaseResource {
    public String labelA = "X19fV01yTUx3ZGNi";
    protected String labelB = "X19fQ1RDYWhRVHlM";
    /**
     * transient excludes domain from Java serialization. volatile on policy makes a write by one
     * thread visible to reads in others.
     */
    transient ProtectionDomain domain;
    protected PrivilegedAction action;
    protected BigDecimal threshold;
    protected RandomAccessFile file;
    volatile PolicySpi policy;
    public MessageFormat formatter;

    public BaseResource() {}

    public static AlgorithmParameters createParams(Locale locale, Console console, FilterOutputStream outputStream, ShortBuffer shortBuffer, AccessControlContext accessControlContext) {
        return null;
    }

    /**
     * synchronized locks on the instance, so concurrent calls run one at a time even though the
     * body only returns null.
     */
    public synchronized Closeable openResource(BootstrapMethodError bootstrapMethodError) {
        return null;
    }
}
