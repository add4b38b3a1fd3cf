package qualatra.algebra2;

import qualatra.expr.ExprFunctions;
import qualatra.symbolic.ArgumentList;
import qualatra.symbolic.CompoundExpression;
import qualatra.symbolic.Expression;
import qualatra.symbolic.Variable;

public class ExprListWrapper {
    public static ArgumentList wrapAsList(Variable v, Expression e) {
        // When e already has head v, its arguments are reused under a List head; otherwise e
        // becomes a one-element List.
        if (e.hasHead(v)) {
            return ((CompoundExpression) e).setAtCopy(0, ExprFunctions.List);
        }
        return ExprFunctions.unary(ExprFunctions.List, e);
    }
}
