package qualatra.algebra2;

import qualatra.expr.ExprFunctions;
import qualatra.symbolic.ArgumentList;
import qualatra.symbolic.CompoundExpression;
import qualatra.symbolic.Expression;

import java.util.function.Function;

public class ExprTransformer {
    /**
     * Returns expr itself when nothing changed, because transformRecursive signals "no change"
     * with NIL.
     */
    public static Expression transform(Expression expr, Function<Expression, Expression> fn) {
        Expression result = transformRecursive(expr, fn, false, false);
        return result.orElse(expr);
    }

    /**
     * Unlike transform, this yields NIL rather than expr when nothing changed.
     */
    public static Expression transformNodes(Expression expr, Function<Expression, Expression> fn) {
        return transformRecursive(expr, fn, false, false);
    }

    /**
     * Works bottom-up: arguments first, then fn on the node holding the rewritten arguments. The
     * node is copied only at the first changed argument. Leaves reach fn only with
     * alwaysAtomicTransform, and argument-less compounds only with
     * skipFirstElementWhenMultipleItems.
     */
    public static Expression transformRecursive(Expression expr, Function<Expression, Expression> fn, boolean skipFirstElementWhenMultipleItems, boolean alwaysAtomicTransform) {
        if (expr.isCompound()) {
            CompoundExpression compound = (CompoundExpression) expr;
            int count = compound.size();
            if (count > 1) {
                ArgumentList transformedArgs = ExprFunctions.NIL;
                for (int i = 1; i < count; i++) {
                    Expression oldArg = compound.get(i);
                    Expression newArg = transformRecursive(oldArg, fn, skipFirstElementWhenMultipleItems, alwaysAtomicTransform);
                    if (newArg.isPresent()) {
                        if (transformedArgs.isNil()) {
                            transformedArgs = compound.copy();
                        }
                        transformedArgs.set(i, newArg);
                    }
                }
                Expression transformedNode = fn.apply(transformedArgs.orElseOriginal(compound));
                // If fn gives no result, the copy with rewritten arguments is returned, or NIL
                // when no argument changed.
                return transformedNode.orElse(transformedArgs);
            }
            if (skipFirstElementWhenMultipleItems) {
                return fn.apply(expr);
            }
            return ExprFunctions.NIL;
        } else if (alwaysAtomicTransform) {
            return fn.apply(expr);
        } else {
            return ExprFunctions.NIL;
        }
    }
}
