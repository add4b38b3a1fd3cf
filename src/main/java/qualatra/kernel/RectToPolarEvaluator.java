/*
 * Turns a Pol node into two kernel evaluations written as text from its two children: the distance
 * √(x²+y²) and the angle. The angle comes from ArcTan of x and y, wrapped for the angle unit, and
 * both are returned together in a RectToPolarResult.
 */
package qualatra.kernel;

import qualatra.calc.settings.Cell;
import qualatra.calc.value.base.MathNode;
import qualatra.config2.EvaluationConfig;
import qualatra.expression3.ExprNode;
import qualatra.expression3.FunctionNameMapper;
import qualatra.result3.ExpressionResult;
import qualatra.result3.RectToPolarResult;

/**
 * Pol(x, y): the distance from the origin and the angle of the point, in the angle unit.
 */
final class RectToPolarEvaluator {
    private RectToPolarEvaluator() {
    }

    static ExpressionResult evaluate(MathEvaluator evaluator, Cell tokens, ExprNode<? extends MathNode> node,
                                     EvaluationConfig config) throws Exception {
        node.checkArgCount(2);
        String x = node.getChildren().get(0).toText(config);
        String y = node.getChildren().get(1).toText(config);
        // Each coordinate is bracketed before it is squared: x = -3 gives (-3)^2 = 9 rather than
        // -3^2 = -9, and x = 3, y = 4 gives Sqrt((3)^2+(4)^2) = 5.
        ExpressionResult distance = evaluator.evaluateString(tokens,
                "Sqrt((" + x + ")^2+(" + y + ")^2)", config, true);
        // x and y go in as two separate arguments, in that order, so ArcTan receives both signs
        // and not just their ratio.
        ExpressionResult angle = evaluator.evaluateString(tokens,
                FunctionNameMapper.wrapAngleOutput("ArcTan", x + "," + y, config), config, true);
        return new RectToPolarResult(tokens, distance, angle);
    }
}
