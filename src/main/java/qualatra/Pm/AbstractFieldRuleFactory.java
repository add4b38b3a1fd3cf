package qualatra.Pm;

import org.hipparchus.util.MathArrays;
import org.hipparchus.util.Incrementor;
import org.hipparchus.util.FastMath;
import org.hipparchus.util.Pair;
import org.hipparchus.Field;
import org.hipparchus.CalculusFieldElement;
import org.hipparchus.analysis.CalculusFieldUnivariateFunction;
import org.hipparchus.exception.LocalizedCoreFormats;
import org.hipparchus.exception.MathIllegalArgumentException;

import java.util.Arrays;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Base class for rules that determines the integration nodes and their
 * weights, computed over a given field.
 *
 * @param <T> the type of the field elements
 * @see AbstractRuleFactory
 */
public abstract class AbstractFieldRuleFactory<T extends CalculusFieldElement<T>>
        implements RuleProvider<T> {
    /** The field over which the rules calculations are done. */
    public final Field<T> field;
    /** List of points and weights, indexed by the order of the rule. */
    public final SortedMap<Integer, Pair<T[], T[]>> cache = new TreeMap<>();

    /**
     * @param field Field over which the rules are computed.
     */
    public AbstractFieldRuleFactory(Field<T> field) {
        this.field = field;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Pair<T[], T[]> getRule(int numberOfPoints)
            throws MathIllegalArgumentException {
        // Accepts orders from 1 to 1000; anything else throws before the cache is touched.
        if (numberOfPoints <= 0) {
            throw new MathIllegalArgumentException(LocalizedCoreFormats.NUMBER_OF_POINTS, numberOfPoints);
        }
        if (numberOfPoints > 1000) {
            throw new MathIllegalArgumentException(LocalizedCoreFormats.NUMBER_TOO_LARGE, numberOfPoints, 1000);
        }

        // Each order is built once under this lock. Recursive getRule calls from computeNodes
        // re-enter it on the same thread, because Java monitors are reentrant.
        synchronized (cache) {
            Pair<T[], T[]> rule = cache.get(numberOfPoints);
            if (rule == null) {
                rule = createRule(numberOfPoints);
                cache.put(numberOfPoints, rule);
            }
            // Only the arrays are cloned; their elements are shared with the cached rule.
            return new Pair<>(rule.getFirst().clone(),
                    rule.getSecond().clone());
        }
    }

    /**
     * Gets the field over which the rule is defined.
     *
     * @return the field.
     */
    public Field<T> getField() {
        return field;
    }

    /**
     * Create the rule.
     *
     * @param numberOfPoints Desired number of points.
     * @return the rule.
     */
    public abstract Pair<T[], T[]> createRule(int numberOfPoints)
            throws MathIllegalArgumentException;

    /**
     * Rule must be antisymmetric.
     *
     * @param x Nodes. On output, the values will satisfy
     * {@code x[i] == -x[n - 1 - i]}, where {@code x[i]} is the {@code i}-th
     * value of the input array.
     */
    public void makeAntisymmetric(T[] x) {
        final int n = x.length;
        // Averages each mirrored pair in field arithmetic; for odd n the middle node becomes
        // exactly zero.
        for (int i = 0; i < n / 2; i++) {
            final int j = n - i - 1;
            final T xi = x[i].subtract(x[j]).multiply(0.5);
            x[j] = (x[i] = xi).negate();
        }
        if (n % 2 != 0) {
            x[n / 2] = field.getZero(); // Central node.
        }
    }

    /**
     * Compares two values.
     *
     * @param x Value.
     * @param y Value.
     * @return a value less than, equal to, or greater than zero if {@code x}
     * is, respectively, less than, equal to, or greater than {@code y}.
     */
    public static <T extends CalculusFieldElement<T>> int compareValues(T x,
                                                              T y) {
        // Orders by double value only, so elements that differ below double precision compare
        // equal.
        return Double.compare(x.getReal(), y.getReal());
    }

    /**
     * Computes the nodes (or points) of the integration rule.
     *
     * @param n Number of points of the integration rule.
     * @param ss Function evaluated at the nodes to correct them on each iteration.
     * @return the nodes.
     */
    public T[] computeNodes(int n,
                                   CalculusFieldUnivariateFunction<T> ss) {
        final T[] x = MathArrays.buildArray(field, n);

        // Special cases:
        // Rule with 1 point.
        if (n == 1) {
            x[0] = field.getZero();
        } else if (n == 2) {
            // Rule with 2 points.
            x[0] = field.getOne().negate();
            x[1] = field.getOne();
        } else {
            // n >= 3
            final int nm1 = n - 1;
            // Seeds from the n - 1 rule, which getRule builds recursively down to order 2; the
            // 1000 cap bounds that depth.
            final T[] xmm1 = getRule(nm1).getFirst();

            // Outer nodes are reused; inner seeds are midpoints of neighbouring nodes of the
            // smaller rule.
            x[0] = xmm1[0];
            for (int i = 1; i < nm1; i++) {
                x[i] = xmm1[i - 1].add(xmm1[i]).multiply(0.5);
            }
            x[nm1] = xmm1[n - 2];
        }

        final T[] delta = MathArrays.buildArray(field, n);
        double dMin;
        double eps;
        // The counter is incremented once per pass with a limit of 1000.
        final Incrementor maxIter = new Incrementor(1000);
        do {
            maxIter.increment();
            for (int j = 0; j < n; j++) {
                delta[j] = ss.value(x[j]);
            }
            dMin = 0;
            for (int j = 0; j < n; j++) {
                T d = field.getZero();
                for (int k = 0; k < n; k++) {
                    if (k != j) {
                        // The sum over the other nodes keeps node j from converging onto a root
                        // that another node already holds.
                        d = d.add(x[j].subtract(x[k]).reciprocal());
                    }
                }
                // Computes delta / (1 - d * delta) in field arithmetic.
                delta[j] = delta[j].divide(d.multiply(delta[j]).negate().add(1.0));
                // The stop test uses double magnitudes and ulps, so refinement ends once
                // corrections fall below double spacing, whatever the field's precision.
                dMin = FastMath.max(dMin, FastMath.abs(delta[j]).getReal());
                // Updated in place, so later nodes in the same pass already see this value.
                x[j] = x[j].subtract(delta[j]);
            }

            eps = 0;
            for (int j = 0; j < n; j++) {
                eps = FastMath.max(eps, FastMath.ulp(x[j].getReal()));
            }
        } while (dMin > eps);

        // Sort nodes in ascending order.
        Arrays.sort(x, AbstractFieldRuleFactory::compareValues);

        return x;
    }
}
