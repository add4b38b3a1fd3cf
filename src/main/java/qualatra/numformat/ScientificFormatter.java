/*
 * Formats a number in scientific notation with a fixed mantissa pattern. It then trims trailing
 * fraction zeros and any lone '.' from the mantissa, rebuilds the string with an uppercase 'E',
 * and removes two characters when the result ends with the StringConstants.e0Name suffix.
 */
package qualatra.numformat;

import qualatra.measurement.constants.StringConstants;

import java.io.FileNotFoundException;
import java.nio.LongBuffer;
import java.text.DecimalFormat;

public class ScientificFormatter {
    public NoSuchMethodException methodError;
    private String encodedScientific = "X19fZWFrdU5E";
    private FileNotFoundException fileNotFoundError;

    /**
     * desiredDigits of 3 builds "0." and three zeros before the suffix, while 0 or less builds "0"
     * alone, giving an integer mantissa.
     */
    public String formatScientificDigits(Number input, int desiredDigits) {
        StringBuilder patternBuilder;

        if (desiredDigits <= 0) {
            patternBuilder = new StringBuilder("0");
        } else {
            patternBuilder = new StringBuilder("0.");
            for (int i = 0; i < desiredDigits; i++) {
                patternBuilder.append("0");
            }
        }
        String exponentSuffix = StringConstants.e0Name;
        patternBuilder.append(exponentSuffix);

        DecimalFormat formatter = new DecimalFormat(patternBuilder.toString(), FormatUtils.symbols());
        String output = formatter.format(input);

        // For example, mantissa "1.500" becomes "1.5", and "2.000" becomes "2". A mantissa without
        // '.' is kept as it is.
        if (output.contains("E") || output.contains("e")) {
            String[] parts = output.split("[Ee]");
            if (parts.length == 2) {
                String mantissa = parts[0];
                String exponent = parts[1];
                if (mantissa.contains(".")) {
                    mantissa = mantissa.replaceAll("0+$", "");
                    if (mantissa.endsWith(".")) {
                        mantissa = mantissa.substring(0, mantissa.length() - 1);
                    }
                }
                output = mantissa + "E" + exponent;
            }
        }

        if (output.equals("0E1")) {
            output = "0";
        }
        return output.endsWith(exponentSuffix) ? output.substring(0, output.length() - 2) : output;
    }

    public IllegalThreadStateException threadStateError() {
        return null;
    }

    public LongBuffer longBuffer() {
        return null;
    }

    public Iterable iterable() {
        return null;
    }

    private Thread threadHolder() {
        return null;
    }
}
