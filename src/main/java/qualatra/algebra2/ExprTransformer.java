/*
 * Rewrites an expression tree bottom-up, with F.NIL meaning "unchanged" throughout.
 * transformRecursive transforms each argument first and copies the node only when the first
 * argument changes. It then applies fn to the rebuilt node and falls back to that node when fn
 * gives NIL. transform replaces a NIL result with the input, while transformNodes returns NIL
 * itself when nothing changed.
 */
package qualatra.algebra2;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IASTMutable;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;

import java.util.function.Function;

public class ExprTransformer {
    public static IExpr transform(IExpr expr, Function<IExpr, IExpr> fn) {
        IExpr result = transformRecursive(expr, fn, false, false);
        return result.orElse(expr);
    }

    public static IExpr transformNodes(IExpr expr, Function<IExpr, IExpr> fn) {
        return transformRecursive(expr, fn, false, false);
    }

    /**
     * The head at index 0 is never visited. Atoms reach fn only when alwaysAtomicTransform is set,
     * and argument-less nodes only when skipFirstElementWhenMultipleItems is set; both public
     * entry points pass false for both.
     */
    public static IExpr transformRecursive(IExpr expr, Function<IExpr, IExpr> fn, boolean skipFirstElementWhenMultipleItems, boolean alwaysAtomicTransform) {
        if (expr.isAST()) {
            IAST compound = (IAST) expr;
            int count = compound.size();
            if (count > 1) {
                IASTMutable transformedArgs = F.NIL;
                for (int i = 1; i < count; i++) {
                    IExpr oldArg = compound.get(i);
                    IExpr newArg = transformRecursive(oldArg, fn, skipFirstElementWhenMultipleItems, alwaysAtomicTransform);
                    if (newArg.isPresent()) {
                        if (transformedArgs.isNIL()) {
                            transformedArgs = compound.copy();
                        }
                        transformedArgs.set(i, newArg);
                    }
                }
                IExpr transformedNode = fn.apply(transformedArgs.orElse(compound));
                return transformedNode.orElse(transformedArgs);
            }
            if (skipFirstElementWhenMultipleItems) {
                return fn.apply(expr);
            }
            return F.NIL;
        } else if (alwaysAtomicTransform) {
            return fn.apply(expr);
        } else {
            return F.NIL;
        }
    }
}
