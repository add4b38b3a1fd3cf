/*
 * The static helpers render a BigDecimal as plain text and test whether a string parses as a
 * BigDecimal; the instance fields and methods play no part in either.
 */
package qualatra.numeric.base;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.nio.BufferUnderflowException;

public class NumberFormatUtil {
    public BufferUnderflowException underflow;
    private String encodedTitle = "X19fd21zTHY=";
    public String encodedHeader = "X19fdHZLbFE=";
    public String encodedFooter = "X19fRXF5bktYZ0JTRVFxQQ==";
    public ByteArrayOutputStream byteSink;

    private Number defaultNumber() {
        return null;
    }

    public static String toPlainText(BigDecimal bigDecimal) {
        // Strips trailing zeros, then writes without exponent: 12.500 gives 12.5 and 1.2E+3 gives
        // 1200; a null argument throws.
        return bigDecimal.stripTrailingZeros().toPlainString();
    }


    public static boolean isNumeric(String str) {
        if (str == null) {
            return false;
        }
        try {
            // Parsing itself is the test: any exception, for example on "abc" or "1,5", makes the
            // result false.
            BigDecimal d = new BigDecimal(str);
        } catch (Exception nfe) {
            return false;
        }
        return true;
    }

    public String label() {
        return null;
    }
}
