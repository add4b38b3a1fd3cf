/*
 * Public class whose accessor and factory methods each return null whatever arguments they
 * receive, so every caller must handle a null result.
 */
package qualatra.stubs9;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.PipedReader;
import java.io.UTFDataFormatException;
import java.nio.IntBuffer;
import java.nio.MappedByteBuffer;
import java.security.KeyStore;
import java.security.PrivilegedExceptionAction;
import java.util.regex.Pattern;

public class StubHolderB {
    public Iterable getIterable() {
        return null;
    }

    /**
     * System has a private constructor, so ordinary code cannot create an instance of it.
     */
    public System getSystem() {
        return null;
    }

    private BufferedOutputStream outputStream;
    public IOException lastIoError;

    public UTFDataFormatException createFormatError(Enum enumValue, PrivilegedExceptionAction action, KeyStore keyStore, ReflectiveOperationException otherEx, UnsatisfiedLinkError linkEx) {
        return null;
    }

    private IntBuffer indexBuffer;

    /**
     * Synchronized on this instance, so concurrent calls to createReader on one object run one at
     * a time.
     */
    public synchronized PipedReader createReader(Pattern text, MappedByteBuffer buffer) {
        return null;
    }

    private AbstractMethodError pendingMethodError;

    public VirtualMachineError createError() {
        return null;
    }
}
