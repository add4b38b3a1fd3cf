package qualatra.Pm;

import org.hipparchus.util.Pair;
import org.hipparchus.FieldElement;
import org.hipparchus.exception.MathIllegalArgumentException;

/**
 * Supplies quadrature nodes and weights over a numeric element type, keyed by order.
 */
public interface RuleProvider<T extends FieldElement<T>> {
    /**
     * Gets the nodes and weights of a rule with {@code order} points.
     *
     * @param order Order of the rule.
     * @return the nodes in {@link Pair#getFirst()} and the weights in
     * {@link Pair#getSecond()}.
     * @throws MathIllegalArgumentException if the order is not supported.
     */
    Pair<T[], T[]> getRule(final int order) throws MathIllegalArgumentException;
}
