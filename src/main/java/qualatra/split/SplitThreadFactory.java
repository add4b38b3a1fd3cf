/*
 * Names every thread it creates SplitCompatBackgroundThread, so all threads from this factory
 * share one name.
 */
package qualatra.split;

import java.util.concurrent.ThreadFactory;

public final class SplitThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "SplitCompatBackgroundThread");
    }
}
