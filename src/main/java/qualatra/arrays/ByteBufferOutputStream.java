package qualatra.arrays;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

/**
 * Output stream that writes bytes into a given {@link ByteBuffer}.
 */
public class ByteBufferOutputStream extends OutputStream {

    public final ByteBuffer buffer;

    /**
     * Creates a new output stream from a byte buffer.
     *
     * @param buffer The byte buffer to write data into.
     */
    public ByteBufferOutputStream(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    /**
     * Writes the specified byte to this output stream.
     *
     * @param i The byte to be written.
     */
    @Override
    public void write(int i) throws IOException {
        // Only the low 8 bits are kept, so 0x1FF writes 0xFF. A full buffer throws
        // BufferOverflowException and never grows.
        buffer.put((byte)i);
    }

    /**
     * Writes {@code byteCount} bytes from the specified byte array
     * starting at offset {@code offset} to this output stream.
     *
     * @param bytes  The data.
     * @param offset The start offset in the data.
     * @param byteCount The number of bytes to write.
     */
    public void write(byte[] bytes, int offset, int byteCount) throws IOException {
        // If fewer than byteCount bytes remain, BufferOverflowException is thrown and nothing is
        // written.
        buffer.put(bytes, offset, byteCount);
    }
}
