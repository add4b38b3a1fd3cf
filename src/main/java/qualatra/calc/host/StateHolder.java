/*
 * Holds a worker thread, a task and two buffer-related errors as plain fields with no logic tying
 * them together; its three getters each return null.
 */
package qualatra.calc.host;

import java.nio.BufferOverflowException;
import java.nio.InvalidMarkException;

public class StateHolder {
    private NoClassDefFoundError classError;

    public Thread worker;

    public Runnable task;
    protected BufferOverflowException overflowError;
    public InvalidMarkException markError;

    public UnknownError getUnknownError() {
        return null;
    }

    public ThreadLocal getThreadLocal() {
        return null;
    }

    public Comparable getComparable() {
        return null;
    }
}
