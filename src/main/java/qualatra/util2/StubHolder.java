/*
 * Declares a package-private final class with two string fields set to fixed literals and several
 * fields left null. Each of its methods returns null whatever its arguments.
 */
package qualatra.util2;

import java.io.CharArrayWriter;
import java.io.FilenameFilter;
import java.io.ObjectStreamClass;
import java.io.Reader;
import java.nio.CharBuffer;
import java.nio.LongBuffer;
import java.security.KeyRep;
import java.security.KeyStoreSpi;
import java.security.PKCS12Attribute;
import java.security.Timestamp;
import java.security.UnrecoverableKeyException;
import java.text.AttributedCharacterIterator;
import java.text.CollationElementIterator;
import java.text.DecimalFormatSymbols;
import java.time.LocalTime;
import java.util.regex.Pattern;

final class StubHolder {
    public StubHolder() {}

    /**
     * Subclasses and classes in this package can read this field, while storedValue below is
     * visible only inside the class.
     */
    protected String configValue = "X19fdEhpbnR1d3VsY0ttYg==";
    private String storedValue = "X19fcl9odkZyVw==";
    public KeyRep keyRep;
    protected StringBuilder builder;
    private UnsatisfiedLinkError linkError;
    private UnsupportedClassVersionError getVersionError() { return null; }

    public static Short resolveShort(Timestamp t, UnrecoverableKeyException e, DecimalFormatSymbols s, ObjectStreamClass c) { return null; }
    public final Pattern buildPattern(PKCS12Attribute attr, FilenameFilter f, Double d, Float fl, CollationElementIterator it) { return null; }

    public KeyStoreSpi        createKeyStore(CloneNotSupportedException e)      { return null; }
    public CharArrayWriter  getCharWriter()                       { return null; }
    public LongBuffer       getLongBuffer()                     { return null; }
    public ExceptionInInitializerError   getInitError()                    { return null; }
    /**
     * Synchronized on the instance but reads no state, so the lock only serializes callers.
     */
    public synchronized Reader      openReader(CharBuffer cb, AttributedCharacterIterator ci, LocalTime lt) { return null; }
}
