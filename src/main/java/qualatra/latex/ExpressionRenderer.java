/*
 * Declares one method per expression node kind, each turning that node into a markup string.
 * LatexRenderer implements every method with LaTeX output, and RendererFactory returns an
 * implementation chosen by ParserDialect.
 */
package qualatra.latex;

import qualatra.expression3.ConstantNode;
import qualatra.expression3.FunctionNode;
import qualatra.expression3.ListExporter;
import qualatra.expression3.OperatorExporter;
import qualatra.expression3.OperatorNode;
import qualatra.expression3.PrefixNode;
import qualatra.expression3.RootNode;
import qualatra.expression3.VariableNode;

@Deprecated
public interface ExpressionRenderer {

    String renderFunction(FunctionNode function);

    String renderUnary(PrefixNode parent);

    String renderBinary(OperatorExporter parent);

    String renderPostfix(OperatorNode generic);

    String renderConstant(ConstantNode parent);

    String renderText(RootNode generic);

    String renderSymbol(VariableNode self);

    String renderMatrix(ListExporter self);

}
