/*
 * Multiplies two Symja expressions, keeping any numeric factor ahead of the symbolic one. add
 * calls combine with expansion off and negation on. combine returns the other argument for a
 * factor of 1 and negates for -1. It folds a number into a product's leading coefficient. Only
 * when expansion is on, it spreads a non-integer rational over a sum, and only if that turns some
 * coefficient into an integer.
 */
package qualatra.algebra2;

import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.core.interfaces.IASTAppendable;
import org.matheclipse.core.interfaces.IRational;

public class ExprArithmetic {
    public static IExpr add(IExpr a, IExpr b) {
        return combine(a, b, true, false);
    }

    public static IExpr combine(IExpr a, IExpr b, boolean noExpand, boolean noNegate) {
        // After this test b is the number whenever only one argument is numeric, because the swap
        // moves a numeric a into b; every later branch treats b as the factor.
        if (!a.isNumber()) {
            if (!b.isNumber()) {
                return a.times(b);
            }
        } else {
            IExpr tmp = a;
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
            // Example: 3*x + y times 1/3 gives coefficients 1 and 1/3; since 1 is an integer the
            // result is x + y/3.
            if (!noExpand && b.isRational()) {
                IRational tTimes = (IRational) b;
                if (!tTimes.denominator().isOne()) {
                    IAST plus = (IAST) a;
                    IASTAppendable newPlus = F.ListAlloc(plus.size());
                    boolean isExpand = false;
                    for (int i = 1; i < plus.size(); i++) {
                        IAST twoTerm = plus.get(i).asCoeffMul();
                        IExpr res = add(twoTerm.first(), b);
                        if (res.isInteger()) {
                            isExpand = true;
                        }
                        newPlus.append(F.list(res, twoTerm.second()));
                    }
                    // With no integer coefficient the sum is kept whole and the plain product
                    // below is returned.
                    if (isExpand) {
                        IASTAppendable res2 = F.PlusAlloc(newPlus.argSize());
                        for (int i = 1; i < newPlus.size(); i++) {
                            IAST twoTerm = (IAST) newPlus.get(i);
                            IExpr sub = twoTerm.first();
                            if (sub.isOne()) {
                                res2.append(twoTerm.second());
                            } else {
                                res2.append(F.Times(sub, twoTerm.second()));
                            }
                        }
                        return res2;
                    }
                }
            }
            IExpr res3 = F.Times(b, a);
            return res3;
        } else if (a.isTimes()) {
            // Example: 2*x times 1/2 sets the coefficient to 1 and removes it, while x*y times 3
            // inserts 3 at position 1.
            IASTAppendable newB = ((IAST) a).copyAppendable();
            if (newB.first().isNumber()) {
                newB.set(1, newB.first().times(b));
                if (newB.first().isOne()) {
                    newB.remove(1);
                }
            } else {
                newB.append(1, b);
            }
            return newB;
        } else {
            IExpr res4 = b.times(a);
            // A non-number a whose product collapses to a number is kept as an unevaluated Times
            // instead.
            if (!res4.isNumber() || a.isNumber()) {
                return res4;
            }
            return F.Times(b, a);
        }
    }
}
