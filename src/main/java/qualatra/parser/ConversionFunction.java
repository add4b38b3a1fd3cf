/*
 * Implements the conversion command. The argument is rendered to a code and looked up in the
 * static conversions list, first by code and then, when searchAlternateCodes is set, by symbol.
 * The match is passed through JsonParser.parseElement and returned as a Cell, and no match raises
 * TableException.
 */
package qualatra.parser;

import qualatra.calc.settings.Cell;
import qualatra.core4.Expression;
import qualatra.core4.Lexer;
import qualatra.core4.Operator2;
import qualatra.core4.TokenList;
import qualatra.json2.JsonParser;
import qualatra.units11.UnitConversion;
import qualatra.parsing.ParseException;
import qualatra.table5.TableException;

import java.util.ArrayList;
import java.util.List;

/**
 * Evaluates to a predefined conversion
 */
public class ConversionFunction extends Operator2
{
	public static List<UnitConversion> conversions = new ArrayList<>();
	public static boolean searchAlternateCodes = true;

	public ConversionFunction()
	{
		super("conversion");
	}
	
	private Cell lookupConversion(Lexer lexer, Expression exp)
	{
		String code = exp.render(lexer);
		if (code.isEmpty())
			throw new TableException("Invalid conversion code name in \\conversion command");
		UnitConversion c = null;
		for (UnitConversion uc : conversions) {
			if (code.equals(uc.getCode())) {
				c = uc;
				break;
			}
		}
		if (searchAlternateCodes && c == null) {
			// Before the symbol comparison, each U+2192 arrow becomes U+25BA, so input written
			// with either arrow can match. The error message below shows this rewritten text.
			code = code.replace("\u2192", "\u25BA");
			for (UnitConversion uc : conversions) {
				if (code.equals(uc.getSymbol())) {
					c = uc;
					break;
				}
			}			
		}
		if (c == null)
			throw new TableException("Conversion code not found: " + code);
		return Cell.fromValue((UnitConversion)JsonParser.parseElement(c));
	}

	@Override
	public Cell evaluate(Lexer lexer, TokenList tl)
		throws ParseException
	{
		Expression exp = tl.nextValue(lexer);
		return lookupConversion(lexer, exp);
	}
	
	@Override
	public Cell evaluateSimple(Lexer lexer)
		throws ParseException
	{
		Expression exp = lexer.readBase();
        return lookupConversion(lexer, exp);
	}
	
	@Override
	public Object clone()
	{
		return new ConversionFunction();
	}
}
