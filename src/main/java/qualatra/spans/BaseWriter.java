/*
 * Abstract base holding a writer, error fields and three string constants, plus methods that
 * return null whatever arguments they receive. The methods read no field, so there is no call
 * order to keep.
 */
package qualatra.spans;

import java.io.BufferedWriter;
import java.io.FilterOutputStream;
import java.io.InvalidClassException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.BufferOverflowException;
import java.nio.ReadOnlyBufferException;
import java.time.Month;

abstract class BaseWriter {
    protected BufferedWriter writer;
    public IllegalThreadStateException threadError;
    public UnsupportedEncodingException encodingError;
    protected Math mathValue;
    /**
     * Fixed string constants set at construction; the two protected ones are visible to
     * subclasses, and the private one only inside this class.
     */
    protected String encodedFirst = "X19fSkpRWHU=";
    protected String encodedSecond = "X19fdnl2WVRrdHhtYUNYSg==";
    private String encodedThird = "X19fQUVQbW5PeA==";
    private NoSuchFieldException fieldError;

    public BaseWriter() {}

    public InvalidClassException buildInvalidClass(Month month, Double d, RandomAccessFile randomAccessFile, FilterOutputStream filterOutputStream, NoClassDefFoundError noClassDefFoundError) {
        return null;
    }

    /**
     * Static and takes no arguments; callers must null-check the result before writing to it.
     */
    public static OutputStream getOutputStream() {
        return null;
    }

    private ReadOnlyBufferException getReadOnlyError() {
        return null;
    }

    public ClassNotFoundException getClassNotFound() {
        return null;
    }

    public NegativeArraySizeException getNegativeSize() {
        return null;
    }

    public BufferOverflowException getOverflowError() {
        return null;
    }

    /**
     * Synchronized on the instance, and ignores its argument.
     */
    public synchronized NoSuchMethodError findMethodError(BootstrapMethodError bootstrapMethodError) {
        return null;
    }

    public Exception getException() {
        return null;
    }
}
