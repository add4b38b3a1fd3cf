package qualatra.evaluator;

import qualatra.bitops.FixedPoint.BitWidth;

import java.math.BigDecimal;

/**
 * An operator of the base-N evaluator: its symbol, precedence and associativity, applied at the bit width of the
 * Evaluator it is added to. Binary operators implement applyBinary, unary ones applyUnary.
 */
public abstract class Operator {
    private final String symbol;
    private final int precedence;
    private final boolean leftAssoc;
    private final boolean unary;

    protected Operator(String symbol, int precedence, boolean leftAssoc, boolean unary) {
        this.symbol = symbol;
        this.precedence = precedence;
        this.leftAssoc = leftAssoc;
        this.unary = unary;
    }

    public String getSymbol() {
        return symbol;
    }

    public int getPrecedence() {
        return precedence;
    }

    public boolean isLeftAssoc() {
        return leftAssoc;
    }

    public boolean isUnary() {
        return unary;
    }

    public BigDecimal applyBinary(BigDecimal a, BigDecimal b, BitWidth bitWidth) {
        throw new UnsupportedOperationException(symbol);
    }

    public BigDecimal applyUnary(BigDecimal a, BitWidth bitWidth) {
        throw new UnsupportedOperationException(symbol);
    }
}
