/*
 * A single-step transformation taking one ExpressionResult and returning another.
 */
package qualatra.operation;

import qualatra.result3.ExpressionResult;

public interface Operation {
    ExpressionResult apply(ExpressionResult expressionResult);
}
