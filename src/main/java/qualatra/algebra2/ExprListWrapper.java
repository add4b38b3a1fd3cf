/*
 * Makes a List of e's arguments when e's head is v, so Plus(a, b) with v = Plus gives {a, b};
 * otherwise returns {e}.
 */
package qualatra.algebra2;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IASTMutable;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.core.interfaces.ISymbol;

public class ExprListWrapper {
    public static IASTMutable wrapAsList(ISymbol v, IExpr e) {
        if (e.isAST(v)) {
            return ((IAST) e).setAtCopy(0, F.List);
        }
        return F.unaryAST1(F.List, e);
    }
}
