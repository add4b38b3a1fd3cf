/*
 * Declares a final, package-private holder with three string constants set at construction and a
 * file stream field left unset, plus methods that each return null whatever their arguments. Only
 * resolveAccess is synchronized, and it takes the lock of the instance. No method reads or writes
 * a field.
 */
package qualatra.helpers;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.PipedInputStream;
import java.nio.BufferOverflowException;
import java.nio.CharBuffer;
import java.security.AccessController;
import java.security.CodeSigner;
import java.security.Principal;
import java.security.UnrecoverableEntryException;
import java.time.Year;
import java.util.ArrayDeque;
import java.util.regex.Pattern;

/**
 * Package-private and final: only code in qualatra.helpers can create it, and it cannot be
 * subclassed.
 */
final class StreamHolder {
    public String encodedTagOne = "X19fYlRUcnlRdms=";

    private String encodedTagTwo = "X19faENJeWZlcko=";

    private String encodedTagThree = "X19fQ3NjYm1lQVFTRGNQTg==";

    private FileInputStream stream;

    public StreamHolder() {}

    private Error buildError() {
        return null;
    }

    public final ArrayDeque collectQueue(PipedInputStream stream, Throwable error, Year year, Short value, IllegalAccessError accessError, CodeSigner signer) {
        return null;
    }

    /**
     * Returns a boxed Double that is null, so unboxing the result into a double throws
     * NullPointerException.
     */
    public Double computeDouble() {
        return null;
    }

    public BufferOverflowException createBufferOverflow() {
        return null;
    }

    public OutOfMemoryError matchDescriptor(Pattern pattern, FileDescriptor descriptor, NullPointerException nullError, IllegalStateException stateError, UnrecoverableEntryException entryError) {
        return null;
    }

    public synchronized AccessController resolveAccess(Principal principal, IllegalAccessError accessError, CharBuffer buffer, ProcessBuilder builder, PipedInputStream stream) {
        return null;
    }
}
