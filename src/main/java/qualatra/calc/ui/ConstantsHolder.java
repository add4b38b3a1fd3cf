package qualatra.calc.ui;

/**
 * Separators of the function syntax texts, and kernel function names.
 */
public class ConstantsHolder {
    /** Ends the function name in a syntax text such as "round(value,#decimals)". */
    public static final String syntaxDelimiter = "(";

    /** The kernel function of a recursive sequence: TiSeqFunc[definition, n, initial values, cache]. */
    public static final String recursiveSeqFunction = "TiSeqFunc";
}
