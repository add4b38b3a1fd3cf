/*
 * Recognises three calculus forms in a cell's expression tree (a definite integral, a numeric
 * derivative and a limit) and turns each into plot elements. resolve builds the tree, tries the
 * integral, derivative and limit builders in that order, and stops at the first that returns true.
 * Each builder checks the node's token type and child count and requires the second child to be a
 * plain variable. It then replaces that variable throughout the first child with the blank
 * placeholder symbol, renders the result to text and plots it as a CartesianFunction. Builders
 * write into a scratch list that resolve copies out only on success.
 */
package qualatra.graph2;

import qualatra.calc.settings.Cell;
import qualatra.config2.EvaluationConfig;
import qualatra.color.ColorUtils;
import qualatra.document.DocumentState;
import qualatra.expr2.ExpressionTreeBuilder;
import qualatra.expression3.ExprNode;
import qualatra.expression3.VariableNode;
import qualatra.graph4.BaseGraphElement;
import qualatra.graph4.CartesianFunction;
import qualatra.graph4.GraphElement;
import qualatra.graph4.ShadingSeries;
import qualatra.graph5.GraphExpressionParser;
import qualatra.kernel.ExpressionEvaluator;
import qualatra.kernel.MathEvaluator;
import qualatra.calc.value.base.MathNode;
import qualatra.plot2.PlotPoint;
import qualatra.token.TokenType;
import qualatra.util2.Logger;
import qualatra.calc.value.Expression;
import qualatra.calc.value.Symbols;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

public class CalculusFormResolver {
    /**
     * Evaluator used to compute the integral bounds; set once by the constructor.
     */
    public MathEvaluator context;
    /**
     * Shared parser instance that checks rendered function text and evaluates the derivative
     * point.
     */
    public GraphExpressionParser parser;

    public CalculusFormResolver(MathEvaluator context2) {
        this.context = context2;
        this.parser = GraphExpressionParser.INSTANCE;
    }

    // Replaces the bound variable by a placeholder symbol; other nodes stay unchanged
    public static ExprNode substituteIntegrationVariable(Expression variableAsAtom, ExprNode p) {
        if ((p instanceof VariableNode) && ((VariableNode) p).getValue().symbolName().equals(variableAsAtom.symbolName())) {
            return new VariableNode(Symbols.blankVariable());
        }
        return null;
    }

    public static Expression zeroValue() {
        return Symbols.blankVariable();
    }

    /**
     * Same matching rule as substituteIntegrationVariable, but the replacement symbol comes from
     * zeroSupplier, fetched anew for each match.
     */
    public static ExprNode substituteLimitVariable(Expression variableAsAtom, Supplier zeroSupplier, ExprNode p) {
        if ((p instanceof VariableNode) && ((VariableNode) p).getValue().symbolName().equals(variableAsAtom.symbolName())) {
            return new VariableNode((Expression) zeroSupplier.get());
        }
        return null;
    }

    public static Expression zeroPoint() {
        return Symbols.blankVariable();
    }

    public static ExprNode substituteDerivativeVariable(Expression variableAsAtom, Supplier zeroSupplier, ExprNode p) {
        if ((p instanceof VariableNode) && ((VariableNode) p).getValue().symbolName().equals(variableAsAtom.symbolName())) {
            return new VariableNode((Expression) zeroSupplier.get());
        }
        return null;
    }

    /**
     * Expects four children: integrand, variable, lower bound, upper bound. For children x^2, x, 0
     * and 1 it adds, in order, a shading from 0 to 1 under the integrand, the integrand curve, and
     * non-selectable points at (0, 0) and (1, 0), all in the curve's colour.
     */
    public final boolean tryIntegrate(ExprNode<? extends MathNode> node, EvaluationConfig config, DocumentState documentState, List<GraphElement> outputList) throws Exception {
        if (node.getPayload().getType() != TokenType.FUN_DEFINED_INTEGRATE || node.countChildren() != 4) {
            return false;
        }
        ArrayList posArr = node.getChildren();
        ExprNode n0 = (ExprNode) posArr.get(0);
        ExprNode n1 = (ExprNode) posArr.get(1);
        ExprNode n2 = (ExprNode) posArr.get(2);
        ExprNode n3 = (ExprNode) posArr.get(3);
        if (!(n1 instanceof VariableNode)) {
            return false;
        }
        Expression variableAsAtom = ((VariableNode) n1).getValue();
        ExprNode n0WithZero = n0.replaceNodes((Function<ExprNode, ExprNode>) p -> substituteIntegrationVariable(variableAsAtom, p));
        // The clone is told to keep the placeholder's name, and this same config renders the
        // integrand and both bounds.
        EvaluationConfig configForEvaluation = config.clone().keepNamedVariables(Symbols.blankVariable().symbolName());
        String primitiveFuncStr = n0WithZero.toText(configForEvaluation);
        // The parsed result is discarded, so this call only matters for any exception it throws,
        // which ends the attempt.
        this.parser.parseExpression(primitiveFuncStr);
        MathEvaluator mathEvaluator = this.context;
        // Each bound is rendered to text, parsed and evaluated to a double by the evaluator held
        // in context.
        double a = ExpressionEvaluator.evaluateParsed(mathEvaluator, mathEvaluator.parseInput(n2.toText(configForEvaluation)), configForEvaluation).evalDouble();
        double b = ExpressionEvaluator.evaluateParsed(mathEvaluator, mathEvaluator.parseInput(n3.toText(configForEvaluation)), configForEvaluation).evalDouble();
        CartesianFunction f = new CartesianFunction(primitiveFuncStr, ColorUtils.nextColor(documentState, outputList));
        // The shading goes into the list before the curve; it and both end points are made
        // non-selectable.
        BaseGraphElement shadingSeries = new ShadingSeries(f, a, b);
        shadingSeries.setSelectable(false);
        outputList.add(shadingSeries);
        outputList.add(f);
        BaseGraphElement pa = new PlotPoint(a, 0.0d, f.getColor());
        pa.setSelectable(false);
        outputList.add(pa);
        BaseGraphElement pb = new PlotPoint(b, 0.0d, f.getColor());
        pb.setSelectable(false);
        outputList.add(pb);
        return true;
    }

    /**
     * Expects three children but reads only the first two, the function and the variable. The
     * third child is never read, so only the substituted function is plotted, with no marker at
     * the limit point.
     */
    public final boolean tryLimit(ExprNode<? extends MathNode> node, EvaluationConfig config, DocumentState documentState, List<GraphElement> outputList) throws Exception {
        if (node.getPayload().getType() != TokenType.FUN_LIMIT || node.countChildren() != 3) {
            return false;
        }
        ArrayList posArr = node.getChildren();
        ExprNode n0 = (ExprNode) posArr.get(0);
        ExprNode n1 = (ExprNode) posArr.get(1);
        Supplier zeroSupplier = () -> zeroValue();
        if (!(n1 instanceof VariableNode)) {
            return false;
        }
        Expression variableAsAtom = ((VariableNode) n1).getValue();
        // One supplier provides both the replacement node and the name kept in the cloned config.
        String primitiveFuncStr = n0.replaceNodes((Function<ExprNode, ExprNode>) p -> substituteLimitVariable(variableAsAtom, zeroSupplier, p))
                .toText(config.clone().keepNamedVariables(((Expression) zeroSupplier.get()).symbolName()));
        this.parser.parseExpression(primitiveFuncStr);
        outputList.add(new CartesianFunction(primitiveFuncStr, ColorUtils.nextColor(documentState, outputList)));
        return true;
    }

    /**
     * Expects three children: function, variable and point. It plots f solid, then its derivative
     * dashed, then a point on the derivative curve at x0 with y equal to f'(x0). For example, if
     * the derivative of x^2 comes back as 2*x and the point is 3, the marker sits at (3, 6).
     */
    public final boolean tryNumericDerivative(ExprNode<? extends MathNode> node, EvaluationConfig config, DocumentState documentState, List<GraphElement> outputList) throws Exception {
        if (node.getPayload().getType() != TokenType.FUN_NUMERIC_DERIVATIVE || node.countChildren() != 3) {
            return false;
        }
        ArrayList posArr = node.getChildren();
        ExprNode n0 = (ExprNode) posArr.get(0);
        ExprNode n1 = (ExprNode) posArr.get(1);
        ExprNode n2 = (ExprNode) posArr.get(2);
        Supplier zeroSupplier = () -> zeroPoint();
        if (!(n1 instanceof VariableNode)) {
            return false;
        }
        Expression variableAsAtom = ((VariableNode) n1).getValue();
        ExprNode n0AtPoint = n0.replaceNodes((Function<ExprNode, ExprNode>) p -> substituteDerivativeVariable(variableAsAtom, zeroSupplier, p));
        EvaluationConfig configForEvaluation = config.clone().keepNamedVariables(((Expression) zeroSupplier.get()).symbolName());
        String functionStr = n0AtPoint.toText(configForEvaluation);
        this.parser.parseExpression(functionStr);
        CartesianFunction f = new CartesianFunction(functionStr, ColorUtils.nextColor(documentState, outputList));
        // This check comes before anything is added, so a missing derivative leaves the output
        // list untouched and the caller moves on.
        if (f.getDerivative() == null) {
            Logger.debug("class_fTQpxVPepsqhPeciEQXkgiG_ZMAkem", "Cannot find derivative for " + functionStr);
            return false;
        }
        f.setName("f(x)=" + n0AtPoint.toText(configForEvaluation));
        outputList.add(f);
        // The derivative curve is built from the derivative's text form and gets its colour after
        // f has been added to the list.
        CartesianFunction derivativeFunction = new CartesianFunction(f.getDerivative().toString(), ColorUtils.nextColor(documentState, outputList));
        derivativeFunction.setName("f'(x)=" + f.getDerivative().toString());
        derivativeFunction.setDashedPath(true);
        outputList.add(derivativeFunction);
        String valueAtPointStr = n2.toText(configForEvaluation);
        // The point is parsed and evaluated by the shared parser, not by context as the integral
        // bounds are.
        double x0 = this.parser.parseExpression(valueAtPointStr).evaluate();
        double dy_dx_at_x0 = derivativeFunction.evaluateFunction(x0);
        BaseGraphElement point = new PlotPoint(x0, dy_dx_at_x0, derivativeFunction.getColor());
        point.setName("f'(" + point.formatValue(x0) + ")=" + point.formatValue(dy_dx_at_x0));
        outputList.add(point);
        return true;
    }

    /**
     * Returns true when one builder handled the cell, after appending its elements to
     * graphElements. A builder that throws midway leaves graphElements unchanged, because its
     * output sits in outElements; the exception is logged and the result is false.
     */
    public boolean resolve(Cell cell, EvaluationConfig config, DocumentState documentState, List<GraphElement> graphElements) {
        try {
            ExprNode cellNode = ExpressionTreeBuilder.buildTree(cell, config);
            ArrayList<GraphElement> outElements = new ArrayList<>();
            if (!tryIntegrate(cellNode, config, documentState, outElements)) {
                if (tryNumericDerivative(cellNode, config, documentState, outElements)) {
                    graphElements.addAll(outElements);
                    return true;
                } else if (!tryLimit(cellNode, config, documentState, outElements)) {
                    return false;
                } else {
                    graphElements.addAll(outElements);
                    return true;
                }
            } else {
                graphElements.addAll(outElements);
                return true;
            }
        } catch (Exception e) {
            Logger.debugThrowable("class_fTQpxVPepsqhPeciEQXkgiG_ZMAkem", e);
        }
        return false;
    }
}
