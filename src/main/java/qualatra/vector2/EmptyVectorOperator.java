/*
 * Operator2 under a caller-chosen symbol whose evaluate and evaluateSimple both ignore the lexer
 * and token list and return a new Cell(); clone builds a new instance from getName().
 */
package qualatra.vector2;

import qualatra.calc.settings.Cell;
import qualatra.core4.Lexer;
import qualatra.core4.Operator2;
import qualatra.core4.TokenList;

public class EmptyVectorOperator extends Operator2
{
    public String keyOne = "X19fT0hvV2pEZ3FUbw==";

    public EmptyVectorOperator(String symbol)
    {
        super(symbol);
    }


    @Override
    public Cell evaluate(Lexer lexer, TokenList tokenList){
        return new Cell();
    }

    @Override
    public Cell evaluateSimple(Lexer lexer){
        return new Cell();
    }

    @Override
    public Object clone(){
        return new EmptyVectorOperator(getName());
    }


}
