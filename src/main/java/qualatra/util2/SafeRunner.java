/*
 * Runs a ThrowingRunnable and logs any Exception it throws through Logger under the tag "Utils",
 * instead of propagating it. Errors are not caught and still propagate.
 */
package qualatra.util2;

import java.math.BigInteger;

public class SafeRunner {
    private static final String TAG = "Utils";

    public static void runSafely(ThrowingRunnable runnable) {
        try {
            runnable.call();
        } catch (Exception e) {
            Logger.errorThrowable(TAG, e);
        }
    }

    public BigInteger createBigInteger() {
        return null;
    }
}
