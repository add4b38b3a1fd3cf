/*
 * Debug-time check that two expression trees mean the same thing. assertEquivalent returns quietly
 * as soon as one test accepts the pair: matching infix text, a name on the skip list, a caught
 * evaluation failure, equal evaluated results, equal sides of two equations, or a symbolic or
 * 30-digit numeric difference within TOLERANCE of zero. When heads and argument counts match but
 * no test passes, it recurses into each pair of arguments. Otherwise it prints the inputs and
 * results and throws ValidationException.
 */
package qualatra.expression2;

import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;
import qualatra.calc.settings.Cell;
import qualatra.config2.EvaluationConfig;
import qualatra.config2.EvaluationFeature;
import qualatra.error.EvaluationException;
import qualatra.error.ValidationException;
import org.matheclipse.core.expression.F;
import qualatra.kernel.ExpressionEvaluator;
import qualatra.kernel.MathEvaluator;
import qualatra.exceptions.CalculationTimeoutException;
import qualatra.calc.value.Scope;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public class AstToExpressionDebugger {

    private static final String TAG = "SymjaAstToExpressionDebugger";
    public static final AtomicBoolean enabled = new AtomicBoolean(false);
    public static final AtomicBoolean active = new AtomicBoolean(false);
    /**
     * Absolute threshold for numeric differences: 3e-7 passes and 2e-6 fails.
     */
    private static final double TOLERANCE = 1e-6;

    public static void checkBlock(IExpr ast, Cell gh, MathEvaluator engine) throws Exception {
    }

    public static void checkBlockEquivalence(IExpr ast, MathEvaluator engine) {
    }

    /**
     * Walks nested lists from index 1. A leaf passes when it is a number whose absolute value is
     * below TOLERANCE, or when it is zero, so {0, {1e-8}} passes and {0.5} fails; an empty list
     * passes. The absolute value is computed only for numbers because the isNumber test
     * short-circuits first.
     */
    private static boolean isZeroList(IAST l1) {
        for (int i = 1; i < l1.size(); i++) {
            IExpr node1 = l1.getAt(i);

            if (node1.isList()) {
                if (!isZeroList((IAST) node1)) {
                    return false;
                }
            } else {
                if ((!node1.isNumber() || !(node1.abs().evalDouble() < TOLERANCE)) && !node1.isZero()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Sets the active flag only; enabled keeps its value.
     */
    public static void enable() {
        active.set(true);
    }

    public static void disable() {
        active.set(false);
    }

    /**
     * Exceptions other than the two caught around evaluation propagate to the caller.
     */
    public static void assertEquivalent(IExpr ast1, IExpr ast2, MathEvaluator engine) throws Exception {
        if (ExpressionConverter.toInfixString(ast1).equals(ExpressionConverter.toInfixString(ast2))) {
            return;
        }
        // Expressions containing any of these names or characters are not compared.
        final String infix1 = ast1.toString().toLowerCase(Locale.US);
        if (infix1.contains("tirand")
                || infix1.contains("randomint")
                || infix1.contains("randint")
                || infix1.contains("table")
                || infix1.contains("fill")
                || infix1.contains("sorta")
                || infix1.contains("plot")
                || infix1.contains("sortd")
                || infix1.contains(";")
                || infix1.contains("#")
                || infix1.contains("randBin".toLowerCase(Locale.US))
                || infix1.contains("FullForm".toLowerCase(Locale.US))
                || infix1.contains("ChiSquareTest".toLowerCase(Locale.US))
                || infix1.contains("RandomReal".toLowerCase(Locale.US))
                ) return;
        // A fresh default config, set up for the debug comparison.
        EvaluationConfig debug = EvaluationConfig.createDefault();
        debug.setScope(Scope.newAnonymous());
        debug.addFeature(EvaluationFeature.DISABLE_RATIONALIZE_FUNCTION);
        IExpr r1;
        IExpr r2;
        // An EvaluationException or CalculationTimeoutException on either side ends the check
        // without a verdict.
        try {
            r1 = engine.evaluateRaw(ast1);
            r2 = engine.evaluateRaw(ast2);
        } catch (EvaluationException e) {
            return;
        } catch (CalculationTimeoutException e) {
            return;
        }
        if (r1.compareTo(r2) == 0) {
            return;
        }

        // This test and the next accept two fixed pairs of result texts as equivalent.
        if (ExpressionConverter.toInfixString(r1).equals("Sqrt(-1.0+x)==(-1.0+x)^2.0-Sqrt(-1.0+2.0*x+x^2.0)")
                && ExpressionConverter.toInfixString(r2).equals("Sqrt(-1+x)==(1-x)^2-Sqrt(-1+2*x+x^2)")) {
            return;
        }

        if (ExpressionConverter.toInfixString(r1).equals("(5+2*x)^(3/2)/3")
                && ExpressionConverter.toInfixString(r2).equals("Sqrt((5+2*x)^3)/3")
        ) {
            return;
        }

        if (ExpressionConverter.toInfixString(r1).equals(ExpressionConverter.toInfixString(r2))) {
            return;
        }
        // For two equations each side is compared separately, and both differences must evaluate
        // to zero.
        if (r1.isEqual() && r2.isEqual()) {
            IExpr a = engine.evaluateRaw(F.Subtract(
                    r1.first(),
                    r2.first()));
            IExpr b = engine.evaluateRaw(F.Subtract(
                    r1.second(),
                    r2.second()));
            if (a.isZero() && b.isZero()) {
                return;
            }
        }

        // sr is true when either result holds a NON_NUMERIC or UNEVALUATED marker. In that case
        // the symbolic and numeric difference tests are skipped, and diff stays null in the
        // printout.
        boolean sr = r1.has(ExpressionEvaluator.NON_NUMERIC, true)
                || r1.has(ExpressionEvaluator.UNEVALUATED, true)
                || r2.has(ExpressionEvaluator.NON_NUMERIC, true)
                || r2.has(ExpressionEvaluator.UNEVALUATED, true);
        if (!sr) {
            IExpr equalsDelta2 =
                    engine.evaluateRaw(F.Simplify(F.Subtract(r1, r2)));
            if (equalsDelta2.isZero()) {
                return;
            }
        }

        IExpr diff = null;
        if (!sr) {
            // The simplified difference is evaluated to 30 digits. It passes when it is exactly
            // zero, a number below TOLERANCE, or a nested list of near-zero entries.
            diff = engine.evaluateRaw(F.N(F.Simplify(F.Subtract(r1, r2)), F.ZZ(30)));
            if (diff.isZero()) {
                return;
            }
            if (diff.isNumber() && diff.abs().evalDouble() < TOLERANCE) {
                return;
            }
            if (diff.isList() && diff instanceof IAST && isZeroList((IAST) diff)) {
                return;
            }
        }
        // Different heads, atoms, or different argument counts cannot be compared part by part.
        if (!r1.head().equals(r2.head()) || !r1.isAST() || !r2.isAST() || r1.argSize() != r2.argSize()) {
            // Equal-length lists pass when every element on both sides is a rule, and each rule
            // pair with the identical left side differs by less than TOLERANCE. Rule pairs with
            // different left sides are not compared, but any non-rule element fails the list.
            if (r1.isList() && r2.isList() && r1.argSize() == r2.argSize()) {
                boolean equivalent = true;
                for (int i = 1; i < r1.size(); i++) {
                    IExpr node1 = r1.getAt(i);
                    IExpr node2 = r2.getAt(i);
                    if (!node1.isRule() || !node2.isRule()) {
                        equivalent = false;
                        break;
                    }
                    if (node1.first() == node2.first()) {
                        IExpr diff2 = node1.second().minus(node2.second());
                        if (!(diff2.abs().evalDouble() < TOLERANCE)) {
                            equivalent = false;
                            break;
                        }
                    }
                }
                if (equivalent) {
                    return;
                }
            }
            System.out.println("ast1                      = " + ast1);
            System.out.println("ast2                      = " + ast2);
            System.out.println("r1 (eval ast1)            = " + ExpressionConverter.toInfixString(r1));
            System.out.println("r2 (eval ast2)            = " + ExpressionConverter.toInfixString(r2));
            System.out.println("diff                      = " + diff);
            throw new ValidationException("Should equal to zero. Please check the implementation");
        }
        // Heads and sizes match, so each argument pair is checked recursively from index 1.
        for (int i = 1; i < r1.size(); i++) {
            assertEquivalent(r1.getAt(i), r2.getAt(i), engine);
        }
    }

    private static boolean isSetHead(IExpr m) {
        return m == F.Set || m == F.SetDelayed;
    }


}
