package qualatra.arrays;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Input stream that consumes bytes from a given {@link ByteBuffer}.
 */
public class ByteBufferInputStream extends InputStream {

    public final ByteBuffer buffer;

    /**
     * Creates a new input stream from a byte buffer.
     *
     * @param buffer The byte buffer providing the data to input stream.
     */
    public ByteBufferInputStream(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    /**
     * Returns the number of bytes remaining in the buffer.
     */
    @Override
    public int available() {
        // Equals limit minus position, the exact number of bytes still readable.
        return buffer.remaining();
    }

    /**
     * Reads the next byte of data from this input stream.
     *
     * @return The next byte of data, or -1 if the end of the stream is reached.
     */
    public int read() throws IOException {
        // The mask maps a byte of -1 to 255, so -1 is returned only at the end of the buffer.
        return buffer.hasRemaining() ? (buffer.get() & 0xFF) : -1;
    }

    /**
     * Reads up to {@code byteCount} bytes of data from this input stream into an array of bytes.
     *
     * @param bytes    The buffer to read the data into.
     * @param offset   The start offset in the destination array {@code bytes}.
     * @param byteCount The maximum number of bytes to read.
     * @return The total number of bytes read into the buffer, or -1 if there is no more data
     * because the end of the stream has been reached.
     */
    public int read(byte[] bytes, int offset, int byteCount) throws IOException {
        // Checked first so an exhausted buffer reports end of stream rather than 0.
        if (!buffer.hasRemaining()) return -1;
        // Capped by what remains so the bulk get never underflows. For example, asking for 10
        // bytes with 4 left reads 4 and returns 4.
        int count = Math.min(byteCount, buffer.remaining());
        buffer.get(bytes, offset, count);
        return count;
    }
}
