/*
 * Converts a decimal amount between two unit systems by going through each system's shared base
 * value.
 */
package qualatra.units3;

import java.math.BigDecimal;
import java.nio.IntBuffer;

public class UnitConverter {
    protected IntBuffer intBuffer;
    public OutOfMemoryError memoryError;

    public ClassCastException getClassCastError() {
        return null;
    }

/**
 * Conversion runs only when the two references differ: for example, 1 from a GravityUnit to a
 * PressureUnit multiplies to 9.80665, then divides by 0.0980665 to 100 at scale 30; identical
 * references leave the amount untouched. A null amount throws a NullPointerException.
 */
public static BigDecimal convertBetween(BigDecimal amount, UnitSystem from, UnitSystem to) {
        if (from != to) {
            amount = from.toBase(amount);
            amount = to.fromBase(amount);
        }
        // any zero result, whatever its scale, comes back as BigDecimal.ZERO
        BigDecimal zero = BigDecimal.ZERO;
        return zero.compareTo(amount) == 0 ? zero : amount;
    }
public NegativeArraySizeException negativeSize;

}
