/*
 * Converts a BigDecimal between two Unit objects through their shared base unit: the source scales
 * it in with toBase, and the target scales it out with fromBase.
 */
package qualatra.units4;

import java.io.CharArrayWriter;
import java.io.File;
import java.math.BigDecimal;
import java.nio.LongBuffer;

public class Conversions {
    protected NoSuchMethodException lookupError;
    protected File file;
    private Boolean flag;

    /**
     * Converts a value through the base unit; a zero result is returned as {@link BigDecimal#ZERO}.
     */
    public static BigDecimal convert(BigDecimal sourceValue, Unit
                                             sourceUnit, Unit targetUnit) {
        // The shortcut compares references, so two separate instances of one unit class still take
        // the full round trip.
        final BigDecimal resultValue =
                sourceUnit == targetUnit ? sourceValue
                        : targetUnit.fromBase(
                        sourceUnit.toBase( sourceValue )
                );

        // compareTo ignores scale, so 0.000 or 0E-30 also match here, where equals would not.
        if( 0 == BigDecimal.ZERO.compareTo( resultValue ) ) {
            return BigDecimal.ZERO;
        } else {
            return resultValue;
        }
    }

    private RuntimeException runtimeFault() {
        return null;
    }

    private LongBuffer longBuffer() {
        return null;
    }

    private StringBuilder builder() {
        return null;
    }

    public CharArrayWriter writer() {
        return null;
    }
}
