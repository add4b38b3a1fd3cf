/*
 * Builds token lists as the keypad would and evaluates them through CalcCommand.DEFAULT_EVALUATOR,
 * the MathEvaluator singleton and an EquationSolver around it. Each result is turned into text
 * with ExpressionConverter, either exact through toSymbolic or as a decimal through
 * evaluateNumeric. Each test sets the angle unit and the calculation type through a fresh default
 * config. The cases covered are operator precedence, sine in degrees and in radians, fractions
 * against decimals, a quadratic's roots, a 2×2 determinant, a list mean, and the error code for a
 * missing operand.
 */
package qualatra.kernel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;
import org.junit.Test;
import qualatra.brackets.TokenFactory;
import qualatra.calc.event.MatrixUtils;
import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.calc.settings.Cell;
import qualatra.calc.value.base.MathNode;
import qualatra.calc4.CalcCommand;
import qualatra.config2.AngleUnit;
import qualatra.config2.CalculateType;
import qualatra.config2.EvaluationConfig;
import qualatra.expression2.ExpressionConverter;
import qualatra.operator2.OperatorFactory;
import qualatra.parseerror.ErrorCode;
import qualatra.parseerror.ParserException;
import qualatra.result3.ExpressionResult;
import qualatra.result3.RootsResult;
import qualatra.solver5.EquationSolver;

/**
 * The engine as the keypad reaches it: token lists evaluated by the calculator's evaluator (the one CalcCommand
 * hands the presenters) and by MathEvaluator, under the given angle unit and calculation type.
 */
public class MathEvaluatorTest {

    /**
     * Only the digits 0 to 4 are needed here; any other value throws IllegalArgumentException.
     */
    private static MathNode digit(int d) {
        switch (d) {
            case 0: return qualatra.token.TokenFactory.digit0();
            case 1: return qualatra.token.TokenFactory.digit1();
            case 2: return qualatra.token.TokenFactory.digit2();
            case 3: return qualatra.token.TokenFactory.digit3();
            case 4: return qualatra.token.TokenFactory.digit4();
            default: throw new IllegalArgumentException();
        }
    }

    /** A function key followed by its argument in linked brackets, as the keypad enters it. */
    private static Cell call(MathNode function, MathNode... argument) {
        MathNode open = TokenFactory.newParenOpen();
        MathNode close = TokenFactory.newParenClose();
        // Without this link the bracket pair would not be tied to the function key before it.
        open.link(function, close);
        // The cell holds the function, the opening bracket, each argument token in order, and then
        // the closing bracket.
        Cell cell = new Cell(function, open);
        for (MathNode node : argument) {
            cell.add(node);
        }
        cell.add(close);
        return cell;
    }

    private static String text(Cell cell) {
        return ExpressionConverter.toDecimalString(cell);
    }

    private static EvaluationConfig config(AngleUnit unit, CalculateType type) {
        // Each call starts from a new default config, so the overrides do not carry into other
        // tests.
        EvaluationConfig config = EvaluationConfig.createDefault();
        config.setAngleUnit(unit);
        config.setCalculateType(type);
        return config;
    }

    @Test
    public void precedenceOfTimesOverPlus() throws Exception {
        Cell input = new Cell(digit(2), OperatorFactory.plusOperator(), digit(3), OperatorFactory.timesOperator(), digit(4));
        ExpressionResult result = CalcCommand.DEFAULT_EVALUATOR.evaluate(input, EvaluationConfig.createDefault());
        // Times binds before plus: 2 + 3×4 = 14, not (2+3)×4 = 20.
        assertEquals("14", text(result.toSymbolic()));
    }

    @Test
    public void sineInDegreesAndRadians() throws Exception {
        ExpressionResult degrees = MathEvaluator.getInstance().evaluate(
                call(FunctionFactory.sin(), digit(3), digit(0)), config(AngleUnit.DEGREE, CalculateType.SYMBOLIC));
        // In degrees, sin 30 is exactly one half, so the symbolic result is the fraction 1/2.
        assertEquals("1/2", text(degrees.toSymbolic()));
        assertEquals(0.5, Double.parseDouble(text(degrees.evaluateNumeric(null))), 1e-12);

        ExpressionResult radians = MathEvaluator.getInstance().evaluate(
                call(FunctionFactory.sin(), digit(3), digit(0)), config(AngleUnit.RADIAN, CalculateType.NUMERIC));
        // In radians the argument is 30 rad, and sin 30 ≈ -0.988.
        assertEquals(-0.988, Double.parseDouble(text(radians.evaluateNumeric(null))), 1e-3);
    }

    @Test
    public void oneThirdAsFractionAndDecimal() throws Exception {
        Cell input = new Cell(digit(1), OperatorFactory.divideOperator(), digit(3));
        ExpressionResult exact = MathEvaluator.getInstance().evaluate(input, config(AngleUnit.RADIAN, CalculateType.SYMBOLIC));
        // The symbolic type keeps 1 ÷ 3 as the exact fraction; only evaluateNumeric turns it into
        // a repeating decimal.
        assertEquals("1/3", text(exact.toSymbolic()));
        String decimal = text(exact.evaluateNumeric(null));
        assertTrue(decimal, decimal.startsWith("0.333333"));

        ExpressionResult numeric = MathEvaluator.getInstance().evaluate(
                new Cell(digit(1), OperatorFactory.divideOperator(), digit(3)), config(AngleUnit.RADIAN, CalculateType.NUMERIC));
        // With the numeric type, even toSymbolic gives a decimal, which parses to about 0.3333.
        assertEquals(1.0 / 3, Double.parseDouble(text(numeric.toSymbolic())), 1e-12);
    }

    @Test
    public void quadraticHasTwoRoots() throws Exception {
        // The equation is parsed from text instead of being built token by token.
        Cell equation = ExpressionConverter.parseDecimal("x^2-3x+2=0");
        ExpressionResult result = new EquationSolver(MathEvaluator.getInstance())
                .solveExpression(equation, EvaluationConfig.createDefault());
        // x² − 3x + 2 = (x − 1)(x − 2), and the roots are expected in ascending order, 1 then 2.
        List<Cell> roots = ((RootsResult) result).getRoots();
        assertEquals(2, roots.size());
        assertEquals("1", text(roots.get(0)));
        assertEquals("2", text(roots.get(1)));
    }

    @Test
    public void determinantOfTwoByTwo() throws Exception {
        Cell[][] rows = {
                {new Cell(digit(1)), new Cell(digit(2))},
                {new Cell(digit(3)), new Cell(digit(4))}};
        // The Det function key takes the matrix built from the rows as its argument: 1×4 − 2×3 =
        // −2.
        Cell input = call(FunctionFactory.named("Det"), MatrixUtils.fromRows(rows, false));
        ExpressionResult result = MathEvaluator.getInstance().evaluate(input, EvaluationConfig.createDefault());
        assertEquals("-2", text(result.toSymbolic()));
    }

    @Test
    public void meanOfOneVariable() throws Exception {
        Cell list = ExpressionConverter.parseDecimal("Mean({1,2,3,4})");
        ExpressionResult result = MathEvaluator.getInstance().evaluate(list, EvaluationConfig.createDefault());
        // (1+2+3+4)/4 = 10/4, which reduces to 5/2.
        assertEquals("5/2", text(result.toSymbolic()));
        assertEquals(2.5, Double.parseDouble(text(result.evaluateNumeric(null))), 1e-12);
    }

    @Test
    public void missingOperandIsReportedWithItsCode() {
        // The times sign follows plus with no operand between them, so it has nothing on its left.
        Cell input = new Cell(digit(2), OperatorFactory.plusOperator(), OperatorFactory.timesOperator());
        try {
            CalcCommand.DEFAULT_EVALUATOR.evaluate(input, EvaluationConfig.createDefault());
            // fail throws an AssertionError, which is not an Exception, so the catch blocks below
            // do not swallow it.
            fail("2+× evaluated");
        } catch (ParserException e) {
            assertEquals(ErrorCode.MISSING_OPERAND_BEFORE, e.getKind());
        } catch (Exception e) {
            throw new AssertionError("2+× gave " + e, e);
        }
    }
}
