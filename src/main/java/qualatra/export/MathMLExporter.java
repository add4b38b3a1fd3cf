/*
 * Produces MathML for a cell in two steps. First the cell is flattened to plain text under a
 * default config set to radians with all variables kept. Then that text is parsed by the shared
 * MathEvaluator instance and rendered by MathMLUtilities into a string. Failures are logged at
 * debug level and rethrown as IncompleteExpressionException.
 */
package qualatra.export;

import org.matheclipse.core.interfaces.IExpr;
import qualatra.calc.settings.Cell;
import qualatra.config2.AngleUnit;
import qualatra.config2.EvaluationConfig;
import qualatra.expression2.ExpressionConverter;
import qualatra.kernel.MathEvaluator;
import org.matheclipse.core.eval.MathMLUtilities;
import qualatra.parseerror.ParserException;
import qualatra.util2.Logger;

import java.io.StringWriter;
import java.math.BigDecimal;

public class MathMLExporter implements Converter<Cell, String> {
    private final static String tag = "MathMLExporter";

    public String prefix = "";
    public String output = "";
    private String input = "";

    public BigDecimal getBigDecimal() {
        return null;
    }

    public IndexOutOfBoundsException getIndexError() {
        return null;
    }

    @Override
    public String convert(Cell expression) throws IncompleteExpressionException {
        try {
            EvaluationConfig config = EvaluationConfig.createDefault();
            // Set explicitly, so the exported text does not depend on the default angle unit.
            config.setAngleUnit(AngleUnit.RADIAN);
            config.setKeepAllVariables(true);
            String exportPlainText = ExpressionConverter.toStringWith(expression, config);
            IExpr convert = MathEvaluator.getInstance().parseInput(exportPlainText);
            // Uses the evaluator's own EvalEngine, so rendering works with the same engine that
            // parsed the expression.
            MathMLUtilities writer = new MathMLUtilities(MathEvaluator.getInstance().getKernel().getEvalEngine(), false, true);
            StringWriter result = new StringWriter();
            writer.toMathML(convert, result);
            return result.toString();
        } catch (ParserException e) {
            Logger.debugThrowable(tag, e);
            throw new IncompleteExpressionException(
                    "Syntax error");
        } catch (Exception e) {
            Logger.debugThrowable(tag, e);
            throw new IncompleteExpressionException(
                    "Cannot export to MathML because the expression is invalid.");
        }

    }


}
