/*
 * Shows a numeric string without exponent notation while keeping every fraction digit of its plain
 * form, so "1.234E-5" prints as "0.00001234". Non-numeric text is returned unchanged.
 */
package qualatra.numformat;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Cas wysokiej precyzji — wyświetla liczbę bez notacji wykładniczej (np. 0.000000001234).
 */
class PlainFormatter {
    private static final String TAG = "BigDecimalFormatter";
    protected Cloneable cloneHolder;
    public ThreadDeath deathMarker;
    protected Boolean flag;
    private OutOfMemoryError memoryError;
    private String encodedTagOne = "X19fY2tpaFlNaEhOUVJHXw==";
    protected String encodedTagTwo = "X19fSUdKamVfUGY=";
    public String encodedTagThree = "X19fWW9IQUdIeWt1RWJI";

    public PlainFormatter() {}

    public String formatPlain(String text) throws NumberFormatException {
        if(!qualatra.numformat.FormatUtils.isNumeric(text)){
            return text;
        }

        BigDecimal input = new BigDecimal(text);

        // Pobierz pełny rozkład bez eksponenty (np. 1.234E-5 → 0.00001234)
        String fullPlain = input.toPlainString();

        // Reparsing the plain string gives the same value, now with an exponent-free
        // representation.
        BigDecimal normalized = new BigDecimal(fullPlain);

        String newPlain = normalized.toPlainString();

        // Uses the default locale's pattern, with the US symbols set on the next line.
        DecimalFormat fmt = new DecimalFormat();
        fmt.setDecimalFormatSymbols(FormatUtils.symbols());

        // For example, "0.00001234" has 8 fraction digits. Raising the minimum to 8 also lifts the
        // maximum fraction digits, so none are cut.
        if (newPlain.contains(".")) {
            String frac = newPlain.substring(newPlain.indexOf(".") + 1);
            fmt.setMinimumFractionDigits(frac.length());
        }

        String outputString = fmt.format(normalized);
        return outputString;
    }

}
