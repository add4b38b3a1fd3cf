/*
 * Gives Java code static access to Kotlin coroutine intrinsics: creating an uncontinued coroutine,
 * wrapping a continuation with its dispatcher's interceptor, and calling a suspending function
 * directly.
 */
package qualatra.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CoroutineIntrinsics extends CoroutineBase {
    public static Continuation createCoroutine(Function2 function, Object receiver, Continuation continuation) {
        return IntrinsicsKt.createCoroutineUnintercepted(function, receiver, continuation);
    }

    public static Continuation wrapContinuation(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /**
     * Invokes the function directly, without dispatch; the result is either a value or the marker
     * returned by getCoroutineSuspended.
     */
    public static Object startCoroutine(Function3 function, Object receiver, Object param, Continuation continuation) {
        return function.invoke(receiver, param, continuation);
    }

    public static Object getCoroutineSuspended() {
        return CoroutineBase.getCoroutineSuspended();
    }
}
