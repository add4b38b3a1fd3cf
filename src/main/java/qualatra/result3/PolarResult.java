/*
 * Result in polar form: a radius result and an angle result, together with the input tokens that
 * produced them. Numeric display joins the two components' numeric tokens around the polar
 * operator and brackets each operand unless its parsed tree lets it stand bare. toSymbolic reuses
 * that display with null settings. Both components are nested results read and written through
 * ResultFactory, while the input is stored as a string. simplify returns this result unchanged,
 * and simplifyParts rebuilds it only when a component changes.
 */
package qualatra.result3;

import qualatra.brackets.TokenFactory;
import qualatra.config2.EvaluationConfig;
import qualatra.expression2.ExpressionConverter;
import qualatra.json.JsonException;
import qualatra.json.Element2;
import qualatra.json.JsonObject;
import qualatra.kernel.MathEvaluator;
import qualatra.calc.settings.Cell;
import qualatra.operator2.OperatorFactory;
import qualatra.expr2.ExpressionTreeBuilder;
import qualatra.resultfactory.ResultFactory;
import qualatra.format5.FormatSettings;
import qualatra.calc.value.base.MathNode;
import qualatra.debug.DebugLog;
import qualatra.expression3.ExprNode;

import java.io.FilterInputStream;
import java.io.ObjectStreamException;
import java.io.StringWriter;

public class PolarResult extends BaseResult {
    public static final String TYPE_NAME = "PolarResult";
    public FilterInputStream stream;
    protected ObjectStreamException streamError;
    protected StringWriter textWriter;
    protected String text = "X19fRUltd2lna1JfalhQbQ==";
    private final Cell inputItems;
    private final ExpressionResult radiusResult;
    private final ExpressionResult angleResult;

    public PolarResult(Cell input, ExpressionResult radiusResult, ExpressionResult angleResult) {
        // Wraps the input in a new Cell rather than keeping the caller's list object.
        this.inputItems = new Cell(input);
        this.radiusResult = radiusResult;
        this.angleResult = angleResult;
    }

    public PolarResult(Element2 node) throws JsonException {
        super(node);
        // All three keys must be present, or JsonException is thrown before anything is parsed.
        node.requireKeys("radiusResult", "angleResult", "input");
        this.radiusResult = ResultFactory.parseResultNode(node.getObject("radiusResult"));
        this.angleResult = ResultFactory.parseResultNode(node.getObject("angleResult"));
        this.inputItems = ExpressionConverter.parseString(node.getString("input"));
    }

    @Override
    public String toText(FormatSettings settings) throws Exception {
        // Unlike toString, this renders each part with the given settings.
        return "PolarResult{radiusResult=" + this.radiusResult.toText(settings) + ", angleResult=" + this.angleResult.toText(settings) + ", input=" + ExpressionConverter.toListString(this.inputItems, settings) + '}';
    }

    @Override
    public Cell toSymbolic() {
        // Null settings reach both components' evaluateNumeric.
        return evaluateNumeric(null);
    }

    @Override
    public ExpressionResult simplifyParts() {
        // A null from a component means that part stays as it is. When both are null, no new
        // result is made and null is returned.
        ExpressionResult x = this.radiusResult.simplifyParts();
        ExpressionResult y = this.angleResult.simplifyParts();
        if (x == null && y == null) {
            return null;
        }
        ExpressionResult xx = x != null ? x : this.radiusResult;
        ExpressionResult yy = y != null ? y : this.angleResult;
        return new PolarResult(this.inputItems, xx, yy);
    }

    @Override
    public Cell toItems() {
        return this.inputItems;
    }

    @Override
    public void serialize(JsonObject output) throws JsonException {
        super.serialize(output);
        output.put("id", TYPE_NAME);
        output.put("radiusResult", ResultFactory.toXmlElement(this.radiusResult));
        output.put("angleResult", ResultFactory.toXmlElement(this.angleResult));
        output.put("input", ExpressionConverter.toJsonString(this.inputItems));
    }

    @Override
    public boolean isNumeric() {
        return true;
    }

    @Override
    public ResultType getKind() {
        return ResultType.POLAR;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass() || !super.equals(o)) {
            return false;
        }
        PolarResult that = (PolarResult) o;
        // Components compare by their own equals, and the input lists compare by compareTo.
        return this.radiusResult.equals(that.radiusResult) && this.angleResult.equals(that.angleResult) && this.inputItems.compareTo(that.inputItems) == 0;
    }

    @Override
    public Cell evaluateNumeric(FormatSettings settings) {
        Cell result = new Cell();
        MathNode operator = OperatorFactory.polarOperator();
        try {
            // The radius tokens are parsed into a tree only to decide on brackets. evaluateNumeric
            // is called again to append them, so it runs twice on this path.
            ExprNode<? extends MathNode> tree = ExpressionTreeBuilder.buildTree(this.radiusResult.evaluateNumeric(settings));
            // The operand goes in bare if its tree's value arity is above the polar operator's
            // precedence number or if the tree is a function. Otherwise it gets "(" before and ")"
            // after, as happens for a non-function tree whose arity does not exceed that
            // precedence.
            if (tree.getValueArity() > operator.getPrecedence() || tree.isFunction()) {
                result.addAll(this.radiusResult.evaluateNumeric(settings));
            } else {
                result.add(TokenFactory.newParenOpen());
                result.addAll(this.radiusResult.evaluateNumeric(settings));
                result.add(TokenFactory.newParenClose());
            }
        } catch (Exception ex) {
            // If building the tree fails, the tokens are appended without brackets instead of
            // failing the whole display.
            result.addAll(this.radiusResult.evaluateNumeric(settings));
        }
        // The operator always sits between the radius tokens and the angle tokens.
        result.add(operator);
        try {
            // The angle follows the same bracket rule as the radius, including the unbracketed
            // fallback when tree building fails.
            ExprNode<? extends MathNode> tree2 = ExpressionTreeBuilder.buildTree(this.angleResult.evaluateNumeric(settings));
            if (tree2.getValueArity() > operator.getPrecedence() || tree2.isFunction()) {
                result.addAll(this.angleResult.evaluateNumeric(settings));
            } else {
                result.add(TokenFactory.newParenOpen());
                result.addAll(this.angleResult.evaluateNumeric(settings));
                result.add(TokenFactory.newParenClose());
            }
        } catch (Exception ex) {
            result.addAll(this.angleResult.evaluateNumeric(settings));
        }
        DebugLog.recordTokens(result);
        return result;
    }

    @Override
    public ExpressionResult simplify(EvaluationConfig session, MathEvaluator evaluator) {
        // Returns this result as it is, and neither the session nor the evaluator is used.
        return this;
    }

    public UnknownError getOriginError() {
        return null;
    }

    public ExpressionResult getRadiusResult() {
        return this.radiusResult;
    }

    public ExpressionResult getAngleResult() {
        return this.angleResult;
    }

    public Character getSymbol() {
        return null;
    }

    @Override
    public String toString() {
        return "PolarResult{radiusResult=" + this.radiusResult + ", angleResult=" + this.angleResult + ", input=" + this.inputItems + '}';
    }
}
