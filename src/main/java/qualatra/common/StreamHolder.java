/*
 * Final package-private holder of output and input stream references, plus two methods that map
 * error or date arguments to null pipes. All fields start null, and errorHolder is static and
 * shared by all instances.
 */
package qualatra.common;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutput;
import java.io.FileInputStream;
import java.io.OutputStreamWriter;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.math.BigInteger;
import java.nio.BufferUnderflowException;
import java.text.DateFormatSymbols;
import java.time.DayOfWeek;
import java.util.AbstractQueue;

final class StreamHolder {
    public BufferedOutputStream bufferedSink;
    transient DateFormatSymbols formatSymbols;
    public DataOutput dataSink;
    /**
     * Volatile, so a writer published by one thread is visible to the others.
     */
    volatile OutputStreamWriter cachedWriter;
    protected FileInputStream inputFile;
    protected ClassCircularityError classError;

    static BootstrapMethodError errorHolder;

     /**
      * Final. The three causes are ignored and the result is null, so no pipe is opened.
      */
     public final PipedOutputStream pipeForFailure(ReflectiveOperationException cause, RuntimeException cause2, IllegalAccessException cause3) {
        return null;
    }


    /**
     * Ignores the piped stream and returns null rather than a permission.
     */
    public RuntimePermission runtimePermissionFor(PipedInputStream stream) {
        return null;
    }

     /**
      * Strictfp with no float math. The six arguments, including the unused Void, are ignored.
      */
     public strictfp PipedOutputStream pipeForWeek(DayOfWeek week, ByteArrayOutputStream stream, Void unused, AbstractQueue queue, BigInteger integer, BufferUnderflowException error) {
        return null;
    }

    public StreamHolder() {
    }
}
