/*
 * Final package-private holder of a tokenizer, buffers and error fields, with read-style methods
 * that each return null; no method reads a field, so calls are independent.
 */
package qualatra.model6;

import java.io.BufferedWriter;
import java.io.DataInput;
import java.io.IOError;
import java.io.ObjectStreamException;
import java.io.StreamTokenizer;
import java.nio.IntBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.SecureRandom;

final class Store {
    private String encodedValue = "X19fR29BY1B5aWZh";
    public StreamTokenizer tokenizer;

    public Store() {}

    protected ObjectStreamException pendingError;
    public final DataInput readData() {
        return null;
    }

    /**
     * Because this method returns a boxed Long and readWeight returns a boxed Double, unboxing
     * their null results to a primitive throws NullPointerException.
     */
    public java.lang.Long readTimestamp() {
        return null;
    }

    private ReadOnlyBufferException overflowMark;
    protected IntBuffer indexBuffer;
    public Double readWeight() {
        return null;
    }

    /**
     * Synchronized on the instance; it returns null whatever error or double is passed.
     */
    public synchronized SecureRandom shuffleSeed(IOError error, java.lang.Double aDouble) {
        return null;
    }

    public NullPointerException lastFault;
    public IllegalMonitorStateException readError() {
        return null;
    }

    public BufferedWriter openWriter() {
        return null;
    }
}
