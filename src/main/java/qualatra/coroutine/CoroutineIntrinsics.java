package qualatra.coroutine;

import qualatra.Li.d;
import qualatra.Mi.c;
import qualatra.Ui.p;
import qualatra.Ui.q;

public final class CoroutineIntrinsics extends CoroutineBase {
    public static d createCoroutine(p function, Object receiver, d continuation) {
        return c.a(function, receiver, continuation);
    }

    public static d wrapContinuation(d continuation) {
        return c.c(continuation);
    }

    public static Object startCoroutine(q function, Object receiver, Object param, d continuation) {
        return c.d(function, receiver, param, continuation);
    }

    public static Object getCoroutineSuspended() {
        return CoroutineBase.getCoroutineSuspended();
    }
}
