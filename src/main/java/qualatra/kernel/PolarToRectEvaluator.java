/*
 * Turns a Rec node into two kernel evaluations, one for x and one for y, each written as text from
 * the node's two children. Both results are paired with the original tokens in a
 * PolToRecFuncResult.
 */
package qualatra.kernel;

import qualatra.calc.settings.Cell;
import qualatra.calc.value.base.MathNode;
import qualatra.config2.EvaluationConfig;
import qualatra.expression3.ExprNode;
import qualatra.expression3.FunctionNameMapper;
import qualatra.result3.ExpressionResult;
import qualatra.result3.PolToRecFuncResult;

/**
 * Rec(r, θ): the rectangular coordinates x = r cos θ and y = r sin θ, θ in the angle unit.
 */
final class PolarToRectEvaluator {
    private PolarToRectEvaluator() {
    }

    static ExpressionResult evaluate(MathEvaluator evaluator, Cell tokens, ExprNode<? extends MathNode> node,
                                     EvaluationConfig config) throws Exception {
        // Checked first, because children 0 and 1 are indexed right below.
        node.checkArgCount(2);
        String r = node.getChildren().get(0).toText(config);
        String angle = node.getChildren().get(1).toText(config);
        // r is put in brackets so that a sum keeps its meaning: r = 1+2 gives (1+2)*Cos(...), not
        // 1+2*Cos(...). The config passed to the cos and sin calls supplies the angle unit.
        ExpressionResult x = evaluator.evaluateString(tokens,
                "(" + r + ")*" + FunctionNameMapper.angleFunctionCall("Cos", angle, config), config, true);
        ExpressionResult y = evaluator.evaluateString(tokens,
                "(" + r + ")*" + FunctionNameMapper.angleFunctionCall("Sin", angle, config), config, true);
        return new PolToRecFuncResult(tokens, x, y);
    }
}
