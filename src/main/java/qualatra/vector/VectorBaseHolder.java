/*
 * Package-private abstract base that carries two string constants and a few unassigned fields. Its
 * constructor does nothing and every method returns null, so callers must handle a null result.
 */
package qualatra.vector;

import java.io.BufferedWriter;
import java.io.RandomAccessFile;
import java.io.SyncFailedException;
import java.io.Writer;
import java.security.Provider;

abstract class VectorBaseHolder {
    /**
     * Both strings are kept exactly as stored, and no method here reads either one.
     */
    public String encodedToken = "X19fVnFhb25WZFZhdQ==";
    protected String encodedHash = "X19fQ2dGS0VIZ0s=";

    protected ThreadLocal threadState;
    private OutOfMemoryError createOutOfMemory() {
        return null;
    }

    private SyncFailedException syncError;
    static Provider defaultProvider;

    public VectorBaseHolder() {
    }

    public AssertionError createAssertion() {
        return null;
    }

    private RandomAccessFile randomFile;
    public BufferedWriter createBufferedWriter() {
        return null;
    }

    static Writer sharedWriter;
    public static NumberFormatException createNumberFormat() {
        return null;
    }

    public NoSuchMethodException createNoSuchMethod() {
        return null;
    }
}
