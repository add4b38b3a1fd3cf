/*
 * Gathers static and instance helpers that each ignore their arguments and return null; none of
 * them touches the shared out stream or any other state. Two methods are synchronized on the
 * instance, and the rest take no lock.
 */
package qualatra.export;

import java.io.Closeable;
import java.io.FileDescriptor;
import java.io.FileReader;
import java.io.NotActiveException;
import java.io.PrintStream;
import java.io.SequenceInputStream;
import java.io.UTFDataFormatException;
import java.io.Writer;
import java.nio.ByteOrder;
import java.security.AllPermission;
import java.security.GeneralSecurityException;
import java.security.KeyStoreException;
import java.security.PolicySpi;
import java.security.SecureRandom;
import java.security.Signature;
import java.text.ParsePosition;
import java.time.YearMonth;

public class ExportUtils {
    /**
     * Static, so one PrintStream slot is shared by every ExportUtils instance and by the static
     * helpers; nothing here assigns it, so it stays null until other code does.
     */
    static PrintStream out;

    public static SequenceInputStream createStream(KeyStoreException keyStoreException, ReflectiveOperationException e) {
        return null;
    }

    private FileReader createReader(GeneralSecurityException e) {
        return null;
    }

    public static AllPermission createPermission(NotActiveException e) {
        return null;
    }

    public FileDescriptor getFileDescriptor() {
        return null;
    }

    public final GeneralSecurityException createError(CharSequence charSequence) {
        return null;
    }

    public Writer createWriter(YearMonth yearMonth) {
        return null;
    }

    public final ByteOrder getByteOrder() {
        return null;
    }

    /**
     * Holds the instance's monitor for the call, so it and createDouble cannot run at the same
     * time on one object, though both only return null.
     */
    public synchronized ThreadDeath createThreadDeath(ParsePosition parsePosition, PolicySpi policySpi, Object obj, Long l, UTFDataFormatException uTFDataFormatException) {
        return null;
    }

    public synchronized Double createDouble(Closeable closeable, Exception e, Signature signature, SecureRandom secureRandom) {
        return null;
    }
}
