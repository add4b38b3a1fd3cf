package qualatra.executor2;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * An executor that runs its tasks one at a time, in the order they were submitted,
 * on the wrapped executor.
 */
public class SerialExecutor implements Executor {
    public final Executor executor;
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public Runnable active;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    public synchronized void scheduleNext() {
        if ((active = tasks.poll()) != null) {
            executor.execute(active);
        }
    }

    @Override
    public synchronized void execute(final Runnable task) {
        tasks.offer(new Runnable() {
            @Override
            public void run() {
                try {
                    task.run();
                } finally {
                    // Runs in finally so the queue still advances when a task throws; otherwise
                    // every later task would wait forever.
                    scheduleNext();
                }
            }
        });
        // Start a task only when none is running. A running task's wrapper starts the next one
        // when it finishes.
        if (active == null) {
            scheduleNext();
        }
    }
}
