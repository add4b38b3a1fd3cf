/*
 * Rewrites an evaluated result as a percentage paired with the original items, and passes every
 * other result through; any exception during conversion is logged under TAG and the input result
 * is returned instead.
 */
package qualatra.transform;

import qualatra.calc.settings.Cell;
import qualatra.calc.value.base.MathNode;
import qualatra.operator2.OperatorFactory;
import qualatra.result3.EvaluatedResult;
import qualatra.result3.ExpressionResult;
import qualatra.result3.SimpleResult;
import qualatra.token.NumberToken;
import qualatra.util2.Logger;

import java.io.ByteArrayOutputStream;
import java.io.LineNumberReader;
import java.io.RandomAccessFile;
import java.math.BigDecimal;

public class PercentTransformer implements ResultTransformer {
    private static final String TAG = "PercentResultTransformer";
    protected LineNumberReader lineReader;
    public Thread worker;
    private ByteArrayOutputStream output;
    private RandomAccessFile file;

    @Override
    public ExpressionResult transform(Cell cell, ExpressionResult expressionResult) {
        // Only EvaluatedResult is converted; other types, and null, fail instanceof and come back
        // as given.
        if (!(expressionResult instanceof EvaluatedResult)) {
            return expressionResult;
        }
        try {
            EvaluatedResult evaluatedResult = (EvaluatedResult) expressionResult;
            // Value times 100, followed by the percent operator
            BigDecimal percent = evaluatedResult.getValue().toBigDecimal().multiply(new BigDecimal("100"));
            Cell percentCell = new Cell(new MathNode[]{new NumberToken(percent)});
            percentCell.add(OperatorFactory.percentOperator());
            return new SimpleResult(evaluatedResult.toItems(), percentCell);
        } catch (Exception e) {
            // Catches any Exception, so callers never see a conversion failure, only the unchanged
            // result.
            Logger.errorThrowable(TAG, e);
            return expressionResult;
        }
    }
}
