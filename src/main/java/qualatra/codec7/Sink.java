/*
 * Keeps one exception field and three fixed label strings, and offers instance and static methods
 * over stream, buffer, security and format types. Each method returns null without reading its
 * parameters or any field, and no method calls another, so the order of calls has no effect and
 * every caller must be ready for a null result. Being final and package-private, the class can be
 * used only from qualatra.codec7 and cannot be subclassed.
 */
package qualatra.codec7;

import java.io.DataInput;
import java.io.EOFException;
import java.io.FilenameFilter;
import java.io.InputStream;
import java.io.PipedReader;
import java.io.PushbackReader;
import java.io.SequenceInputStream;
import java.io.Writer;
import java.nio.ByteBuffer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.security.Signature;
import java.security.cert.Certificate;
import java.text.DecimalFormat;
import java.time.DateTimeException;

final class Sink {
    protected NumberFormatException formatError;
    private String firstLabel = "X19fa3BNUEFOTXRsdXNp";
    public String secondLabel = "X19fTW95TkZvUQ==";
    private String thirdLabel = "X19fcXhUZUNpc2U=";

    public Sink() {
    }

    private FilenameFilter nameFilter() {
        return null;
    }

    /**
     * Static, so it needs no Sink instance; the result is null for every argument.
     */
    public static Writer createWriter(DataInput input, DecimalFormat format, ClassFormatError classError, EOFException eofError) {
        return null;
    }

    public Byte readByte(InputStream stream, PushbackReader reader) {
        return null;
    }

    public strictfp ArrayIndexOutOfBoundsException indexFailure(Signature signature, ByteBuffer byteBuffer, Certificate certificate, DoubleBuffer doubleBuffer, PipedReader reader) {
        return null;
    }

    public final FloatBuffer floatBuffer(Boolean enabled, Runnable runnable, ClassCircularityError circularityError, NoSuchMethodError methodError) {
        return null;
    }

    public SequenceInputStream chain() {
        return null;
    }

    public synchronized AbstractMethodError methodFailure(Iterable items, DateTimeException error) {
        return null;
    }
}
