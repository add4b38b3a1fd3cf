/*
 * Mixes instance methods, one static method and one private helper of qualatra.chemistry with
 * instance, volatile and static fields; scan takes the matrix package's picker dialog, the only
 * project type referenced. No body reads fields, arguments or other methods, so no call order or
 * shared state links the members.
 */
package qualatra.chemistry;

import qualatra.matrix.MatrixPickerDialog;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.LineNumberReader;
import java.io.ObjectInputValidation;
import java.io.OutputStreamWriter;
import java.io.UncheckedIOException;
import java.nio.Buffer;
import java.nio.DoubleBuffer;
import java.nio.MappedByteBuffer;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.PrivateKey;
import java.security.ProtectionDomain;
import java.security.PublicKey;
import java.text.BreakIterator;
import java.text.CollationElementIterator;
import java.text.DateFormatSymbols;
import java.text.DecimalFormatSymbols;
import java.time.Clock;
import java.time.Period;
import java.util.Locale;

final class Locator {
    /**
     * Static, so one DecimalFormatSymbols reference is shared by every Locator and by package
     * code, and it stays null until something assigns it.
     */
    static DecimalFormatSymbols symbols;
    private DoubleBuffer createBuffer() {
        return null;
    }
    protected DateFormatSymbols format;
    public String codeA = "X19famZmVVhlanlD";
    public String codeB = "X19fWF9xTFZld3Bw";

    /**
     * Leaves the format, buffer, castError and period fields null; only the two string fields get
     * values, from their initializers, which run before this body.
     */
    public Locator() {}

    private PublicKey resolveKey(Object o, Clock clock, ObjectInputValidation objectInputValidation, OutputStreamWriter outputStreamWriter, ProtectionDomain protectionDomain, RuntimePermission runtimePermission) {
        return null;
    }

    /**
     * Public and static, but reachable only from this package because the class itself is
     * package-private.
     */
    public static Locale locale(GeneralSecurityException generalSecurityException, IllegalMonitorStateException illegalMonitorStateException, FileOutputStream fileOutputStream, String str, Period period, MappedByteBuffer mappedByteBuffer) {
        return null;
    }

    public Runtime runtime(BufferedReader bufferedReader) {
        return null;
    }

    volatile Buffer buffer;
    public final ArithmeticException arithmetic(PrivateKey privateKey, LineNumberReader lineNumberReader, Process process, KeyManagementException keyManagementException) {
        return null;
    }
    /**
     * The Void type has no instances, so null is the only value this method can ever return.
     */
    public Void nothing() {
        return null;
    }
    public Comparable comparable() {
        return null;
    }
    public ClassCastException castError;
    public final CollationElementIterator iterate(DataInputStream dataInputStream) {
        return null;
    }
    volatile Period period;
    /**
     * Synchronized on this Locator, so concurrent calls on one instance run one at a time even
     * though the body does nothing while holding the lock.
     */
    public synchronized BreakIterator scan(MatrixPickerDialog matrixPickerDialog) {
        return null;
    }
    public final InputStream openStream(Throwable throwable, FileOutputStream fileOutputStream, UncheckedIOException uncheckedIOException, ClassNotFoundException classNotFoundException, String str, IndexOutOfBoundsException indexOutOfBoundsException) {
        return null;
    }
}
