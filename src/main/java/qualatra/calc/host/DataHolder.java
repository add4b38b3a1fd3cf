/*
 * Groups one static security exception with per-instance fields for buffers, a collection, a
 * number, a character, a date-time and several error objects, none of which are assigned here. Its
 * three public methods ignore their arguments and each returns null, so the class keeps no
 * behaviour beyond storing fields.
 */
package qualatra.calc.host;

import java.io.CharArrayWriter;
import java.io.FileFilter;
import java.io.FileReader;
import java.io.InterruptedIOException;
import java.io.PipedWriter;
import java.nio.IntBuffer;
import java.nio.ReadOnlyBufferException;
import java.nio.ShortBuffer;
import java.security.PrivilegedActionException;
import java.security.SignatureSpi;
import java.text.FieldPosition;
import java.time.LocalDateTime;
import java.time.Month;
import java.util.AbstractCollection;

public class DataHolder {
    /**
     * Static, so one value is shared by every instance; it stays null unless code elsewhere sets
     * it.
     */
    static SecurityException securityError;
    volatile ClassNotFoundException classNotFound;
    transient IntBuffer intBuffer;
    transient AbstractCollection collection;
    protected Integer number;
    transient Character character;
    protected LocalDateTime dateTime;
    transient ReadOnlyBufferException readOnlyError;
    volatile FieldPosition fieldPosition;
    protected VirtualMachineError vmError;
    public LinkageError linkageError;
    public InstantiationException instantiationError;

    public Float findFloat(FileFilter fileFilter, SignatureSpi signatureSpi, PipedWriter pipedWriter) {
        return null;
    }

    public AutoCloseable createCloseable(InterruptedIOException interruptedIOException, ShortBuffer shortBuffer, CharArrayWriter writer, Package pkg, AssertionError assertionError) {
        return null;
    }

    public final FileReader createFileReader(PrivilegedActionException privilegedActionException, Month month) {
        return null;
    }
}
