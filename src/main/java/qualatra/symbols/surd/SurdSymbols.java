package qualatra.symbols.surd;

/**
 * Kernel names of the root functions: ISurd[n, x] is defined by the Casio scripts.
 */
public final class SurdSymbols {
    public static final String ISURD_EXPRESSION = "ISurd";

    private SurdSymbols() {
    }
}
