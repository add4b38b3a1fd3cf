package qualatra.formula;

/**
 * Evaluates to a double and can be differentiated with respect to a scope.
 */
public interface Expression extends DomainExpression {
    double evaluate(EvalContext context);
    Expression differentiate(Scope scope);
    boolean dependsOn(Scope scope);
    @Override
    String toString();
}
