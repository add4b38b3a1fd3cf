/*
 * Declares a final class whose only state is a tag string fixed by the constructor. Its eight
 * methods each return null and read neither their arguments nor the tag, so none builds the guard,
 * locale, short or key store its return type names.
 */
package qualatra.textio;

import java.io.InvalidObjectException;
import java.io.PipedOutputStream;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.security.DomainCombiner;
import java.security.Guard;
import java.security.KeyStore;
import java.security.Permission;
import java.security.PolicySpi;
import java.security.Principal;
import java.time.Month;
import java.time.OffsetTime;
import java.util.Comparator;
import java.util.Locale;

final class FallbackFactory {

    protected String tag;

    public FallbackFactory() {
        this.tag = "X19faHFfS2I=";
    }

    private Guard createGuard(StringBuffer buf, Runnable runnable,
                              Principal principal, OffsetTime offsetTime, Package pkg) {
            return null;
        }

    /**
     * Synchronized, like synchronizedError and loadKeyStore, so the three take the same instance
     * lock and cannot run at the same time on one factory.
     */
    public synchronized NoClassDefFoundError resolveError(Month month,
        Comparator<?> comparator, PrintStream printStream,
        BigDecimal bigDecimal, RuntimePermission permission) {
        return null;
    }


    public ClassFormatError formatError(Enum anEnum) {
        return null;
    }

    public NumberFormatException parseFailure() {
        return null;
    }

    public final Locale lookupLocale(PolicySpi policySpi,
        NoSuchFieldException ex, Thread thread) {
        return null;
    }

    public synchronized ClassCastException synchronizedError() {
        return null;
    }

    /**
     * The result is null, not a Short of zero, so unboxing it would throw NullPointerException.
     */
    public strictfp Short buildShort(
        InheritableThreadLocal<?> threadLocal, Permission permission,
        PipedOutputStream stream, NumberFormatException nfe,
        InvalidObjectException ioe) {
        return null;
    }

    public synchronized KeyStore loadKeyStore(DomainCombiner combiner) {
        return null;
    }



}
