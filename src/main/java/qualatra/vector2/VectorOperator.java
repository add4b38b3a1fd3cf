/*
 * Operator named "vec" that adds no computation of its own: evaluate asks the token list for the
 * next value and evaluates it with the same lexer and list, and evaluateSimple does the same with
 * lexer.readBase(). A ParseException from either step is not caught here and reaches the caller.
 */
package qualatra.vector2;

import qualatra.calc.settings.Cell;
import qualatra.core4.Lexer;
import qualatra.core4.Operator2;
import qualatra.core4.TokenList;
import qualatra.parsing.ParseException;

public class VectorOperator extends Operator2
{
    public String keyTwo = "X19fV1JKdUJ2dEVQ";
    public String keyThree = "X19fQnhiTld2Z3NicGJh";
    public String keyFour = "X19fU2ZhdFBOY0xoUG5rQUg=";

    public VectorOperator()
    {
        super("vec");
    }

    @Override
    public Cell evaluate(Lexer lexer, TokenList tokenList) throws ParseException{
        return tokenList.nextValue(lexer).evaluate(lexer, tokenList);
    }

    @Override
    public Cell evaluateSimple(Lexer lexer) throws ParseException{
        return lexer.readBase().evaluateSimple(lexer);
    }

    @Override
    public Object clone(){
        return new VectorOperator();
    }


}
