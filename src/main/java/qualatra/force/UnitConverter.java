/*
 * Converts a BigDecimal from one UnitScale to another through the base unit, and turns any zero
 * result into BigDecimal.ZERO; its other members return null.
 */
package qualatra.force;

import java.io.FilterReader;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;

public class UnitConverter {

    protected ClassLoader loader;
    private FilterReader openReader() { return null; }

    public static BigDecimal convert(BigDecimal value, UnitScale from, UnitScale to) {
        BigDecimal result;
        // Units are compared by reference, so separate instances with equal factors still convert.
        if (from != to) result = to.fromBase(from.toBase(value));
        else result = value;
        // A result such as 0E-30 from fromBase comes back as ZERO with scale 0.
        return result.compareTo(BigDecimal.ZERO) == 0 ? BigDecimal.ZERO : result;
    }
    private PrintWriter writer;
    public UnsupportedEncodingException encodingError() {
        return null;
    }
    public Number count() { return null; }
}
