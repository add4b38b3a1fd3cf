/*
 * Converts between integers and Roman numeral strings, with the single letter N standing for zero.
 * Both directions walk the list from RomanSymbol.symbolList() in its given order: toRoman appends
 * a symbol's name while its value still fits, and fromRoman strips matching name prefixes and sums
 * their values.
 */
package qualatra.roman;

import java.util.List;
import java.util.Locale;

public class RomanNumerals {
    public static String toRoman(int value) {
        if (value < 0 || value > 4000) {
            throw new IllegalArgumentException(value + " is not in range (0,4000]");
        }
        if (value == 0) return "N";
        List<RomanSymbol> symbols = RomanSymbol.symbolList();
        StringBuilder sb = new StringBuilder();
        int i = 0;
        // Index i only moves forward, so each symbol is reused until it no longer fits and is then
        // never tried again.
        while (value > 0 && i < symbols.size()) {
            RomanSymbol symbol = symbols.get(i);
            if (symbol.getValue() <= value) {
                sb.append(symbol.name());
                value -= symbol.getValue();
            } else {
                i++;
            }
        }
        return sb.toString();
    }

    public static int fromRoman(String roman) {
        // Locale.US keeps upper-casing independent of the device locale. An empty string skips the
        // loop and returns 0, while leftover unmatched text throws below.
        String remaining = roman.toUpperCase(Locale.US);
        if (remaining.length() == 1 && remaining.charAt(0) == 'N') return 0;
        List<RomanSymbol> symbols = RomanSymbol.symbolList();
        int result = 0;
        int i = 0;
        while (remaining.length() > 0 && i < symbols.size()) {
            RomanSymbol symbol = symbols.get(i);
            if (remaining.startsWith(symbol.name())) {
                result += symbol.getValue();
                remaining = remaining.substring(symbol.name().length());
            } else {
                i++;
            }
        }
        if (remaining.length() > 0) {
            throw new IllegalArgumentException(roman + " cannot be converted to a Roman Numeral");
        }
        return result;
    }
}
