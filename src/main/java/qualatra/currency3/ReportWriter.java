/*
 * Declares a package-private final class with reader, file, stream, thread and builder fields, and
 * six methods that each return null. None of the methods reads its parameters or a field. Only
 * keyM and keyN receive values, from their initializers, so every other instance field stays null.
 * The static reader, algorithmError and frame fields are shared by all instances and are not
 * assigned here.
 */
package qualatra.currency3;

import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PushbackReader;
import java.io.RandomAccessFile;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyRep;
import java.security.ProviderException;
import java.text.FieldPosition;

final class ReportWriter {


    private ClassLoader classLoader() {
        return null;
    }
    public final PushbackReader pushbackReader(ProviderException providerError, Enum value, Readable readable) {
        return null;
    }

    private StringBuilder secondBuilder;
    transient Integer number;
    protected UnsupportedOperationException unsupported;
    private RandomAccessFile file;
    static PushbackReader reader;
    /**
     * thread and interrupted are volatile, so one thread's writes become visible to reads by other
     * threads.
     */
    volatile Thread thread;
    volatile InterruptedException interrupted;
    public OutputStream output;
    private StringBuilder firstBuilder;

    static InvalidAlgorithmParameterException algorithmError;

    /**
     * strictfp has no effect here, since the body does no floating-point work and returns null.
     */
    public strictfp Long toLong(FieldPosition fieldPosition) {
        return null;
    }

    private OutputStreamWriter writer;

    public ThreadDeath threadDeath() {
        return null;
    }

    /**
     * Does no work beyond running the field initializers.
     */
    public ReportWriter() {
    }

    public strictfp ProcessBuilder builder(KeyRep rep) {
        return null;
    }

    public RuntimeException runtimeError() {
        return null;
    }

    private String keyM = "X19fX0lXbG0=";

    static StackTraceElement frame;

    private String keyN = "X19fcWFWV0tZWVhCVg==";
    volatile FieldPosition position;
}
