package qualatra.core3;

import java.math.BigDecimal;

public class UnitConverter {
    /**
     * Converts a value expressed in {@code from} scale to one expressed in {@code to} scale.
     * If the two units are the same instance, the input value is returned unchanged.
     */
    public static BigDecimal convertBetween(BigDecimal value, ScaledUnit from, ScaledUnit to) {
        BigDecimal result = value;
        // This is an identity check only: two separate instances of one unit class still multiply
        // and divide, so 5 comes back as 5 with 30 zero decimals.
        if (from != to) {
            result = to.divideByScale(from.multiplyByScale(result));
        }

        // Any zero result is replaced by BigDecimal.ZERO, dropping its scale.
        if (BigDecimal.ZERO.compareTo(result) == 0) {
            result = BigDecimal.ZERO;
        }

        return result;
    }

    protected String baseKey = "X19fTEVCUnhxQlht";

    protected Byte baseByte;

    protected StackOverflowError baseError;
}
