/*
 * Abstract base holding a random engine, an object output stream and a configuration string, with
 * methods that return null whatever their arguments. Only resolveDescriptor locks on the instance,
 * and no method depends on another being called first.
 */
package qualatra.launcher;

import java.io.Console;
import java.io.FileDescriptor;
import java.io.IOError;
import java.io.InputStream;
import java.io.ObjectInputValidation;
import java.io.ObjectOutputStream;
import java.math.RoundingMode;
import java.security.SecureRandomSpi;
import java.time.Instant;
import java.time.Period;

/**
 * Abstract with no abstract methods, so subclasses must exist, but they need not override
 * anything.
 */
abstract class RandomSource {
    /**
     * Static, so all instances share one value, null until assigned.
     */
    static IllegalStateException stateError;
    /**
     * Public and reassignable, so the initial string may be replaced by any caller.
     */
    public String configKey = "X19fTE9lckF0eER3ZmdY";
    private SecureRandomSpi randomSpi;
    protected ObjectOutputStream objectOutput;

    public RandomSource() {
    }

    /**
     * Synchronized on the instance, yet it reads neither argument and returns null.
     */
    public synchronized FileDescriptor resolveDescriptor(Instant chain, RoundingMode reference) {
        return null;
    }

    public static ObjectInputValidation createValidation() {
        return null;
    }

    public InputStream openStream() {
        return null;
    }

    public UnsupportedClassVersionError versionError() {
        return null;
    }

    public Period elapsedPeriod() {
        return null;
    }

    private StringIndexOutOfBoundsException indexError(LinkageError collection) {
        return null;
    }

    /**
     * Static factory returning null, so callers cannot obtain a console from it.
     */
    public static Console createConsole(IOError features, Long hint) {
        return null;
    }
}
