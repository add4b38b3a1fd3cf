package qualatra.measurement.constants;

/**
 * Shared text constants of tokens and their stored form.
 */
public final class StringConstants {
    /**
     * Text of the list opening bracket.
     */
    public static final String listOpenSymbol = "{";
    /**
     * Subtitle of the TI-84 STAT TEST menu's 2-SampTTest entry (beside "Two sample z test").
     */
    public static final String twoSampleTTestName = "Two sample t test";
    /**
     * Stored "tokenClass" of LaTeX prefix operators (LatexPrefixOperator.PREFIX_TOKEN_CLASS).
     */
    public static final String latexPrefixOperatorName = "latexPrefixOperator";
    /**
     * Stored "tokenClass" of unit conversion tokens, as OperatorFactory.create reads it.
     */
    public static final String UNIT_CONVERSION_TOKEN_CLASS = "conversionCommand";
    /**
     * Space put on both sides of an operator set as text in LaTeX output.
     */
    public static final String TEXT_OPERATOR_PADDING = "\\;";

    /**
     * SI prefix of 10^-3.
     */
    public static final String MILLI_PREFIX = "m";
    /**
     * Exponent part of a DecimalFormat scientific pattern ("0.00E0").
     */
    public static final String EXPONENT_SUFFIX = "E0";

    private StringConstants() {
    }
}
