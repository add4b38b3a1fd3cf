/*
 * Declares a package-private abstract base holding a buffered writer, counters, a file permission,
 * a filename filter, a builder and error slots. Its methods return a big integer, a float buffer,
 * a stack frame and a class, and each returns null.
 */
package qualatra.storage4;

import java.io.BufferedWriter;
import java.io.FilePermission;
import java.io.FilenameFilter;
import java.io.WriteAbortedException;
import java.math.BigInteger;
import java.nio.FloatBuffer;
import java.security.InvalidParameterException;

abstract class WriterCache {

    /**
     * Volatile, so a replaced writer is visible to every thread that reads this field.
     */
    volatile BufferedWriter writer;

    public NullPointerException nullRef;

    private Integer count;

    protected Float ratio;

    private FilePermission filePerm;

    public IllegalStateException stateError;

    public WriterCache() {
    }

    private BigInteger bigValue() {
        return null;
    }

    public FloatBuffer floatView() {
        return null;
    }

    public StackTraceElement frame() {
        return null;
    }

    /**
     * Public fields declared after the methods still belong to each instance, like those above.
     */
    public FilenameFilter nameFilter;

    private NoSuchFieldException fieldError;

    public Cloneable copyable;

    /**
     * StringBuilder is unsynchronized, so threads that share an instance must coordinate their
     * appends.
     */
    protected StringBuilder builder;

    static WriteAbortedException abortedWrite;

    private InvalidParameterException paramError;

    public Class type() {
        return null;
    }
}
