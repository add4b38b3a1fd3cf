/*
 * Represents a function call in the expression tree: the NamedFunction is the node's value and
 * each argument is a child. toText writes name(arguments), but hands names that FunctionNameMapper
 * reports as trigonometric to it to build a config-dependent call. renderWith delegates to the
 * renderer for the dialect.
 */
package qualatra.expression3;

import qualatra.calc.expr.factory.NamedFunction;
import qualatra.calc.value.base.MathNode;
import qualatra.config2.EvaluationConfig;
import qualatra.latex.RendererFactory;
import qualatra.latex3.ParserDialect;

/**
 * A function applied to its arguments, one child per argument. Trigonometric functions take
 * their angle-unit variant (SinDegree, ArcSinGradian, ...) in the kernel text.
 */
public class FunctionNode extends ExprNode<NamedFunction> {

    public FunctionNode(NamedFunction function) {
        super(function);
    }

    @Override
    public String toText(EvaluationConfig config) {
        String name = value.getExpression();
        String arguments = formatArguments(config);
        if (FunctionNameMapper.isTrigFunction(name)) {
            return FunctionNameMapper.angleFunctionCall(name, arguments, config);
        }
        return name + "(" + arguments + ")";
    }

    @Override
    public String renderWith(ParserDialect dialect) {
        return RendererFactory.rendererFor(dialect).renderFunction(this);
    }

    /**
     * The copy shares the same NamedFunction but gets its own copy of each child, so edits to the
     * copy's children leave this node unchanged.
     */
    @Override
    public FunctionNode copy() {
        FunctionNode node = new FunctionNode(this.value);
        for (ExprNode<? extends MathNode> child : getChildren()) {
            node.addChild(child.copy());
        }
        return node;
    }
}
