/*
 * Single-method contract mapping a cell and its result to a result, possibly the same one.
 */
package qualatra.transform;

import qualatra.calc.settings.Cell;
import qualatra.result3.ExpressionResult;

public interface ResultTransformer {
    ExpressionResult transform(Cell cell, ExpressionResult expressionResult);
}
