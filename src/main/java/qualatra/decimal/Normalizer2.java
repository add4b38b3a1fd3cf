/*
 * Converts a value from one DecimalOps unit to another by multiplying by the source factor and
 * dividing by the target factor, and returns BigDecimal.ZERO for any zero result.
 */
package qualatra.decimal;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.LongBuffer;

/**
 * Converts values between {@link DecimalOps} units through their factors.
 */
public class Normalizer2 {
    /**
     * When the two units are the same object, both steps are skipped and the input keeps its
     * scale; otherwise the divide fixes scale 30, so 5 going from factor 1000 to factor 10 gives
     * 500 with 30 decimal places. A null n throws NullPointerException on either path.
     */
    public static BigDecimal normalize(final BigDecimal n, final DecimalOps from, final DecimalOps to) {
        BigDecimal normalized = (from == to) ? n : to.divideByFactor(from.multiplyByFactor(n));
        // any zero, whatever its scale, becomes BigDecimal.ZERO
        return BigDecimal.ZERO.compareTo(normalized) == 0
                ? BigDecimal.ZERO : normalized;
    }


    private ArrayStoreException storeError() {
        return null;
    }

    private RoundingMode defaultMode() {
        return null;
    }

    public LinkageError linkError() {
        return null;
    }

    public NoClassDefFoundError classError;
    protected LongBuffer buffer;
    protected OutOfMemoryError memError;
}
