/*
 * Finds the period of an expression in one symbol with Symja expressions. It returns zero when the
 * expression does not depend on the symbol, and NIL when no period is found. findPeriodImpl
 * replaces the symbol with a real dummy, simplifies, and dispatches on shape: a PeriodicSolver
 * inside, an exponential, a power, a product, a sum, or a decomposition into composed parts.
 * Several part periods are merged by simplifySum and combineLcm. verifyPeriod checks a candidate
 * by shifting the symbol and runs only when check is true.
 */
package qualatra.periodic;

import qualatra.algebra.EquationSolver;
import qualatra.eval.EvalSettings;
import qualatra.solvers.PeriodicSolver;
import org.matheclipse.core.expression.F;
import qualatra.functional.Maybe;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.core.interfaces.IASTAppendable;
import qualatra.core.Term;
import org.matheclipse.core.interfaces.ISymbol;
import qualatra.algebra2.ArgumentSplitter;

public class PeriodicFunctions {
    /**
     * Replaces period2 by period2 + period and simplifies. If the result equals expression as
     * passed, period is returned; for example, sin(x) with 2*Pi gives sin(x + 2*Pi), which
     * simplifies back to sin(x). Any other outcome throws.
     */
    public static IExpr verifyPeriod(final IExpr expression, IExpr period, ISymbol period2) {
        IExpr t4 = expression.substitute(period2, F.Plus(period2, period));
        boolean equals = F.evalSimplify(t4).equals(expression);
        if (equals) {
            return period;
        }
        throw new UnsupportedOperationException("The period of the given function cannot be verified.When `%s` was replaced with `%s + %s` in `%s`, the resultwas `%s` which was not recognized as being the same asthe original function.So either the period was wrong or the two forms werenot recognized as being equal.Set check=False to obtain the value. (symbol, symbol, period, orig_f, new_f))");
    }

    /**
     * Index 0 is the head, so arguments start at 1. One unknown period makes the whole result NIL,
     * and arguments free of the symbol contribute 0, which is skipped.
     */
    public static IExpr simplifySum(IAST sum, ISymbol symbol) {
        IASTAppendable result = F.ListAlloc();
        IExpr term;
        for (int i = 1; i < sum.size(); i++) {
            term = findPeriod(sum.get(i), symbol);
            if (term.isNil()) {
                return F.NIL;
            }
            // zero periods are left out of the combined result
            if (!term.isZero()) {
                result.append(term);
            }
        }

        // With no nonzero periods the result is NIL. With one, that period is returned as is; for
        // example, a sum whose only periodic term has period 2 gives 2.
        if (result.argSize() <= 1) {
            return   result.argSize() == 1
                    ? result.arg1()
                    : F.NIL;
        }
        return combineLcm(result);
    }

    /**
     * Only a definite TRUE counts, so an undecided irrationality test is treated as not
     * irrational.
     */
    public static boolean isTrue(IExpr term) {
        return term.isIrrational() == IExpr.TruthValue.TRUE;
    }

    public static IExpr factor(IExpr term) {
        return F.Factor.of(term);
    }

    public static IExpr unwrap(IExpr term) {
        return term.asCoeffMul();
    }

    public static boolean hasSameArgument(IExpr common, IExpr term) {
        return term.second().equals(common);
    }

    public static IExpr firstOf(IExpr term) {
        return term.first();
    }

    public static boolean isNumericForm(IExpr term) {
        return term.isRational();
    }

    /**
     * Two cases succeed: every period is irrational with one shared factor, or every period is
     * rational. A mix of the two, or no common factor, gives NIL.
     */
    public static IExpr combineLcm(final IAST sum) {
        IExpr result = F.NIL;
        if (sum.forAll(PeriodicFunctions::isTrue)) {
            // all periods share one common factor: take the LCM of the coefficients times that factor
            final IAST args = sum.map(PeriodicFunctions::factor).map(PeriodicFunctions::unwrap);
            if (args.argSize() > 0) {
                // This is the second part of the first split period, and every other period must
                // have the same second part. For 2*Pi and 3*Pi, the pairs are 2,Pi and 3,Pi, the
                // LCM of 2 and 3 is 6, and the result is 6*Pi.
                final IExpr common = args.part(1, 2);
                if (args.forAll(term -> hasSameArgument(common, term))) {
                    final IAST args2 = args.map(PeriodicFunctions::firstOf);
                    result = EvalSettings.current().evaluate(F.Times(args2.apply(F.PolynomialLCM), common));
                }
            }
        } else if (sum.forAll(PeriodicFunctions::isNumericForm)) {
            // For rational periods such as 2 and 3, the LCM gives 6.
            result = EvalSettings.current().evaluate(sum.apply(F.PolynomialLCM));
        }

        return result;
    }

    public static IExpr findPeriod(final IExpr expression, ISymbol symbol) {
        return findPeriodImpl(expression, symbol, false);
    }

    /**
     * When check is true, a found period is verified and may cause an
     * UnsupportedOperationException.
     */
    public static IExpr findPeriodImpl(final IExpr expression, ISymbol symbol, boolean check) {
        if (expression.isFree(symbol)) {
            return F.C0;
        }

        // the symbol is replaced by a real-valued dummy variable
        final ISymbol symbol2 = F.symbol("x", F.Element(F.Slot1, F.Reals));

        // f3 keeps the unsimplified substituted form. It is used for verification and to stop the
        // decomposition branch from recursing on the same expression.
        final IExpr f3 = expression.substitute(symbol, symbol2);
        IExpr result = F.NIL;
        IExpr expr = f3;
        // A relation lhs == rhs is treated as lhs - rhs.
        if (expr.isRelation()) {
            expr = expr.first().subtract(expr.second());
        }

        IExpr newExpr = EvalSettings.current().evaluate(F.Simplify(expr));
        if (newExpr.isFree(symbol2)) {
            return F.C0;
        }
        if (newExpr.isCompound()) {
            // If the solver throws, result stays NIL. The shape branches below can still replace
            // any result found here.
            final Maybe maybe = newExpr.findOfType(PeriodicSolver.class);
            if (maybe.isPresent()) {
                try {
                    result = ((PeriodicSolver) maybe.get()).period((IAST) newExpr, result, symbol2);
                } catch (final UnsupportedOperationException e) {
                }
            }
            newExpr.isAbs();

            // The exponent is expanded, and when the rewritten form has a nonzero imaginary part,
            // the periods of its real and imaginary parts are joined by combineLcm. newExpr
            // becomes the rewritten form so later checks see it.
            if (newExpr.isExp()) {
                // periods of the real and imaginary parts are combined by their LCM
                final IExpr simplifiedForm = EvalSettings.current().evaluate(F.Power(F.E,
                        F.Expand(newExpr.exponent())));
                final IExpr t0 = simplifiedForm.im();
                if (!t0.isZero()) {
                    final IExpr period = findPeriod(simplifiedForm.re(), symbol2);
                    if (period.isPresent()) {
                        final IExpr period2 = findPeriod(t0, symbol2);
                        if (period2.isPresent()) {
                            final IAST sum = F.list(period, period2);
                            result = combineLcm(sum);
                        }
                    }
                }
                newExpr = simplifiedForm;
            }

            if (newExpr.isPower() && !newExpr.base().equals(F.E)) {
                final IExpr m1 = newExpr.base();
                final IExpr back = newExpr.exponent();

                final boolean m1_has_symbol2 = m1.has(symbol2);
                final boolean back_has_symbol2 = back.has(symbol2);

                // Only the part that contains the symbol matters; for example, 2^sin(x) takes the
                // period of sin(x). When both base and exponent contain it, both periods are
                // combined.
                if (m1_has_symbol2 && !back_has_symbol2) {
                    result = findPeriod(m1, symbol2);
                } else if (back_has_symbol2 && !m1_has_symbol2) {
                    result = findPeriod(back, symbol2);
                } else {
                    result = simplifySum((IAST) newExpr, symbol2);
                }
            } else if (newExpr.isTimes()) {
                final IAST pair = ArgumentSplitter.split(newExpr, F.list(symbol2));
                final IExpr first = pair.first();
                final IExpr theRest = pair.second();

                final Maybe<Term> lambda = theRest.findOfType(PeriodicSolver.class);

                // A product with no symbol-free factor and no PeriodicSolver is handled as a list
                // of factors through simplifySum. Otherwise the symbol-free factor does not change
                // the period, so 3*sin(x) takes the period of sin(x).
                if (first.equalTo(F.ONE).isTrue() && !lambda.isPresent()) {
                    if (theRest.isCompound()) {
                        result = simplifySum((IAST) theRest, symbol2);
                    }
                } else {
                    result = findPeriod(theRest, symbol2);
                }
            } else if (newExpr.isPlus()) {
                final IAST pair = ArgumentSplitter.split(newExpr, F.list(symbol2));
                final IExpr first = pair.first();
                final IExpr theRest = pair.second();

                // An added constant does not change the period, so 1 + cos(x) takes the period of
                // cos(x). With no constant, each term's period is combined.
                if (!first.isZero()) {
                    return findPeriod(theRest, symbol2);
                } else {
                    if (theRest.isCompound()) {
                        result = simplifySum((IAST) theRest, symbol2);
                    }
                }
            } else if (result.isNil()) {
                // decompose the expression and try the compositions of its parts
                final IAST decomposition = EquationSolver.decompose(newExpr, symbol2);

                final int L = decomposition.argSize();
                // A decomposition with one part cannot be split further. Otherwise compositions
                // are tried in turn, and the first one that yields a period ends the loop.
                if (L > 1) {
                    for (int i = L; i >= 1; i--) {
                        decomposition.get(i);

                        final IAST sub = decomposition.slice(L - i + 1);
                        final IExpr composition = EquationSolver.compose(sub, symbol2);
                        // Skipping compositions equal to f3 or newExpr stops findPeriod from
                        // recursing on the same expression forever.
                        if (composition.isPresent() && !composition.equals(f3) && !composition.equals(newExpr)) {
                            result = findPeriod(composition, symbol2);
                            if (result.isPresent()) {
                                break;
                            }
                        }
                    }
                }
            }
        }
        // Verification runs against f3, the substituted expression before simplification.
        if (result.isPresent()) {
            if (check) {
                result = verifyPeriod(f3, result, symbol2);
            }
            return result;
        }
        return F.NIL;
    }
}
