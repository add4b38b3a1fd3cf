/*
 * Solves equations in one unknown by turning a token Cell into a Symja Solve call and reading each
 * returned rule back into symbolic and approximate root Cells. When Solve finds nothing, it falls
 * back to the RootFinder numeric search. solveExpression is the main entry point: it sends
 * equation lists to SystemSolver and evaluates explicit solver calls directly. Otherwise it picks
 * the unknown with findVariable and then runs solveInternal. When the roots carry a single
 * integer-domain condition, generateRootTables adds tables for the first parameter values.
 * solvePolynomial and solveQuadratic build their own expression text from coefficient Cells.
 */
package qualatra.solver5;

import org.matheclipse.core.visit.VisitorExpr;
import qualatra.eval.EvalException;
import qualatra.calc.expr.factory.NamedFunction;
import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Tuple;
import qualatra.calc.value.Symbols;
import qualatra.calc.value.base.MathNode;
import qualatra.calc.value.base.TokenFactory;
import qualatra.casio.SolverNames;
import qualatra.config2.AngleUnit;
import qualatra.config2.CalculateType;
import qualatra.config2.EvaluationConfig;
import qualatra.container.KeymapCollection;
import qualatra.errors.ExpressionException;
import org.matheclipse.core.expression.F;
import qualatra.expr2.ExpressionChecks;
import qualatra.expr2.ExpressionTreeBuilder;
import qualatra.expression2.ExpressionConverter;
import qualatra.expression2.ExpressionValidator;
import qualatra.expression3.ExprNode;
import qualatra.exceptions.CalculationTimeoutException;
import qualatra.kernel.ExpressionEvaluator;
import qualatra.kernel.MathEvaluator;
import org.matheclipse.core.interfaces.IASTMutable;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.core.interfaces.ISymbol;
import qualatra.operator2.OperatorFactory;
import qualatra.parseerror.ErrorCode;
import qualatra.parseerror.ParserException;
import qualatra.result3.ExpressionResult;
import qualatra.result3.MatrixResult;
import qualatra.result3.RootsResult;
import qualatra.root.PolynomialRootsResult;
import qualatra.root.QuadraticPolynomialRootsResult;
import qualatra.root.QuadraticResult;
import qualatra.solver6.Interval;
import qualatra.solver6.RootFinder;
import qualatra.token.NumberToken;
import qualatra.util2.Logger;

import java.util.ArrayList;
import java.util.Set;

/**
 * Symbolic and numeric solving helpers that coordinate expression parsing and root discovery.
 */
public class EquationSolver {
    private static final String TAG = "EquationSolver";

    private final MathEvaluator engine;
    /**
     * These are mutable statics shared by every instance. solveSymbolic reads tolerance,
     * defaultRange and wideRange on each call, so changing them affects all later numeric
     * fallbacks.
     */
    public static double tolerance = 1e-6;
    public static Interval defaultRange = new Interval(-100.0, 100.0, 400);
    public static Interval wideRange = new Interval(-1e4, 1e4, 400);
    public static int maxIterations = 20;
    /**
     * Copied from the static maxIterations when the instance is created, so later changes to
     * maxIterations don't reach existing solvers. solveSymbolic passes it to RootFinder as the
     * maximum root count.
     */
    private int defaultIterations = maxIterations;
    /**
     * Passed to RootFinder as its maximum depth.
     */
    private int precisionDigits = 4;

    /** Create a solver backed by the given evaluation engine. */
    public EquationSolver(MathEvaluator engine) {
        this.engine = engine;
    }

    /** Recursively collect conditional pairs (variable, domain) from a solve result. */
    private void collectConditionalPairs(Set<Tuple<IExpr, IExpr>> set, IExpr node) {
        // The visitor matches ConditionalExpression nodes whose condition is Element(var, domain).
        // For example, ConditionalExpression(2*Pi*k, Element(k, Integers)) adds the pair (k,
        // Integers). Conditions of any other shape are ignored.
        node.accept(new VisitorExpr() {
            @Override
            public IExpr visit(IASTMutable functionNode) {
                if (functionNode != null && functionNode.head() == F.ConditionalExpression) {
                    IExpr domainCondition = functionNode.second();
                    if (domainCondition.isAST() && domainCondition.head().equals(F.Element)) {
                        IAST cond = (IAST) domainCondition;
                        IExpr variable = cond.first();
                        IExpr domain = cond.second();
                        set.add(new Tuple<>(variable, domain));
                    }
                }
                // Delegating to the base visitor continues the walk into the arguments, so
                // conditions nested below the top node are also collected.
                return super.visit(functionNode);
            }
        });
    }

    /**
     * Converts the cell to text under the given settings, parses it with the engine, and wraps the
     * parsed equation in an unevaluated Solve for x. The caller evaluates it.
     */
    private IAST solveWithSymbol(Cell f, qualatra.calc.value.Expression x, EvaluationConfig settings) throws ParserException {
        String expr = ExpressionConverter.toStringWithSettings(f, settings);
        IExpr parsed = engine.parseInput(expr);
        return buildSolveExpression(parsed, x);
    }

    /** Wrap an expression in the `Solve` head for the given variable. */
    private IAST buildSolveExpression(IExpr parsed, qualatra.calc.value.Expression x) {
        IAST result;
        final ISymbol xVar = engine.getSymbol(x.symbolName());
        IExpr inner;
        inner = parsed;
        // When the equation already contains an Element condition, no Reals domain is added and
        // the user's own domain applies; otherwise solutions are restricted to the reals.
        // GenerateConditions -> True lets Solve return ConditionalExpression results, which
        // generateRootTables later inspects.
        if (!parsed.isFree(F.Element, true)) {
            result = F.function(F.Solve, inner, xVar, F.Rule(F.GenerateConditions, F.True));
        } else {
            result = F.function(F.Solve, inner, xVar, F.Reals, F.Rule(F.GenerateConditions, F.True));
        }
        return result;
    }

    /** Try to infer the solving variable from trailing tokens or unique symbols. */
    private qualatra.calc.value.Expression findVariable(Cell f) throws ParserException {
        // Three rules are tried in order. First, a trailing comma plus a single-letter symbol, as
        // in y^2-4,y, names y, and both tokens are removed from f, so the caller must pass a copy.
        if (f.size() >= 2) {
            MathNode lastIsSymbol = f.get(f.size() - 1);
            MathNode lastIsComma = f.get(f.size() - 2);
            if (lastIsComma instanceof TokenFactory.TermSeparatorToken && lastIsSymbol instanceof qualatra.calc.value.Expression) {
                qualatra.calc.value.Expression expr = (qualatra.calc.value.Expression) lastIsSymbol;
                if (Symbols.isSingleLetterSymbol(expr)) {
                    f.remove(f.size() - 1);
                    f.remove(f.size() - 1);
                    return expr;
                }
            }
        }
        // Second, a symbol named exactly x wins even if other letters appear, e.g. a*x+b gives x.
        for (MathNode ml : f) {
            if (ml instanceof qualatra.calc.value.Expression) {
                qualatra.calc.value.Expression expr = (qualatra.calc.value.Expression) ml;
                if (expr.symbolName().equals("x")) {
                    return expr;
                }
            }
        }
        // Last, all single-letter symbols must share one name, ignoring case: t^2-4 gives t, while
        // a+b throws. Null is returned when none appear, and the caller reports the error.
        qualatra.calc.value.Expression var = null;
        for (MathNode ml : f) {
            if (ml instanceof qualatra.calc.value.Expression) {
                qualatra.calc.value.Expression expr = (qualatra.calc.value.Expression) ml;
                if (Symbols.isSingleLetterSymbol(expr)) {
                    if (var != null && !var.symbolName().equalsIgnoreCase(expr.symbolName())) {
                        throw new ParserException(ErrorCode.NO_VARIABLE_FOR_SOLVING);
                    }
                    var = expr;
                }
            }
        }
        return var;
    }

    /** Build numeric/symbolic tables for discrete solutions when possible. */
    private void generateRootTables(RootsResult result, IAST solveResult, EvaluationConfig settings) throws Exception {
        Set<Tuple<IExpr, IExpr>> domains = new KeymapCollection<>();
        // Each solution is expected as a one-element list holding a rule such as {x -> value}.
        // Conditions are searched only in the rule's right-hand side, and other shapes are
        // skipped.
        for (int index = 1; index <= solveResult.argSize(); index++) {
            IExpr expression = solveResult.get(index);
            IExpr booleanTest = null;
            if (expression instanceof IAST && expression.argSize() == 1) {
                IAST list = (IAST) expression;
                if (list.first().isAST()) {
                    booleanTest = list.first();
                }
            }
            if (booleanTest != null) {
                collectConditionalPairs(domains, ((IAST) booleanTest).second());
            }
        }
        // Tables are built only when the collected set holds exactly one pair and its domain is
        // the Integers symbol, compared by identity. Anything else leaves the result unchanged.
        if (domains.size() != 1) {
            return;
        }
        Tuple<IExpr, IExpr> domainPair = domains.iterator().next();
        IExpr var = domainPair.first;
        IExpr domain = domainPair.second;
        if (domain != F.Integers) {
            return;
        }
        // The Table iterator {ii, 0, 1} substitutes 0 and then 1 for the integer parameter. Each
        // row pairs that substitution with the whole solution list evaluated under it.
        ISymbol ii = engine.getSymbol("ii");
        IAST range = F.list(ii, F.ZZ(0), F.ZZ(1));
        IAST tableAst = F.Table(
                F.list(
                        F.Rule(var, ii),
                        F.ReplaceAll(solveResult, F.Rule(var, ii))),
                range);
        // The table is evaluated twice on a radian-mode clone, first symbolically and then
        // numerically. A non-matrix result is only logged, so either table may be missing while
        // the result is still marked approximated.
        EvaluationConfig tableSettings = settings.clone().setAngleUnit(AngleUnit.RADIAN);
        tableSettings.setDebugMode(true);
        tableSettings.setCalculateType(CalculateType.SYMBOLIC);
        ExpressionResult table = engine.evaluateExpression(null, tableAst, tableSettings, false);
        if (table instanceof MatrixResult) {
            result.setSymbolicTable((MatrixResult) table);
        } else {
            Logger.error(TAG, "generateTableOfRootsIfRoots Should be MatrixResult. tableAst=" + tableAst);
        }
        tableSettings.setDebugMode(true);
        tableSettings.setCalculateType(CalculateType.NUMERIC);
        table = engine.evaluateExpression(null, tableAst, tableSettings, false);
        if (table instanceof MatrixResult) {
            result.setNumericTable((MatrixResult) table);
        } else {
            Logger.error(TAG, "generateTableOfRootsIfRoots Should be MatrixResult. tableAst=" + tableAst);
        }
        result.setApproximated(true);
    }

    /** Render polynomial coefficients, highest power first, into a solvable expression string. */
    public static String polynomialToString(Cell[] ca, EvaluationConfig settings, String varName) throws ParserException {
        // Switches complex mode on in the caller's settings object itself, so the change persists
        // after return.
        settings.setComplexMode(true);
        StringBuilder exprString = new StringBuilder();
        // index is the exponent and ca[ca.length - index - 1] is its coefficient, so ca[0] holds
        // the highest power: {1, -3, 2} gives (1)*x^2+(-3)*x+(2). Empty cells are left out, and
        // the + separator is added only once a term already exists.
        for (int index = (ca.length - 1); index >= 0; index--) {
            Cell ci = ca[ca.length - index - 1];
            if (!ci.isEmpty()) {
                ExpressionValidator.validate(ci);
                String delta = ExpressionConverter.toStringWithSettings(ca[ca.length - index - 1], settings);
                if (exprString.length() != 0) {
                    exprString.append("+");
                }
                exprString.append("(");
                exprString.append(delta);
                exprString.append(")");
                // Exponent 0 gets no variable, and exponent 1 gets no ^ suffix.
                if (index != 0) {
                    exprString.append("*");
                    exprString.append(varName);
                    if (index != 1) {
                        exprString.append("^");
                        exprString.append(index);
                    }
                }
            }


        }
        return exprString.toString();
    }

    /** Delegate to `RootFinder` to compute symbolic/numerical roots for a cell. */
    public RootsResult solveSymbolic(Cell v, qualatra.calc.value.Expression unknownVariable,
                                     EvaluationConfig settings) throws Exception {

        // A new RootFinder is built on every call from the shared static ranges and tolerance plus
        // this instance's root limit and depth. Each call therefore sees the static values current
        // at that moment.
        RootFinder rootFinder = new RootFinder(engine, defaultRange, wideRange);
        rootFinder.setMaxRoots(defaultIterations);
        rootFinder.setMaxDepth(precisionDigits);
        rootFinder.setTolerance(tolerance);
        return rootFinder.solveRoots(v, unknownVariable, settings);
    }

    /** Entry point to solve expressions, delegating to system solver when needed. */
    public ExpressionResult solveExpression(Cell expression,
                                            EvaluationConfig settings) throws Exception {
        ExpressionValidator.validate(expression);
        ExprNode parse = ExpressionTreeBuilder.buildTree(expression, settings);

        // A list of equalities is treated as a system and handed to SystemSolver.
        if (ExpressionChecks.isEqualityList(parse)) {
            return SystemSolver.solveSystem(engine, expression, settings);
        }
        // If the top node is already a call to one of the solver function names (compared
        // case-insensitively), it is evaluated as-is rather than wrapped in a second Solve.
        if (parse.isFunction()) {
            String fn = ((NamedFunction) parse.getValue()).getDisplayText();
            for (String name : SolverNames.SOLVER_FUNCTIONS) {
                if (name.equalsIgnoreCase(fn)) {
                    // If it's a solver function to begin with. Just evaluate as-is
                    return engine.evaluate(expression, settings);
                }
            }
        }

        // findVariable may drop a trailing ", var" from the cell, so it works on a copy and the
        // caller's expression keeps its tokens.
        final Cell f = new Cell(expression);
        qualatra.calc.value.Expression x = findVariable(f);
        if (x == null) {
            throw new ParserException(ErrorCode.NO_VARIABLE_FOR_SOLVING);
        }
        return solveWithDefaults(f, x, settings);
    }

    /** Solve, falling back to numeric root finding when no symbolic solution is found. */
    public ExpressionResult solveWithDefaults(Cell f, qualatra.calc.value.Expression x, EvaluationConfig settings) throws Exception {
        return solveInternal(f, x, settings, true);
    }

    /** Backend symbolic solve that tries exact mode first and falls back gracefully. */
    public ExpressionResult solveInternal(Cell f, qualatra.calc.value.Expression x, EvaluationConfig settings, boolean fallback) throws Exception {
        // A copy of the settings is made, given x's name through keepNamedVariables and switched
        // to exact exponentiation, so the caller's settings stay unchanged.
        EvaluationConfig solveSettings = EvaluationConfig.copyOf(settings).keepNamedVariables(x.symbolName());
        solveSettings = solveSettings.setExactlyExponentiation(true);
        IAST res;
        try {
            res = solveWithSymbol(f, x, solveSettings);
            res = (IAST) engine.evaluateNormalized(res);
        } catch (CalculationTimeoutException | EvalException e) {
            solveSettings.setHighPrecisionMode(true);
            res = solveWithSymbol(f, x, solveSettings);
            try {
                res = (IAST) engine.evaluateNormalized(res);
            } catch (EvalException e1) {
                Logger.debug(TAG, e1.getMessage());
            }
        }

        // A result still headed by Solve, or an empty list, means no symbolic roots. With
        // fallback, the numeric RootFinder runs with the original settings; otherwise an empty
        // RootsResult is returned.
        if (res.head().equals(F.Solve) || (res.isList() && res.argSize() == 0)) {
            if (fallback) {
                return solveSymbolic(f, x, settings);
            } else {
                return new RootsResult(x, f);
            }
        }
        RootsResult rootResult = new RootsResult(x, f);
        // Each element is expected as {x -> value}. Index 0 of an AST is its head, so aRoot.get(1)
        // is the rule and get(2) of the rule is the value. Entries too short for that are skipped.
        for (int i = 1; i < res.size(); i++) {
            IAST aRoot = (IAST) res.get(i);
            if (aRoot.size() < 2) {
                continue;
            }
            IExpr xVal = aRoot.get(1);

            if (xVal.size() < 3) {
                continue;
            }
            IExpr root = ((IAST) xVal).get(2);
            // The exact value and its simplified form are both converted back to cells and stored
            // as one root's symbolic and approximate parts.
            IExpr approxRoot = ExpressionEvaluator.simplifyExpression(engine, root);
            Cell r1 = ExpressionConverter.convertFunctionNode(root, engine);
            Cell approx = ExpressionConverter.convertFunctionNode(approxRoot, engine);
            rootResult.addRoot(r1, approx);

        }
        // The symbolic flag follows the caller's calculation type, not the copied solve settings.
        rootResult.setSymbolic(settings.getCalculateType() == CalculateType.SYMBOLIC);
        generateRootTables(rootResult, res, settings);
        return rootResult;
    }

    /** Solve a polynomial by converting the coefficients array to `Solve(poly==0, x)`. */
    public PolynomialRootsResult solvePolynomial(Cell[] ca, EvaluationConfig settings) throws Exception {
        // The unknown is always x, and polynomialToString switches complex mode on in settings as
        // a side effect.
        String text = String.format("Solve(%s==0, x)",
                polynomialToString(ca, settings, "x"));
        IExpr node = engine.evaluateRawText(text);
        // A non-AST result or an unevaluated Solve means no solution was found, and it is reported
        // as an ExpressionException.
        if (!(node instanceof IAST)) {
            throw new ExpressionException("Cannot solve polynomial");
        }
        IAST res = (IAST) node;
        if (res.head().equals(F.Solve)) {
            throw new ExpressionException("Cannot solve polynomial");
        }
        ArrayList<ExpressionResult> roots = new ArrayList<>();
        // Each element is cast as {x -> value} without shape checks, and every root is evaluated
        // with a radian-mode clone of the settings.
        for (int i = 1; i < res.size(); i++) {
            IAST aRoot = (IAST) res.get(i);
            IAST val = (IAST) aRoot.get(1);
            IExpr root = val.get(2);
            EvaluationConfig settings1 = settings.clone().setAngleUnit(AngleUnit.RADIAN);
            roots.add(engine.evaluateExpression(ExpressionConverter.convertFunctionNode(root, engine), root, settings1, false));
        }

        // Three coefficient cells give order 2, where the vertex is also computed. Every other
        // order returns just the roots.
        int order = ca.length - 1;
        switch (order) {
            case 2:
                Cell a = ca[0];
                Cell b = ca[1];
                Cell c = ca[2];
                // Builds -(b)/(2*(a)) as tokens; for example, a=1 and b=-4 give a vertex x of 2.
                Cell xp = new Cell();
                xp.add(OperatorFactory.subtractOperator());
                xp.add(qualatra.brackets.TokenFactory.newParenOpen());
                xp.addAll(b);
                xp.add(qualatra.brackets.TokenFactory.newParenClose());
                xp.add(OperatorFactory.divideOperator());
                xp.add(qualatra.brackets.TokenFactory.newParenOpen());
                xp.add(new NumberToken(2));
                xp.add(OperatorFactory.timesOperator());
                xp.add(qualatra.brackets.TokenFactory.newParenOpen());
                xp.addAll(a);
                xp.add(qualatra.brackets.TokenFactory.newParenClose());
                xp.add(qualatra.brackets.TokenFactory.newParenClose());

                ExpressionResult vertexXEval = engine.evaluate(xp, settings);

                // Builds (a)*(xv)*(xv)+(b)*(xv)+(c) by pasting the vertex-x tokens in three times.
                // With a=1, b=-4, c=3 this evaluates to 4-8+3 = -1.
                Cell yp = new Cell();
                yp.add(qualatra.brackets.TokenFactory.newParenOpen());
                yp.addAll(a);
                yp.add(qualatra.brackets.TokenFactory.newParenClose());
                yp.add(OperatorFactory.timesOperator());
                yp.add(qualatra.brackets.TokenFactory.newParenOpen());
                yp.addAll(xp);
                yp.add(qualatra.brackets.TokenFactory.newParenClose());
                yp.add(OperatorFactory.timesOperator());
                yp.add(qualatra.brackets.TokenFactory.newParenOpen());
                yp.addAll(xp);
                yp.add(qualatra.brackets.TokenFactory.newParenClose());
                yp.add(OperatorFactory.plusOperator());
                yp.add(qualatra.brackets.TokenFactory.newParenOpen());
                yp.addAll(b);
                yp.add(qualatra.brackets.TokenFactory.newParenClose());
                yp.add(OperatorFactory.timesOperator());
                yp.add(qualatra.brackets.TokenFactory.newParenOpen());
                yp.addAll(xp);
                yp.add(qualatra.brackets.TokenFactory.newParenClose());
                yp.add(OperatorFactory.plusOperator());
                yp.add(qualatra.brackets.TokenFactory.newParenOpen());
                yp.addAll(c);
                yp.add(qualatra.brackets.TokenFactory.newParenClose());
                ExpressionResult vertexYEval = engine.evaluate(yp, settings);
                return new QuadraticPolynomialRootsResult(roots, vertexXEval, vertexYEval);
        }
        return new PolynomialRootsResult(roots);
    }

    /** Solve quadratic coefficients with discriminant/vertex shortcuts and convexity. */
    public QuadraticResult solveQuadratic(Cell[] cc, EvaluationConfig settings) throws Exception {
        // Complex mode is set on the caller's settings so that a negative discriminant yields
        // complex roots.
        settings.setComplexMode(true);
        Cell a = cc[0];
        Cell b = cc[1];
        Cell c = cc[2];

        ExpressionValidator.validate(a);
        ExpressionValidator.validate(b);
        ExpressionValidator.validate(c);
        String as = ExpressionConverter.toStringWithSettings(a, settings);
        String bs = ExpressionConverter.toStringWithSettings(b, settings);
        String cs = ExpressionConverter.toStringWithSettings(c, settings);
        // Every coefficient is parenthesised in the text, so signed or compound coefficients keep
        // their meaning. For a=1, b=-3, c=2: delta is 9-8 = 1, the roots are (3-1)/2 = 1 and
        // (3+1)/2 = 2, and the vertex is x = 3/2, y = -1/4.
        String deltaStr = String.format("(%s)*(%s)-4*(%s)*(%s)",
                bs, bs, as, cs);
        String root1Text = String.format("(-(%s)-Sqrt(%s))/(2*(%s))",
                bs, deltaStr, as);
        String root2Text = String.format("(-(%s)+Sqrt(%s))/(2*(%s))",
                bs, deltaStr, as);
        String vertexXStr = String.format("(-(%s))/(2*(%s))", bs, as);
        String vertexYStr = String.format("(-(%s))/(4*(%s))", deltaStr, as);
        String convexityStr = String.format("(%s)<0", as);
        ExpressionResult root1 = engine.evaluateText(root1Text, settings);
        ExpressionResult root2 = engine.evaluateText(root2Text, settings);
        ExpressionResult vertexXEval = engine.evaluateText(vertexXStr, settings);
        ExpressionResult vertexYEval = engine.evaluateText(vertexYStr, settings);
        // The comparison is evaluated as raw text without settings. isConvex is true only when it
        // reduces to True, meaning a is negative, and false when the sign can't be decided.
        IExpr convexity = engine.evaluateRawText(convexityStr);
        boolean isConvex = convexity.isTrue();


        return new QuadraticResult(root1, root2, vertexXEval, vertexYEval, isConvex);
    }
}
