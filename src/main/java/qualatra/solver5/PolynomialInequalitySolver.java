/*
 * Solves single-variable inequalities and returns the answer as a displayable result.
 * solveInequality finds the roots of lhs − rhs with Solve and keeps the real ones, sorted. It
 * brackets them with points 1000 beyond the outer roots and with the infinities, then tests the
 * midpoint of each gap. Each passing gap becomes an Interval, and mergeIntervals joins and renders
 * the list. solveQuadratic takes a separate closed-form path from a, b, c and the discriminant and
 * builds token Cells directly. The solveFrom methods only parse text or coefficients and delegate,
 * so every relation check and root search goes through the MathEvaluator passed in.
 */
package qualatra.solver5;

import qualatra.calc.event.MatrixUtils;
import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Matrix;
import qualatra.operator2.Operator;
import qualatra.calc.value.Symbols;
import qualatra.calc.value.base.MathNode;
import qualatra.calc.value.base.StringToken;
import qualatra.config2.EvaluationConfig;
import qualatra.error.UnsupportedRelationException;
import qualatra.error.ZeroLeadingCoefficientException;
import org.matheclipse.core.expression.F;
import qualatra.expression2.ExpressionUtils;
import qualatra.expression2.ExpressionConverter;
import qualatra.expression2.ExpressionValidator;
import qualatra.kernel.MathEvaluator;
import qualatra.operator2.Constants;
import org.matheclipse.core.form.output.OutputFormFactory;
import qualatra.result3.ExpressionResult;
import qualatra.result3.ImmutableResult;
import qualatra.result3.InequalityResult;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IInteger;
import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.core.interfaces.IASTMutable;
import org.matheclipse.core.interfaces.IBuiltInSymbol;
import org.matheclipse.core.interfaces.ISymbol;
import qualatra.text.constants.Config;
import qualatra.util2.Logger;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;

public class PolynomialInequalitySolver {
    private static final String LOG_TAG = "PolynomialInequalitySol";

    /**
     * One solution piece low < x < high, held twice: as exact IExpr bounds with relation heads for
     * toExpression, and as display Cells with marker nodes for toSolutionSet. A null Cell leaves
     * that side out of the display.
     */
    public static class Interval {
        /**
         * leftExpr and rightExpr are exact bounds that may be null or an infinity; mergeIntervals
         * compares them with equals to find shared endpoints.
         */
        final IExpr leftExpr;
        final Cell leftSet;
        final IExpr leftRelation;
        final MathNode leftSupplier;
        final IExpr rightExpr;
        final Cell rightSet;
        final IExpr rightRelation;
        final MathNode rightSupplier;
        private final ISymbol variable;
        /**
         * operation is the node shown in the middle of a piece; every Interval built in this class
         * uses the blank variable here.
         */
        private final MathNode operation;

        /**
         * In this shorter form, operator2 and operator3 serve as both the left and right relation
         * and marker, and operator becomes the middle node.
         */
        public Interval(IExpr expression, Cell cell, ISymbol variable2, MathNode operator, IExpr expression2, Cell cell2, IExpr operator2, MathNode operator3) {
            this(expression, cell, operator2, operator3, variable2, operator, operator2, operator3, expression2, cell2);
        }

        /**
         * The seventh argument, named operator, is stored as rightRelation.
         */
        public Interval(IExpr leftExpr2, Cell leftSet2, IExpr leftRelation2, MathNode leftSupplier2, ISymbol variable2, MathNode operation2, IExpr operator, MathNode rightSupplier2, IExpr rightExpr2, Cell rightSet2) {
            this.leftExpr = leftExpr2;
            this.leftSet = leftSet2;
            this.leftRelation = leftRelation2;
            this.leftSupplier = leftSupplier2;
            this.variable = variable2;
            this.operation = operation2;
            this.rightExpr = rightExpr2;
            this.rightSet = rightSet2;
            this.rightRelation = operator;
            this.rightSupplier = rightSupplier2;
        }

        public static ISymbol getVariable(Interval interval) {
            return interval.variable;
        }

        public static MathNode getDomain(Interval interval) {
            return interval.operation;
        }

        /**
         * With no left Cell the piece reads x, marker, right bound; with no right Cell it reads
         * left bound, marker, x. Otherwise it reads left bound, left marker, x, right marker,
         * right bound, so the gap between 1 and 2 under < shows as 1 < x < 2.
         */
        public Cell toSolutionSet() {
            if (this.leftSet == null) {
                Cell first = new Cell(this.operation);
                Cell second = new Cell(this.rightSupplier);
                return ExpressionUtils.concat(first, second, this.rightSet);
            } else if (this.rightSet == null) {
                Cell first = new Cell(this.rightSupplier);
                Cell second = new Cell(this.operation);
                return ExpressionUtils.concat(this.leftSet, first, second);
            } else {
                return ExpressionUtils.concat(this.leftSet, this.leftSupplier, this.operation, this.rightSupplier, this.rightSet);
            }
        }

        /**
         * A missing or -∞ left side gives rightRelation(x, high), and a missing or +∞ right side
         * gives leftRelation(low, x). A finite pair nests as Less(1, Less(x, 2)). The left test
         * runs first, so a piece from -∞ to +∞ comes out as rightRelation(x, ∞).
         */
        public IAST toExpression() {
            if (this.leftExpr == null || this.leftExpr.equals(F.Noo)) {
                return F.binaryAST2(this.rightRelation, this.variable, this.rightExpr);
            }
            if (this.rightExpr == null || this.rightExpr.equals(F.oo)) {
                return F.binaryAST2(this.leftRelation, this.leftExpr, this.variable);
            }
            return F.binaryAST2(this.leftRelation, this.leftExpr, F.binaryAST2(this.rightRelation, this.variable, this.rightExpr));
        }
    }

    /**
     * If printing fails, the error is logged and the text holds whatever was written before the
     * failure plus the exception message when there is one, so a string is still returned.
     */
    private static String renderToString(OutputFormFactory printer, IExpr node) {
        StringWriter result = new StringWriter();
        try {
            printer.convert(result, node);
        } catch (Exception e) {
            Logger.errorThrowable(LOG_TAG, e);
            if (e.getMessage() != null) {
                result.write(e.getMessage());
            }
        }
        return result.toString();
    }

    /**
     * Display marker for strict relations; solveInequality calls it through a Supplier once per
     * interval.
     */
    private static MathNode getStrictSolution() {
        return Constants.lessOperator();
    }

    /**
     * Non-strict counterpart, used for >= and <=.
     */
    private static MathNode getNonStrictSolution() {
        return Constants.lessEqualOperator();
    }

    /**
     * Expects the intervals in ascending order and changes the list in place.
     */
    private static ExpressionResult mergeIntervals(List<Interval> intervals) {
        // Join neighbouring closed intervals that share an endpoint
        int i = 1;
        while (i < intervals.size()) {
            Interval interval1 = intervals.get(i - 1);
            Interval interval2 = intervals.get(i);
            // Two pieces are joined only when both have LessEqual and the first's upper bound
            // equals the second's lower bound; 1 ≤ x ≤ 2 and 2 ≤ x ≤ 3 become 1 ≤ x ≤ 3. i is not
            // advanced after a join, so a chain of touching pieces collapses into one.
            if (interval1.rightRelation == F.LessEqual && interval2.rightRelation == F.LessEqual && interval1.rightExpr != null && interval2.leftExpr != null && interval1.rightExpr.equals(interval2.leftExpr)) {
                // Both removals use i - 1 because the first removal shifts interval2 down to that
                // index.
                intervals.remove(i - 1);
                intervals.remove(i - 1);
                intervals.add(i - 1, new Interval(interval1.leftExpr, interval1.leftSet, interval1.leftRelation, interval1.leftSupplier, Interval.getVariable(interval1), Interval.getDomain(interval1), interval2.rightRelation, interval2.rightSupplier, interval2.rightExpr, interval2.rightSet));
            } else {
                i++;
            }
        }
        if (intervals.size() == 1) {
            Interval interval3 = intervals.get(0);
            // Taken only for a single piece whose exact bounds are -∞ and +∞, such as one left
            // after every join of a >= problem succeeds.
            if (!(interval3.leftExpr == null || interval3.rightExpr == null || !interval3.leftExpr.equals(F.Noo) || !interval3.rightExpr.equals(F.oo))) {
                return new ImmutableResult(new Cell(new StringToken("All Real Numbers")));
            }
        }
        // Each piece yields one exact expression, later printed to a string, and one row of a
        // one-column matrix holding its display Cell; both keep the interval order.
        ArrayList<IExpr> exprs = new ArrayList<>();
        Matrix intervalMatrix = new Matrix(intervals.size(), 1);
        for (int i2 = 0; i2 < intervals.size(); i2++) {
            Interval interval4 = intervals.get(i2);
            exprs.add(interval4.toExpression());
            intervalMatrix.setCell(i2, 0, interval4.toSolutionSet());
        }
        OutputFormFactory printer = OutputFormFactory.get(true);
        return new InequalityResult(exprs.stream().map(expr -> renderToString(printer, expr)).collect(Collectors.toList()), new Cell(MatrixUtils.fromMatrix(intervalMatrix)));
    }

    /**
     * lhs is the left-hand expression, relationSymbol the relation predicate
     * and rhs the right-hand side. Only Greater, Less, GreaterEqual and LessEqual are accepted.
     */
    public static ExpressionResult solveInequality(MathEvaluator kernel, IExpr lhs, IExpr relationSymbol, IExpr rhs, ISymbol variable) throws Exception {
        // Solve gives a list of rule lists such as {{x->1},{x->2}}, and getAt(1).getAt(2) below
        // picks the value of the first rule in each.
        IAST solutionExact = (IAST) kernel.evaluateRaw(F.Solve(F.Equal(F.Subtract(lhs, rhs), F.C0), variable));
        // Numeric copy of the same list; its entries are paired with the exact list by index.
        IAST solutionNumeric = (IAST) kernel.evaluateRaw(F.N(solutionExact));
        ArrayList<IExpr> solutions = new ArrayList<>();
        ArrayList<IExpr> solutions2 = new ArrayList<>();
        // Keep only the real roots, both numeric and exact
        for (int i = 1; i < solutionNumeric.size(); i++) {
            IExpr solution = solutionNumeric.get(i);
            IExpr solution2 = solutionExact.get(i);
            // A root is kept only when its imaginary part evaluates to zero, so complex roots drop
            // out of both lists together.
            if (F.isZero(kernel.evaluateRaw(F.Im(solution.getAt(1).getAt(2))).evalDouble())) {
                solutions.add(solution.getAt(1).getAt(2));
                solutions2.add(solution2.getAt(1).getAt(2));
            }
        }
        IASTMutable inequality = F.binaryAST2(relationSymbol, lhs, rhs);
        Cell noSolution = new Cell(new StringToken("No Solution"));
        Cell allReals = new Cell(new StringToken("All Real Numbers"));
        // With no real root, a single test at variable = 0 decides the whole line: x^2 + 1 > 0
        // gives 1 > 0, which is true, so All Real Numbers.
        if (solutions.isEmpty()) {
            IInteger zero = F.C0;
            return kernel.evaluateRaw(F.binaryAST2(relationSymbol, F.subst(lhs, variable, zero), F.subst(rhs, variable, zero))).isTrue() ? new ImmutableResult(allReals) : new ImmutableResult(noSolution);
        }
        // sortParallel orders by its second argument, so the numeric roots are the keys and the
        // exact list follows their swaps.
        sortParallel(solutions2, solutions);
        ArrayList<Interval> intervals = new ArrayList<>();
        // Bound the roots with sample points outside them and the infinities
        solutions.add(0, kernel.evaluateRaw(F.Subtract(solutions.get(0), F.num(1000.0d))));
        solutions2.add(0, F.Noo);
        solutions.add(kernel.evaluateRaw(F.Plus(solutions.get(solutions.size() - 1), F.num(1000.0d))));
        solutions2.add(F.oo);
        Supplier<MathNode> solver;
        IBuiltInSymbol relation;
        // All four relations map to Less or LessEqual because pieces are always written low < x <
        // high; whether the answer lies above or below is settled by which midpoints pass.
        if (F.Greater.equals(relationSymbol) || F.Less.equals(relationSymbol)) {
            relation = F.Less;
            solver = PolynomialInequalitySolver::getStrictSolution;
        } else if (F.GreaterEqual.equals(relationSymbol) || F.LessEqual.equals(relationSymbol)) {
            relation = F.LessEqual;
            solver = PolynomialInequalitySolver::getNonStrictSolution;
        } else {
            // Any other relation, such as Equal, is rejected, but only once real roots exist,
            // since the no-root case returns earlier.
            throw new UnsupportedRelationException(relationSymbol.toString());
        }
        boolean lastInterval = false;
        // Test a point between each pair of neighbouring roots
        for (int i2 = 1; i2 < solutions.size(); i2++) {
            // Midpoint of the numeric neighbours, so the inequality is tested strictly inside the
            // gap rather than at a root.
            IExpr numeric = F.Divide(F.Plus(solutions.get(i2 - 1), solutions.get(i2)), F.C2);
            if (kernel.evaluateRaw(F.subst(inequality, variable, numeric)).isTrue()) {
                // Index 1 is the gap from -∞, so its left Cell is null; the last index is the gap
                // to +∞, with a null right Cell. With at least one root the list has three or more
                // entries, so the two cases never coincide.
                if (i2 == 1) {
                    Interval interval = new Interval(solutions2.get(i2 - 1), null, variable, Symbols.blankVariable(), solutions2.get(i2), ExpressionConverter.convertFunctionNode(solutions.get(i2), kernel), relation, solver.get());
                    intervals.add(interval);
                } else if (i2 == solutions.size() - 1) {
                    Interval interval2 = new Interval(solutions2.get(i2 - 1), ExpressionConverter.convertFunctionNode(solutions.get(i2 - 1), kernel), variable, Symbols.blankVariable(), solutions2.get(i2), null, relation, solver.get());
                    intervals.add(interval2);
                } else {
                    Interval interval3 = new Interval(solutions2.get(i2 - 1), ExpressionConverter.convertFunctionNode(solutions.get(i2 - 1), kernel), variable, Symbols.blankVariable(), solutions2.get(i2), ExpressionConverter.convertFunctionNode(solutions.get(i2), kernel), relation, solver.get());
                    intervals.add(interval3);
                }
                // Marks this gap as passing, so the root that ends it is already covered as its
                // endpoint.
                lastInterval = true;
            } else {
                // A root between two failing intervals still satisfies a non-strict inequality
                if (!lastInterval && i2 != 1 && (relationSymbol == F.LessEqual || relationSymbol == F.GreaterEqual) && F.isZero(kernel.evaluateRaw(F.Subtract(F.subst(lhs, variable, solutions.get(i2 - 1)), F.subst(rhs, variable, solutions.get(i2 - 1)))).evalDouble())) {
                    // Both left parts are null, so the piece reads x = root in both forms; having
                    // relation Equal, it is never joined by mergeIntervals.
                    Interval interval4 = new Interval(null, null, variable, Symbols.blankVariable(), solutions2.get(i2 - 1), ExpressionConverter.convertFunctionNode(solutions.get(i2 - 1), kernel), F.Equal, Constants.equalOperator());
                    intervals.add(interval4);
                }
                lastInterval = false;
            }
        }
        return intervals.isEmpty() ? new ImmutableResult(noSolution) : mergeIntervals(intervals);
    }

    /**
     * Takes expr as the left side, compares it with 0, and solves for the symbol x.
     */
    public static ExpressionResult solveFromExpression(MathEvaluator kernel, String expr, IBuiltInSymbol relation) throws Exception {
        return solveInequality(kernel, kernel.parseInput(expr), relation, kernel.parseInput("0"), kernel.getSymbol("x"));
    }

    public static ExpressionResult solveFromStrings(MathEvaluator kernel, String lhs, String lhsOp, String rhs, String variable) throws Exception {
        // The relation comes from parsing lhsOp, so unless it parses to Greater, Less,
        // GreaterEqual or LessEqual, solveInequality throws once real roots exist.
        return solveInequality(kernel, kernel.parseInput(lhs), kernel.parseInput(lhsOp), kernel.parseInput(rhs), kernel.getSymbol(variable));
    }

    public static ExpressionResult solveFromCoefficients(MathEvaluator kernel, Cell[] coeffs, IBuiltInSymbol relation, EvaluationConfig ctx) throws Exception {
        // The coefficients become a polynomial string in x built under a clone of ctx with
        // clearVariablesToBeKept applied, then are solved like typed input.
        return solveFromExpression(kernel, EquationSolver.polynomialToString(coeffs, ctx.clone().clearVariablesToBeKept(), "x"), relation);
    }

    /**
     * coeffs needs at least three entries, a, b and c, and opensDownward is true when a < 0.
     * greaterRelation is true for > or >=, and nonStrict for >= or <=.
     */
    public static ImmutableResult solveQuadratic(MathEvaluator kernel, Cell[] coeffs, boolean greaterRelation, boolean nonStrict, EvaluationConfig ctx) throws Exception {
        // Only the first three coefficients are validated and read; each is rendered to text and
        // spliced into kernel input strings.
        ExpressionValidator.validate(coeffs[0]);
        ExpressionValidator.validate(coeffs[1]);
        ExpressionValidator.validate(coeffs[2]);
        String a = ExpressionConverter.toStringWith(coeffs[0], ctx);
        String b = ExpressionConverter.toStringWith(coeffs[1], ctx);
        String converted3 = ExpressionConverter.toStringWith(coeffs[2], ctx);
        // For example, a = 1, b = 3, c = 2 gives (3)*(3)-4*(1)*(2), which is 1.
        String delta = "(" + b + ")*(" + b + ")-4*(" + a + ")*(" + converted3 + ")";
        // The two root strings differ only in the sign before Sqrt(delta).
        String sqrtPos = Config.ROOT_FORMULA_PREFIX + b + ")+Sqrt(" + delta + "))/(2*(" + a + "))";
        String sqrtNeg = Config.ROOT_FORMULA_PREFIX + b + ")-Sqrt(" + delta + "))/(2*(" + a + "))";
        // If a < 0 does not evaluate to True, for example because a is symbolic, the parabola is
        // handled as opening upward.
        boolean opensDownward = kernel.evaluateRawText("(" + a + ")<0").isTrue();
        // Checked after opensDownward is read; a zero a throws before any root is built.
        if (kernel.evaluateRawText("(" + a + ")==0.0").isTrue()) {
            throw new ZeroLeadingCoefficientException(a + " = 0, a must be != 0");
        }
        IExpr deltaExpr = kernel.evaluateRawText(delta);
        // rootNegInf is true exactly when delta equals 0; otherwise this branch was entered
        // because delta is negative.
        if (kernel.evaluateRaw(deltaExpr.equalTo(F.num(0.0d))).isTrue() || kernel.evaluateRaw(F.num(0.0d).greaterThan(deltaExpr)).isTrue()) {
            boolean rootNegInf = kernel.evaluateRaw(deltaExpr.equalTo(F.num(0.0d))).isTrue();
            Cell noSolution = new Cell(new StringToken("No solution"));
            Cell allReals = new Cell(new StringToken("All Real Numbers"));
            // Opening downward with delta 0, as with -(x-1)^2, the expression never rises above 0
            // and touches it once: <= holds everywhere, < for x ≠ 1, >= only at x = 1, and >
            // never.
            if (opensDownward) {
                if (rootNegInf) {
                    if (!greaterRelation) {
                        if (nonStrict) {
                            return new ImmutableResult(allReals);
                        }
                        Cell root = kernel.evaluateExpr(kernel.parseInput(sqrtPos), ctx);
                        Cell solution = ExpressionUtils.concat(Symbols.blankVariable(), Constants.notEqualOperator());
                        solution.addAll(root);
                        return new ImmutableResult(solution);
                    } else if (nonStrict) {
                        Cell root = kernel.evaluateExpr(kernel.parseInput(sqrtPos), ctx);
                        Cell solution = ExpressionUtils.concat(Symbols.blankVariable(), Constants.equalOperator());
                        solution.addAll(root);
                        return new ImmutableResult(solution);
                    } else {
                        return new ImmutableResult(noSolution);
                    }
                } else if (greaterRelation) {
                    return new ImmutableResult(noSolution);
                } else {
                    return new ImmutableResult(allReals);
                }
            } else if (rootNegInf) {
                if (greaterRelation) {
                    if (nonStrict) {
                        return new ImmutableResult(allReals);
                    }
                    Cell root = kernel.evaluateExpr(kernel.parseInput(sqrtPos), ctx);
                    Cell solution = ExpressionUtils.concat(Symbols.blankVariable(), Constants.notEqualOperator());
                    solution.addAll(root);
                    return new ImmutableResult(solution);
                } else if (nonStrict) {
                    Cell root = kernel.evaluateExpr(kernel.parseInput(sqrtPos), ctx);
                    Cell solution = ExpressionUtils.concat(Symbols.blankVariable(), Constants.equalOperator());
                    solution.addAll(root);
                    return new ImmutableResult(solution);
                } else {
                    return new ImmutableResult(noSolution);
                }
            } else if (greaterRelation) {
                return new ImmutableResult(allReals);
            } else {
                return new ImmutableResult(noSolution);
            }
        } else {
            IExpr result1 = kernel.evaluateRawText(sqrtPos);
            IExpr result2 = kernel.evaluateRawText(sqrtNeg);
            // Swaps so that result1 is the lower root: a=1, b=3, c=2 gives -1 and -2, which swap
            // to low -2 and high -1.
            if (kernel.evaluateRaw(result1.greaterThan(result2)).isTrue()) {
                IExpr tmp = result1;
                result1 = result2;
                result2 = tmp;
            }
            Cell lowRoot = kernel.evaluateExpr(result1, ctx);
            Cell highRoot = kernel.evaluateExpr(result2, ctx);
            // The answer lies between the roots when opensDownward equals greaterRelation and
            // outside them otherwise. nonStrict picks closed markers, and open ones otherwise.
            if (opensDownward) {
                if (greaterRelation) {
                    // Between the roots, laid out as low, marker, x, marker, high.
                    Cell solution = new Cell();
                    solution.addAll(lowRoot);
                    solution.addAll(nonStrict ? ExpressionUtils.concat(Constants.lessEqualOperator(), Symbols.blankVariable(), Constants.lessEqualOperator()) : ExpressionUtils.concat(Constants.lessOperator(), Symbols.blankVariable(), Constants.lessOperator()));
                    solution.addAll(highRoot);
                    return new ImmutableResult(solution);
                }
                // Outside the roots, laid out as x, marker, low, then an or-token, then high,
                // marker, x.
                Cell solution = new Cell();
                solution.addAll(nonStrict ? ExpressionUtils.concat(Symbols.blankVariable(), Constants.lessEqualOperator()) : ExpressionUtils.concat(Symbols.blankVariable(), Constants.lessOperator()));
                solution.addAll(lowRoot);
                solution.add(Constants.logicOrOperator());
                solution.addAll(highRoot);
                solution.addAll(nonStrict ? ExpressionUtils.concat(Constants.lessEqualOperator(), Symbols.blankVariable()) : ExpressionUtils.concat(Constants.lessOperator(), Symbols.blankVariable()));
                return new ImmutableResult(solution);
            } else if (greaterRelation) {
                // Outside the roots in the same layout, with a ';' token between the two parts.
                Cell solution = new Cell();
                solution.addAll(nonStrict ? ExpressionUtils.concat(Symbols.blankVariable(), Constants.lessEqualOperator()) : ExpressionUtils.concat(Symbols.blankVariable(), Constants.lessOperator()));
                solution.addAll(lowRoot);
                solution.add(new StringToken(";"));
                solution.addAll(highRoot);
                solution.addAll(nonStrict ? ExpressionUtils.concat(Constants.lessEqualOperator(), Symbols.blankVariable()) : ExpressionUtils.concat(Constants.lessOperator(), Symbols.blankVariable()));
                return new ImmutableResult(solution);
            } else {
                // Between the roots, laid out as low, marker, x, marker, high.
                Cell solution = new Cell();
                solution.addAll(lowRoot);
                solution.addAll(nonStrict ? ExpressionUtils.concat(Constants.lessEqualOperator(), Symbols.blankVariable(), Constants.lessEqualOperator()) : ExpressionUtils.concat(Constants.lessOperator(), Symbols.blankVariable(), Constants.lessOperator()));
                solution.addAll(highRoot);
                return new ImmutableResult(solution);
            }
        }
    }


    /**
     * Exchange sort in place, ascending by evalDouble of solutions2; each swap there is repeated
     * in solutions at the same indices, so solutions needs at least as many entries. Keys 3, 1, 2:
     * at i = 1 they become 1, 3, 2, and at i = 2 positions 1 and 2 swap to give 1, 2, 3.
     */
    public static void sortParallel(ArrayList<IExpr> solutions, ArrayList<IExpr> solutions2) {
        int count = solutions2.size();
        for (int i = 0; i < count; i++) {
            for (int i2 = 0; i2 < i; i2++) {
                // Both keys are evaluated again on every comparison, and n keys take about n²/2
                // comparisons.
                if (solutions2.get(i2).evalDouble() > solutions2.get(i).evalDouble()) {
                    IExpr node = solutions2.get(i2);
                    solutions2.set(i2, solutions2.get(i));
                    solutions2.set(i, node);
                    IExpr node1 = solutions.get(i);
                    solutions.set(i, solutions.get(i2));
                    solutions.set(i2, node1);
                }
            }
        }
    }
}
