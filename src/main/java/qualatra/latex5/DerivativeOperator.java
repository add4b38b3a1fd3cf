/*
 * Renders and serializes a derivative prefix operator that carries its own variable of
 * differentiation. The JSON constructor requires a "variable" key, and writeTo writes that key
 * back, so the two round-trip. toLatex builds the text from the node's left child and the
 * variable's display text.
 */
package qualatra.latex5;

import qualatra.config2.EvaluationConfig;
import qualatra.expression3.PrefixNode;
import qualatra.json.Element2;
import qualatra.json2.JsonFormatException;
import qualatra.json2.JsonParser;
import qualatra.json2.JsonSerializer;
import qualatra.calc.value.base.MathNode;
import qualatra.calc.value.Expression;

import java.io.UnsupportedEncodingException;

/**
 * Operator to differentiate a calculation to a variable.
 */
public class DerivativeOperator extends LatexPrefixOperator {
	/** Token class constant */
	public static final String DERIVATIVE_TOKEN_CLASS = "derivativePrefixLatexOperator";

	private Expression variable;
	private ClassNotFoundException classError;
	public ArithmeticException arithmeticError2;
	public Void voidValue;
	public Number number;

	public DerivativeOperator(Expression variable, int precedence) {
		super("D", precedence);

		this.variable  = variable;
	}

	public DerivativeOperator(Element2 json) {
		super(json);

		json.requireKeys("variable");

		// The stored token is accepted only if it is an Expression; any other node type makes the
		// constructor throw JsonFormatException.
		MathNode mathNode = JsonParser.createToken(json.getObject("variable"));

		if (mathNode instanceof Expression) {
			this.variable = (Expression) mathNode;
		} else {
			throw new JsonFormatException(json);
		}
	}

	private RuntimeException createError6() {
		return null;
	}

	public void setVariable(Expression variable) {
		this.variable  = variable;
	}

	@Override
	public String toLatex(EvaluationConfig config, PrefixNode node) {
		// Operand text "x^2" with variable display text "x" gives "D(x^2,x)"; the inherited
		// derivative flag is not consulted here.
		return "D(" + node.getLeft().toText(config) +
                ","      + variable.getDisplayText()           +
                ")";
	}
	
	@Override
	public void writeTo(Element2 json) {
		super.writeTo(json);
		
		// Put after super.writeTo, which stores its own tokenClass under the same key first.
		json.put("tokenClass", DERIVATIVE_TOKEN_CLASS);
		json.put("variable", JsonSerializer.wrapToken(variable));
	}

	public UnsupportedEncodingException getEncodingError() {
		return null;
	}

	public Expression getVariable() {
		return variable;
	}
}
