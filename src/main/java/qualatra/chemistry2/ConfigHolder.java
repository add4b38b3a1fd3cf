/*
 * Holds fields typed with standard exception, security and class-loading classes, plus two strings
 * with fixed initial values. No method reads or writes a field, and each method returns null, so
 * there is no shared state between calls and no required call order.
 */
package qualatra.chemistry2;

import java.io.FilePermission;
import java.io.NotActiveException;
import java.io.StreamCorruptedException;
import java.io.Writer;
import java.math.BigDecimal;
import java.security.GuardedObject;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.SecureClassLoader;
import java.time.Duration;
import java.util.Comparator;

/**
 * Final and package-private: it cannot be subclassed and is reachable only from
 * qualatra.chemistry2.
 */
final class ConfigHolder {

    protected NotActiveException notActive;

    transient ClassCircularityError circularityError;

    /**
     * The initial value is kept as written, and nothing in this class reads or changes it.
     */
    protected String token = "X19fTWRoS1ZHRHQ=";

    public ConfigHolder() {}

    /**
     * Returns null unconditionally, so callers must null-check the result before using it.
     */
    public qualatra.util6.ConstantsDialog createResult() {

        return null;
    }

    public SecureClassLoader loader;

    private String label = "X19fQkpEeENsdGJub01O";

    /**
     * Ignores all four arguments and returns null, so any of them may be null.
     */
    public final Duration computeDuration(KeyStoreException keyStoreError, KeyStoreSpi keyStoreSpi, FilePermission filePermission, Writer writer) {

        return null;
    }

    public SecureClassLoader fallbackLoader;

    private BigDecimal amount;

    private Throwable failure;

    /**
     * Static, so it needs no instance. It ignores its five arguments, including the exception it
     * is handed, and returns null rather than that exception.
     */
    public static InvalidParameterException createParameterError(Comparator comparator, InvalidParameterException parameterError, StreamCorruptedException corruptedError, InvalidKeyException keyError, InheritableThreadLocal threadLocal) {

        return null;
    }

    public strictfp GuardedObject createGuard() {

        return null;
    }

    public Thread createThread() {

        return null;
    }

    public TypeNotPresentException createTypeError() {

        return null;
    }

}
