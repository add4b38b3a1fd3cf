package qualatra.mode;

import qualatra.latex3.ParserDialect;

import java.util.Collections;
import java.util.Set;

/**
 * How expression text is read: the LaTeX dialect (which commands are known), the number format
 * (decimal and grouping separators), symbols to skip, and whether e, i and j stand for Euler's
 * constant and the imaginary unit (by default e and i do, j does not).
 */
public class ExpressionMode {
    public static final ExpressionMode DEFAULT = new ExpressionMode(ParserDialect.STANDARD);

    private final ParserDialect dialect;
    private final NumberFormat numberFormat;

    public ExpressionMode(ParserDialect dialect) {
        this(dialect, new NumberFormat(".", null));
    }

    public ExpressionMode(ParserDialect dialect, NumberFormat numberFormat) {
        this.dialect = dialect;
        this.numberFormat = numberFormat;
    }

    public ParserDialect getDialect() {
        return dialect;
    }

    public NumberFormat getNumberFormat() {
        return numberFormat;
    }

    /**
     * Symbols read as nothing.
     */
    public Set<String> getIgnoredSymbols() {
        return Collections.emptySet();
    }

    public boolean useEulerConstant() {
        return true;
    }

    public boolean useImaginaryI() {
        return true;
    }

    public boolean useImaginaryJ() {
        return false;
    }

    /**
     * Decimal separator and optional digit grouping separator of the text.
     */
    public static class NumberFormat {
        private final String decimalSeparator;
        private final Character groupingSeparator;

        public NumberFormat(String decimalSeparator, Character groupingSeparator) {
            this.decimalSeparator = decimalSeparator;
            this.groupingSeparator = groupingSeparator;
        }

        public String getDecimalSeparator() {
            return decimalSeparator;
        }

        public Character getGroupingSeparator() {
            return groupingSeparator;
        }
    }
}
