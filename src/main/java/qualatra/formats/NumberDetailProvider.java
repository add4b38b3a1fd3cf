/*
 * Supplies the detail tasks for a numeric result. getTasks returns the calculation and integral
 * graph, then integer-oriented views, then scientific and engineering notation reused from
 * ResultDetailProvider. The integer views are prime factors, Roman numerals, divisors, 64-bit base
 * forms and digit count. Each nested task tests its own guard on the evaluated expression, such as
 * integer type or a value range. When the guard fails the task returns without adding anything, so
 * any subset of these rows may appear for one input. Results are added to the ResultSink under
 * localized titles, with a few English suffixes.
 */
package qualatra.formats;

import qualatra.bitops.FixedPoint;
import qualatra.bitops.Radix;
import qualatra.calc.settings.Cell;
import qualatra.config2.EvaluationConfig;
import qualatra.expression2.ExpressionConverter;
import qualatra.format5.FormatSettings;
import org.matheclipse.core.expression.F;
import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.kernel.MathEvaluator;
import qualatra.labels.Labels;
import qualatra.calc.value.base.MathNode;
import qualatra.calc.value.base.StringToken;
import qualatra.result3.BaseNumberResult;
import qualatra.result3.NonInterchangeResult;
import qualatra.result3.PrimeFactorResult;
import org.matheclipse.core.interfaces.IExpr;
import qualatra.tasks.MathTasks;
import qualatra.tasks.ResultSink;
import qualatra.tasks.Task;
import qualatra.tasks.TaskContext;
import qualatra.tasks.TaskOptions;
import qualatra.tasks.TaskProvider;
import qualatra.token.NumberToken;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class NumberDetailProvider implements TaskProvider {
    @Override
    public List<Task> getTasks() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new MathTasks.CalculateTask());
        arrayList.add(new MathTasks.IntegralGraphTask());
        arrayList.add(new PrimeFactorDetail());
        arrayList.add(new RomanNumeralDetail());
        arrayList.add(new DivisorsDetail());
        arrayList.add(new BaseRepresentationDetail());
        arrayList.add(new DigitCountDetail());
        arrayList.add(new ResultDetailProvider.ScientificNotationDetail());
        return arrayList;
    }

    public static class DigitCountDetail implements Task {
        public DigitCountDetail() {
        }

        @Override
        public void run(MathEvaluator mathEvaluator, TaskContext taskContext, Cell cell, String str, EvaluationConfig evaluationConfig, IExpr expression, IExpr expression2, ResultSink resultSink, TaskOptions taskOptions, FormatSettings formatSettings) throws Exception {
            // A non-integer gets no digit count.
            if (!expression.isInteger()) {
                return;
            }
            // The evaluator decides the comparison, so only integers below 10^9 are counted. For
            // example, 123456 passes and 1000000000 does not. Negative integers also pass, since
            // they are below the bound.
            if (mathEvaluator.evaluateRaw(F.Less(expression, F.num(1000000000.0d))).isTrue()) {
                // IntegerLength is applied to the expression through evaluateWithParams, with no
                // extra parameters.
                resultSink.addResult(Labels.label(Labels.expression_details_number_of_digits), MathTasks.evaluateWithParams(mathEvaluator, cell, expression, expression2, evaluationConfig, FunctionFactory.named("IntegerLength"), null));
            }
        }
    }

    public static class BaseRepresentationDetail implements Task {
        public BaseRepresentationDetail() {
        }

        @Override
        public void run(MathEvaluator mathEvaluator, TaskContext taskContext, Cell cell, String str, EvaluationConfig evaluationConfig, IExpr expression, IExpr expression2, ResultSink resultSink, TaskOptions taskOptions, FormatSettings formatSettings) {
            NumberToken numberToken;
            if (expression.isInteger()) {
                // The integer is rebuilt from its infix text as a BigInteger, so a value of any
                // size can be size-checked before it is treated as 64-bit.
                BigInteger bigInteger = new BigInteger(ExpressionConverter.toInfixString(expression));
                // bitLength leaves out the sign bit, so 63 or fewer bits means the value fits a
                // signed 64-bit range, -2^63 through 2^63-1. For example, 2^63 has bitLength 64
                // and gets no base rows.
                if (bigInteger.bitLength() <= 63) {
                    // Each radix gets its own token, sized to 64 bits, whose display radix matches
                    // the Radix given to its BaseNumberResult.
                    numberToken = new NumberToken(bigInteger);
                    numberToken.setBitSize(FixedPoint.BitWidth.BIT_64.getBits());
                    numberToken.setDisplayRadix(Radix.BINARY.getRadix());
                    // The suffix " 64 bits signed" is literal English appended to the localized
                    // radix label.
                    resultSink.addResult(Labels.label(Labels.binary) + " 64 bits signed", new BaseNumberResult(numberToken, Radix.BINARY));
                    numberToken = new NumberToken(bigInteger);
                    numberToken.setBitSize(FixedPoint.BitWidth.BIT_64.getBits());
                    numberToken.setDisplayRadix(Radix.HEXADECIMAL.getRadix());
                    resultSink.addResult(Labels.label(Labels.hexadecimal) + " 64 bits signed", (new BaseNumberResult(numberToken, Radix.HEXADECIMAL)));
                    numberToken = new NumberToken(bigInteger);
                    numberToken.setBitSize(FixedPoint.BitWidth.BIT_64.getBits());
                    numberToken.setDisplayRadix(Radix.OCTAL.getRadix());
                    resultSink.addResult(Labels.label(Labels.octal) + " 64 bits signed", (new BaseNumberResult(numberToken, Radix.OCTAL)));
                }
            }
        }
    }

    public static class DivisorsDetail implements Task {
        public DivisorsDetail() {
        }

        @Override
        public void run(MathEvaluator mathEvaluator, TaskContext taskContext, Cell cell, String str, EvaluationConfig evaluationConfig, IExpr expression, IExpr expression2, ResultSink resultSink, TaskOptions taskOptions, FormatSettings formatSettings) throws Exception {
            // toIntDefault(-1) yields -1 when the expression has no int value, and the range check
            // rejects it. Non-integers and values above 9999 therefore get no divisor list, while
            // 0 passes.
            int intOrDefault = expression.toIntDefault(-1);
            if (0 <= intOrDefault && intOrDefault <= 9999) {
                // The function name is taken from the library symbol F.Divisors, so it matches the
                // evaluator's built-in.
                resultSink.addResult(getTitle(), MathTasks.evaluate(mathEvaluator, cell, expression, expression2, evaluationConfig, FunctionFactory.named(F.Divisors.getSymbolName())));
            }
        }

        public String getTitle() {
            return Labels.label(Labels.divisors);
        }
    }

    public static class RomanNumeralDetail implements Task {
        public RomanNumeralDetail() {
        }

        @Override
        public void run(MathEvaluator mathEvaluator, TaskContext taskContext, Cell cell, String str, EvaluationConfig evaluationConfig, IExpr expression, IExpr expression2, ResultSink resultSink, TaskOptions taskOptions, FormatSettings formatSettings) throws Exception {
            int intOrDefault = expression.toIntDefault(-1);
            // Only 1 to 3999 are converted. Both 0 and the -1 default fail the lower bound.
            if (0 < intOrDefault && intOrDefault < 4000) {
                // The evaluator's RomanNumeral result is turned into plain text, so 1994 becomes
                // MCMXCIV.
                String romanNumeral = mathEvaluator.evaluateRaw(F.unaryAST1(F.RomanNumeral, F.ZZ(intOrDefault))).toString();
                // The integer and its numeral text form the two sides of a non-interchangeable
                // result.
                resultSink.addResult(getTitle(), new NonInterchangeResult(Cell.fromValue(new NumberToken(intOrDefault)),Cell.fromValue(new StringToken(romanNumeral))));
            }
        }

        public String getTitle() {
            return Labels.label(Labels.roman_numerals);
        }
    }

    public static class PrimeFactorDetail implements Task {
        public PrimeFactorDetail() {
        }

        @Override
        public void run(MathEvaluator mathEvaluator, TaskContext taskContext, Cell cell, String str, EvaluationConfig evaluationConfig, IExpr expression, IExpr expression2, ResultSink resultSink, TaskOptions taskOptions, FormatSettings formatSettings) throws Exception {
            // Only integers are factored.
            if (!expression.isInteger()) {
                return;
            }
            // Only a literal True from Unequal(expression2, 1) lets the task go on. An undecided
            // comparison stops it, just as equality does.
            if (!mathEvaluator.evaluateRaw(F.Unequal(expression2, F.C1)).isTrue()) {
                return;
            }
            // The advanced evaluation of the input cell yields the factored form as a cell of
            // nodes.
            Cell evaluateAdvanced = mathEvaluator.evaluateAdvanced(cell, evaluationConfig);
            // A cell holding one number token means the value did not split, so it is reported as
            // prime. For example, 7 gives the text "7 is a prime number", whose suffix is literal
            // English.
            if (evaluateAdvanced.size() == 1 && (evaluateAdvanced.get(0) instanceof NumberToken)) {
                resultSink.addResult(getTitle(), new NonInterchangeResult(evaluateAdvanced, new Cell(new MathNode[]{new StringToken(((NumberToken) evaluateAdvanced.get(0)).getDisplayText() + " is a prime number")})));
                return;
            }
            // Any other factored cell, for example one for 12, is wrapped as a PrimeFactorResult
            // and added through the formatted path with its flag set to true.
            resultSink.addFormatted(getTitle(), (String) null, new PrimeFactorResult(evaluateAdvanced), true);
        }

        public String getTitle() {
            return Labels.label(Labels.prime_factor);
        }
    }
}
