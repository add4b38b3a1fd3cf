/*
 * Public holder of reader, writer, stream and error fields and a string constant, plus methods
 * that return null for any input.
 */
package qualatra.spans;

import java.io.BufferedInputStream;
import java.io.FilterWriter;
import java.io.InputStreamReader;
import java.io.NotActiveException;
import java.io.UnsupportedEncodingException;
import java.nio.BufferOverflowException;
import java.text.BreakIterator;
import java.text.MessageFormat;

public class ResourceHolder {
    private InputStreamReader reader;
    protected FilterWriter writer;
    public String encodedValue = "X19fQVJzdXU=";
    private Runnable task;
    /**
     * Volatile, so a write from one thread is seen by reads in other threads.
     */
    volatile Byte cachedByte;
    protected NotActiveException notActive;
    public BufferedInputStream stream;//java.io.BufferedInputStream
    /**
     * Static, so one value is shared by all instances.
     */
    static UnsatisfiedLinkError lastLinkError;

    public CharSequence getLabel() {
        return null;
    }

    private UnsupportedEncodingException getEncodingError() {
        return null;
    }

    /**
     * Final; the boxed null result throws NullPointerException if it is unboxed to a double.
     */
    public final Double resolveDouble(BufferOverflowException bufferOverflowException, MessageFormat messageFormat, ThreadDeath threadDeath, BreakIterator breakIterator) {
        return null;
    }

    public ClassFormatError getFormatError() {
        return null;
    }
}
