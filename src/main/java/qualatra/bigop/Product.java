/*
 * Binds the prod id to FunctionFactory's product node, so BigOperator parses the bounds into a
 * product loop.
 */
package qualatra.bigop;

import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.calc.value.base.MathNode;
import qualatra.core4.Lexer;

public class Product extends BigOperator
{
    public Product()
    {
        super("prod");
    }

    @Override
    public Object clone()
    {
        return new Product();
    }

    @Override
    public MathNode getOperator(Lexer lexer) {
        return FunctionFactory.dProduct();
    }
}
