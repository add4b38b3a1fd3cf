/*
 * Holds stream, error and key-store references in fields that this code never assigns, apart from
 * a fixed text tag, and exposes methods that each return null whatever they are passed.
 */
package qualatra.runtime;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.Flushable;
import java.nio.ReadOnlyBufferException;
import java.security.KeyStore;
import java.util.ArrayDeque;

public class ChannelHolder {
    private BufferedInputStream bufferedIn;
    protected DataOutputStream dataOut;
    private Exception exceptionRef;
    protected LinkageError linkageRef;
    /**
     * Fixed string assigned when an instance is built; nothing in this class reads it.
     */
    private String tagA = "X19fZ3lXVktvV3dj";
    public IllegalAccessError accessRef;
    transient Byte byteValue;
    protected BufferedOutputStream bufferedOut;
    /**
     * Static, so it needs no instance; it ignores all five arguments and returns null.
     */
    public static Flushable createFlushable(KeyStore store, ArrayDeque deque, NoSuchFieldError fieldError,
                                            ReadOnlyBufferException bufferError, Object o) { return null; }
    private LinkageError buildLinkage() { return null; }
    private OutOfMemoryError buildOutOfMemory() { return null; }
    public Class getClassType() { return null; }
    public UnknownError getUnknownError() { return null; }
    public strictfp KeyStore loadKeyStore(StrictMath math) { return null; }
}
