/*
 * Converts a BigDecimal between two ScaleUnit instances through a base quantity: the source unit
 * scales the value in, a reciprocal is taken when exactly one unit is inverted, and the target
 * unit scales it out.
 */
package qualatra.convert;

import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class ConversionHelper {

    public static BigDecimal convert(BigDecimal value, ScaleUnit sourceUnit, ScaleUnit targetUnit) {
        // Compares references, so the same instance skips all arithmetic and keeps the input's
        // scale.
        if (sourceUnit != targetUnit) {
            BigDecimal answer;
            if (sourceUnit.isInverted()) {
                answer = sourceUnit.divideByFactor(value);
            } else {
                answer = sourceUnit.multiplyByFactor(value);
            }
            // only one of the two units is inverted: switch to the reciprocal
            if (sourceUnit.isInverted() != targetUnit.isInverted()) {
                answer = BigDecimal.ONE.divide(answer, 30, RoundingMode.HALF_UP);
            }
            if (targetUnit.isInverted()) {
                value = targetUnit.scaleUp(answer);
            } else {
                value = targetUnit.scaleDown(answer);
            }
        }
        BigDecimal zero = BigDecimal.ZERO;
        // compareTo ignores scale, so 0.000 also comes back as the scale-0 ZERO.
        if (zero.compareTo(value) == 0) {
            return zero;
        }
        return value;
    }

    protected InputStream input;
    public FileReader openReader() {
        return null;
    }

    public BufferedWriter openBufferedWriter() {
        return null;
    }

    private Class typeRef;
    public String hint = "X19falRyZExh";
}
