/*
 * Runs a suspending function value directly on the calling thread instead of dispatching it, and
 * maps its immediate outcome onto a continuation or a return value. startCoroutineUndispatched
 * delivers the outcome to a completion continuation. The two run...OrReturn methods return it to
 * the caller instead, yielding the suspended marker when the function suspended or tryResume
 * answered RETRY, and rethrowing the cause when the resulting state is exceptional. They differ
 * only in how a JobCancellationException tied to the same continuation is treated.
 */
package qualatra.coroutines2;

import qualatra.async.CompletedExceptionally;
import qualatra.async.JobCancellationException;
import qualatra.async.JobSupportKt;
import qualatra.coroutine.CoroutineIntrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import qualatra.core.Result;
import qualatra.core.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;
import qualatra.probes.SafeContinuationKt;
import qualatra.scope.CancellableContinuation;
import qualatra.scope.ThreadContextKt;

public final class Undispatched {
    public static final <R, T> void startCoroutineUndispatched(Function2<? super R, ? super Continuation<? super T>, ? extends Object> function2, R r, Continuation<? super T> completion) {
        Object invoke;
        Continuation safeContinuation = SafeContinuationKt.safeContinuation(completion);
        try {
            CoroutineContext context = completion.getContext();
            // The completion's thread context is installed only for the invocation and restored in
            // finally, so it is undone on return, on suspension and on exception alike.
            Object updateThreadContext = ThreadContextKt.updateThreadContext(context, null);
            try {
                invoke = ((Function2) TypeIntrinsics.castToFunction(function2, 2)).invoke(r, safeContinuation);
                // When the function suspends, the coroutine resumes safeContinuation later by
                // itself, so nothing is resumed here.
                if (invoke == CoroutineIntrinsics.getCoroutineSuspended()) {
                    return;
                }
            } finally {
                ThreadContextKt.restoreThreadContext(context, updateThreadContext);
            }
        } catch (Throwable th) {
            Result.Companion companion = Result.companion;
            safeContinuation.resumeWith(Result.of(ResultKt.createFailure(th)));
            return;
        }
        // Reached only when the function returned a value without suspending; this resumption sits
        // outside the try, so its own exceptions propagate.
        safeContinuation.resumeWith(Result.of(invoke));
    }

    public static final <T, R> Object runCancellableOrReturn(CancellableContinuation<? super T> cancellableContinuation, R r, Function2<? super R, ? super Continuation<? super T>, ? extends Object> function2) {
        Object invoke;
        Object tryResume;
        Object obj;
        try {
            invoke = ((Function2) TypeIntrinsics.castToFunction(function2, 2)).invoke(r, cancellableContinuation);
        } catch (Throwable th) {
            // A throw is turned into an exceptional state so it passes through tryResume like any
            // other result.
            invoke = new CompletedExceptionally(th, false, 2, null);
        }
        obj = CoroutineIntrinsics.getCoroutineSuspended();
        if (invoke == obj) {
            return obj;
        }
        tryResume = cancellableContinuation.tryResume(invoke);
        Object obj2 = JobSupportKt.RETRY;
        // RETRY is reported to the caller as suspension rather than as a value.
        if (tryResume == obj2) {
            return obj;
        }
        if (tryResume instanceof CompletedExceptionally) {
            throw sneakyThrow(((CompletedExceptionally) tryResume).cause);
        }
        return JobSupportKt.unboxState(tryResume);
    }

    public static final <T, R> Object runUndispatchedOrReturn(CancellableContinuation<? super T> cancellableContinuation, R r, Function2<? super R, ? super Continuation<? super T>, ? extends Object> function2) {
        Object invoke;
        Object obj;
        Object tryResume;
        try {
            invoke = ((Function2) TypeIntrinsics.castToFunction(function2, 2)).invoke(r, cancellableContinuation);
        } catch (Throwable th2) {
            invoke = new CompletedExceptionally(th2, false, 2, null);
        }
        obj = CoroutineIntrinsics.getCoroutineSuspended();
        if (invoke == obj) {
            return obj;
        }
        tryResume = cancellableContinuation.tryResume(invoke);
        Object obj2 = JobSupportKt.RETRY;
        if (tryResume == obj2) {
            return obj;
        }
        if (tryResume instanceof CompletedExceptionally) {
            Throwable th3 = ((CompletedExceptionally) tryResume).cause;
            // Cancellation of this very continuation gives way to the function's own outcome: its
            // exception if it threw, otherwise its raw result without unboxState.
            if ((th3 instanceof JobCancellationException) && ((JobCancellationException) th3).job == cancellableContinuation) {
                if (invoke instanceof CompletedExceptionally) {
                    throw sneakyThrow(((CompletedExceptionally) invoke).cause);
                }
                return invoke;
            }
            // Any other exceptional state, including cancellation by a different job, rethrows
            // that cause.
            throw sneakyThrow(th3);
        }
        return JobSupportKt.unboxState(tryResume);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
