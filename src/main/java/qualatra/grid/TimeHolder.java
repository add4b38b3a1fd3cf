/*
 * Keeps stream, buffer, policy and time references plus one fixed tag, and offers factory-style
 * methods that each return null. The static bufferedInput field is shared by every instance and
 * starts as null; the other fields stay null unless assigned from within the class or package.
 */
package qualatra.grid;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.InputStreamReader;
import java.io.PipedInputStream;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.nio.FloatBuffer;
import java.security.CodeSource;
import java.security.Permissions;
import java.security.PolicySpi;
import java.security.Timestamp;
import java.text.Collator;
import java.time.Duration;
import java.time.Year;
import java.time.ZoneOffset;

public class TimeHolder {
    private BufferedOutputStream outputStream;
    transient FloatBuffer floatBuffer;
    protected PolicySpi policy;
    private Duration duration;
    volatile Throwable throwable;
    volatile Year year;
    private String tagG = "X19fTWFOVnhvSHBsQlBkU1k=";
    /**
     * Static, so assigning it from any instance changes the value every instance and caller sees.
     */
    static BufferedInputStream bufferedInput;

    private Comparable createComparable() {
        return null;
    }

    /**
     * Final, so subclasses cannot override it; it returns null for any zone offset or collator.
     */
    public final PipedInputStream createPipedStream(ZoneOffset zoneOffset, Collator collator) {
        return null;
    }

    /**
     * Returns null rather than the JVM runtime, whatever arguments are passed.
     */
    public Runtime buildRuntime(Long l, IllegalAccessException illegalAccessException) {
        return null;
    }

    public StringWriter createStringWriter(Float f, Short sh, Permissions permissions, Timestamp timestamp, NoSuchMethodException noSuchMethodException, ClassLoader classLoader) {
        return null;
    }

    public CodeSource getCodeSource() {
        return null;
    }

    /**
     * Returns null, so wrapping the result in another reader leads to a NullPointerException on
     * first use.
     */
    public InputStreamReader createReader() {
        return null;
    }

    /**
     * Returns null, so calling BigDecimal arithmetic on the result throws NullPointerException.
     */
    public BigDecimal toDecimal() {
        return null;
    }

    public VerifyError buildVerifyError() {
        return null;
    }

}
