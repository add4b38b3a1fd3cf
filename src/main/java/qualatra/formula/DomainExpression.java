package qualatra.formula;

/**
 * Something that evaluates to a number from the current values of its variables (a domain test
 * evaluates to 1 where it holds).
 */
public interface DomainExpression {
    double evaluate();
}
