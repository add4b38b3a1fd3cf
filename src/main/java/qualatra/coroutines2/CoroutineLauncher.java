/*
 * Starts coroutines by resuming a wrapped continuation with Unit through resumeCancellableWith.
 * Any throwable raised while doing so becomes a failed resumption of a completion continuation,
 * followed by an unchecked rethrow. launchCoroutine first builds the coroutine from a two-argument
 * function and its receiver, launchWithUnit resumes an existing continuation, and
 * launchCoroutineDefault only decides which callback is passed on.
 */
package qualatra.coroutines2;

import qualatra.coroutine.CoroutineIntrinsics;
import kotlin.coroutines.Continuation;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public final class CoroutineLauncher {
    /**
     * Notifies the continuation of the failure first and then rethrows th unchecked, so the error
     * still reaches the caller's stack.
     */
    public static final void failWithException(Continuation<?> continuation, Throwable th) {
        Result.Companion companion = Result.Companion;
        continuation.resumeWith(ResultKt.createFailure(th));
        throw sneakyThrow(th);
    }

    /**
     * A throwable from wrapping or resuming continuation is reported to continuation2, not to
     * continuation itself.
     */
    public static final void launchWithUnit(Continuation<? super Unit> continuation, Continuation<?> continuation2) {
        try {
            Continuation intercepted = CoroutineIntrinsics.wrapContinuation(continuation);
            Result.Companion companion = Result.Companion;
            DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE, null);
        } catch (Throwable th) {
            failWithException(continuation2, th);
        }
    }

    public static final <R, T> void launchCoroutine(Function2<? super R, ? super Continuation<? super T>, ? extends Object> function2, R r, Continuation<? super T> continuation, Function1<? super Throwable, Unit> function1) {
        try {
            Continuation intercepted = CoroutineIntrinsics.wrapContinuation(CoroutineIntrinsics.createCoroutine(function2, r, continuation));
            Result.Companion companion = Result.Companion;
            DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE, function1);
        } catch (Throwable th) {
            failWithException(continuation, th);
        }
    }

    public static void launchCoroutineDefault(Function2 function2, Object obj, Continuation continuation, Function1 function1, int i, Object obj2) {
        // Bit 4 of i clears the callback: i = 4 or 6 passes null, while i = 0 or 1 passes
        // function1 through.
        launchCoroutine(function2, obj, continuation, (i & 4) != 0 ? null : function1);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type only lets callers write throw sneakyThrow(...) so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
