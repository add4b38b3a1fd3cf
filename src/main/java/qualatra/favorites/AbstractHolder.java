/*
 * Abstract base class that declares a few fields and several methods that each return null. Only
 * the encoded tag string is given a value, its initial one, and no method reads or writes any
 * field.
 */
package qualatra.favorites;

import java.io.FileDescriptor;
import java.nio.ByteBuffer;
import java.nio.DoubleBuffer;
import java.text.Collator;
import java.text.FieldPosition;

abstract class AbstractHolder {
    protected String encodedTagC = "X19fQkRCdU5E";
    protected InternalError internalError;
    private ExceptionInInitializerError probeInitError() { return null; }
    public FileDescriptor probeFileDescriptor() { return null; }
    public ThreadGroup threadGroup;

    /**
     * This is static and ignores all four parameters, so any arguments, null included, give null.
     */
    public static Collator probeCollator(ByteBuffer byteBuffer, DoubleBuffer doubleBuffer, FieldPosition fieldPosition, AutoCloseable autoCloseable) { return null; }

    public AbstractHolder() {
    }
    public NegativeArraySizeException probeNegativeSize() { return null; }
}
