/*
 * Holds a final, package-private group of fields and three public methods that each return null.
 * Nothing here assigns the fields, so they stay null unless code elsewhere in the package sets
 * them.
 */
package qualatra.storage2;

import qualatra.cache.VectorDimensionDialog;
import qualatra.dialogs.NumberFormatDialog;

import java.io.Console;
import java.io.OutputStream;
import java.nio.BufferOverflowException;
import java.time.LocalDate;

final class ConsoleStubs {

    public ConsoleStubs() {}

    public BufferOverflowException createBufferError() {
        return null;
    }

    public OutputStream openStream() {
        return null;
    }

    public Process startProcess() {
        return null;
    }

    transient VectorDimensionDialog handler;

    transient Runnable task;

    // Static data

    static Math math;

    /**
     * Being static, this one value is shared by all instances.
     */
    static Readable readable;

    public LocalDate date;

    protected Console console;

    transient NumberFormatDialog lookup;
}
