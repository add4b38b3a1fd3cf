/*
 * Holds stream, buffer and error fields and two labels, one taken from ErrorMessages.DEFAULT_LABEL
 * and one set to a fixed literal, plus methods that return null for any input. The two static
 * methods need no instance, and cachedPermission is static and shared.
 */
package qualatra.stream;

import qualatra.messages.text.ErrorMessages;

import java.io.FileDescriptor;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.UnsupportedEncodingException;
import java.nio.DoubleBuffer;
import java.nio.IntBuffer;
import java.time.OffsetDateTime;
import java.util.Collections;

public class Registry {

    volatile PipedInputStream pipe;
    public String labelOne = ErrorMessages.DEFAULT_LABEL;
    public String labelTwo = "X19fT21WQWtObg==";

    /**
     * A Void field can only ever hold null, because Void cannot be instantiated.
     */
    private Void placeholder;
    private AbstractMethodError abstractError;

    transient ObjectOutput objectSink;
    volatile Short cachedShort;
    transient NoSuchMethodError methodError;
    protected FileDescriptor descriptor;

    private OutputStream createOutput() {
        return null;
    }

    static RuntimePermission cachedPermission;
    protected ArithmeticException arithmeticFault;
    private IntBuffer intBuffer;
    private UnsupportedEncodingException encodingFault;

    public DoubleBuffer doubleView() {
        return null;
    }

    public static Collections linkCollections(UnsatisfiedLinkError inputS, UnsupportedClassVersionError availableS) {
        return null;
    }

    /**
     * Static; the date-time and stream arguments are ignored and no exception object is built.
     */
    public static NegativeArraySizeException timeSizeError(OffsetDateTime inputS, ObjectOutputStream modificationS) {
        return null;
    }

    public ThreadLocal localForDescriptor(FileDescriptor inputS) {
        return null;
    }
}
