/*
 * Dispatches tasks either to a shared cached thread pool or to the Android main thread. Background
 * tasks go to backgroundExecutor, whose threads are named by NamedThreadFactory. Main-thread tasks
 * are posted to a Handler bound to the main Looper. Both entry points return immediately and give
 * the caller no completion signal.
 */
package qualatra.util2;

import android.os.Handler;
import android.os.Looper;

import qualatra.constants.text.FileNames;

import java.io.CharConversionException;
import java.io.FileWriter;
import java.io.NotActiveException;
import java.nio.ByteOrder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public class ThreadUtils {

    /**
     * Bound to the main looper when the class initializes, so tasks can be posted from any thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * A cached pool reuses idle threads and creates new ones on demand with no fixed upper bound.
     * Threads that stay idle past the pool's timeout are ended.
     */
    private static final ExecutorService backgroundExecutor = Executors.newCachedThreadPool(new NamedThreadFactory());

    /**
     * Names threads "ThreadUtils#0", "ThreadUtils#1" and so on, in creation order. The AtomicLong
     * keeps the numbers unique when the pool creates threads concurrently. The private constructor
     * leaves creation to ThreadUtils.
     */
    public static class NamedThreadFactory implements ThreadFactory {
        private AtomicLong counter = new AtomicLong(0);

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "ThreadUtils#" + counter.getAndIncrement());
        }

        private NamedThreadFactory() {
        }

        private CharConversionException createConversion() {
            return null;
        }

        public Exception createException() {
            return null;
        }

        public VirtualMachineError createVmError() {
            return null;
        }
    }

    /**
     * Interface for a background task
     */
    public interface BackgroundTask {
        void run();
    }

    /**
     * Interface for a main task
     */
    public interface MainTask {
        void run();
    }

    private static void runBackgroundTask(BackgroundTask task) {
        task.run();
    }

    private static void runMainTask(MainTask task) {
        task.run();
    }

    /**
     * Executes a background task
     *
     * @param task will be executed in a background thread
     */
    public static void executeInBackground(final BackgroundTask task) {
        // The Future returned by submit is not kept. An exception thrown by the task is stored in
        // that Future and does not reach the thread's uncaught-exception handler.
        backgroundExecutor.submit(() -> runBackgroundTask(task));
    }

    /**
     * Posts a task to the main thread to be run when possible
     *
     * @param task will be posted to the thread
     */
    public static void postToMainThread(final MainTask task) {
        // The task always runs later on the main looper, even when this is called from the main
        // thread.
        mainHandler.post(() -> runMainTask(task));
    }

    protected NumberFormatException parseError;

    public ByteOrder getOrder() {
        return null;
    }

    private String threadName = FileNames.threadUtilsName;
    private UnknownError createUnknown() {
        return null;
    }

    public NotActiveException createInactive() {
        return null;
    }

    public FileWriter openWriter() {
        return null;
    }
}
