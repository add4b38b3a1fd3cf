package qualatra.algebra2;

import qualatra.expr.ExpressionPair;
import qualatra.expr.ExprFunctions;
import qualatra.symbolic.CompoundExpression;
import qualatra.symbolic.Expression;
import qualatra.symbolic.ExpressionBuilder;
import qualatra.symbolic.RationalNumber;

public class ExprArithmetic {
    /**
     * Delegates to combine with expansion off and negation on, so a sum times a fraction is never
     * distributed here.
     */
    public static Expression add(Expression a, Expression b) {
        return combine(a, b, true, false);
    }

    /**
     * Multiplies a by b. When a is a number the operands are swapped, so below a is the other
     * factor and b the numeric one. If both are numbers, b is the original a.
     */
    public static Expression combine(Expression a, Expression b, boolean noExpand, boolean noNegate) {
        if (!a.isNumber()) {
            if (!b.isNumber()) {
                // Neither operand is numeric, so no simplification is tried.
                return a.times(b);
            }
        } else {
            Expression tmp = a;
            a = b;
            b = tmp;
        }
        if (a.isOne()) {
            return b;
        } else if (b.isOne()) {
            return a;
        } else if (!noNegate && b.isMinusOne()) {
            return a.negate();
        } else if (a.isPlus()) {
            if (!noExpand && b.isRational()) {
                RationalNumber tTimes = (RationalNumber) b;
                // Only a non-integer rational is distributed over the terms. The result is kept
                // only if some term's coefficient becomes an integer; otherwise control falls
                // through to the plain product.
                if (!tTimes.denominator().isOne()) {
                    CompoundExpression plus = (CompoundExpression) a;
                    ExpressionBuilder newPlus = ExprFunctions.listWithCapacity(plus.size());
                    boolean isExpand = false;
                    // Index 0 holds the head; the arguments start at 1.
                    for (int i = 1; i < plus.size(); i++) {
                        CompoundExpression twoTerm = plus.get(i).splitCoefficient();
                        Expression res = add(twoTerm.first(), b);
                        if (res.isInteger()) {
                            isExpand = true;
                        }
                        newPlus.append(ExprFunctions.pair(res, twoTerm.second()));
                    }
                    if (isExpand) {
                        ExpressionBuilder res2 = ExprFunctions.plusWithCapacity(newPlus.argSize());
                        for (int i = 1; i < newPlus.size(); i++) {
                            ExpressionPair twoTerm = (ExpressionPair) newPlus.get(i);
                            Expression sub = twoTerm.first();
                            if (sub.isOne()) {
                                res2.append(twoTerm.second());
                            } else {
                                res2.append(ExprFunctions.multiply(sub, twoTerm.second()));
                            }
                        }
                        return res2;
                    }
                }
            }
            Expression res3 = ExprFunctions.multiply(b, a);
            return res3;
        } else if (a.isTimes()) {
            ExpressionBuilder newB = ((CompoundExpression) a).copyAppendable();
            // A leading numeric coefficient absorbs b, and a coefficient of 1 is dropped.
            if (newB.first().isNumber()) {
                newB.set(1, newB.first().times(b));
                if (newB.first().isOne()) {
                    newB.remove(1);
                }
            } else {
                // With no numeric coefficient, b is inserted as the first argument, ahead of the
                // other factors.
                newB.insert(1, b);
            }
            return newB;
        } else {
            Expression res4 = b.times(a);
            // If a product involving a non-number collapses to a number, it is discarded and an
            // unevaluated product is returned instead.
            if (!res4.isNumber() || a.isNumber()) {
                return res4;
            }
            return ExprFunctions.multiply(b, a);
        }
    }
}
