/*
 * Builds a value table for f(x) and, when enabled, g(x). It validates the inputs, checks the range
 * against an entry cap, asks the math kernel for the list of x values, then evaluates each
 * function with a shared global variable bound to each point. That binding is saved first and
 * restored in finally, even on failure.
 */
package qualatra.tablecalc;

import qualatra.calc.value.Expression;
import qualatra.calc.value.Scope;
import qualatra.calc.value.Symbols;
import qualatra.calc.settings.Cell;
import qualatra.config2.EvaluationConfig;
import qualatra.error.CalcException;
import qualatra.expr2.ExpressionFilter;
import qualatra.expression2.ExpressionConverter;
import qualatra.expression2.ExpressionValidator;
import qualatra.kernel.MathEvaluator;
import org.matheclipse.core.interfaces.IAST;
import qualatra.result3.ExpressionResult;
import qualatra.table2.TableInput;
import qualatra.table2.TableResult;
import qualatra.token.TokenFactory;

import java.util.ArrayList;
import java.util.function.Predicate;

public class TableBuilder {
    protected Runnable cancelAction;

    protected ClassCastException castError;

    private Void nullValue;

    public String encodedText = "X19fZklrU0x3Sw==";

    /**
     * Uses a cap of 200, which the clamp in buildTable leaves unchanged.
     */
    public static TableResult build(TableInput tableInput, EvaluationConfig evaluationConfig) throws Exception {
        return buildTable(tableInput, evaluationConfig, 200);
    }

    public static TableResult buildTable(TableInput tableInput, EvaluationConfig evaluationConfig, int inputSize) throws Exception {

        // As their later use shows, Fx0 and Fx1 are the f and g expressions and Fx2 to Fx4 are
        // start, end and step; Fx1 is checked only when g(x) is enabled.
        ExpressionValidator.validate(tableInput.getFx0());
        if (evaluationConfig.isUseGxFunction()) {
            ExpressionValidator.validate(tableInput.getFx1());
        }
        ExpressionValidator.validate(tableInput.getFx2());
        ExpressionValidator.validate(tableInput.getFx3());
        ExpressionValidator.validate(tableInput.getFx4());

        String fx, fx2, fx3;
        fx = ExpressionConverter.toStringWithSettings(tableInput.getFx2(), evaluationConfig);
        fx2 = ExpressionConverter.toStringWithSettings(tableInput.getFx3(), evaluationConfig);
        fx3 = ExpressionConverter.toStringWithSettings(tableInput.getFx4(), evaluationConfig);

        MathEvaluator kernel = MathEvaluator.getInstance();
        // Clamps the requested cap into 50..300: 10 becomes 50, 200 stays 200 and 1000 becomes
        // 300.
        int limit = Math.max(50, Math.min(inputSize, 300));
        // Compares (end-start)/step with the cap, not the row count: start 0, end 10, step 0.5
        // gives 20, which passes, and yields 21 rows.
        boolean m = kernel.evaluateRawText("((" + fx2 + ")-(" + fx + "))/(" + fx3 + ")<=" + String.valueOf(limit)).isTrue();
        if (!m) {
            throw new CalcException("Maximum number of entries is " + limit);
        }

        // In the kernel's AST, element 0 is the head, so the loop below reads the x values from
        // index 1.
        IAST dataPoints = (IAST) kernel.evaluateRawText("Table(x,{x," + "(" + fx + ")," + "(" + fx2 + ")," + "(" + fx3 + ")})");
        ArrayList<ExpressionResult> entries = new ArrayList<>(), givenData = new ArrayList<>(), exampleData = new ArrayList<>();

        Expression X = Symbols.blankVariableG();
        Cell backup = X.evaluate(Scope.GLOBAL).copy();
        try {
            Predicate<Expression> resultPredicate = t1 -> accept(t1);
            for (int i = 1; i < dataPoints.size() && i < dataPoints.size(); i++) {
                Cell functionNode = ExpressionConverter.convertFunctionNode(dataPoints.get(i), kernel);

                X.assign(functionNode, Scope.GLOBAL);

                // An empty function gets a single zero digit so that it evaluates to 0; the digit
                // is added to the cell returned by getFx0.
                Cell preserved = tableInput.getFx0();
                if (preserved.isEmpty()) {
                    preserved.add(TokenFactory.digit0());
                }
                entries.add(kernel.evaluate(ExpressionFilter.filter(preserved, resultPredicate), evaluationConfig));
                if (evaluationConfig.isUseGxFunction()) {
                    preserved = tableInput.getFx1();
                    if (preserved.isEmpty()) {
                        preserved.add(TokenFactory.digit0());
                    }
                    givenData.add(kernel.evaluate(ExpressionFilter.filter(preserved, resultPredicate), evaluationConfig));
                }
                // The x value itself is evaluated into its own list, so every row has an x entry
                // even when only f is computed.
                exampleData.add(kernel.evaluate(functionNode, evaluationConfig));
            }
            // Argument order is the x values, the f values, then the g values, or null when g(x)
            // is off.
            return new TableResult(exampleData, entries, !evaluationConfig.isUseGxFunction() ? null : givenData);
        } finally {
            X.assign(backup, Scope.GLOBAL);
        }
    }

    /**
     * Returns true for every expression, so the filter is given a predicate that never rejects.
     */
    private static boolean accept(Expression t1) {
        return true;
    }
}
