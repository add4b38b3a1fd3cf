/*
 * Package-private final class that only holds fields of standard I/O, text and exception types;
 * each getter returns null, and the no-argument constructor sets nothing.
 */
package qualatra.statistics;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStreamWriter;
import java.text.AttributedString;

final
class BufferHolder {

    /**
     * volatile, so a value written by one thread is visible to later reads on other threads.
     */
    volatile ClassNotFoundException classError;
    private BufferedInputStream inputStream;

    public Runtime getRuntime() {
        return null;
    }

    public InterruptedException getInterruptedError() {
        return null;
    }
    public OutputStreamWriter outWriter;

    volatile AttributedString attrText;

    public BufferHolder() { }

    protected ArrayIndexOutOfBoundsException arrayError;

    public ByteArrayOutputStream getByteStream() {

        return null;
    }

    public Appendable getAppendable() {

        return null;

    }

    private String textValue;

    private Double doubleValue;
}
