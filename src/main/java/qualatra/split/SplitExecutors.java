/*
 * Creates one ThreadPoolExecutor for background work on the first getExecutor call and returns
 * that same executor on later calls.
 */
package qualatra.split;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class SplitExecutors {
    public static ThreadPoolExecutor executor;

    public static Executor getExecutor() {
        if (executor == null) {
            // A core and maximum size of 1 with an unbounded queue runs tasks one at a time in the
            // order they are submitted, on threads from SplitThreadFactory.
            executor = new ThreadPoolExecutor(1, 1, 10L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), new SplitThreadFactory());
            // Lets the single thread end after 10 idle seconds; the next task starts a new thread.
            executor.allowCoreThreadTimeOut(true);
        }
        return executor;
    }
}
