/*
 * Gives subclasses an int buffer, a reader, an output stream and a BigDecimal amount, the first
 * three public so any class can set them. No method touches these fields and none calls another.
 */
package qualatra.calc.view;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.nio.DoubleBuffer;
import java.nio.IntBuffer;

abstract class AbstractStreamHolder {
    /**
     * Public and not final, so any code can swap the buffer between calls.
     */
    public IntBuffer buffer;
    public InputStreamReader reader;
    public OutputStream output;
    /**
     * Only this field is protected; it stays visible to subclasses and the package but not to
     * other outside code.
     */
    protected BigDecimal amount;

    public AbstractStreamHolder() {
    }


    private DoubleBuffer createDoubleBuffer() {
        return null;
    }

    public ByteArrayOutputStream createByteStream() {
        return null;
    }

    public ClassLoader getClassLoader() {
        return null;
    }

    public NoSuchMethodError createNoSuchMethodError() {
        return null;
    }

    public NoSuchFieldError createNoSuchFieldError(BufferedInputStream stream, ClassLoader loader, PrintWriter writer, UnsupportedEncodingException encodingException) {
        return null;
    }


}
