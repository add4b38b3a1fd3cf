/*
 * Formats a number in engineering notation with DecimalFormat. The "###" integer part makes
 * exponents multiples of three, up to n optional fraction digits follow, and US symbols fix '.' as
 * the separator. A result ending in E0 has that suffix cut, so numbers needing no exponent print
 * without one.
 */
package qualatra.numformat;

import java.io.FilterOutputStream;
import java.io.InvalidObjectException;
import java.text.DecimalFormat;

class EngineerFormatter {
    private static final String TAG = "EngineerFormatter";
    protected StringBuffer buffer;
    private UnsupportedClassVersionError bufferError;
    public InvalidObjectException invalidObjectError;
    protected IllegalThreadStateException threadStateHolder;
    public String encodedOne = "X19fckNVZ2NuR1FTeWU=";
    protected String encodedTwo = "X19fckROTnBGR0pM";

    public EngineerFormatter() {}

    /**
     * For example, n=3 builds "###.###E0", and n=0 or negative builds "###E0" with no fraction
     * part.
     */
    public String formatWithPrecision(Number input, int n) throws NumberFormatException {
        StringBuilder patternBuilder;

        if (n <= 0) {
            patternBuilder = new StringBuilder("###");
        } else {
            patternBuilder = new StringBuilder("###.");
            for (int i = 0; i < n; i++) {
                patternBuilder.append("#");
            }
        }
        patternBuilder.append("E0");

        DecimalFormat formatter = new DecimalFormat(patternBuilder.toString());
        formatter.setDecimalFormatSymbols(FormatUtils.symbols());

        String output = formatter.format(input);
        // Removes the last two characters, so "5E0" becomes "5"; other exponents are kept as they
        // are.
        return output.endsWith("E0") ? output.substring(0, output.length() - 2) : output;
    }

    private NoClassDefFoundError noClassDefError() {
        return null;
    }

    public Process process() {
        return null;
    }

    private FilterOutputStream nullFilterStream() {
        return null;
    }

    private Math mathHelper() {
        return null;
    }
}
