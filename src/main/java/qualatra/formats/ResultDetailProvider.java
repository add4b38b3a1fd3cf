/*
 * Supplies the detail tasks for a general evaluated result and defines several tasks that other
 * providers reuse. The reused tasks are scientific and engineering notation, continued fraction,
 * percentage, leading digits and alternate forms. getTasks mixes these with the shared calculate,
 * integral-graph, alternative-form and prime-factor tasks. Most tasks test the evaluated
 * expression through raw evaluation, several through the MathEvaluator singleton instead of the
 * passed evaluator. A task adds no row when its test fails. The notation task re-evaluates
 * numerically and reformats each number token, and the continued-fraction task nests the terms
 * from the innermost outwards.
 */
package qualatra.formats;

import qualatra.builders.ResultBuilder;
import qualatra.calc.settings.Cell;
import qualatra.config2.CalculateType;
import qualatra.config2.ComplexMode;
import qualatra.config2.EvaluationConfig;
import qualatra.expression2.ExpressionBuilder;
import qualatra.expression2.ExpressionConverter;
import qualatra.format5.FormatSettings;
import org.matheclipse.core.expression.ApfloatNum;
import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IInteger;
import qualatra.kernel.MathEvaluator;
import qualatra.labels.Labels;
import qualatra.util2.Logger;
import qualatra.calc.value.base.MathNode;
import qualatra.numformat.FormatMode;
import qualatra.numformat.NumberFormatManager;
import qualatra.operator2.OperatorFactory;
import qualatra.result3.ExpressionResult;
import qualatra.result3.NonInterchangeResult;
import qualatra.result3.SimpleResult;
import org.matheclipse.core.interfaces.IExpr;
import qualatra.tasks.MathTasks;
import qualatra.tasks.ResultSink;
import qualatra.tasks.Task;
import qualatra.tasks.TaskContext;
import qualatra.tasks.TaskOptions;
import qualatra.tasks.TaskProvider;
import qualatra.token.NumberToken;
import qualatra.token.TokenFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class ResultDetailProvider implements TaskProvider {
    public ResultDetailProvider() {
    }

    @Override
    public List<Task> getTasks() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new MathTasks.CalculateTask());
        arrayList.add(new AlternateFormsDetail());
        arrayList.add(new MathTasks.IntegralGraphTask());
        arrayList.add(new MathTasks.AlternativeFormTask());
        arrayList.add(new NumberDetailProvider.PrimeFactorDetail());
        arrayList.add(new PercentageDetail());
        arrayList.add(new LeadingDigitsDetail());
        arrayList.add(new ContinuedFractionDetail());
        arrayList.add(new ScientificNotationDetail());
        return arrayList;
    }

    public static class ScientificNotationDetail implements Task {
        @Override
        public void run(MathEvaluator mathEvaluator, TaskContext taskContext, Cell cell, String str, EvaluationConfig evaluationConfig, IExpr expression, IExpr expression2, ResultSink resultSink, TaskOptions taskOptions, FormatSettings formatSettings) {
            // Only expressions that are numeric functions get notation rows.
            if (expression.isNumericFunction()) {
                // The numeric calculate type and complex output type are set on a clone, not on
                // the config the caller passed in.
                EvaluationConfig complexOutput = evaluationConfig.clone().setCalculateType(CalculateType.NUMERIC);
                complexOutput.setComplexOutputType(ComplexMode.COMPLEX);
                // toSymbolic supplies the cell whose number tokens are reformatted; toItems
                // supplies the unchanged input side of both rows.
                ExpressionResult evaluate = mathEvaluator.evaluate(cell, complexOutput);
                Cell symbolicCell = evaluate.toSymbolic();
                Cell itemCell = evaluate.toItems();
                Cell cell2 = new Cell();
                // Each pass walks its own copy of the symbolic cell. A number token is replaced by
                // its layout, which can span several nodes, hence addAll. Every other node is
                // passed through unchanged.
                Iterator it = symbolicCell.copy().iterator();
                while (it.hasNext()) {
                    MathNode mathNode = (MathNode) it.next();
                    if (mathNode instanceof NumberToken) {
                        cell2.addAll(NumberFormatManager.layoutWithContext((NumberToken) mathNode, FormatMode.SCI, formatSettings));
                    } else {
                        cell2.add(mathNode);
                    }
                }
                resultSink.addFormatted(Labels.label(Labels.expression_details_sci_notation), null, new NonInterchangeResult(itemCell, cell2), true);
                Cell cell3 = new Cell();
                // The same pass runs again on a fresh copy in engineering mode, so the two rows do
                // not share nodes.
                Iterator it2 = symbolicCell.copy().iterator();
                while (it2.hasNext()) {
                    MathNode mathNode2 = (MathNode) it2.next();
                    if (mathNode2 instanceof NumberToken) {
                        cell3.addAll(NumberFormatManager.layoutWithContext((NumberToken) mathNode2, FormatMode.ENG, formatSettings));
                    } else {
                        cell3.add(mathNode2);
                    }
                }
                resultSink.addFormatted(Labels.label(Labels.expression_details_eng_notation), null, new NonInterchangeResult(itemCell, cell3), true);
            }
        }
    }

    public static class ContinuedFractionDetail implements Task {
        /**
         * The largest number of terms shown; run checks the same limit as the literal 27.
         */
        public final int maxTerms = 27;

        public ContinuedFractionDetail() {
        }

        public String getTitle() {
            return Labels.label(Labels.continued_fraction);
        }

        @Override
        public void run(MathEvaluator mathEvaluator, TaskContext taskContext, Cell cell, String str, EvaluationConfig evaluationConfig, IExpr expression, IExpr expression2, ResultSink resultSink, TaskOptions taskOptions, FormatSettings formatSettings) throws Exception {
            // A value that simplifies to an integer would give a single term, so it is skipped.
            if (MathEvaluator.getInstance().evaluateRaw(F.Simplify(expression)).isInteger()) {
                return;
            }
            // Sign has to come back as a number, so symbolic values stop here. Its value later
            // chooses the negative layout.
            IExpr evaluateSimple = MathEvaluator.getInstance().evaluateRaw(F.unaryAST1(F.Sign, expression));
            if (!evaluateSimple.isNumber()) {
                return;
            }
            // The terms come from the numeric approximation N(expression), so an irrational value
            // yields the terms of its approximation.
            IExpr evaluateExpression = MathEvaluator.getInstance().evaluateRaw(F.unaryAST1(F.ContinuedFraction, F.N(expression)));
            // A ContinuedFraction that stays unevaluated keeps its own head. Only a list of at
            // least two terms goes on.
            if (!evaluateExpression.head().equals(F.ContinuedFraction) && evaluateExpression.isList() && evaluateExpression.argSize() >= 2) {
                if (evaluateExpression.argSize() > 27) {
                    return;
                }
                // Terms sit at positions 1 to size-1, with position 0 being the head. Every term
                // must be an integer, and a zero last term is rejected.
                for (int i = 1; i < evaluateExpression.size(); i++) {
                    IExpr arg = evaluateExpression.getAt(i);
                    if (!arg.isInteger()) {
                        return;
                    }
                    if (i == evaluateExpression.size() - 1 && arg.isZero()) {
                        return;
                    }
                }
                // Nest the terms as a1 + 1/(a2 + 1/(a3 + ...)), innermost first.
                Cell cell2 = new Cell();
                // Tracing {1,2,3}: 3 is wrapped with the 1 cell as 1/(3), then 2 plus that is
                // wrapped again, and the first term stays outside. The result is 1 + 1/(2 + 1/3).
                for (int size = evaluateExpression.size() - 1; size >= 1; size--) {
                    IExpr term = evaluateExpression.getAt(size);
                    // For a negative value the terms are shown without their sign, as the
                    // nested form is wrapped as -(...) below.
                    if (evaluateSimple.evalDouble() < 0.0d) {
                        term = term.negate();
                    }
                    Cell termCell = ExpressionConverter.convertFunctionNode(term, mathEvaluator);
                    Cell oneCell = new Cell(new MathNode[]{TokenFactory.digit1()});
                    Cell sumCell = new Cell(termCell);
                    if (!cell2.isEmpty()) {
                        sumCell.add(OperatorFactory.plusOperator());
                        sumCell.addAll(cell2);
                    }
                    // Only the first term is left unwrapped; every later one sits inside a
                    // fraction with 1 over it.
                    if (size > 1) {
                        cell2 = ExpressionBuilder.buildConditional(oneCell, sumCell);
                    } else {
                        cell2 = sumCell;
                    }
                }
                // Inserting at 0 and then 1 places the minus before the opening parenthesis, and
                // the closing parenthesis goes at the end.
                if (evaluateSimple.evalDouble() < 0.0d) {
                    cell2.add(0, OperatorFactory.subtractOperator());
                    cell2.add(1, qualatra.brackets.TokenFactory.newParenOpen());
                    cell2.add(qualatra.brackets.TokenFactory.newParenClose());
                }
                // The same cell is passed as both sides of the result.
                resultSink.addResultWithInput(getTitle(), null, new SimpleResult(cell2, cell2));
            }
        }
    }

    public static class PercentageDetail implements Task {
        public PercentageDetail() {
        }

        public String getTitle() {
            return Labels.label(Labels.percentage);
        }

        @Override
        public void run(MathEvaluator mathEvaluator, TaskContext taskContext, Cell cell, String str, EvaluationConfig evaluationConfig, IExpr expression, IExpr expression2, ResultSink resultSink, TaskOptions taskOptions, FormatSettings formatSettings) throws Exception {
            if (expression.isNumericFunction()) {
                // The value is rounded to four decimals. For example, 0.12345 becomes 1234.5,
                // rounds to 1235 and ends as 0.1235.
                double d = ((double) Math.round(MathEvaluator.getInstance().evaluateRaw(expression).evalDouble() * 10000.0d)) / 10000.0d;
                // Only rounded values from 0.001 to 1 inclusive are shown, so 0.1235 is shown as
                // 100 times itself with a percent sign.
                if (0.001d <= d && d <= 1.0d) {
                    resultSink.addResult(getTitle(), new SimpleResult(Cell.fromValue(new NumberToken(d)), new Cell(new MathNode[]{new NumberToken(100.0d * d), OperatorFactory.percentOperator()})));
                }
            }
        }
    }

    public static class LeadingDigitsDetail implements Task {
        public LeadingDigitsDetail() {
        }

        public String formatTitle(int i) {
            // Locale.US keeps the count in ASCII digits whatever the default locale is.
            return String.format(Locale.US, "First %d digits", Integer.valueOf(i));
        }

        @Override
        public void run(MathEvaluator mathEvaluator, TaskContext taskContext, Cell cell, String str, EvaluationConfig evaluationConfig, IExpr expression, IExpr expression2, ResultSink resultSink, TaskOptions taskOptions, FormatSettings formatSettings) throws Exception {
            // Working on the absolute value keeps any sign out of the text; an undefined result
            // stops the task.
            IExpr evaluateExpression = MathEvaluator.getInstance().evaluateRaw(F.Abs(expression));
            if (!evaluateExpression.isUndefined()) {
                EvaluationConfig precisionConfig = evaluationConfig.clone();
                precisionConfig.setPrecision(100);
                // When Abs does not give a number, the input cell's text is evaluated again under
                // a config with precision set to 100.
                if (!evaluateExpression.isNumber()) {
                    evaluateExpression = mathEvaluator.evaluateRawText(ExpressionConverter.toStringWithSettings(cell, precisionConfig));
                }
                // The value is evaluated numerically to 100 digits.
                IExpr evaluateExpression2 = mathEvaluator.evaluateRaw(F.binaryAST2(F.N, evaluateExpression, F.ZZ(100)));
                String text = null;
                // An integer or a real number counts; any other result type gives no row.
                if (evaluateExpression2 instanceof IInteger) {
                    text = evaluateExpression2.toString();
                } else if (evaluateExpression2 instanceof ApfloatNum) {
                    text = ((ApfloatNum) evaluateExpression2).apfloatValue().toString(true);
                }
                if (text != null) {
                    // The text is skipped if it holds more than 100 digit characters.
                    if (text.replaceAll("[^0-9]", "").length() <= 100) {
                        // Only a plain decimal form passes: an optional sign, digits, an optional
                        // point, then digits. For example, "3.14159" matches and "1e10" does not.
                        if (text.matches("^([+\\-]?)[0-9]+(\\.?)[0-9]*$")) {
                            int i = 0;
                            // The title counts every digit, so "3.14159" yields "First 6 digits".
                            for (char c : text.toCharArray()) {
                                if (Character.isDigit(c)) {
                                    i++;
                                }
                            }
                            SimpleResult simpleResult = new SimpleResult(ExpressionConverter.convertFunctionNode(evaluateExpression2, mathEvaluator));
                            // This row is not editable.
                            simpleResult.setEditable(false);
                            resultSink.addResultWithInput(formatTitle(i), null, simpleResult);
                        }
                    }
                }
            }
        }
    }

    public static class AlternateFormsDetail implements Task {
        public AlternateFormsDetail() {
        }

        @Override
        public void run(MathEvaluator mathEvaluator, TaskContext taskContext, Cell cell, String str, EvaluationConfig evaluationConfig, IExpr expression, IExpr expression2, ResultSink resultSink, TaskOptions taskOptions, FormatSettings formatSettings) {
            try {
                // ResultBuilder derives the alternate results from a fresh evaluation of the input
                // cell. Each one is added under its kind's name.
                for (ExpressionResult next : new ResultBuilder().buildResults(mathEvaluator, mathEvaluator.evaluate(cell, evaluationConfig), evaluationConfig)) {
                    resultSink.addFormatted(next.getKind().getName(), null, next, true);
                }
            } catch (Exception e) {
                Logger.errorThrowable("AlternateNumberFormsTas", e);
            }
        }
    }
}
