package qualatra.numformat;

/**
 * Chooses how NumberFormatManager lays out an exponent; each constant carries a symbol string.
 */
public enum ExponentStyle {
    TEN_POWER("0"),
    E_CHARACTER("1");

    private final String symbol;

    ExponentStyle(String symbol) {
        this.symbol = symbol;
    }

    public String getSymbol() {
        return symbol;
    }
}
