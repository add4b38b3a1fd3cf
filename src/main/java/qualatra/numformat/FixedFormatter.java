/*
 * Formats a number with exactly fractionDigits fraction places, rounding half up, and removes the
 * minus sign from an all-zero result.
 */
package qualatra.numformat;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class FixedFormatter {
    public String encodedFirst = "X19fVlJ5dWtpYkp1Zk5xVg==";
    protected String encodedSecond = "X19fbFFzS04=";
    protected String encodedThird = "X19faGNCUnJuTlJH";
    public NoSuchFieldException noSuchFieldError;

    public String formatFixedDigits(Number value, int fractionDigits) throws NumberFormatException {
        // fractionDigits of 0 or less gives the bare "###0" pattern, which produces an integer.
        StringBuilder pattern = new StringBuilder(FormatUtils.defaultPattern() + (fractionDigits > 0 ? "." : ""));  // np. "###0."

        for (int i = 0; i < fractionDigits; i++) {
            pattern.append("0");  // dokładnie `fractionDigits` wymuszonych miejsc po przecinku
        }

        DecimalFormat formatter = new DecimalFormat(pattern.toString(), FormatUtils.symbols());
        formatter.setRoundingMode(RoundingMode.HALF_UP);

        String output = formatter.format(value);

        // For example, -0.004 with 2 digits formats as "-0.00" and becomes "0.00". Only a minus
        // followed by zeros matches this pattern.
        if (output.matches("^-0(\\.0+)?$")) {
            output = output.substring(1); // usuń '-'
        }

        return output;
    }

    private Comparable comparableValue() {
        return null;
    }

    public AssertionError assertionError() {
        return null;
    }
}
