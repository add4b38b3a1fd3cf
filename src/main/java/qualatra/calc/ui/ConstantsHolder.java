package qualatra.calc.ui;

/**
 * Separators of the function syntax texts.
 */
public class ConstantsHolder {
    /** Ends the function name in a syntax text such as "round(value,#decimals)". */
    public static final String syntaxDelimiter = "(";
}
