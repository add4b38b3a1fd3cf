/*
 * Five comparison operators, each pairing an ASCII symbol, a display symbol (≤ and ≥ for the
 * non-strict inequalities) and an integer code. The codes are stored explicitly, so reordering the
 * constants would not change them.
 */
package qualatra.calc.mode;

public enum Comparison {
    EQUAL("=", "=", 0),
    LESS("<", "<", 1),
    LESS_EQUAL("<=", "\u2264", 2),
    GREATER(">", ">", 3),
    GREATER_EQUAL(">=", "\u2265", 4);
    private String symbol;
    private String unicodeSymbol;
    private int code;

    Comparison(String symbol, String unicodeSymbol, int code) {
        this.symbol = symbol;
        this.unicodeSymbol = unicodeSymbol;
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getUnicodeSymbol() {
        return unicodeSymbol;
    }

    /**
     * True for EQUAL, LESS_EQUAL and GREATER_EQUAL, the operators that hold when both sides are
     * equal; false for LESS and GREATER.
     */
    public boolean includesEqual() {
        return this == EQUAL || this == GREATER_EQUAL || this == LESS_EQUAL;
    }
}
