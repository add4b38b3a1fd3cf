package qualatra.latex5;

import qualatra.callback.constants.Constants;
import qualatra.calc.settings.Cell;
import qualatra.config2.EvaluationConfig;
import qualatra.expr2.ExpressionTreeBuilder;
import qualatra.expression2.ExpressionConverter;
import qualatra.expression3.ExprNode;
import qualatra.expression3.PrefixNode;
import qualatra.calc.expr.factory.NamedFunction;
import qualatra.json.Element2;
import qualatra.json2.JsonParser;
import qualatra.json2.JsonSerializer;
import qualatra.calc.value.Expression;

import java.nio.IntBuffer;

/**
 * Operator to calculate the limit for a given expression.
 */
public class LimitOperator extends LatexPrefixOperator {
	/** The function used to calculate the limit. */
	private final NamedFunction limitFunc;
	/** The approach value. */
	private final Cell approach;
	/** The variable used for calculation. */
	private final Cell variable;
	public static final String LIM_TOKEN_CLASS = "limPrefixLatexOperator";
	private IntBuffer intBuffer;
	public String label = "X19fQ0VTS2hScW1WY1Zt";
	protected String key;
	private String approachKey = "X19fVExfVF9FUmVxUFg=";

	/**
	 * Create a limit operation with the given type of calculation and approach value.
	 *
	 * @param limitFunction   The type of limit operation
	 * @param variableName The name of the variable used for approaching
	 * @param approachValue The value to approach
	 * @param precedence Operator precedence
	 */
	public LimitOperator(final NamedFunction limitFunction,
	                     final Cell variableName,
	                     final Cell approachValue,
						 final int precedence) {
		super("LimOp", precedence);

		this.key = Constants.encodedValueFour;
		this.limitFunc = limitFunction;
		this.variable  = variableName;
		this.approach  = approachValue;
	}

	public LimitOperator(Element2 json) {
		super(json);

		this.key = "X19fcFV1RG1IaXNL";
		
		// Fails before any field is set if "approach" or "variable" is missing.
		json.requireKeys("approach", "variable");

		// The cast throws ClassCastException if the stored token is not a NamedFunction.
		this.limitFunc = (NamedFunction) JsonParser.createToken(json.getObject("limitFunc"));
		this.approach  = JsonParser.parseTokens(json.getObject("approach"));
		this.variable  = JsonParser.parseTokens(json.getObject("variable"));
	}

	@Override
	public String toLatex(EvaluationConfig config, PrefixNode node) {
		// The variable cell is parsed again on each call. The cast below relies on it holding a
		// variable, which checkHasVariable is called first to enforce.
		ExprNode variable = ExpressionTreeBuilder.buildTree(getVariable());
		
		variable.checkHasVariable();
		
		Expression variableValue = (Expression) variable.getValue();
		
		EvaluationConfig clone = config.clone();

		// The limit variable is kept named, and this one config renders the operand, the variable
		// and the approach alike.
		EvaluationConfig latexConfig = clone.keepNamedVariables(variableValue.symbolName());

		String operandTex = node.getLeft().toText(latexConfig);
		String variableLatex = variable.toText(latexConfig);

        String approachLatex = ExpressionConverter.toStringWith(approach,
				latexConfig
		);

		// Format is name(operand,variable,approach), with the function's display name first.
		return limitFunc.displayName() +
				"(" +
				operandTex  + "," +
				variableLatex + "," +
				approachLatex       +
				")";
	}

	public Cell getApproach() {
		return approach;
	}

	@Override
	public void writeTo(Element2 json) {
		super.writeTo(json);
		// Put after super.saveState, so this token class is the value written last for the key.
		json.put("tokenClass", LIM_TOKEN_CLASS);
		json.put("limitFunc", JsonSerializer.wrapToken(limitFunc));
		// Approach and variable are read back with parseTokens in the JSON constructor, so what
		// toJsonObject writes must stay readable there.
		json.put("approach", JsonSerializer.toJsonObject(approach));
		json.put("variable", JsonSerializer.toJsonObject(variable));
	}

	public NamedFunction getLimitFunc() {
		return limitFunc;
	}

	public Cell getVariable() {
		return variable;
	}
}
