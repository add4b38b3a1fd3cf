/*
 * Renders a postfix-operator node as evaluator input text. toText dispatches on the operator's
 * token type. Angle markers become conversion calls chosen by the configured angle unit. Unit and
 * engineering suffixes become multiplications or temperature formulas. Statistics, factorial and
 * percent operators become named function calls around formatArguments, and every other type falls
 * back to the operand followed by the operator symbol. Operand text comes from the children, which
 * render themselves recursively with the same config.
 */
package qualatra.expression3;

import qualatra.literals.keys.ConstantKeys;
import qualatra.config2.EvaluationConfig;
import qualatra.expression2.ExpressionConverter;
import qualatra.units11.UnitConversion;
import qualatra.latex.RendererFactory;
import qualatra.latex3.ParserDialect;
import qualatra.calc.value.base.MathNode;
import qualatra.casio.CasioScripts.FunctionNames;
import qualatra.token.TokenType;
import qualatra.operator2.AbstractOperator;
import qualatra.operator2.NamedValueOperator;
import qualatra.operator2.PostfixOperator;

public class OperatorNode extends ExprNode<PostfixOperator> {
    public String label = "";
    protected Throwable cause;
    protected String prefix = "";
    private ClassCircularityError circularityError;


    public OperatorNode(PostfixOperator typeToken) {
        super(typeToken);
    }

    /**
     * Emits the left operand and then the operator symbol. The result is wrapped in parentheses
     * when this operator's precedence is below the parent's getValueArity value. A root node
     * compares against 0, so it is wrapped only for a negative precedence.
     */
    private String wrapWithPrecedence(EvaluationConfig config) {
        StringBuilder result = new StringBuilder();
        int pc = 0;
        if (getParent() != null) {
            pc = getParent().getValueArity();
        }
        if (this.castValue().getPrecedence() < pc) {
            result.append("(");
        }
        result.append(this.getLeft().toText(config));
        result.append(this.castValue().toString());
        if (this.castValue().getPrecedence() < pc) {
            result.append(")");
        }
        return result.toString();
    }

    private String renderAngleFunction(EvaluationConfig config) {
        String baseFunction = ConstantKeys.BASE_ANGLE_FUNCTION;
        // The cases have no break, but toText sends only the three angle types here and each case
        // tests all three, so a return fires inside the matching unit case. An angle unit outside
        // these three reaches wrapWithPrecedence.
        switch (config.getAngleUnit()) {
            case DEGREE:
                // A value already in the configured unit goes through the base angle function; the
                // other two units get an explicit conversion call.
                if (getValue().getType() == TokenType.OPERATOR_DEGREE)
                    return baseFunction + formatArguments(config) + ")";
                else if (getValue().getType() == TokenType.OPERATOR_RADIAN)
                    return "RadianToDegree(" + formatArguments(config) + ")";
                else if (getValue().getType() == TokenType.OPERATOR_GRADIAN)
                    return "GradianToDegree(" + formatArguments(config) + ")";
            case RADIAN:
                if (getValue().getType() == TokenType.OPERATOR_RADIAN)
                    return baseFunction + formatArguments(config) + ")";
                else if (getValue().getType() == TokenType.OPERATOR_DEGREE)
                    return "DegreeToRadian(" + formatArguments(config) + ")";
                else if (getValue().getType() == TokenType.OPERATOR_GRADIAN)
                    return "GradianToRadian(" + formatArguments(config) + ")";
            case GRADIAN:
                if (getValue().getType() == TokenType.OPERATOR_GRADIAN)
                    return baseFunction + formatArguments(config) + ")";
                else if (getValue().getType() == TokenType.OPERATOR_RADIAN)
                    return "RadianToGradian(" + formatArguments(config) + ")";
                else if (getValue().getType() == TokenType.OPERATOR_DEGREE)
                    return "DegreeToGradian(" + formatArguments(config) + ")";
        }
        return wrapWithPrecedence(config);
    }

    private String renderMetricConversion(EvaluationConfig config) {
        AbstractOperator op = this.castValue();
        if (op instanceof UnitConversion) {
            String code = ((UnitConversion) op).getCode();
            if (code != null) {
                // Temperature scales differ by an offset, so these codes get affine formulas
                // instead of a factor; for example, 212 under FToC gives (212-32)*5/9 = 100.
                if (UnitConversion.FToC.equalsIgnoreCase(code)) {
                    return "((" + formatArguments(config) + "-32)*5/9)";
                } else if (UnitConversion.CToF.equalsIgnoreCase(code)) {
                    return "(((" + formatArguments(config) + ")*9/5)+32)";
                } else if (UnitConversion.CToK.equalsIgnoreCase(code)) {
                    return "((" + formatArguments(config) + ")+273.15)";
                } else if (UnitConversion.KToC.equalsIgnoreCase(code)) {
                    return "((" + formatArguments(config) + ")-273.15)";
                }
            }
        }
        // Any other conversion is a pure factor. The operator string is parsed as a decimal,
        // re-rendered with the same config, and multiplied with the operand.
        return "((" + formatArguments(config) + ")*(" +
                ExpressionConverter.toStringWith(
                        ExpressionConverter.parseDecimal(this.castValue().getOperatorString()),
                        config)
                + "))";
    }

    /**
     * {@inheritDoc}
     *
     * @see TokenType
     */
    @Override
    public String toText(EvaluationConfig config) {
        switch (value.getType()) {
            case OPERATOR_DEGREE:
            case OPERATOR_RADIAN:
            case OPERATOR_GRADIAN:
                return renderAngleFunction(config);
            case OPERATOR_FACTORIAL:
                return "Factorial(" + formatArguments(config) + ")";
            case OPERATOR_PERCENT:
                return "Percent(" + formatArguments(config) + ")";
            case OPERATOR_POSTFIX_D:
                // Only the argument is emitted, with no operator text. config.clone() is called
                // first, so keepNamedVariables("") is applied to the clone rather than to the
                // config passed in.
                return "" + formatArguments(config.clone().keepNamedVariables("")) + "";
            case OPERATOR_NORMALIZE_VARIATE:
                return FunctionNames.normalizeVariateName + "(" + formatArguments(config) + ")";
            case OPERATOR_ESTIMATE_X:
                return FunctionNames.estimateXName + "(" + formatArguments(config) + ")";
            case OPERATOR_ESTIMATE_X2:
                return FunctionNames.estimateX2Name + "(" + formatArguments(config) + ")";
            case OPERATOR_ESTIMATE_Y:
                return FunctionNames.estimateYName + "(" + formatArguments(config) + ")";
            case OPERATOR_METRIC_CONVERSION:
                return renderMetricConversion(config);
            case OPERATOR_ENGINEER:
                // Expects every OPERATOR_ENGINEER token to be a NamedValueOperator, or the cast
                // throws ClassCastException; the operator's value becomes the multiplier.
                NamedValueOperator engineerOperator = (NamedValueOperator) this.castValue();
                return "((" + formatArguments(config) + ")*(" + engineerOperator.getValue() + "))";
            default:
                return wrapWithPrecedence(config);
        }
    }


    @Override
    public String renderWith(ParserDialect dialect) {
        return RendererFactory.rendererFor(dialect).renderPostfix(this);
    }

    @Override
    public OperatorNode copy() {
        // As in the other node types, the copy shares the token and is handed the existing child
        // objects instead of copies.
        final OperatorNode other = new OperatorNode(this.value);
        for (ExprNode<? extends MathNode> child : getChildren()) {
            other.addChild(child);
        }
        return other;
    }
}
