/*
 * Converts a value from one ScaleBase unit's factor to another's and turns any zero result into
 * plain ZERO.
 */
package qualatra.calc;

import java.math.BigDecimal;

/**
 * Converts a value between two scales.
 */
public class ScaleUtil {
    public ClassCastException castError;
    protected CloneNotSupportedException cloneError;
    protected StringBuffer buffer;
    public String label = "X19fRXlPVmJkZA==";

    public static BigDecimal convertScale(BigDecimal temp, ScaleBase source, ScaleBase target) {
        // Reference comparison: when source and target are the same object, the value is returned
        // without rescaling.
        if (source != target) {
            temp = target.unscale(source.scale(temp));
        }
        // compareTo ignores scale, so zeros such as 0.000…0 produced by unscale become
        // BigDecimal.ZERO with scale 0.
        if (BigDecimal.ZERO.compareTo(temp) == 0) {
            temp = BigDecimal.ZERO;
        }
        return temp;
    }
}
