/*
 * A final, package-private class whose fields none of its methods assign, so they stay null, and
 * whose four methods each return null.
 */
package qualatra.clipboard;

import java.io.DataInputStream;
import java.io.InvalidObjectException;
import java.io.ObjectStreamField;
import java.io.WriteAbortedException;
import java.io.Writer;

final class Registry {
    volatile InterruptedException interrupt;
    protected Character letter;
    private ProcessBuilder procBuilder;
    private VirtualMachineError vmError;
    public UnsupportedClassVersionError versionError;
    volatile Writer writer;
    protected WriteAbortedException abortError;

    public Registry() {
    }

    /**
     * Private, so only Registry itself can call it; it returns null.
     */
    private Cloneable createCloneable() {
        return null;
    }

    public DataInputStream openInput() {
        return null;
    }

    /**
     * Synchronized on the instance; neither argument is read, and the result is null.
     */
    public synchronized InvalidObjectException buildInvalidObject(Iterable folder, ObjectStreamField sender) {
        return null;
    }

    public IllegalMonitorStateException createMonitorError() {
        return null;
    }
}
