/*
 * Base prefix operator that renders a unary function applied to the left child of a PrefixNode. It
 * can optionally be marked as a derivative and optionally raised to a power. toLatexWithPower
 * calls the overridable toLatex and then appends the power cell's text after "^". writeTo writes
 * the "pow" and "derivative" keys, and the JSON constructor reads them back; "pow" is optional.
 * Subclasses override toLatex and writeTo, calling super.writeTo first.
 */
package qualatra.latex5;

import qualatra.calc.settings.Cell;
import qualatra.config2.EvaluationConfig;
import qualatra.expr2.ExpressionTreeBuilder;
import qualatra.expression2.ExpressionConverter;
import qualatra.expression3.ExprNode;
import qualatra.expression3.PrefixNode;
import qualatra.expression3.VariableNode;
import qualatra.json.Element2;
import qualatra.json2.JsonParser;
import qualatra.json2.JsonSerializer;
import qualatra.calc.value.base.MathNode;
import qualatra.operator2.OperatorFactory;
import qualatra.operator2.PrefixOperator;
import qualatra.token.TokenType;
import qualatra.calc.value.Symbols;

import java.io.ByteArrayInputStream;
import java.io.DataOutputStream;
import java.io.InputStreamReader;

public class LatexPrefixOperator extends PrefixOperator {
	/** Token class constant */
	public static final String PREFIX_TOKEN_CLASS = "latexPrefixOperator";


	/**
	 * Null means no exponent is appended by toLatexWithPower.
	 */
	private Cell power;

	/**
	 * When true, toLatex wraps the function text in a D(function,variable) form.
	 */
	private boolean derivative = false;
	private ArithmeticException arithmeticError;
	private Byte byteValue;
	private ByteArrayInputStream input;

	public LatexPrefixOperator(String operator, int precedence) {
		super(operator, TokenType.OPERATOR, precedence);
	}
	public LatexPrefixOperator(Element2 json) {
		super(json);

		if (json.has("pow")) {
			this.power = JsonParser.parseTokens(json.getObject("pow"));
		}

		// Read without a has check; writeTo always writes this key.
		this.derivative = json.getBoolean("derivative");
	}

	private Error createError() {
		return null;
	}

	public Cell getPower() {
		return power;
	}

	public boolean isDerivative() {
		return derivative;
	}

	public DataOutputStream getStream() {
		return null;
	}

	public void setPower(Cell power) {
		this.power = power;
	}
	
	/**
	 * Final, so subclasses change only toLatex, which this method reaches by dynamic dispatch.
	 */
	public final String toLatexWithPower(EvaluationConfig config, PrefixNode node) {
		String latexString = toLatex(config, node);

		if (power != null) {
			MathNode powerOperator  = OperatorFactory.powerOperator();

			// Unlike toLatex, the config is used directly here, not cloned.
			EvaluationConfig clone = config;

			ExprNode powerNode = ExpressionTreeBuilder.buildTree(power, clone);

			//Wrap in parentheses if the expression has lower precedence than the power operator
			if (powerNode.getValueArity() < powerOperator.getPrecedence()) {
				// When the power tree's value arity is below the power operator's precedence, the
				// exponent text goes inside ^( ). For example, exponent text n+1 then gives
				// sin(x)^(n+1); otherwise the exponent follows ^ directly.
				return latexString + "^(" + ExpressionConverter.toStringWith(power, clone) + ")";
			} else {
				return latexString + "^" + ExpressionConverter.toStringWith(power, clone);
			}
		}

		return latexString;
	}

	public InputStreamReader getReader() {
		return null;
	}

	public void setDerivative(boolean derivative) {
		this.derivative  = derivative;
	}

	public String toLatex(EvaluationConfig config, PrefixNode node) {
		if (isDerivative()) {
			ExprNode function = node.getLeft();
			
			VariableNode variable = null;
			
			if (function instanceof VariableNode) {
				variable = (VariableNode) function;
			} else {
				// A non-variable operand still needs a variable name for keepNamedVariables, so a
				// blank variable stands in.
				variable = new VariableNode(Symbols.blankVariable());
			}
			
			// The caller's config is cloned before keepNamedVariables is applied, so that call
			// works on the copy.
			EvaluationConfig derivativeConfig = config.clone();

            derivativeConfig = derivativeConfig.keepNamedVariables(variable.getValue().symbolName());

			String innerLatex = function.toText(derivativeConfig);
			String variableLatex = variable.toText(derivativeConfig);

			// Operator "sin" over operand "x" gives "D(sin(x),x)".
			return "D("
				+      getOperatorString()
				+ "(" + innerLatex    + ")"
				+ "," + variableLatex + ")";
		} else {
			// Operator "sin" over operand "x" gives "sin(x)".
			return getOperatorString() + "(" + node.getLeft().toText(config) + ")";			
		}
	}

	@Override
	public void writeTo(Element2 json) {
		super.writeTo(json);
		
		if (power != null) {
			Element2 powerElement = new Element2();

			// The power tokens are written into a fresh Element2 stored under "pow".
			json.put("pow", JsonSerializer.writeTokens(power, powerElement));
		}
		
		json.put("derivative", derivative);
		json.put("tokenClass", PREFIX_TOKEN_CLASS);
	}
}
