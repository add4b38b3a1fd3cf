/*
 * Shared helpers for the formatters: a numeric test by BigDecimal parsing, the base integer
 * pattern, string repetition, and US-locale format symbols with '.' as the decimal separator.
 */
package qualatra.numformat;

import java.io.OutputStream;
import java.math.BigDecimal;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class FormatUtils {
    protected String encodedBase = "X19fYUpxZVBicQ==";
    private String encodedPrivate = "X19fVWd4ZFRDZ3FWTWs=";
    public String encodedPublic = "X19fcWFyRGtmeHRm";
    public IllegalAccessException accessError;

    /**
     * Any exception counts as non-numeric, including null and "1,5"; "1e3" counts as numeric.
     */
    public static boolean isNumeric(String str) {
        try {
            new BigDecimal(str);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static String defaultPattern() {
        return "###0";
    }

    /**
     * k of zero or less returns an empty string.
     */
    public static String repeat(String s, int k) {
        StringBuilder digitsPattern = new StringBuilder();
        for (int i = 0; i < k; i++) digitsPattern.append(s);
        return digitsPattern.toString();
    }

    /**
     * Builds a new instance on every call, so a caller may change it without affecting others.
     */
    public static DecimalFormatSymbols symbols() {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setDecimalSeparator('.');
        return symbols;
    }

    public StringIndexOutOfBoundsException stringIndexError() {
        return null;
    }

    public OutputStream outputStream() {
        return null;
    }
}
