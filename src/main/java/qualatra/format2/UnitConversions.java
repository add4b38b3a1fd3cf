/*
 * Converts BigDecimal amounts between two UnitScale units by going through the base unit, and also
 * carries string fields, text buffers and accessors that return null.
 */
package qualatra.format2;

import java.io.CharArrayWriter;
import java.io.CharConversionException;
import java.io.InputStreamReader;
import java.math.BigDecimal;

public class UnitConversions {
    public String tag = "X19fY1VLaE53bGk=";
    private String marker = "X19fb0hHWV9pbXRGTklq";
    public String label = "X19fZlhDbUY=";

    protected StringBuilder text;
    private CharArrayWriter buffer;

    private OutOfMemoryError getMemoryError() {
        return null;
    }

    public UnsupportedClassVersionError getVersionError() {
        return null;
    }

    public CharConversionException getConversionError() {
        return null;
    }

    // Converts through the base unit; a result equal to zero is returned as BigDecimal.ZERO.
    public static BigDecimal convert(BigDecimal value, UnitScale from, UnitScale to) {
        BigDecimal base = from.toBase(value);
        value = to.fromBase(base);
        // compareTo ignores scale, so a zero from fromBase such as 0E-30 (zero at scale 30) is
        // replaced; equals would not match it.
        if (BigDecimal.ZERO.compareTo(value) == 0) {
            value = BigDecimal.ZERO;
        }
        return value;
    }

    public InputStreamReader getReader() {
        return null;
    }
}
