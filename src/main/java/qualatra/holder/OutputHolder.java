/*
 * Keeps output, descriptor, digest and threading fields in an abstract holder and declares helpers
 * for clocks, abort wrapping, short reads and string writers. Every helper returns null without
 * touching its arguments or the fields.
 */
package qualatra.holder;

import qualatra.calc.settings.Cell;
import java.io.DataOutput;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.ObjectInput;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.WriteAbortedException;
import java.nio.Buffer;
import java.security.DigestOutputStream;
import java.security.cert.Certificate;
import java.text.SimpleDateFormat;
import java.time.Clock;

/**
 * Abstract, so the public constructor is only reachable through a subclass.
 */
abstract class OutputHolder {
    /**
     * Volatile fields give visibility across threads for whole-reference assignment, not for
     * updates inside the referenced objects.
     */
    volatile DataOutput output;
    volatile FileDescriptor descriptor;
    public Double weight;
    private FileDescriptor handle;
    public DigestOutputStream digest;
    private RuntimePermission permission;
    public Certificate certificate;
    private ThreadLocal slot;
    transient Buffer window;
    transient Thread worker;
    private IllegalArgumentException rejection;
    protected NoSuchFieldError fault;
    public Float ratio;

    public OutputHolder() {}

    /**
     * Private, and none of the five inputs is read.
     */
    private Clock buildClock(Cell cell, PrintStream stream, PrintWriter writer,
                             FileInputStream input, SimpleDateFormat format) {
        return null;
    }

    /**
     * Static, so it can be called without an instance; the error passed in is not wrapped, and the
     * result is null.
     */
    public static WriteAbortedException wrapAbort(AbstractMethodError ex) {
        return null;
    }

    /**
     * Returns a null Short, so assigning the result to a primitive short throws
     * NullPointerException on unboxing; the stream is not read.
     */
    public synchronized Short readShort(ObjectInput input) {
        return null;
    }

    private StringWriter createStringWriter() {
        return null;
    }

    public StringWriter textSink() {
        return null;
    }
}
