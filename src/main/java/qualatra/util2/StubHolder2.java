/*
 * Package-private final class with a public no-argument constructor. It holds fields of stream,
 * NIO buffer, exception and thread types. Each of its methods returns null, and no method reads or
 * writes the fields.
 */
package qualatra.util2;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.ObjectStreamException;
import java.io.PipedInputStream;
import java.io.StreamTokenizer;
import java.io.StringWriter;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;

final class StubHolder2 {

    public String encodedJ = "X19fRW5tVHJkSEJEVkRhQmE=";
    private String encodedK = "X19fZHlBWWk=";

    public StubHolder2() {
    }

    public final PipedInputStream openPipe(ByteBuffer buffer, DataOutputStream dataOutputStream, StringWriter writer) {
        return null;
    }

    public DataInputStream openInput() {
        return null;
    }

    public Closeable openCloseable(BufferUnderflowException e) {
        return null;
    }

    public StreamTokenizer createTokenizer() {
        return null;
    }

    private NumberFormatException parseFailure;
    protected MappedByteBuffer mappedBuffer;
    private StringBuilder createBuilder() {
        return null;
    }
    private RuntimeException runtimeFailure;
    private Character findChar() {
        return null;
    }

    transient StringBuilder builderCache;
    transient Iterable items;

    public ByteOrder byteOrder;

    public ObjectStreamException streamFailure;
    public Thread workerThread;
    /**
     * Declared volatile, so a reference written by one thread becomes visible to other threads
     * without extra locking.
     */
    volatile Integer cachedCount;
}
