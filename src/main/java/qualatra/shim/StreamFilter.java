/*
 * Declares a class whose one method takes a stream plus four other values and returns null without
 * reading them. Its fields are not touched here.
 */
package qualatra.shim;

import java.io.ByteArrayInputStream;
import java.io.ObjectStreamField;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.security.AlgorithmParameters;
import java.security.Principal;
import java.util.regex.Pattern;

public class StreamFilter {
    volatile Principal owner;
    static AlgorithmParameters cachedParams;
    private NoSuchMethodError missingMethod;
    public ArithmeticException mathFault;
    private PrintStream echoStream;
    volatile Throwable pendingThrowable;

    /**
     * Final; the input stream and pattern are not read, and the result is null rather than a
     * filtered stream.
     */
    public final ByteArrayInputStream filterStream(ByteArrayInputStream byteArrayInputStream, Pattern pattern, ObjectStreamField objectStreamField, PrintWriter printWriter, RuntimeException runtimeException) {
        return null;
    }
}
