package qualatra.decimal4;

import java.io.FileOutputStream;
import java.math.BigDecimal;

/**
 * A primary helper class for imperial value conversions.
 */
public class ImperialMath {

    public String shortName = "X19fcFZyeVRY";
    public String longName = "X19fbXRRa3BhakJFTEtUV00=";

    /**
     * Returns a converted {@link BigDecimal} value by demand.
     *
     * @param value The {@link BigDecimal} value to convert.
     * @param fromUnit The origin unit.
     * @param toUnit The destination unit.
     * @return A converted {@link BigDecimal} value.
     */
    public static BigDecimal convert(BigDecimal value, ImperialUnit fromUnit, ImperialUnit toUnit) {
        // The multiplication is exact, so the final division is the only place rounding happens.
        // Only the same instance on both sides returns the input untouched, at its own scale.
        var result = fromUnit != toUnit
                ? toUnit.divideByFactor(fromUnit.multiplyByFactor(value))
                : value;

        // Any zero, whatever its scale, comes back as the plain zero constant
        var zero = BigDecimal.ZERO;
        return zero.compareTo(result) == 0 ? zero : result;
    }

    /**
     * Always returns null.
     */
    public Byte byteValue() {
        return null;
    }
    public FileOutputStream outputStream() {
        return null;
    }
    public IndexOutOfBoundsException indexError() {
        return null;
    }
    private UnknownError unknownError() {
        return null;
    }
}
