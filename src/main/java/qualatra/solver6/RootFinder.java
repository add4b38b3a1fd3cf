/*
 * Finds real roots of an equation in one variable by numeric search. solveRoots parses the
 * equation, and findCandidates checks that the function takes real values somewhere on the search
 * range. bisectIntervals then collects the sub-intervals with a sign change, and a Brent search on
 * each candidate finds roots that are merged within the tolerance. If fewer than ten roots are
 * found, collectRoots also searches the parts of altRange to the left and right of the search
 * range. The roots are returned in ascending order in a RootsResult.
 */
package qualatra.solver6;

import qualatra.calc.settings.Cell;
import qualatra.calc.value.base.MathNode;
import qualatra.config2.EvaluationConfig;
import qualatra.container.KeymapCollection;
import qualatra.equation.EquationException;
import qualatra.equation.MaxRootsException;
import org.matheclipse.core.expression.F;
import qualatra.expression2.ExpressionConverter;
import qualatra.expression2.ExpressionValidator;
import qualatra.kernel.MathEvaluator;
import qualatra.result3.RootsResult;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.core.interfaces.ISymbol;
import qualatra.token.NumberToken;
import qualatra.util10.PerformanceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RootFinder {
    private Interval searchRange;
    private Interval altRange;

    private final MathEvaluator engine;
    /**
     * maxDepth bounds the recursion in bisectIntervals, maxRoots caps the result size, and
     * tolerance is the distance below which two roots count as one.
     */
    private int maxDepth = 4;
    private int maxRoots = 20;
    private double tolerance = 1E-6;


    public RootFinder(MathEvaluator engine, Interval searchRange, Interval altRange) {
        this.engine = engine;
        this.searchRange = searchRange;
        this.altRange = altRange;
    }

    private List<Interval> findCandidates(IExpr equalsExpression,
                                          qualatra.calc.value.Expression variable,
                                          Interval searchRange)
            throws Exception {
        // An equation lhs == rhs with exactly two sides becomes lhs - rhs, so each root is a zero
        // of one expression; any other equation is rejected.
        if (equalsExpression.isEqual()) {
            if (equalsExpression.isAST2()) {
                equalsExpression = F.Subtract(equalsExpression.getAt(1), equalsExpression.getAt(2));
            } else {
                throw new EquationException("Cannot solve equation");
            }
        }
        ISymbol var = engine.getSymbol(variable.symbolName());
        // The engine's simplified form is used only if it is not invalid, indeterminate or
        // aborted; otherwise the unsimplified expression is kept.
        IExpr lExpr = engine.evaluateRaw(equalsExpression);
        if (!lExpr.isInvalid() && !lExpr.isIndeterminate() && !lExpr.equals(F.$Aborted)) {
            equalsExpression = lExpr;
        }
        final IExpr trialInput = equalsExpression;
        final IExpr trialPoints = PerformanceUtils.measureNamedBlock("CalcTrialPoints",
                () ->
                        buildTrialPoints(var, trialInput, searchRange));

        // At least one sample must be a pair whose value is real, or complex with a zero imaginary
        // part; otherwise the equation is rejected before bisection.
        if (!(trialPoints instanceof IAST) || !((IAST) trialPoints).exists((IExpr tp) -> isRootForm(tp))) throw new EquationException("Cannot solve equation");

        return bisectIntervals(equalsExpression, var, searchRange, 0);
    }

    /**
     * Samples the expression over the search interval and collects the sub-intervals
     * in which the sign changes, searching again next to samples that are not numeric.
     */
    private List<Interval> bisectIntervals(IExpr equalsExpression,
                                           ISymbol var,
                                           Interval searchRange,
                                           int depth)
            throws Exception {
        // Beyond maxDepth the recursion contributes no intervals.
        if (depth > maxDepth) return new ArrayList<>();
        final IExpr res = PerformanceUtils.measureNamedBlock("CalcTableValues", () -> sampleTable(var, equalsExpression, searchRange));
        if (!(res instanceof IAST))
            throw new EquationException("Cannot solve equation");

        List<Interval> intervals = new ArrayList<Interval>();
        Double lastVal = null;
        Double lastArg = null;
        // Parts start at index 1 because index 0 of the table holds its head.
        for (int i = 1; i < res.size(); i++) {
            IAST arg = (IAST) res.getAt(i);
            if (!arg.isAST2())
                continue;
            IExpr arg1 = arg.first();
            IExpr arg2 = arg.second();
            double currentArg = arg1.evalDouble();
            // A sample that is not real resets lastVal, so no sign test spans it, and its position
            // is remembered as lastArg.
            if (!(arg2.isReal() || (arg2.isComplex() && arg2.im().isZero()))) {
                lastVal = null;
                lastArg = currentArg;
                continue;
            }
            double currentVal = arg2.evalDouble();

            // The gap from the last non-real sample to this real one is searched again one level
            // deeper, with the same subdivision count. For example, samples at 0 (undefined) and 1
            // (real) lead to a search of [0, 1]. signum treats zero as its own sign, so a sample
            // that is exactly zero opens an interval with each real neighbour.
            if ((lastVal == null) && (lastArg != null)) {
                intervals.addAll(bisectIntervals(equalsExpression, var, new Interval(lastArg, currentArg, searchRange.subdivisions), depth + 1));
            } else if ((lastVal != null) && (java.lang.Math.signum(lastVal) != java.lang.Math.signum(currentVal)))
                intervals.add(new Interval(lastArg, currentArg));

            lastVal = currentVal;
            lastArg = currentArg;

        }
        return intervals;
    }

    private IExpr
    buildTrialPoints(ISymbol var, IExpr lExpr, Interval searchRange) throws Exception {
        // Samples at a step of one fortieth of the range, so about 41 points. For [-10, 10] the
        // step is 0.5, and each table entry is the list {x, f(x)}.
        final IExpr expr = F.Table(F.list(var, lExpr), F.List(var, (F.num(searchRange.lower)), (F.num(searchRange.upper)), (F.num((searchRange.upper - searchRange.lower) / 40.0))));
        IAST intervalExpr = F.N(expr);
        final IExpr trialPoints = engine.evaluateRaw(intervalExpr);
        return trialPoints;
    }

    private static boolean isRootForm(IExpr tp) {
        return tp.isAST2() && (tp.getAt(2).isReal() || (tp.getAt(2).isComplex() && tp.getAt(2).re().isReal() && tp.getAt(2).im().isZero()));
    }

    private IExpr sampleTable(ISymbol var, IExpr lExpr, Interval searchRange) throws Exception {
        // Unlike the trial points, the step is the range divided by the subdivision count; with
        // one subdivision only the two ends are sampled.
        return engine.evaluateRaw(F.N(F.Table(F.list(var, lExpr), F.List(var, (F.num(searchRange.lower)), (F.num(searchRange.upper)), (F.num((searchRange.upper - searchRange.lower) / (double) searchRange.subdivisions))))));
    }

    /**
     * isSameRoot and both isSameRootPass methods use the same strict tolerance test. With
     * tolerance 1e-6, the roots 1.0 and 1.0000005 merge.
     */
    private boolean isSameRoot(Double lastVal, Double currentVal) {
        return java.lang.Math.abs(currentVal - lastVal) < tolerance;
    }

    /**
     * Both side searches hand the RecursiveRootSearcher a new list built from the roots found so
     * far, plus maxRoots, so changes the searcher makes to that list do not reach roots.
     */
    private KeymapCollection searchRootsLeft(RecursiveRootSearcher evaluator, IExpr equalsExpr, qualatra.calc.value.Expression variable, EvaluationConfig config, Interval altRangeLeft, KeymapCollection<Double> roots) throws RuntimeException {
        return evaluator.searchRoots(equalsExpr, variable, config, altRangeLeft, new ArrayList<Double>(roots), maxRoots);
    }

    private boolean isSameRootPass(Double lastVal, Double currentVal) {
        return java.lang.Math.abs(currentVal - lastVal) < tolerance;
    }

    private KeymapCollection searchRootsRight(RecursiveRootSearcher evaluator, IExpr equalsExpr, qualatra.calc.value.Expression variable, EvaluationConfig config, Interval altRangeRight, KeymapCollection<Double> roots) throws RuntimeException {
        return evaluator.searchRoots(equalsExpr, variable, config, altRangeRight, new ArrayList<Double>(roots), maxRoots);
    }

    private boolean isSameRootPass2(Double lastVal, Double currentVal) {
        return java.lang.Math.abs(currentVal - lastVal) < tolerance;
    }

    /**
     * New roots from each side pass are merged by tolerance, and the maxRoots check runs after
     * each pass, so an overflow on the left side skips the right search.
     */
    private void collectRoots(IExpr equalsExpr, qualatra.calc.value.Expression variable, EvaluationConfig config, KeymapCollection<Double> roots) {
        final RecursiveRootSearcher evaluator = new RecursiveRootSearcher(engine);
        // If altRange does not extend past the search range, Interval reorders the bounds. With
        // altRange [-5, 5] and search range [-10, 10], this part becomes [-10, -5], which lies
        // inside the search range.
        final Interval altRangeLeft = new Interval(altRange.lower, searchRange.lower);
        KeymapCollection<Double> rootsPass = PerformanceUtils.measureNamedBlock("searchRootsRecursive",
                () ->
                        searchRootsLeft(evaluator, equalsExpr, variable, config, altRangeLeft, roots));
        for (Double currentVal : rootsPass) {
            if (roots.stream().noneMatch(lastVal -> isSameRootPass(currentVal, lastVal))) {
                roots.add(currentVal);
            }
        }
        if (roots.size() > maxRoots)
            throw new MaxRootsException(maxRoots);

        final Interval altRangeRight = new Interval(searchRange.upper, altRange.upper);
        rootsPass = PerformanceUtils.measureNamedBlock("searchRootsRecursive",
                () ->
                        searchRootsRight(evaluator, equalsExpr, variable, config, altRangeRight, roots));
        for (Double currentVal : rootsPass) {
            if (roots.stream().noneMatch(lastVal -> isSameRootPass2(currentVal, lastVal))) {
                roots.add(currentVal);
            }
        }
        if (roots.size() > maxRoots)
            throw new MaxRootsException(maxRoots);
    }

    public RootsResult solveRoots(Cell equation, qualatra.calc.value.Expression var, EvaluationConfig configIn)
            throws Exception {

        ExpressionValidator.validate(equation);
        // Settings are changed on the config's clone: the variable stays a named symbol and exact
        // percent is off, and the equation is converted to text with these settings before the
        // engine parses it.
        final EvaluationConfig config = configIn.clone();
        config.keepNamedVariables(var.symbolName());
        config.setUseExactPercent(false);
        String temp = ExpressionConverter.toStringWithSettings(equation, config);
        final IExpr equalsExpr = engine.parseInput(temp);

        final List<Interval> candidates = findCandidates(equalsExpr, var, searchRange);

        final KeymapCollection<Double> roots = new KeymapCollection<>();

        for (Interval candidate : candidates) {
            final double lower = candidate.lower;
            final double upper = candidate.upper;
            final double base = (upper - lower);
            // With more candidates than maxRoots, each candidate gets only one pass. Otherwise the
            // step shrinks from the whole interval to a tenth and then a fiftieth, stopping at the
            // first subdivision that finds a root. For the candidate [2, 3], the steps are 1, 0.1
            // and 0.02, and the subdivision count also caps the task's iterations.
            int[] subdiv_arr = (candidates.size() > maxRoots) ? new int[]{1} : new int[]{1, 10, 50};
            for (int subdivision : subdiv_arr) {
                final RootSearchTask task = new RootSearchTask(engine, equalsExpr, var, config, lower, upper, base / (double) subdivision, RootSearchTask.SolverMethod.BRENT, subdivision);
                task.run();
                final List<Double> r = task.getRoots();
                // A root joins the result only if no kept root lies within tolerance of it.
                for (Double c : r) {
                    if (roots.stream().noneMatch(lastVal -> isSameRoot(c, lastVal))) {
                        roots.add(c);
                    }
                }
                if (!task.getRoots().isEmpty())
                    break;
            }
        }

        // This check runs before the side searches, so too many roots in the main range fail
        // without searching altRange.
        if (roots.size() > maxRoots)
            throw new MaxRootsException(maxRoots);

        // The side search runs whenever fewer than ten roots were found, including none.
        if (roots.isEmpty() || (roots.size() < 10)) {
            collectRoots(equalsExpr, var, config, roots);
        }
        ArrayList<Double> roots_list = new ArrayList<>(roots);
        // Roots are sorted ascending, whatever order the passes found them in.
        Collections.sort(roots_list);

        RootsResult rootsResult = new RootsResult(var, equation);
        // Each root gets one single-number cell, passed as both arguments to addRoot.
        for (Double current : roots_list) {
            // Create a cell for the root value
            MathNode[] ts = new MathNode[1];
            ts[0] = new NumberToken(current);
            Cell cell = new Cell(ts);
            // Add the root to the result
            rootsResult.addRoot(cell, cell);
        }
        return rootsResult;

    }

    /**
     * Setters take effect on the next solveRoots call; none of them checks its value.
     */
    public void setSearchRange(Interval searchRange) {
        this.searchRange = searchRange;
    }

    public void setAltRange(Interval altRange) {
        this.altRange = altRange;
    }

    public void setMaxDepth(int maxDepth) {
        this.maxDepth = maxDepth;
    }

    public void setMaxRoots(int maxRoots) {
        this.maxRoots = maxRoots;
    }

    public void setTolerance(double tolerance) {
        this.tolerance = tolerance;
    }


    private static final java.lang.String SEARCHER_NAME = "NumericRootSearcher";
}
