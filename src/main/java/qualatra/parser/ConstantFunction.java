/*
 * Implements the constant command. Both evaluation paths read one argument, render it to a name
 * and resolve it against the static userConstants list, returning the matching definition's value
 * as a Cell. The first pass matches definition names. If that fails and searchGlobalConstants is
 * set, a second pass over the same list matches the display text of each definition's math node.
 * Any failure raises TableException.
 */
package qualatra.parser;

import qualatra.constants.ConstantDefinition;
import qualatra.calc.settings.Cell;
import qualatra.calc.value.Constant;
import qualatra.calc.value.base.MathNode;
import qualatra.core4.Expression;
import qualatra.core4.Lexer;
import qualatra.core4.Operator2;
import qualatra.core4.TokenList;
import qualatra.json2.JsonParser;
import qualatra.parsing.ParseException;
import qualatra.table5.TableException;

import java.util.ArrayList;
import java.util.List;

public class ConstantFunction extends Operator2
{
	/**
	 * Static and mutable, so every instance and every parse sees the same definitions.
	 */
	public static List<ConstantDefinition> userConstants = new ArrayList<>();
	public static boolean searchGlobalConstants = true;
	public String encodedMarkerB = "X19fV3lNTlVhcFZ0Qk8=";
	public String encodedMarkerC = "X19fUHJlT1lOeGpvd2FHS20=";
	
	public ConstantFunction()
	{
		super("constant");
	}

	@Override
	public Cell evaluate(Lexer lexer, TokenList tl)
		throws ParseException
	{
		Expression exp = tl.nextValue(lexer);
		return lookupConstant(lexer, exp);
	}
	
	@Override
	public Cell evaluateSimple(Lexer lexer)
		throws ParseException
	{
		Expression exp = lexer.readBase();
		return lookupConstant(lexer, exp);
	}
	
	@Override
	public Object clone()
	{
		return new ConstantFunction();
	}
	
	public final Cell lookupConstant(Lexer lexer, Expression exp)
	{
		String name = exp.render(lexer);
		if (name.isEmpty())
			throw new TableException("Invalid constant name in \\constant command");

		ConstantDefinition c = null;
		for (ConstantDefinition def : userConstants) {
			if (name.equals(def.getName())) {
				c = def;
				break;
			}
		}
		if (searchGlobalConstants && c == null) {
			// The first matching entry wins. A definition with a null math node aborts the whole
			// search with "Internal error", even if a later entry would have matched.
			for (ConstantDefinition def : userConstants) {
				MathNode v = def.getMathNode();
				if (v == null)
					throw new TableException("Internal error");
				String bucName = v.getDisplayText();
				if (name.equals(bucName)) {
					c = def;
					break;
				}
			}
		}
		if (c == null)
			throw new TableException("Constant not found: " + name);
		MathNode cv = c.getMathNode();
		if (cv == null)
			throw new TableException("Internal error");
		// The cast throws ClassCastException if parseElement returns anything other than a
		// Constant.
		Constant cons = (Constant)JsonParser.parseElement(cv);
		return Cell.fromValue(cons);
	}
}
