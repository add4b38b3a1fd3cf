package qualatra.coroutine;

import qualatra.Mi.a_2;
import qualatra.Mi.c;

public class CoroutineBase extends c {
    public static Object getCoroutineSuspended() {
        return a_2.COROUTINE_SUSPENDED;
    }

}
