/*
 * Factory and completion helpers for Deferred values; each new Deferred is a DeferredImpl tied to
 * an optional job.
 */
package qualatra.async;

import qualatra.lang.Result;

public final class DeferredUtils {
    public static final <T> Deferred<T> newDeferred(Job job) {
        return new DeferredImpl<>(job);
    }

    public static Deferred newDeferredDefault(Job job, int i, Object obj) {
        // Bit 0 of mask i drops the supplied job and passes null instead; obj is not read.
        if ((i & 1) != 0) {
            job = null;
        }
        return newDeferred(job);
    }

    public static final <T> boolean completeWith(Deferred<T> $this$completeWith, Object result) {
        // A non-null throwable from exceptionOrNull completes the Deferred exceptionally;
        // otherwise result itself is cast to T and used as the value.
        Throwable it = Result.exceptionOrNull(result);
        return it == null ? $this$completeWith.complete((T) result) : $this$completeWith.completeExceptionally(it);
    }
}
