package qualatra.executor;

import qualatra.executor2.SerialExecutor;

import java.util.concurrent.Executor;

/**
 * Executes tasks.
 * A {@link TaskExecutor} can execute tasks on a background thread or post tasks to the main thread.
 */
public interface TaskExecutor {
    /**
     * Executes the given {@link Runnable} on a background thread.
     *
     * @param runnable The runnable to execute on a background thread.
     */
    void executeBackground(Runnable runnable);

    /**
     * The {@link Executor} that runs code when posted to the main thread.
     *
     * @return The Executor that runs code when posted to the main thread.
     */
    Executor getMainExecutor();

    /**
     * The {@link Executor} that runs code on a background thread.
     *
     * @return The serialized Executor that runs code on a background thread.
     */
    SerialExecutor getBackgroundExecutor();
}
