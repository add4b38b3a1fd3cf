package qualatra.Pm;

import org.hipparchus.util.Pair;
import org.hipparchus.FieldElement;
import org.hipparchus.exception.MathIllegalArgumentException;

/**
 * Wraps a general {@link RuleProvider}, converting the coordinates and
 * weights to double. This is done by {@link #createRule(int) createRule}.
 */
public class GenericRuleFactory<T extends FieldElement<T>> extends AbstractRuleFactory {
    /** Underlying generial provider. */
    public final RuleProvider<T> generator;

    /**
     * @param generator Rule provider.
     */
    public GenericRuleFactory(RuleProvider<T> generator) {
        // The generator is consulted only on a miss in this factory's own cache.
        this.generator = generator;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Pair<double[], double[]> createRule(int numberOfPoints)
            throws MathIllegalArgumentException {
        // Each node and weight is narrowed to its double value with getReal, so any extra field
        // precision is lost.
        final Pair<T[], T[]> rule = generator.getRule(numberOfPoints);

        final T[] x = rule.getFirst();
        final T[] w = rule.getSecond();

        // Assumes both arrays have the same length as the nodes.
        final int n = x.length;
        final double[] nodes = new double[n];
        final double[] weights = new double[n];

        for (int i = 0; i < n; i++) {
            nodes[i] = x[i].getReal();
            weights[i] = w[i].getReal();
        }

        return new Pair<>(nodes, weights);
    }
}
