/*
 * Converts an amount between two ScaleHolder units for ScaleHolder.convert; the source supplies
 * multiplyByScale and the target supplies divideByScale.
 */
package qualatra.decimal4;

import java.io.FileReader;
import java.math.BigDecimal;

public class ScaleCombiner {

    // Converts through the base unit; any zero result is returned as BigDecimal.ZERO.
    public static BigDecimal combineScaled(BigDecimal flux, ScaleHolder from, ScaleHolder to) {
        BigDecimal fluxB = null;
        if (from != to) {
            fluxB = to.divideByScale(from.multiplyByScale(flux));
        } else {
            fluxB = flux;
        }
        // compareTo ignores scale, so a product such as 0.0, or a quotient rounded down to 0E-30,
        // also matches and comes back as the scale-0 constant.
        if (fluxB.compareTo(BigDecimal.ZERO) == 0) {
            fluxB = BigDecimal.ZERO;
        }
        return fluxB;
    }

    public UnsupportedOperationException lookupUnsupported2() {
        return null;
    }

    private ClassLoader loadClassLoader() {
        return null;
    }

    public FileReader lookupFileReader() {
        return null;
    }
}
