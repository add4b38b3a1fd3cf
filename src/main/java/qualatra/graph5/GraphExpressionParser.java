/*
 * A graphing symbol table that holds the derived functions from FunctionLibrary plus the variables
 * x, y and t, and turns a cell's text into a list of Interval objects to plot. parseWithFallback
 * first registers the cell's text as one relation. If that throws, it evaluates the text with the
 * math kernel and splits the result into list items, piecewise pieces with numeric bounds or
 * condition text, or a single condition. The static helpers without a table argument work on the
 * shared INSTANCE, so their registrations build up there, while create() gives a separate table.
 */
package qualatra.graph5;

import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.core.interfaces.ISymbol;
import qualatra.calc.settings.Cell;
import qualatra.config2.EvaluationConfig;
import qualatra.expression2.ExpressionConverter;
import qualatra.formula.FormulaException;
import qualatra.formula.ParseRequest;
import qualatra.formula.Scope;
import qualatra.formula.Sequence;
import qualatra.formula.SymbolTable;
import qualatra.kernel.ExpressionEvaluator;
import qualatra.kernel.MathEvaluator;
import qualatra.parseerror.ErrorCode;
import qualatra.parseerror.ParserException;
import qualatra.util2.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GraphExpressionParser extends SymbolTable {
    private static final String LOG_TAG = "GraphExpressionParser";

    /**
     * Bounds used for an open end of an interval; Interval.format prints any bound at or beyond
     * ±1e99 as ∞, and parsePiecewise writes the same values as literals.
     */
    public static final double UPPER_BOUND = 1e99;

    public static final double LOWER_BOUND = -1e99;

    /**
     * Shared table used by the static helpers, built once when the class loads.
     */
    public static final GraphExpressionParser INSTANCE = new GraphExpressionParser();

    private final Scope y;

    private final Scope x;

    private final Scope variableT;

    /**
     * Registers the default functions before the variables x, y and t.
     */
    private GraphExpressionParser() {
        super(1662);
        FunctionLibrary.registerDefaults(this);
        x = new Scope("x");
        y = new Scope("y");
        variableT = new Scope("t");
        addSymbol(x);
        addSymbol(y);
        addSymbol(variableT);
    }

    /**
     * Always asks INSTANCE, whatever table a caller is filling: it passes that table's functions
     * and constants in a ParseRequest and returns its accepts result.
     */
    public static boolean isRelation(String source) {
        SymbolTable symbolTable = INSTANCE;
        ParseRequest request = new ParseRequest(source, symbolTable.getFunctions(), symbolTable.getConstants());
        return symbolTable.accepts(request);
    }

    /**
     * True when the condition has exactly two arguments, one numeric and the other evaluating to a
     * finite double. Evaluation failures are logged at debug level and count as false, so such a
     * condition is kept as custom text in parsePiecewise.
     */
    private static boolean isBoundCondition(IExpr condition) {
        if (condition.argSize() != 2) {
            return false;
        }
        try {
            IExpr leftHand = condition.getAt(1);
            IExpr rightHand = condition.getAt(2);
            if (leftHand.isNumeric() && Double.isFinite(rightHand.evalDouble())) {
                return true;
            }
            if (rightHand.isNumeric() && Double.isFinite(leftHand.evalDouble())) {
                return true;
            }
        } catch (Exception e) {
            Logger.debug(LOG_TAG, e.getMessage());
        }
        return false;
    }

    /**
     * True for text that INSTANCE reads as a comparison (x^2+y^2=1, y<x) or as a formula in y:
     * it is drawn as the set of points where it holds, not as y = f(x). Text that does not parse
     * is not implicit.
     */
    public static boolean isImplicit(String source) {
        try {
            Sequence sequence = INSTANCE.parseSequence(source);
            int last = sequence.getTokenCount() - 1;
            if (last < 0) {
                return false;
            }
            int token = sequence.getTokens()[last];
            // Every token code from GREATER_EQUAL up to EQUAL counts as a comparison, so this
            // check depends on those codes being contiguous in Sequence.
            return (token <= Sequence.EQUAL && token >= Sequence.GREATER_EQUAL) || sequence.dependsOn(INSTANCE.y);
        } catch (FormulaException e) {
            return false;
        }
    }

    public static GraphExpressionParser create() {
        return new GraphExpressionParser();
    }

    /**
     * Registers into the shared INSTANCE.
     */
    public static List<Interval> parseIntervals(IExpr expr) {
        return parsePiecewise(INSTANCE, expr);
    }

    /**
     * Expects expr.getAt(1) to be a non-empty list of (value, condition) pairs, indexed from 1.
     * Returns null when expr has no arguments, or when that list is missing or empty. Pairs with
     * fewer than two arguments are skipped.
     */
    public static List<Interval> parsePiecewise(GraphExpressionParser symbols, IExpr expr) {
        if (expr.argSize() < 1) {
            return null;
        }
        IExpr thePiecewise = expr.getAt(1);
        if (thePiecewise.isList()) {
            if (thePiecewise.argSize() >= 1) {
                ArrayList<Interval> intervals = new ArrayList<>();
                for (int i = 1; i <= thePiecewise.argSize(); i++) {
                    IExpr piecePair = thePiecewise.getAt(i);
                    if (piecePair.argSize() >= 2) {
                        // The piece's value becomes the interval name and is registered as a
                        // relation.
                        String intervalName = ExpressionConverter.toInfixString(piecePair.getAt(1));
                        Interval interval = Interval.of(intervalName);
                        symbols.addRelation(interval.getName());
                        IExpr condition = piecePair.getAt(2);
                        if (isBoundCondition(condition)) {
                            String operator = ((ISymbol) condition.head()).getSymbolName();
                            IExpr leftSide = condition.getAt(1);
                            IExpr rightSide = condition.getAt(2);
                            // Less is folded into isLower, and only the operators ending in Equal
                            // set an inclusive flag. Any other head, such as Equal, throws
                            // EXPECTED_COMPARISON_OPERATOR below.
                            boolean less = operator.equalsIgnoreCase("Less");
                            boolean customText = false;
                            boolean isLower = less || operator.equalsIgnoreCase("LessEqual");
                            boolean isGreater = operator.equalsIgnoreCase("Greater") || operator.equalsIgnoreCase("GreaterEqual");
                            boolean name2;
                            double min;
                            double max;
                            // With a numeric left side, the bound is the right side's value: Less
                            // or LessEqual gives min -1e99 and max bound, with the upper end
                            // inclusive only for LessEqual; Greater or GreaterEqual gives min
                            // bound and max 1e99, with the lower end inclusive only for
                            // GreaterEqual.
                            if (leftSide.isNumeric()) {
                                double boundValue = rightSide.evalDouble();
                                if (isLower) {
                                    name2 = operator.equalsIgnoreCase("LessEqual");
                                    min = -1e99;
                                    max = boundValue;
                                } else if (isGreater) {
                                    customText = operator.equalsIgnoreCase("GreaterEqual");
                                    min = boundValue;
                                    max = 1e99;
                                    name2 = false;
                                } else {
                                    throw new ParserException(ErrorCode.EXPECTED_COMPARISON_OPERATOR);
                                }
                            } else if (rightSide.isNumeric()) {
                                double boundValue = leftSide.evalDouble();
                                if (isLower) {
                                    customText = operator.equalsIgnoreCase("LessEqual");
                                    min = boundValue;
                                    max = 1e99;
                                    name2 = false;
                                } else if (isGreater) {
                                    name2 = operator.equalsIgnoreCase("GreaterEqual");
                                    min = -1e99;
                                    max = boundValue;
                                } else {
                                    throw new ParserException(ErrorCode.EXPECTED_COMPARISON_OPERATOR);
                                }
                            } else {
                                throw new ParserException(ErrorCode.EXPECTED_VARIABLE);
                            }
                            // setBounds puts the smaller value in min; customText then marks the
                            // lower end inclusive and name2 marks the upper end.
                            interval.setBounds(min, max);
                            interval.setLowerInclusive(customText);
                            interval.setUpperInclusive(name2);
                            intervals.add(interval);
                        } else {
                            // A condition without a numeric bound is kept as infix text,
                            // registered as an expression and printed by Interval.format in place
                            // of bounds.
                            String customText2 = ExpressionConverter.toInfixCondition(condition);
                            symbols.addExpression(customText2);
                            interval.setCustomText(customText2);
                            intervals.add(interval);
                        }
                    }
                }
                return intervals;
            }
        }
        return null;
    }

    /**
     * Uses the shared INSTANCE.
     */
    public static List<Interval> parse(Cell cell, EvaluationConfig config) throws Exception {
        return parseWithFallback(INSTANCE, cell, config);
    }

    public static List<Interval> parseWithFallback(GraphExpressionParser symbols, Cell cell, EvaluationConfig config) throws Exception {
        // First attempt: the cell's text as a single relation. Any exception here switches to
        // kernel evaluation.
        try {
            String input = ExpressionConverter.toStringWith(cell, config);
            symbols.addRelation(input);
            return Collections.singletonList(Interval.of(input));
        } catch (Exception e) {
            String input = ExpressionConverter.toStringWith(cell, config);
            MathEvaluator evaluator = MathEvaluator.getInstance();
            IExpr expr = evaluator.parseInput(input);
            IExpr result = ExpressionEvaluator.evaluateInKernel(evaluator, expr, config);
            List<IExpr> flattenedList = null;
            // Lists are flattened by one level: {{a, b}, c} gives [a, b, c], and anything nested
            // deeper stays as one element.
            if (result.isList()) {
                IAST list = (IAST) result;
                flattenedList = new ArrayList<>();
                for (IExpr sub : list) {
                    if (sub.isList()) {
                        for (IExpr subSub : (IAST) sub) {
                            flattenedList.add(subSub);
                        }
                    } else {
                        flattenedList.add(sub);
                    }
                }
                ArrayList<Interval> intervals = new ArrayList<>();
                for (IExpr relationExpr : flattenedList) {
                    // Kernel equality == is turned into = before testing. Text that isRelation
                    // accepts is registered with addExpression and other text with addRelation;
                    // each still becomes a named Interval.
                    String input2 = ExpressionConverter.toInfixString(relationExpr).replace("==", "=");
                    boolean relation2 = isRelation(input2);
                    if (relation2) {
                        symbols.addExpression(input2);
                    } else {
                        symbols.addRelation(input2);
                    }
                    intervals.add(Interval.of(input2));
                }
                return intervals;
            }
            // A Piecewise result gives one interval per piece. When parsePiecewise returns null,
            // the exception from the first attempt is rethrown.
            if (result.head().toString().equalsIgnoreCase("Piecewise")) {
                List<Interval> intervals = parsePiecewise(symbols, result);
                if (intervals != null) {
                    return intervals;
                }
                throw e;
            }
            // Any other result is one condition, registered by the same isRelation rule as the
            // list items.
            String input3 = ExpressionConverter.toInfixCondition(result);
            boolean relation3 = isRelation(input3);
            if (relation3) {
                symbols.addExpression(input3);
            } else {
                symbols.addRelation(input3);
            }
            return Collections.singletonList(Interval.of(input3));
        }
    }

    public Scope getVariableX() {
        return x;
    }

    public Scope getVariableY() {
        return y;
    }

    public Scope getVariableT() {
        return variableT;
    }
}
