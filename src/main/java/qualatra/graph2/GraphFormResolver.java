/*
 * Converts one cell of input into a list of plot elements. parseGraph splits the cell into terms;
 * exactly two terms that both contain t become one parametric curve, and otherwise each term goes
 * through parseExpression. parseExpression runs its checks in a fixed order and stops at the first
 * that handles the term: t terms become polar plots, y = ... an explicit function, x = constant a
 * vertical line, other x-only equalities two curves, and x-and-y terms an implicit equation. After
 * those come the calculus forms and then a plain function fallback. Parsed intervals become
 * elements through addGraphFunction, and parseGraph finally applies the session's point style to
 * every element.
 */
package qualatra.graph2;

import qualatra.calc.settings.Cell;
import qualatra.config2.EvaluationConfig;
import qualatra.color.ColorUtils;
import qualatra.document.DefaultDocumentState;
import qualatra.document.DocumentState;
import qualatra.expr2.ExpressionTreeBuilder;
import qualatra.expression2.ExpressionUtils;
import qualatra.expression3.ExprNode;
import qualatra.expression3.OperatorExporter;
import qualatra.calc.value.Expression;
import qualatra.formula.Sequence;
import qualatra.graph4.BaseGraphElement;
import qualatra.graph4.CartesianFunction;
import qualatra.graph4.GraphElement;
import qualatra.graph4.ImplicitPlot;
import qualatra.graph4.ParametricSeries;
import qualatra.graph4.PolarPlot;
import qualatra.graph5.GraphExpressionParser;
import qualatra.graph5.Interval;
import qualatra.kernel.Expressions;
import qualatra.kernel.MathEvaluator;
import qualatra.line.VerticalLine;
import qualatra.calc.value.base.MathNode;
import qualatra.operator2.Constants;
import qualatra.parseerror.ParserException;
import qualatra.style.ConnectionState;
import qualatra.session.GraphSession;
import qualatra.token.TokenType;
import qualatra.util2.Logger;
import qualatra.token.TokenFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GraphFormResolver {
    /**
     * True only if every term contains both x and y and none builds to an operator node without
     * children; an empty term list also gives true. Parse errors give false quietly, and other
     * exceptions are logged first.
     */
    public static boolean isOnlyXYEquations(Cell cell) {
        try {
            Iterator it = ExpressionUtils.splitTerms(cell).iterator();
            while (it.hasNext()) {
                Cell term = (Cell) it.next();
                if (!ExpressionUtils.hasVariable(term, "x") || !ExpressionUtils.hasVariable(term, "y")) {
                    return false;
                }
                ExprNode sbPrime = ExpressionTreeBuilder.buildTree(term);
                if ((sbPrime instanceof OperatorExporter) && sbPrime.countChildren() == 0) {
                    return false;
                }
            }
            return true;
        } catch (ParserException e) {
            return false;
        } catch (Exception e2) {
            Logger.errorThrowable("GraphFormResolver", e2);
            return false;
        }
    }

    /**
     * Checks the token at index pos of the cell against the given operator type through
     * Expressions.matchesAt.
     */
    public static boolean hasOperatorAt(TokenType opTokenType, Cell sb, int pos) {
        return Expressions.matchesAt(sb, pos, p1 -> matchesOperator(opTokenType, p1));
    }

    public static boolean hasVariableAt(Cell sb, int pos, String varName) {
        return Expressions.matchesAt(sb, pos, p1 -> matchesVariable(varName, p1));
    }

    public static boolean matchesOperator(TokenType opTokenType, MathNode p1) {
        return p1.getType() == opTokenType;
    }

    /**
     * Only Expression tokens match, and only when the symbol name equals varName exactly.
     */
    public static boolean matchesVariable(String varName, MathNode p1) {
        return (p1 instanceof Expression) && ((Expression) p1).symbolName().equals(varName);
    }

    /**
     * Handles an equality that mentions x but not y by plotting each side as its own function of
     * x. For x^2 = 2x both x^2 and 2x are drawn, so their crossings mark the solutions. Returns
     * true once the split gives exactly two sides, even if parsing yields no intervals.
     */
    public static boolean parseEqualityX(Cell cell, EvaluationConfig config, DocumentState documentState, List<GraphElement> outputList) throws Exception {
        boolean isEquality = ExpressionUtils.isEquality(cell);
        boolean handled = false;
        if (isEquality && ExpressionUtils.hasVariable(cell, "x") && !ExpressionUtils.hasVariable(cell, "y")) {
            EvaluationConfig configWithNamedX = config.clone().keepNamedVariables("x");
            List<Cell> parts = ExpressionUtils.splitBy(cell, TokenType.OPERATOR_EQUAL);
            // Any other number of parts leaves handled false, so later handlers can try.
            if (parts.size() == 2) {
                Cell left = parts.get(0);
                handled = true;
                Cell right = parts.get(1);
                for (Interval interval : GraphExpressionParser.parse(left, configWithNamedX)) {
                    addGraphFunction(interval, documentState, outputList);
                }
                for (Interval interval : GraphExpressionParser.parse(right, configWithNamedX)) {
                    addGraphFunction(interval, documentState, outputList);
                }
            }
        }
        return handled;
    }

    /**
     * The order of checks matters: a term containing t always goes to the polar path, even if it
     * also has x or y.
     */
    public static void parseExpression(Cell cell, EvaluationConfig config, DocumentState documentState, GraphSession graphUserState, List<GraphElement> outputList) throws Exception {
        if (ExpressionUtils.hasVariable(cell, "t")) {
            parseTimeDependent(cell, config, documentState, graphUserState, outputList);
            return;
        }
        // Matches a cell that starts with y followed by =, such as y = x^2 + 1.
        if (hasVariableAt(cell, 0, "y") && hasOperatorAt(TokenType.OPERATOR_EQUAL, cell, 1)) {
            EvaluationConfig configWithNamedXy = config.clone().keepNamedVariables("x", "y");
            // Tokens from index 2 onward are the right-hand side. If that side also mentions y,
            // the whole equation is parsed instead.
            Cell yFunc = cell.subCell(2, cell.size());
            if (!ExpressionUtils.hasVariable(yFunc, "y")) {
                for (Interval interval : GraphExpressionParser.parse(yFunc, configWithNamedXy)) {
                    addGraphFunction(interval, documentState, outputList);
                }
            } else {
                for (Interval interval : GraphExpressionParser.parse(cell, configWithNamedXy)) {
                    addGraphFunction(interval, documentState, outputList);
                }
            }
            return;
        }
        // Runs before parseEqualityX, which would otherwise take x = 3 and draw x and 3 as
        // separate curves rather than one vertical line.
        if (parseXConstant(cell, config, documentState, outputList)) {
            return;
        }
        if (parseEqualityX(cell, config, documentState, outputList)) {
            return;
        }
        if (ExpressionUtils.hasVariable(cell, "x") && ExpressionUtils.hasVariable(cell, "y")) {
            EvaluationConfig configWithNamedXy = config.clone().keepNamedVariables("x", "y");
            // Working on a copy keeps the caller's cell unchanged when = 0 is appended.
            Cell equation = cell.copy();
            // Without a relation the expression is set equal to zero, so x^2 + y^2 - 1 becomes x^2
            // + y^2 - 1 = 0.
            if (!ExpressionUtils.hasRelation(cell)) {
                equation.add(Constants.equalOperator());
                equation.add(TokenFactory.digit0());
            }
            for (Interval interval : GraphExpressionParser.parse(equation, configWithNamedXy)) {
                addGraphFunction(interval, documentState, outputList);
            }
            return;
        }
        // Calculus forms such as integrals get their own elements. When none match, the term is
        // parsed below as an ordinary function.
        if (new CalculusFormResolver(MathEvaluator.getInstance()).resolve(cell, config, documentState, outputList)) {
            return;
        }
        for (Interval interval : GraphExpressionParser.parse(cell, config.clone().keepNamedVariables("x", "y"))) {
            addGraphFunction(interval, documentState, outputList);
        }
    }

    /**
     * An implicit name becomes an ImplicitPlot. A defined interval becomes a CartesianFunction
     * restricted to its numeric bounds when both exist, or else to its custom domain text.
     * Anything else becomes an unrestricted CartesianFunction. Exceptions are logged and
     * swallowed, so one bad interval does not stop the ones after it.
     */
    public static void addGraphFunction(Interval interval, DocumentState documentState, List<GraphElement> outputList) throws Exception {
        try {
            if (GraphExpressionParser.isImplicit(interval.getName())) {
                outputList.add(new ImplicitPlot(interval.getName(), ColorUtils.nextColor(documentState, outputList)));
            } else if (interval.isDefined()) {
                CartesianFunction f = new CartesianFunction(interval.getName(), ColorUtils.nextColor(documentState, outputList));
                if (interval.getMin() != null && interval.getMax() != null) {
                    double lowerBound = interval.getMin();
                    double upperBound = interval.getMax();
                    // For min 0, max 5 and inclusive flags false and true, the domain is 0 < x ≤
                    // 5.
                    f.setDomain(lowerBound, interval.isLowerInclusive(), upperBound, interval.isUpperInclusive());
                } else if (interval.getCustomText() != null) {
                    f.setDomainExpr(interval.getCustomText());
                }
                outputList.add(f);
            } else {
                outputList.add(new CartesianFunction(interval.getName(), ColorUtils.nextColor(documentState, outputList)));
            }
        } catch (Exception e) {
            Logger.errorThrowable("GraphFormResolver", e);
        }
    }

    /**
     * Builds one parametric curve only when x and y each parse to exactly one interval; the
     * parameter range and step come from the session. Any exception is logged and not rethrown, so
     * parseGraph continues.
     */
    public static void parseParametric(Cell xFunc, Cell yFunc, EvaluationConfig config, DocumentState documentState, GraphSession graphUserState, List<GraphElement> outputList) throws Exception {
        try {
            EvaluationConfig configWithNamedT = config.clone().keepNamedVariables("t");
            List xInterval = GraphExpressionParser.parse(xFunc, configWithNamedT);
            List yInterval = GraphExpressionParser.parse(yFunc, configWithNamedT);
            if (xInterval.size() == 1 && yInterval.size() == 1) {
                double xFuncLowerLimit = graphUserState.getGraphStartParam();
                double xFuncUpperLimit = graphUserState.getGraphEndParam();
                double sampleRate = graphUserState.getParamStep();
                outputList.add(new ParametricSeries(ColorUtils.nextColor(documentState, outputList), ((Interval) xInterval.get(0)).getName(), ((Interval) yInterval.get(0)).getName(), xFuncLowerLimit, xFuncUpperLimit, sampleRate));
            } else {
                Logger.debug("GraphFormResolver", "parseParametricFunc: x.size != 1 or y.size != 1; x = " + xInterval + " y = " + yInterval);
            }
        } catch (Exception e2) {
            Logger.error("GraphFormResolver", "parseParametricFunc: unable to parse parametric func with expr0=" + xFunc + "; expr1=" + yFunc);
        }
    }

    /**
     * Each interval becomes a polar plot over the session's polar start, end and step. An interval
     * that fails is logged and skipped.
     */
    public static void parseTimeDependent(Cell cell, EvaluationConfig config, DocumentState documentState, GraphSession graphUserState, List<GraphElement> outputList) throws Exception {
        List<Interval> parsed = GraphExpressionParser.parse(cell, config.clone().keepNamedVariables("t"));
        double minTheta = graphUserState.getPolarStart();
        double maxTheta = graphUserState.getPolarEnd();
        double thetaStepSize = graphUserState.getPolarStep();
        for (Interval interval : parsed) {
            try {
                outputList.add(new PolarPlot(interval.getName(), ColorUtils.nextColor(documentState, outputList), minTheta, maxTheta, thetaStepSize));
            } catch (Exception e) {
                Logger.info("GraphFormResolver", e.getMessage());
            }
        }
    }

    /**
     * Recognises x = constant: exactly one equals sign, a left side that is the single symbol x,
     * and a right side free of x and y. It returns true even when parsing the right side yields
     * nothing, and in that case no line is added.
     */
    public static boolean parseXConstant(Cell terms, EvaluationConfig config, DocumentState documentState, List<GraphElement> outputList) {
        if (!ExpressionUtils.isEquality(terms)) {
            return false;
        }
        if (terms.isEmpty()) {
            return false;
        }
        List<Cell> parts = ExpressionUtils.splitBy(terms, TokenType.OPERATOR_EQUAL);
        if (parts.size() != 2) {
            return false;
        }
        Cell left = parts.get(0);
        Cell right = parts.get(1);
        if (left.size() != 1) {
            return false;
        }
        // Since left holds one token and comes first, the cell's front token is that token.
        if (!(terms.peekFront() instanceof Expression)) {
            return false;
        }
        if (!((Expression) terms.peekFront()).symbolName().equals("x")) {
            return false;
        }
        if (ExpressionUtils.hasVariable(right, "x") || ExpressionUtils.hasVariable(right, "y")) {
            return false;
        }
        try {
            GraphExpressionParser parser = GraphExpressionParser.INSTANCE;
            List<Interval> parsed = GraphExpressionParser.parseWithFallback(parser, right, config);
            if (!parsed.isEmpty()) {
                // Only the first interval is used; for x = 2*3 the line sits at 6 and is named x=
                // followed by the formatted value.
                double xPos = parser.parseExpression(parsed.get(0).getName()).evaluate();
                BaseGraphElement f = new VerticalLine(xPos, ColorUtils.nextColor(documentState, outputList));
                f.setName("x=" + f.formatValue(xPos));
                outputList.add(f);
            }
            return true;
        } catch (Exception e) {
            Logger.debugThrowable("GraphFormResolver", e);
            return false;
        }
    }

    public static List<GraphElement> parseGraph(Cell cell, EvaluationConfig config, DocumentState documentState, GraphSession graphUserState) throws Exception {
        List<GraphElement> outputList = new ArrayList<>();
        // A null documentState is replaced by a default one before it is passed to every builder
        // below.
        if (documentState == null) {
            documentState = new DefaultDocumentState();
        }
        List<Cell> exprList = ExpressionUtils.splitTerms(cell);
        if (exprList.size() == 2) {
            Cell expr0 = exprList.get(0);
            Cell expr1 = exprList.get(1);
            // When both terms contain t they form one parametric curve and are not parsed again
            // below.
            if (ExpressionUtils.hasVariable(expr0, "t") && ExpressionUtils.hasVariable(expr1, "t")) {
                parseParametric(expr0, expr1, config, documentState, graphUserState, outputList);
                exprList = new ArrayList<>();
            }
        }
        for (Cell term : exprList) {
            parseExpression(term, config, documentState, graphUserState, outputList);
        }
        // Style is applied after all parsing, so the session's connection state overrides any
        // style set earlier. applyDiscreteFlag runs last, so a discrete sequence keeps DISCRETE.
        for (GraphElement element : outputList) {
            element.setPointsStyle(graphUserState.getConnectionState());
            applyDiscreteFlag(element);
        }
        return outputList;
    }

    /**
     * Only a CartesianFunction whose function is a Sequence can be switched to discrete points,
     * and only if one of its tokens is among the four codes -32 to -35. The first match ends the
     * scan.
     */
    public static void applyDiscreteFlag(GraphElement element) {
        if (!(element instanceof CartesianFunction)) {
            return;
        }
        qualatra.formula.Expression f = ((CartesianFunction) element).getFunction();
        if (!(f instanceof Sequence)) {
            return;
        }
        for (int k : ((Sequence) f).getTokens()) {
            if (k == -34 || k == -35 || k == -33 || k == -32) {
                element.setPointsStyle(ConnectionState.DISCRETE);
                break;
            }
        }
    }
}
