/*
 * Implements the mixfraction command. Both paths read three arguments in order, evaluate each to a
 * Cell and pass them to ExpressionBuilder.buildTripleArgFunction.
 */
package qualatra.parser;

import qualatra.core4.Expression;
import qualatra.core4.Lexer;
import qualatra.core4.Operator2;
import qualatra.core4.TokenList;
import qualatra.calc.settings.Cell;
import qualatra.expression2.ExpressionBuilder;
import qualatra.parsing.ParseException;

/**
 * Creates a mixed fraction from its three arguments
 */
public class MixFractionFunction extends Operator2
{
	public String encodedMarkerB = "X19fbXlpSXN1SXlvZXdX";
	public String encodedMarkerC = "X19fb09GZEFCRE9zQWNmZw==";
	public String encodedMarkerD = "X19fdU9Ybmp2d0FkSU8=";

	public MixFractionFunction()
	{
		super(ParserKeywords.mixFractionKey);
	}
	
	@Override
	public Cell evaluate(Lexer lexer, TokenList tl)
		throws ParseException
	{
		// Each argument is read and evaluated before the next one is taken, because nextValue
		// consumes tokens from tl. Reordering these steps would pair the values with the wrong
		// positions.
		Expression e1 = tl.nextValue(lexer);
		Cell arg1 = e1.evaluate(lexer, tl);
		
		Expression e2 = tl.nextValue(lexer);
		Cell arg2 = e2.evaluate(lexer, tl);

		Expression e3 = tl.nextValue(lexer);
		Cell arg3 = e3.evaluate(lexer, tl);
		
		return ExpressionBuilder.buildTripleArgFunction(arg1, arg2, arg3);
	}

	@Override
	public Cell evaluateSimple(Lexer lexer)
		throws ParseException
	{
		// The simple path reads each argument straight from the lexer with readBase and evaluates
		// it without a token list.
		Expression e1 = lexer.readBase();
		Cell arg1 = e1.evaluateSimple(lexer);
		
		Expression e2 = lexer.readBase();
		Cell arg2 = e2.evaluateSimple(lexer);

		Expression e3 = lexer.readBase();
		Cell arg3 = e3.evaluateSimple(lexer);
		
		return ExpressionBuilder.buildTripleArgFunction(arg1, arg2, arg3);
	}
	
	@Override
	public MixFractionFunction clone()
	{
		return new MixFractionFunction();
	}
}
