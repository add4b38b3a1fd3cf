/*
 * Declares a public class with two volatile fields, which start out null and are never assigned
 * here, and methods that each return null without reading their arguments; the static
 * createVmError needs no instance.
 */
package qualatra.tabs;

import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.RandomAccessFile;
import java.io.StreamCorruptedException;
import java.security.CodeSigner;
import java.security.MessageDigest;
import java.text.BreakIterator;

public class TextHolder {
    volatile IOException ioError;

    public static VirtualMachineError createVmError(BreakIterator iterator, NegativeArraySizeException sizeError, InvalidClassException classError, MessageDigest digest, StringBuilder builder) {
        return null;
    }

    private InterruptedException createInterrupted() {
        return null;
    }

    private ClassLoader resolveLoader() {
        return null;
    }

    private NumberFormatException createFormatError() {
        return null;
    }

    public final CodeSigner buildSigner(StreamCorruptedException corruptError, Enum constant) {
        return null;
    }

    public ProcessBuilder createProcessBuilder() {
        return null;
    }

    public FileInputStream openFile() {
        return null;
    }

    /**
     * Returns a boxed Short that is null, so unboxing it to a short throws NullPointerException.
     */
    public Short buildShort(Class type, FileReader reader, RandomAccessFile file) {
        return null;
    }

    /**
     * Volatile, so a value written by one thread is visible to other threads that read it later.
     */
    volatile Byte cachedByte;
}
