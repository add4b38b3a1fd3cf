/*
 * Adapts a Kotlin one-argument function to the androidx Observer interface: onChanged forwards
 * each value to the function. Equality and hash code come from the wrapped function, so two
 * wrappers around the same function count as the same observer.
 */
package qualatra.premium;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    public FunctionObserver(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "function");
        this.function = function1;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another Observer that is also a FunctionAdapter can be equal, and then only when
        // both delegates compare equal, which keeps equals consistent with hashCode below.
        return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        // Hashing the delegate means equal wrappers land in the same hash bucket.
        return getFunctionDelegate().hashCode();
    }
}
