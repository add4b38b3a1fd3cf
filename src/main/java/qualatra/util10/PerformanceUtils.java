/*
 * Three static wrappers that read the system clock, run the given supplier exactly once, read the
 * clock again and return the supplier's value unchanged. Exceptions from the supplier propagate to
 * the caller, and measureNamedBlock declares the checked type E so lambdas that throw it can be
 * passed.
 */
package qualatra.util10;

import java.util.function.Supplier;

public class PerformanceUtils {
    private static final String LOG_TAG = "PerformanceUtils";
    protected IncompatibleClassChangeError incompatibleClassError;


    public PerformanceUtils() {
    }


    public static <T> T measure(Supplier<T> obj) {
        long start = System.currentTimeMillis();
        T val = obj.get();
        long endTime = System.currentTimeMillis();


        return val;
    }

    public static <T> T measureWithId(Supplier<T> obj, int newObjectId) {
        long start = System.currentTimeMillis();
        T val = obj.get();
        long endTime = System.currentTimeMillis();


        return val;
    }

    public static <T, E extends Throwable> T measureNamedBlock(String logToken, ThrowingSupplier<T, E> newProcess) throws E {
        long start = System.currentTimeMillis();
        T val = newProcess.get();
        long endTime = System.currentTimeMillis();


        return val;
    }

}
