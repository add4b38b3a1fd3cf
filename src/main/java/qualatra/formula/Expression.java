package qualatra.formula;

/**
 * Evaluates to a double and can be differentiated with respect to a scope.
 */
public interface Expression extends DomainExpression {
    double evaluate(EvalContext context);

    /**
     * Evaluates with no context; EvalContext carries nothing, so this is the same value.
     */
    @Override
    default double evaluate() {
        return evaluate(null);
    }

    Expression differentiate(Scope scope);
    boolean dependsOn(Scope scope);
    @Override
    String toString();
}
