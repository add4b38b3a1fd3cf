/*
 * Abstract base whose configuration-like fields are inherited by subclasses, three of them strings
 * with fixed initial values. The no-argument constructor does nothing, so every other field starts
 * as null until a subclass or package code assigns it.
 */
package qualatra.temperature;

import qualatra.cache.VectorDimensionDialog;

import java.io.IOException;
import java.io.NotActiveException;
import java.io.UnsupportedEncodingException;
import java.nio.DoubleBuffer;
import java.security.Security;
import java.time.DateTimeException;

/**
 * Abstract and package-private; only subclasses in qualatra.temperature can create instances.
 */
abstract class AbstractConfig {

    private DateTimeException dateError;

    /**
     * Volatile, so a write from one thread is visible to reads on other threads.
     */
    volatile IllegalArgumentException argumentError;

    transient VectorDimensionDialog resolver;

    protected DoubleBuffer doubleBuffer;

    public Long longValue;

    public String tag = "X19faktJbmVFR0c=";

    private StackOverflowError createOverflow() {

        return null;
    }

    protected String label = "X19fQWZfa2NXQg==";

    protected IOException ioError;

    /**
     * Public and overridable. It returns null unless a subclass overrides it.
     */
    public ExceptionInInitializerError createInitError() {

        return null;
    }

    transient NotActiveException notActive;

    private UnsupportedEncodingException createEncodingError() {

        return null;
    }

    public AbstractConfig() {

    }

    public String caption = "X19fUlJkdWZZ";

    transient Security security;

    protected ArithmeticException arithmeticError;

}
