/*
 * Exposes Kotlin's coroutine-suspended marker to Java through a static getter.
 */
package qualatra.coroutine;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public class CoroutineBase {
    public static Object getCoroutineSuspended() {
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

}
