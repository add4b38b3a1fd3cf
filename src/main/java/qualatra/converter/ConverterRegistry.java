/*
 * Declares fields for several JDK error types and a raw map, plus static and instance methods.
 * Each method returns null and ignores its arguments, and no field is read or written, so calls
 * share no state and need no order.
 */
package qualatra.converter;

import java.io.EOFException;
import java.io.FilePermission;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.io.PipedWriter;
import java.io.StringWriter;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.io.UncheckedIOException;
import java.nio.ByteOrder;
import java.security.KeyStore;
import java.security.Signer;
import java.security.Timestamp;
import java.text.Collator;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.Period;
import java.time.Year;
import java.util.HashMap;

public class ConverterRegistry {

    protected UTFDataFormatException formatError;
    transient HashMap map;
    private EnumConstantNotPresentException constantError;
    transient NoSuchMethodError methodError;
    protected CloneNotSupportedException cloneError;

    /**
     * Static, so it can be called without an instance; it returns null rather than a Collator.
     */
    public static Collator createCollator() {
        return null;
    }

    public static SyncFailedException createSyncError(Period period, ObjectStreamException streamError,
                                                      InterruptedIOException interruptedError) {
        return null;
    }

    public IOException openStream(InputStreamReader reader, ProcessBuilder builder,
                                  Timestamp timestamp) {
        return null;
    }

    /**
     * Locks this instance for the call; all six arguments are ignored.
     */
    public synchronized SimpleDateFormat formatDate(FileReader reader, LocalDateTime time,
                                                    ByteOrder order, FilePermission permission,
                                                    EOFException eofError, VerifyError verifyError) {
        return null;
    }

    public StringWriter createWriter() {
        return null;
    }

    /**
     * Final, so subclasses cannot override it.
     */
    public final IncompatibleClassChangeError createChangeError(AssertionError error, LocalTime time,
                                                                ObjectOutputStream stream,
                                                                PipedWriter writer) {
        return null;
    }

    public final Thread createThread() {
        return null;
    }

    /**
     * Synchronized like formatDate, so the two calls on one instance never overlap.
     */
    public synchronized Signer createSigner(UncheckedIOException ioError, Year year, KeyStore store) {
        return null;
    }

    public TypeNotPresentException readType(ObjectInputStream stream) {
        return null;
    }
}
