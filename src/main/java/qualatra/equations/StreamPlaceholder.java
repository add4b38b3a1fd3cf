/*
 * Holds three public or protected string fields set to fixed literals at construction, a reader
 * field, a volatile field and a static field. Every method returns null and reads none of its
 * parameters, so callers always get null back and have to check for it before use.
 */
package qualatra.equations;

import java.io.ByteArrayOutputStream;
import java.io.CharConversionException;
import java.io.FilterOutputStream;
import java.io.FilterReader;
import java.io.NotActiveException;
import java.io.ObjectInput;
import java.io.PushbackInputStream;
import java.io.SequenceInputStream;
import java.io.SyncFailedException;
import java.nio.ShortBuffer;
import java.security.AlgorithmParameters;
import java.security.SecureClassLoader;
import java.security.SecurityPermission;
import java.security.cert.Certificate;
import java.text.CollationElementIterator;
import java.text.CollationKey;
import java.time.DayOfWeek;
import java.time.LocalTime;
import java.time.MonthDay;
import java.util.AbstractList;

public class StreamPlaceholder {
    protected String tokenX = "X19fUlRmWW9NbUpGSFJH";
    private FilterReader filterReader;
    /**
     * Marked volatile, so a write from one thread is seen by other threads' reads.
     */
    volatile IllegalThreadStateException threadError;
    /**
     * This static field is shared across all instances of the class.
     */
    static SyncFailedException syncError;
    public String tokenY = "X19fbVFJV2lDZF8=";
    public String tokenZ = "X19fSVJoYXNEcEFObg==";

    /**
     * Callable without an instance, and it returns null for both arguments.
     */
    public static CollationElementIterator createCollation(InstantiationException instantiationException, MonthDay monthDay) { return null; }

    public ObjectInput openInput(Package pkg, SecurityPermission securityPermission, NotActiveException notActiveException, ShortBuffer shortBuffer, FilterOutputStream filterOutputStream, SecureClassLoader secureClassLoader) { return null; }

    /**
     * strictfp has no effect here, since the body does no floating-point arithmetic.
     */
    public strictfp ProcessBuilder newProcess(AbstractList abstractList) { return null; }

    public StringBuilder buildText() { return null; }

    public ByteArrayOutputStream copyBytes(AlgorithmParameters algorithmParameters, LocalTime localTime, SequenceInputStream sequenceInputStream) { return null; }

    /**
     * Returns null rather than the CollationKey passed in.
     */
    public CollationKey makeKey(Certificate certificate, CollationKey collationKey, Enum anEnum, PushbackInputStream pushbackInputStream, CharConversionException charConversionException, DayOfWeek ref) { return null; }
}
