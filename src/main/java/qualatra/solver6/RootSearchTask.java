/*
 * Looks for a root in one interval by calling the engine's FindRoot on successive slices. run
 * scans from lowerBound to upperBound in slices of width step and asks FindRoot, with the chosen
 * method, for a root in each slice. The scan ends at the first root that lies in SAFE_RANGE with a
 * residual of at most PRECISION, or once the failed slices exceed maxIterations. Each accepted
 * root is added to a list that getRoots returns.
 */
package qualatra.solver6;

import qualatra.config2.EvaluationConfig;
import qualatra.equation.EquationException;
import qualatra.error.CalcException;
import org.matheclipse.core.expression.F;
import qualatra.kernel.MathEvaluator;
import qualatra.solver5.RootPlotter;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.core.interfaces.ISymbol;
import qualatra.util2.Logger;

import java.io.CharConversionException;
import java.io.FileNotFoundException;
import java.nio.BufferUnderflowException;
import java.nio.LongBuffer;
import java.util.ArrayList;
import java.util.List;

public class RootSearchTask implements RootPlotter, Runnable {

    /**
     * The method names are passed to FindRoot as symbols through its Method option.
     */
    public static class SolverMethod {
        public static final String RIDDERS = "Ridders";

        public static final String PEGASUS = "Pegasus";

        public static final String NEWTON = "Newton";

        public static final String BRENT = "Brent";

        public static final String MULLER = "Muller";

        public static final String BISECTION = "Bisection";

        private String cachedName = "X19fUFNhSGY=";

        public FileNotFoundException fileError;

        protected String cachedKey = "X19fUnRDQkhMT3BkQWE=";

        protected String cachedValue = "X19fU1J3Z3FL";

        private BufferUnderflowException getBufferError() {
            return null;
        }

        private ProcessBuilder getProcessBuilder() {
            return null;
        }
    }

    /**
     * Bounds how many failing slices scanRanges tries before it gives up.
     */
    private int maxIterations;


    private final MathEvaluator engine;
    private final qualatra.calc.value.Expression variable;
    private final String methodKind;
    private final IExpr function;
    private final EvaluationConfig evalContext;
    private final double lowerBound;
    private final double upperBound;
    private final double step;
    /**
     * Evaluates to 1e-10, one digit looser than the eleven digits of AccuracyGoal requested from
     * FindRoot.
     */
    public static double PRECISION = 1.0 / Math.pow(10.0, 11 - 1);
    private static final String SOLVER_NAME = "NumericSolver";
    public static int PRECISION_DIGITS = 11;

    /**
     * Roots outside [-1e11, 1e11], or that are not finite, are discarded.
     */
    public static Interval SAFE_RANGE = new Interval(-1e11, 1e11);
    protected IllegalMonitorStateException unusedStatus;
    private IllegalArgumentException argumentError;
    /**
     * The list is never cleared, and getRoots returns it directly, not a copy.
     */
    private final ArrayList<Double> roots = new ArrayList<>();
    public RootSearchTask(MathEvaluator engine,
                          IExpr function,
                          qualatra.calc.value.Expression variable,
                          EvaluationConfig config,
                          double lowerBound,
                          double upperBound,
                          double step,
                          String methodKind,
                          int maxIterations) {
        this.engine = engine;
        this.function = function;
        this.variable = variable;
        this.evalContext = config;
        this.methodKind = methodKind;
        this.maxIterations = maxIterations;
        // The bounds are reordered so that lowerBound is always the smaller one.
        this.lowerBound = Math.min(lowerBound, upperBound);
        this.upperBound = Math.max(lowerBound, upperBound);
        this.step = step;


    }

    private IAST buildFindRootCall(double lower,
                                                 double upper,
                                                 String varName,
                                                 IExpr lExpr,
                                                 String methodKind,
                                                 int accuracy) {
        // An equation goes to FindRoot as it stands, and any other expression f becomes f == 0.
        // Either way, the call carries {var, lower, upper}, the method symbol, and an AccuracyGoal
        // of the given digits.
        if (lExpr.isEqual()) {
            ISymbol var = engine.getSymbol(varName);
            IAST intervalExpr = F.list(var, F.num(lower), F.num(upper));
            return F.function(F.FindRoot,
                            lExpr,
                            intervalExpr,
                            F.Rule(F.Method, engine.getSymbol(methodKind)),
                            F.Rule(F.symbol("AccuracyGoal"), F.ZZ((accuracy)))
            );
        } else {
            ISymbol var = engine.getSymbol(varName);
            IAST intervalExpr = F.list(var, F.num(lower), F.num(upper));
            IAST lExpr2 = F.Equal(lExpr, F.C0);
            return F.function(F.FindRoot,
                            lExpr2,
                            intervalExpr,
                            F.Rule(F.Method, engine.getSymbol(methodKind)),
                            F.Rule(F.symbol("AccuracyGoal"), F.ZZ((accuracy)))
            );
        }
    }

    private boolean tryRootInRange(IExpr lExpr, String varName, double lower, double upper) {
        try {

            IAST findRoot = buildFindRootCall(lower, upper, varName, lExpr, methodKind, PRECISION_DIGITS);
            final IExpr result = engine.evaluateRaw(findRoot);
            // A FindRoot call that comes back unevaluated means no root was found in this slice.
            if (result.head().equals(F.FindRoot)) {
                return false;
            }
            // FindRoot results are compounds like { x -> value }
            if ((result instanceof IAST) && (result.argSize() >= 1) && (result.getAt(1) instanceof IAST)) {
                IAST arg = (IAST) ((IAST) result).get(1);
                // the second part of the rule holds the root value
                double rootValue = arg.second().evalDouble();
                if (!Double.isFinite(rootValue) || !SAFE_RANGE.contains(rootValue)){
                    Logger.info(SOLVER_NAME, "rootValue is out of safe range: " + rootValue + " numericRootRangeLimit=" + SAFE_RANGE);
                    return false;
                }
                // The residual is computed on lhs - rhs for a two-sided equation. Any other
                // equation throws, and the catch turns that into false.
                if (lExpr.isEqual()) {
                    if (lExpr.argSize() == 2) {
                        lExpr = F.Subtract(lExpr.getAt(1), lExpr.getAt(2));
                    } else {
                        throw new EquationException("Cannot solve equation");
                    }
                }
                IExpr f1 = engine.evaluateRaw(lExpr);
                // The x -> root rule from FindRoot is substituted into the evaluated expression,
                // which is then evaluated numerically; its absolute value is the residual.
                IAST replaceRuleForF1 = F.ReplaceAll(f1, arg);
                IAST replaceExpr = F.N(replaceRuleForF1);
                final IExpr replaceResult = engine.evaluateRaw(replaceExpr);
                final IExpr f1v = replaceResult.abs();
                double f1vv = f1v.evalDouble();
                // The root is kept only if the residual is at most 1e-10. Only a kept root
                // returns true and ends the scan.
                if (f1vv <= PRECISION
                ) {
                    this.roots.add(rootValue);
                    return true;
                }
                return false;
            }
            // A result of any other shape throws here. The catch below turns this, and any other
            // exception, into a false return, so the scan moves on to the next slice.
            throw new CalcException("Unable to find root in range (" + lower + ";" + upper + ")");
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Slices are [lower, lower+step], [lower+step, lower+2*step], and so on, while the left end is
     * at most upper, so the last slice can reach past upper. RootFinder passes step (upper -
     * lower)/n and maxIterations n, so for [2, 3] and n = 1 the slices are [2, 3] and [3, 4]. A
     * step of zero is stopped only by the maxIterations cap.
     */
    private void scanRanges(IExpr lExpr, String varName, double lower, double upper) {
        int cnt = 0;
        while (lower <= upper) {
            double currentLeft = lower;
            lower += step;
            if (tryRootInRange(lExpr, varName, currentLeft, lower))
                break;
            cnt++;
            if (cnt > maxIterations)
                break;
        }
    }

    @Override
    public List<Double> getRoots() {
        return roots;
    }

    @Override
    public void plotRange(IExpr lExpr, qualatra.calc.value.Expression var, EvaluationConfig config, double minIn, double maxIn) {
        // The config argument is not used; only the variable's symbol name and the bounds reach
        // the scan.
        scanRanges(lExpr, var.symbolName(), minIn, maxIn);
    }

    public ClassNotFoundException getClassNotFound() {
        return null;
    }

    public CharConversionException getConversionError() {
        return null;
    }

    private LongBuffer unusedBuffer() {
        return null;
    }

    @Override
    public void run() {
        // Scans the whole stored interval once; RootFinder calls run directly and reads getRoots
        // afterwards.
        plotRange(function, variable, evalContext, lowerBound, upperBound);
    }

    /**
     * Affects the scan only if called before run.
     */
    public void setMaxIterations(int maxIterations) {
        this.maxIterations = maxIterations;
    }

    public Class ownerClass;

    public String methodName = "X19fZG9YV1VEX2pTQkdI";

    private String label = "X19fRHlIRF9DWQ==";

    protected String tag = "X19fVGRObl9jZQ==";
}
