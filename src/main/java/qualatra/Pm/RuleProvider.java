package qualatra.Pm;

import qualatra.In.ValuePair;
import qualatra.Km.NumericElement;
import qualatra.bn.MathArgumentException;

/**
 * Supplies quadrature nodes and weights over a numeric element type, keyed by order.
 */
public interface RuleProvider<T extends NumericElement<T>> {
    /**
     * Gets the nodes and weights of a rule with {@code order} points.
     *
     * @param order Order of the rule.
     * @return the nodes in {@link ValuePair#getFirst()} and the weights in
     * {@link ValuePair#getSecond()}.
     * @throws MathArgumentException if the order is not supported.
     */
    ValuePair<T[], T[]> getRule(final int order) throws MathArgumentException;
}
