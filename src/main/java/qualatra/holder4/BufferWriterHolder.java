/*
 * A fragment subclass with two getters, for a byte buffer and a string writer, that both return
 * null.
 */
package qualatra.holder4;

import java.io.StringWriter;
import java.nio.ByteBuffer;

public class BufferWriterHolder extends qualatra.category.UnitConverterFragment {
    public ByteBuffer getBuffer() {
        return null;
    }

    public StringWriter getStringWriter() {
        return null;
    }
}
