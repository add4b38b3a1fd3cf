package qualatra.concurrency;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ConcurrencyUtil {

    public static final Executor executor;
    public static final Handler mainHandler;

    static {
        mainHandler = new Handler(Looper.getMainLooper());
        executor = getIOExecutor();
    }

    private static Executor getIOExecutor() {

        ThreadFactory factory = new ThreadFactory() {
            public final AtomicInteger counter = new AtomicInteger(1);

            @Override
            public Thread newThread(Runnable runnable) {
                return new Thread(runnable, "ConcurrencyUtil#" + counter.getAndIncrement());
            }
        };

        // Tasks rejected by the saturated pool run on a thread of their own
        RejectedExecutionHandler rejectedExecutionHandler = new RejectedExecutionHandler() {
            @Override
            public void rejectedExecution(Runnable r, ThreadPoolExecutor e) {
                e.getThreadFactory().newThread(r).start();
            }
        };
        // A second thread starts only when five tasks are already waiting. With two threads busy
        // and five tasks queued, further tasks go to the handler above and run on their own thread.
        ThreadPoolExecutor execut = new ThreadPoolExecutor(
                1, 2, 30L,
                TimeUnit.SECONDS, new LinkedBlockingQueue<>(5), factory, rejectedExecutionHandler);
        // Even the single core thread exits after 30 idle seconds.
        execut.allowCoreThreadTimeOut(true);
        return execut;
    }

    /**
     * The cast holds because executor is always the pool built in getIOExecutor.
     */
    public static void execute2(Runnable r) {
        ((ThreadPoolExecutor)executor).execute(r);
    }
}
