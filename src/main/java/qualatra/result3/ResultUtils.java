package qualatra.result3;

import org.hipparchus.fraction.BigFraction;
import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.core.interfaces.IRational;

import qualatra.calc.event.MatrixUtils;
import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Matrix;
import qualatra.calc.value.base.MathNode;
import qualatra.calc.value.base.StringToken;
import qualatra.config2.CalculateType;
import qualatra.config2.EvaluationConfig;
import qualatra.expression2.ExpressionConverter;
import qualatra.kernel.ExpressionEvaluator;
import qualatra.kernel.MathEvaluator;
import qualatra.token.NumberToken;
import qualatra.util2.Logger;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.Locale;

/**
 * Reads a kernel result and makes the result object the calculator shows: an exact fraction, a
 * decimal, a symbolic form, a matrix or a function form.
 */
public final class ResultUtils {
    private static final String TAG = "ResultUtils";

    private ResultUtils() {
    }

    /**
     * An inexact (floating point) number.
     */
    public static boolean isPlainNumber(IExpr expr) {
        return expr.isInexactNumber();
    }

    /**
     * An exact result that may be shown as it is: no floating point part, and the settings do not
     * ask for numbers only.
     */
    public static boolean isSymbolicFriendly(IExpr expr, EvaluationConfig config) {
        return !config.isNumericOnly() && expr.isFree(IExpr::isInexactNumber, true);
    }

    public static boolean isUndefined(IExpr expr) {
        return expr.isIndeterminate() || expr.isComplexInfinity() || expr.isDirectedInfinity();
    }

    /**
     * A list (vector or matrix), shown as one matrix token.
     */
    public static boolean isCompoundForm(IExpr expr) {
        return expr.isList();
    }

    public static MathNode compoundToNode(IAST list, MathEvaluator evaluator) {
        boolean matrix = list.isListOfLists();
        int rows = matrix ? list.argSize() : 1;
        int columns = matrix ? ((IAST) list.arg1()).argSize() : list.argSize();
        Matrix result = new Matrix(rows, columns);
        for (int row = 0; row < rows; row++) {
            IExpr line = matrix ? list.get(row + 1) : list;
            for (int column = 0; column < columns; column++) {
                IExpr element = line.isAST() && column + 1 < line.size() ? ((IAST) line).get(column + 1) : F.C0;
                result.setCell(row, column, ExpressionConverter.convertFunctionNode(element, evaluator));
            }
        }
        return MatrixUtils.fromMatrix(result);
    }

    /**
     * A form the tokens cannot show, kept as its kernel text.
     */
    public static MathNode functionToNode(IAST function, MathEvaluator evaluator) {
        return new StringToken(ExpressionConverter.toInfixString(function));
    }

    /**
     * Whether an angle-unit function (SinDegree, ArcCosGradian, ...) is left unevaluated in the
     * result; its tokens would show the kernel's names, so the input is shown instead.
     */
    public static boolean isAngleFree(IExpr expr) {
        return expr.has(x -> x.isSymbol() && isAngleUnitFunction(x.toString()), true);
    }

    private static boolean isAngleUnitFunction(String name) {
        return name.endsWith("Degree") || name.endsWith("Gradian");
    }

    /**
     * Trigonometric results are simplified with FullSimplify, which knows their identities.
     */
    public static boolean needsRewrite(IExpr expr) {
        return expr.has(x -> x.isBuiltInSymbol() && isTrigonometric(x.toString()), true);
    }

    private static boolean isTrigonometric(String name) {
        String lower = name.toLowerCase(Locale.US);
        return lower.equals("sin") || lower.equals("cos") || lower.equals("tan") || lower.equals("cot")
                || lower.equals("sec") || lower.equals("csc");
    }

    /**
     * Numbers, symbols and lists have nothing left to simplify.
     */
    public static boolean skipsSimplification(IExpr expr) {
        return expr.isNumber() || expr.isSymbol() || expr.isList();
    }

    public static void logExpression(IExpr expr) {
        Logger.debug(TAG, String.valueOf(expr));
    }

    /**
     * The result of an exact number. A rational keeps its fraction; in numeric mode it is shown as
     * a decimal, otherwise exactly.
     */
    public static ExpressionResult numericResult(Cell converted, IExpr result, EvaluationConfig config, MathEvaluator evaluator) throws Exception {
        if (result.isRational()) {
            IRational rational = (IRational) result;
            BigFraction fraction = new BigFraction(rational.toBigNumerator(), rational.toBigDenominator());
            NumberToken value = new NumberToken(new BigDecimal(fraction.getNumerator())
                    .divide(new BigDecimal(fraction.getDenominator()), new MathContext(config.getPrecision())));
            if (config.getCalculateType() == CalculateType.NUMERIC) {
                return new NumericResult(converted, new Cell(value));
            }
            return new EvaluatedResult(converted, value, fraction);
        }
        if (config.getCalculateType() == CalculateType.NUMERIC) {
            IExpr approximate = ExpressionEvaluator.approximate(evaluator, result);
            return new NumericResult(converted, ExpressionConverter.convertFunctionNode(approximate, evaluator));
        }
        if (result.isReal() && result.isInexactNumber()) {
            // A decimal approximation, cut to the configured precision.
            return new EvaluatedResult(converted, new NumberToken(new BigDecimal(result.evalDouble(), new MathContext(config.getPrecision()))), null);
        }
        return new EvaluatedResult(converted, null, null);
    }

    /**
     * An exact result shown as it is.
     */
    public static ExpressionResult symbolicResult(Cell converted, IExpr result, EvaluationConfig config, MathEvaluator evaluator) {
        return new EvaluatedResult(converted, null, null);
    }

    /**
     * The decimal form of an approximated result, or null when the approximation is no number.
     */
    public static ExpressionResult numericFormResult(Cell converted, IExpr approximate, EvaluationConfig config, MathEvaluator evaluator) {
        if (!approximate.isNumber() && !(approximate.isList() && approximate.isFree(x -> x.isSymbol() && !x.isConstantAttribute(), true))) {
            return null;
        }
        return new NumericResult(converted, ExpressionConverter.convertFunctionNode(approximate, evaluator));
    }
}
