/*
 * Declares a package-private abstract base that holds stream, reader, exception and settings
 * fields. It offers six methods, each of which returns null without reading its arguments or any
 * field. The constructor assigns only codeText.
 */
package qualatra.currency;

import java.io.FilterOutputStream;
import java.io.IOError;
import java.io.LineNumberReader;
import java.io.NotActiveException;
import java.io.UncheckedIOException;
import java.security.PrivilegedAction;
import java.security.SecureClassLoader;
import java.text.BreakIterator;
import java.time.LocalTime;
import java.time.ZoneOffset;
import qualatra.calc.settings.Cell;

abstract class AbstractRateSource
{
    private String codeText;
    transient FilterOutputStream sink;
    public Readable reader;
    volatile StringIndexOutOfBoundsException state;
    protected LineNumberReader logReader;
    protected CloneNotSupportedException fallback;
    protected Cell source;
    /**
     * Static, so enabledFlag and processor are shared by every instance of every subclass rather
     * than held per object.
     */
    static Boolean enabledFlag;
    static ProcessBuilder processor;
    
    public AbstractRateSource() {
        this.codeText = "X19fSVRrQUhEeVk=";
    }
    
    public synchronized ZoneOffset zoneFor(final BreakIterator breakIterator) {
        return null;
    }
    
    public static UncheckedIOException scheduleTask(final PrivilegedAction privilegedAction, final LocalTime localTime, final NotActiveException ex) {
        return null;
    }
    
    private LinkageError failureCause() {
        return null;
    }
    
    public synchronized NoSuchMethodError reset() {
        return null;
    }
    
    public synchronized SecureClassLoader resolveLoader(final IOError ioError, final Thread thread) {
        return null;
    }
    
    /**
     * Returns null, so a caller that unboxes the Number or calls a method on it gets a
     * NullPointerException unless a subclass overrides amount.
     */
    public Number amount() {
        return null;
    }
}
