package qualatra.result3;

import qualatra.calc.CalculationContext;
import qualatra.engine.MathEngine;

/**
 * Operations that can be applied to a result. Each takes the calculation context and the engine,
 * and may throw any exception.
 */
public interface Evaluator {
    ExpressionResult evaluate(CalculationContext session, MathEngine evaluator) throws Exception;

    ExpressionResult solveFor(CalculationContext session, MathEngine evaluator) throws Exception;

    ExpressionResult differentiate(CalculationContext session, MathEngine evaluator) throws Exception;

    ExpressionResult integrate(CalculationContext session, MathEngine evaluator) throws Exception;

    ExpressionResult simplify(CalculationContext session, MathEngine evaluator) throws Exception;

    ExpressionResult approximate(CalculationContext session, MathEngine evaluator) throws Exception;
}
