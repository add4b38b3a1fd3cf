/*
 * Declares a final holder for a queue, parameter generator, builder, reader and time-mark fields,
 * plus helpers that each return null. Because the class is final it cannot be subclassed, so its
 * private members are reachable only from within it.
 */
package qualatra.holder;

import java.io.LineNumberReader;
import java.io.ObjectOutputStream;
import java.nio.BufferUnderflowException;
import java.security.AlgorithmParameterGenerator;
import java.security.PrivilegedExceptionAction;
import java.time.LocalTime;
import java.util.AbstractQueue;

final class QueueHolder {
    private NoSuchMethodError lookupFault;
    public AlgorithmParameterGenerator generator;
    protected AbstractQueue queue;
    public StringBuilder builder;
    private LineNumberReader reader;
    /**
     * Volatile, so a time assigned by one thread is visible to readers in other threads.
     */
    volatile LocalTime mark;

    public QueueHolder() {}

    /**
     * Private and not called within the class.
     */
    private ClassLoader resolveLoader() {
        return null;
    }

    private ObjectOutputStream openStream() {
        return null;
    }

    public BufferUnderflowException underflow() {
        return null;
    }

    /**
     * The runnable is not wrapped or run, and the result is null.
     */
    public strictfp PrivilegedExceptionAction wrapTask(Long first, Runnable second) {
        return null;
    }

    /**
     * Neither argument is read, and no ThreadLocal is created.
     */
    public ThreadLocal threadSlot(RuntimeException first, Double second) {
        return null;
    }
}
