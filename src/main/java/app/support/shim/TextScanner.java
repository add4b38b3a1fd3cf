/*
 * Declares a class with static and instance fields for pipes, buffers, a matcher and two string
 * literals, and three methods that return null without reading any field.
 */
package app.support.shim;

import java.io.OutputStreamWriter;
import java.io.PipedInputStream;
import java.nio.ByteBuffer;
import java.text.BreakIterator;
import java.util.regex.Matcher;

final class TextScanner {
    /**
     * Static boxed fields are shared by every instance and start null, not false or zero.
     */
    static Boolean cachedFlag;
    static PipedInputStream sharedPipe;
    static Float cachedFloat;
    public ArrayIndexOutOfBoundsException indexError;
    protected BreakIterator breakIterator;
    private SecurityException securityFault;
    private TypeNotPresentException typeFault;
    private Matcher matcher;
    private ByteBuffer byteBuffer;
    protected StackTraceElement frameRef;
    protected PipedInputStream pipeInput;
    private String encodedKeyB = "X19fQU1RbXRkZWU=";
    private String encodedKeyA = "X19fT2t3VHRsaFlDcGhIckE=";

    public TextScanner() {}

    /**
     * Returns null rather than a new error object.
     */
    public ClassCircularityError buildCircularityError() {
        return null;
    }

    private OutputStreamWriter buildWriter() {
        return null;
    }

    public NoSuchMethodException buildMethodError() {
        return null;
    }
}
