/*
 * Runs work in two places: main-thread tasks are posted to a Handler bound to the main Looper, and
 * background tasks go through a SerialExecutor that wraps the executor given to the constructor.
 */
package qualatra.executor;

import android.os.Handler;
import android.os.Looper;

import qualatra.executor2.SerialExecutor;

import java.util.concurrent.Executor;

/**
 * Default {@link TaskExecutor}.
 */
public class DefaultTaskExecutor implements TaskExecutor {

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Executor mainThreadExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            postToMainThread(command);
        }};
    public final SerialExecutor backgroundExecutor;

    public DefaultTaskExecutor(Executor backgroundExecutor) {
        // Every executeBackground call and every caller of getBackgroundExecutor share this one
        // wrapper around the supplied executor.
        this.backgroundExecutor = new SerialExecutor(backgroundExecutor);
    }

    @Override
    public Executor getMainExecutor() {
        return mainThreadExecutor;
    }

    @Override
    public void executeBackground(Runnable runnable) {
        backgroundExecutor.execute(runnable);
    }

    public void postToMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }

    @Override
    public SerialExecutor getBackgroundExecutor() {
        return backgroundExecutor;
    }
}
