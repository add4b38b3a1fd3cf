/*
 * Converts a numeric expression from one unit to another. The cell is validated and rendered to
 * text, then the math kernel evaluates it numerically and the result is turned into a BigDecimal.
 * That value goes through the source unit's converter toward the target unit's converter, and the
 * converted number is wrapped as a single NumberToken in a new cell inside a UnitConversionResult.
 */
package qualatra.units;

import org.matheclipse.core.eval.ExprEvaluator;
import qualatra.kernel.MathEvaluator;
import org.matheclipse.core.expression.ApfloatNum;
import qualatra.calc.settings.Cell;
import qualatra.calc.value.base.MathNode;
import qualatra.conversion.ConversionUnit;
import qualatra.config2.EvaluationConfig;
import qualatra.error.CalcException;
import qualatra.error.PlotDataException;
import qualatra.expression2.ExpressionConverter;
import qualatra.expression2.ExpressionValidator;
import org.matheclipse.core.interfaces.IExpr;
import qualatra.result3.ExpressionResult;
import qualatra.token.NumberToken;

import java.io.FilterWriter;
import java.io.InterruptedIOException;
import java.math.BigDecimal;
import java.nio.CharBuffer;

public class UnitConverter {
    public String encodedPrefix = "X19fcmFfSUZVQW9wRQ==";

    protected String encodedSuffix = "X19fZV92UEJGdlBhTFc=";
    public String encodedMarker = "X19fVGtVSlhhUldLTHRBRQ==";
    public InterruptedException interruptCause;
    protected InterruptedIOException ioCause;
    private CharBuffer buffer;
    private FilterWriter writer;

    public UnitConverter() {
    }

    /**
     * Failures are thrown: validation errors, PlotDataException when a unit is missing,
     * CalcException for non-real results, and UnsupportedOperationException for magnitudes above
     * 1E5000.
     */
    public static ExpressionResult convert(Cell operand, EvaluationConfig config, ConversionUnit sourceUnit, ConversionUnit targetUnit) {
        ExpressionValidator.validate(operand);
        if (sourceUnit == null || targetUnit == null) {
            throw new PlotDataException("Source and target units must be selected before calculating");
        }
        EvaluationConfig exportConfig = config.clone();
        // The flags are set on the clone, not on config, and they shape only the text sent to the
        // kernel.
        exportConfig.setHighPrecisionMode(true);
        exportConfig.setExactlyExponentiation(false);
        String inputStr = ExpressionConverter.toStringWith(operand, exportConfig);

        // evaluate numerically with 30 digits of precision
        ExprEvaluator k = MathEvaluator.getInstance().getKernel();
        // For example, the input 1/3 is evaluated as N[1/3,30].
        IExpr expr = k.evaluate(k.parse("N[" + inputStr + ",30]"));
        // Complex or symbolic results cannot become a BigDecimal, so they are rejected here.
        if (!expr.isRealNumber()) {
            throw new CalcException("Result is not a real number");
        }
        BigDecimal num = null;

        // Apfloat values are read through their own string form; other real numbers are read
        // through the infix text.
        if (expr instanceof ApfloatNum) {
            ApfloatNum exactReal = (ApfloatNum) expr;
            num = new BigDecimal(exactReal.apfloatValue().toString(true));
        } else {
            String numStr = ExpressionConverter.toInfixString(expr);

            num = new BigDecimal(numStr);
        }
        // The bound is exclusive: 1E5000 passes, while 1E5001 or -1E5001 fails.
        if (num.abs().compareTo(new BigDecimal("1E5000")) > 0) {
            throw new UnsupportedOperationException();
        }
        // The number in source units is handed to the source converter together with the target's
        // converter, which produces the value in target units.
        num = sourceUnit.getConverter().convert(num, targetUnit.getConverter());

        MathNode[] resultNodes = {new NumberToken(num)};
        Cell resultExpr = new Cell(resultNodes);
        ExpressionResult result = new UnitConversionResult(resultExpr, sourceUnit, targetUnit);
        return result;
    }

    public StringBuilder getBuffer() {
        return null;
    }

    public Number getNumericValue() {
        return null;
    }
}
