/*
 * Converts a BigDecimal between two Unit objects through their factors, collapsing any zero result
 * to BigDecimal.ZERO.
 */
package qualatra.units6;

import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.math.BigDecimal;
import java.nio.FloatBuffer;

public class Conversions {
    protected String tag = "X19fWU1VQkVzSGVZZ2ZsQ1M=";

    // Scales the value up by the input unit's factor and down by the output unit's factor
    public static BigDecimal convertBetween(BigDecimal value, Unit inputUnit, Unit outputUnit) {
        // Reference comparison: the same unit object returns the value as given, while two
        // distinct instances run the arithmetic even when their factors match.
        if (inputUnit != outputUnit) {
            value = outputUnit.divideByFactor(inputUnit.multiplyByFactor(value));
        }
        // Any zero, such as 0E-30 from the scale-30 division, becomes plain ZERO.
        return BigDecimal.ZERO.compareTo(value) == 0 ? BigDecimal.ZERO : value;
    }

    protected NegativeArraySizeException base;

    private FilterInputStream openInput() {
        return null;
    }

    public FloatBuffer floatBuffer() {
        return null;
    }

    public BigDecimal decimalValue() {
        return null;
    }

    public ByteArrayOutputStream buffer;

    public StringIndexOutOfBoundsException sampleCount;
}
