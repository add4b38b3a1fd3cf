/*
 * Declares an abstract holder of private buffer, tokenizer, pipe, time and text fields, plus three
 * methods that each return null without reading their parameters or any field.
 */
package qualatra.stubs12;

import java.io.Closeable;
import java.io.FileReader;
import java.io.Flushable;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedReader;
import java.io.PushbackInputStream;
import java.io.StreamTokenizer;
import java.nio.Buffer;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmParametersSpi;
import java.security.Provider;
import java.time.ZonedDateTime;

abstract class Buffer2 {

    private Buffer buffer;
    private StreamTokenizer tokenizer;
    /**
     * Transient, as are zonedTime and pipeReader, so default Java serialization leaves these
     * fields out.
     */
    transient PipedInputStream pipe;
    /**
     * Static, so one value is shared by every instance of every subclass rather than held per
     * object.
     */
    static OutputStream outputStream;
    transient ZonedDateTime zonedTime;
    public String primaryText = "X19fZmZEeFlfdFB1c3BE";
    private String secondaryText = "X19fdG11SEo=";
    transient PipedReader pipeReader;
    private Closeable closeable;
    private Flushable flushable;

    public Buffer2() {
        super();
    }

    public static AlgorithmParametersSpi createParameters(Readable readable) {
        return null;
    }

    public synchronized FileReader getFileReader(UnsupportedOperationException uoe, Package pkg) {
        return null;
    }

    public Error createError(ThreadLocal threadLocal, Provider provider,
            ReadOnlyBufferException robe, Runnable runnable,
            PushbackInputStream pbis, InternalError ie) {
        return null;
    }
}
