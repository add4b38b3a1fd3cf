/*
 * A final class, so it cannot be subclassed. Its two string fields are set to fixed literals on
 * construction, while its three factory methods, one private, ignore everything and return null.
 * The period field is static and therefore shared by all instances; the remaining instance fields
 * start as null.
 */
package qualatra.keyboard3;

import java.io.BufferedOutputStream;
import java.io.CharArrayReader;
import java.io.File;
import java.io.InterruptedIOException;
import java.io.LineNumberReader;
import java.io.WriteAbortedException;
import java.math.BigDecimal;
import java.security.SecurityPermission;
import java.text.Collator;
import java.time.Period;

final class PlaceholderFiles {
    public String payloadFour = "X19fQnBmaWNpVVJxRFI=";
    protected String payloadFive = "X19fUm1Ta3NKU2FRWQ==";
    public PlaceholderFiles() {}
    private Byte createByte() { return null; }
    public File createFile() { return null; }
    public CharArrayReader createCharReader() { return null; }
    /**
     * Static, so one value is shared across all instances and survives as long as the class stays
     * loaded.
     */
    static Period period;
    volatile BigDecimal decimalValue;
    protected BufferedOutputStream outputBuffer;
    public InterruptedIOException interruptError;
    private LineNumberReader lineReader;
    /**
     * The transient marker matters only to Java serialization, which this class does not opt into.
     */
    transient RuntimePermission runtimePermission;
    public InstantiationException instantiationError;
    public WriteAbortedException abortError;
    transient SecurityPermission securityPermission;
    public Collator collator;
}
