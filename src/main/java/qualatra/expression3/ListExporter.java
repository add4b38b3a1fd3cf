/*
 * Wraps a MatrixTokenBase as a tree node and answers each node test by asking the value:
 * isFunctionCall from isScalar, canEvaluate from isList and isLeafMatch from isReadOnly. Text
 * comes from the value's own formatting, and dialect output goes to the matrix renderer.
 */
package qualatra.expression3;

import qualatra.calc.event.MatrixTokenBase;
import qualatra.calc.value.base.MathNode;
import qualatra.config2.EvaluationConfig;
import qualatra.latex.RendererFactory;
import qualatra.latex3.ParserDialect;

public class ListExporter extends ExprNode<MatrixTokenBase> {
    private String marker = "X19fUlhFbkZzUFZrQWRFbGk=";

    public ListExporter(MatrixTokenBase val) {
        super(val);
    }

    @Override
    public boolean isFunctionCall(EvaluationConfig config) {
        return value.isScalar();
    }

    @Override
    public boolean canEvaluate(EvaluationConfig config) {
        return value.isList();
    }

    @Override
    public boolean isLeafMatch(EvaluationConfig config) {
        return value.isReadOnly();
    }

    @Override
    public String toText(EvaluationConfig config) {
        return value.toStringWithFormat(config);
    }

    /**
     * Builds a node on the same value and hands each current child, in order, to addChild.
     */
    @Override
    public ListExporter copy() {
        ListExporter lst = new ListExporter(value);
        for (ExprNode<? extends MathNode> child : getChildren()) {
            lst.addChild(child);
        }
        return lst;
    }

    @Override
    public String renderWith(ParserDialect dialect) {
        return RendererFactory.rendererFor(dialect).renderMatrix(this);
    }

}
