/*
 * Implements the variable command. It renders one argument to a name, checks the name, and returns
 * a Cell holding either FunctionFactory.ranReal() or a variable made by
 * Symbols.createBlankVariable.
 */
package qualatra.parser;

import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.calc.settings.Cell;
import qualatra.calc.value.Symbols;
import qualatra.core4.Expression;
import qualatra.core4.Lexer;
import qualatra.core4.Operator2;
import qualatra.core4.TokenList;
import qualatra.parsing.ParseException;
import qualatra.table5.TableException;

public class VariableFunction extends Operator2
{	
	public VariableFunction()
	{
		super(ParserKeywords.variableKey);
	}
	
	@Override
	public Cell evaluate(Lexer lexer, TokenList tl)
		throws ParseException
	{
		Expression exp = tl.nextValue(lexer);
		return parseVariable(lexer, exp);
	}
	
	@Override
	public Cell evaluateSimple(Lexer lexer)
		throws ParseException
	{
		Expression exp = lexer.readBase();
		return parseVariable(lexer, exp);
	}
	
	@Override
	public Object clone()
	{
		return new VariableFunction();
	}
	
	private Cell parseVariable(Lexer lexer, Expression exp)
	{
		String variableName = exp.render(lexer);
		// The name must be a letter followed by any letters or digits. x and a1 pass, while 1a,
		// a_b and the empty string raise TableException.
		if (!variableName.matches("^[A-Za-z]([A-Za-z0-9]+)?$"))
			throw new TableException("Invalid variable name: " + variableName);
		// Checked after the name rule and case-insensitively, so RandReal and RANDREAL also give
		// ranReal.
		if ("randreal".equalsIgnoreCase(variableName)) {
			return Cell.fromValue(FunctionFactory.ranReal());
		} else {
			return Cell.fromValue(Symbols.createBlankVariable(variableName));
		}
	}
}
