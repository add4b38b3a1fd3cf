/*
 * Declares a final, package-private holder for a print writer, a period, error slots and a
 * class-wide deque, with methods that return null regardless of their input.
 */
package qualatra.storage4;

import java.io.FilterOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.StringBufferInputStream;
import java.security.AuthProvider;
import java.security.InvalidAlgorithmParameterException;
import java.time.Period;
import java.util.ArrayDeque;

final class PrinterCache {

    /**
     * Volatile, so a newly assigned printer becomes visible across threads without locking.
     */
    volatile PrintWriter printer;

    protected Period interval;

    /**
     * Static raw ArrayDeque shared by every instance. ArrayDeque is not thread-safe and rejects
     * null elements.
     */
    static ArrayDeque queue;

    private String text = "X19fZlBMdXdXd0d4";

    protected IncompatibleClassChangeError changeError;

    private InvalidAlgorithmParameterException paramFault;

    public NoSuchFieldError missingField;

    volatile StrictMath mathUtil;

    volatile AuthProvider provider;

    public PrinterCache() {
    }

    private Throwable pendingThrowable() {
        return null;
    }

    private FilterOutputStream filterStream() {
        return null;
    }

    public NegativeArraySizeException sizeError() {
        return null;
    }

    /**
     * Returns null for any number, file, text, stream and loader passed in.
     */
    public strictfp OutputStreamWriter openWriter(Integer number, RandomAccessFile file, String value, StringBufferInputStream stream, ClassLoader loader) {
        return null;
    }
}
