/*
 * Binds the sum id to FunctionFactory's summation node; BigOperator does all the parsing of the
 * bounds and builds the loop around that node.
 */
package qualatra.bigop;

import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.calc.value.base.MathNode;
import qualatra.core4.Lexer;

public class Sum extends BigOperator
{
    public Sum()
    {
        super("sum");
    }

    @Override
    public Object clone()
    {
        return new Sum();
    }

    @Override
    public MathNode getOperator(Lexer lexer) {
        return FunctionFactory.dSum();
    }

    public String lookupKey2 = "X19faXBlSVdubWw=";
    public String lookupKey3 = "X19fdnBoWWNMamVVRHE=";

    public String lookupKey1 = "X19fV3RQdWlBZXRFbXVlckg=";

}
