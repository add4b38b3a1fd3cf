/*
 * Adapts the calculator's own Operator and Function2 objects to EvalEx. Each one is wrapped in an
 * anonymous EvalEx operator or function that passes its BigDecimal arguments on, together with the
 * bit width fixed in the constructor. The × and ÷ symbols reuse the stock * and / operators, and
 * calculate is plain eval.
 */
package qualatra.evaluator;

import com.udojava.evalex.AbstractFunction;
import com.udojava.evalex.AbstractOperator;
import com.udojava.evalex.AbstractUnaryOperator;
import com.udojava.evalex.Expression;
import qualatra.bitops.FixedPoint.BitWidth;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.List;

/**
 * Evaluates one decimal expression text (EvalEx) with the operators and functions added to it, each applied at
 * this evaluator's bit width.
 */
public class Evaluator extends Expression {
    private final BitWidth bitWidth;

    public Evaluator(String expression, BitWidth bitWidth) {
        // DECIMAL128 gives every intermediate result 34 significant digits, rounded half-even.
        super(expression, MathContext.DECIMAL128);
        this.bitWidth = bitWidth;
        // FixedPoint.evaluate writes products and quotients with × and ÷: they are EvalEx's * and /
        operators.put("×", operators.get("*"));
        operators.put("÷", operators.get("/"));
    }

    public BitWidth getBitWidth() {
        return bitWidth;
    }

    public void addOperator(final qualatra.evaluator.Operator operator) {
        // The unary flag comes from the Operator constructor: UnaryOperator passes true and
        // BinaryOperator passes false.
        if (operator.isUnary()) {
            super.addOperator(new AbstractUnaryOperator(operator.getSymbol(), operator.getPrecedence(), operator.isLeftAssoc()) {
                @Override
                public BigDecimal evalUnary(BigDecimal a) {
                    // Each call reads bitWidth from this evaluator, so the same Operator can serve
                    // evaluators of different widths.
                    return operator.applyUnary(a, bitWidth);
                }
            });
        } else {
            super.addOperator(new AbstractOperator(operator.getSymbol(), operator.getPrecedence(), operator.isLeftAssoc()) {
                @Override
                public BigDecimal eval(BigDecimal a, BigDecimal b) {
                    return operator.applyBinary(a, b, bitWidth);
                }
            });
        }
    }

    public void addFunction(final Function2 function) {
        // EvalEx gets the function's boolean flag unchanged from isBooleanFunction.
        super.addFunction(new AbstractFunction(function.getName(), function.getNumParams(), function.isBooleanFunction()) {
            @Override
            public BigDecimal eval(List<BigDecimal> args) {
                return function.applyFunction(args, bitWidth);
            }
        });
    }

    public BigDecimal calculate() {
        return eval();
    }

    /**
     * Fixes the unary flag to false and makes applyBinary abstract, so subclasses cannot fall back
     * to the base version that throws.
     */
    public abstract static class BinaryOperator extends qualatra.evaluator.Operator {
        protected BinaryOperator(String symbol, int precedence, boolean leftAssoc) {
            super(symbol, precedence, leftAssoc, false);
        }

        @Override
        public abstract BigDecimal applyBinary(BigDecimal a, BigDecimal b, BitWidth bitWidth);
    }

    /**
     * The same for one operand: the flag is true and applyUnary must be written, because
     * addOperator only ever calls applyUnary for these.
     */
    public abstract static class UnaryOperator extends qualatra.evaluator.Operator {
        protected UnaryOperator(String symbol, int precedence, boolean leftAssoc) {
            super(symbol, precedence, leftAssoc, true);
        }

        @Override
        public abstract BigDecimal applyUnary(BigDecimal a, BitWidth bitWidth);
    }
}
