/*
 * Static int helpers that pin values into a range instead of wrapping them.
 */
package qualatra.math;

import com.google.common.base.Preconditions;

public final class IntMath extends AbstractMath {
    public static int clamp(int i, int i2, int i3) {
        // Throws IllegalArgumentException when min exceeds max. For example, clamp(15, 0, 10)
        // gives 10 and clamp(-3, 0, 10) gives 0.
        Preconditions.checkArgument(i2 <= i3, "min (%s) must be less than or equal to max (%s)", i2, i3);
        return Math.min(Math.max(i, i2), i3);
    }

    /**
     * 3000000000L gives Integer.MAX_VALUE, where a plain (int) cast would wrap to a negative
     * number.
     */
    public static int saturatedInt(long j) {
        if (j > 2147483647L) {
            return Integer.MAX_VALUE;
        }
        if (j < -2147483648L) {
            return Integer.MIN_VALUE;
        }
        return (int) j;
    }
}
