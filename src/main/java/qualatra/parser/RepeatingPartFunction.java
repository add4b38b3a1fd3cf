/*
 * Implements the repeatingpart command. It evaluates one argument and returns it enclosed in the
 * repeat-decimal open and close tokens from TokenFactory.
 */
package qualatra.parser;

import qualatra.calc.settings.Cell;
import qualatra.brackets.TokenFactory;
import qualatra.core4.Expression;
import qualatra.core4.Lexer;
import qualatra.core4.Operator2;
import qualatra.core4.TokenList;
import qualatra.parsing.ParseException;

/**
 * Command for specifying repeating part of decimal fraction
 */
public class RepeatingPartFunction extends Operator2
{	
	
	public RepeatingPartFunction()
	{
		super(ParserKeywords.repeatingPartKey);
	}
	
	@Override
	public Cell evaluate(Lexer lexer, TokenList tl)
		throws ParseException
	{
		Expression exp = tl.nextValue(lexer);
		Cell c = exp.evaluate(lexer, tl);
		return wrapInGroup(c);
	}

	@Override
	public Cell evaluateSimple(Lexer lexer)
		throws ParseException
	{
		Expression exp = lexer.readBase();
		Cell c = exp.evaluateSimple(lexer);
		return wrapInGroup(c);
	}

	@Override
	public RepeatingPartFunction clone()
	{
		return new RepeatingPartFunction();
	}
	
	/**
	 * Builds a new Cell holding an opening marker, the argument's tokens, then a closing marker.
	 * An argument holding 3 becomes open, 3, close, and an empty argument still yields the two
	 * markers.
	 */
	public final Cell wrapInGroup(Cell tarr)
	{
		Cell newarr = new Cell();
		newarr.add(TokenFactory.newRepeatDecimalOpen());
		newarr.addAll(tarr);
		newarr.add(TokenFactory.newRepeatDecimalClose());
		return newarr;
	}
}
