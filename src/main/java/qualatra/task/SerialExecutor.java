/*
 * Wraps an ExecutorService: execute hands tasks to it with no locking, while runExclusive runs a
 * supplier on the calling thread and holds the single permit for the whole call.
 */
package qualatra.task;

import java.io.DataOutputStream;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Semaphore;
import java.util.function.Supplier;

public class SerialExecutor {
    private String marker = "X19fbGxmQ0l3VmR5VFZVRUw=";
    private final ExecutorService executor;
    private final Semaphore permits;

    public SerialExecutor(ExecutorService executor) {
        this.executor = executor;
        this.permits = new Semaphore(1);
    }

    public ExceptionInInitializerError initError;
    public NoClassDefFoundError linkError;

    private DataOutputStream createOutput() {
        return null;
    }

    private InstantiationException createInstantiationError() {
        return null;
    }

    public InputStream getInput() {
        return null;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    // Only one supplier runs at a time; the single permit serializes callers.
    public <T> T runExclusive(Supplier<T> supplier) throws InterruptedException {
        // If the wait is interrupted, acquire throws before the try block, so no release happens
        // for a permit never taken.
        permits.acquire();
        try {
            return supplier.get();
        } finally {
            // The finally block returns the permit even when the supplier throws, so later callers
            // are not blocked.
            permits.release();
        }
    }

}
