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
    public static final int PREFIX_PRECEDENCE = 160;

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

    /**
     * Precedence of the prefix operators that LaTeX function commands (\sin, \log, \lim ...) become: the level of
     * the other prefix operators, so sin x^2 reads as sin(x^2) and sin x + 1 as sin(x) + 1.
     */
    public int getContext() {
        return PREFIX_PRECEDENCE;
    }

    /**
     * Whether \det|A| is read as the determinant of A (the bars are dropped).
     */
    public boolean isDetEnabled() {
        return true;
    }

    /**
     * Settings for writing LaTeX back in this mode: the decimal separator.
     */
    public ExpressionSettings getSettings() {
        return new ExpressionSettings(numberFormat.getDecimalSeparator());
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
