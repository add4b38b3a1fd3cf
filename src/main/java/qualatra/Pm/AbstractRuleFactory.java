package qualatra.Pm;

import org.hipparchus.analysis.integration.gauss.RuleFactory;
import org.hipparchus.util.Incrementor;
import org.hipparchus.util.FastMath;
import org.hipparchus.util.Pair;
import org.hipparchus.analysis.UnivariateFunction;
import org.hipparchus.exception.LocalizedCoreFormats;
import org.hipparchus.exception.MathIllegalArgumentException;

import java.util.Arrays;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Base class for rules that determines the integration nodes and their
 * weights.
 */
public abstract class AbstractRuleFactory implements RuleFactory {
    /** List of points and weights, indexed by the order of the rule. */
    public final SortedMap<Integer, Pair<double[], double[]>> cache = new TreeMap<>();

    /**
     * {@inheritDoc}
     */
    @Override
    public Pair<double[], double[]> getRule(int numberOfPoints) throws MathIllegalArgumentException {
        // Accepts orders from 1 to 1000; anything else throws before the cache is touched.
        if (numberOfPoints <= 0) {
            throw new MathIllegalArgumentException(LocalizedCoreFormats.NUMBER_OF_POINTS, numberOfPoints);
        }
        if (numberOfPoints > 1000) {
            throw new MathIllegalArgumentException(LocalizedCoreFormats.NUMBER_TOO_LARGE, numberOfPoints, 1000);
        }

        // Each order is built once under this lock. Recursive getRule calls from createRule
        // re-enter it on the same thread, because Java monitors are reentrant.
        synchronized (cache) {
            Pair<double[], double[]> rule = cache.get(numberOfPoints);
            if (rule == null) {
                rule = createRule(numberOfPoints);
                cache.put(numberOfPoints, rule);
            }
            // Callers get copies of both arrays, so changing a returned rule (as rescale does)
            // leaves the cached one intact.
            return new Pair<>(rule.getFirst().clone(),
                    rule.getSecond().clone());
        }
    }

    /**
     * Rule must be antisymmetric.
     *
     * @param x Nodes. On output, the values will satisfy
     * {@code x[i] == -x[n - 1 - i]}, where {@code x[i]} is the {@code i}-th
     * value of the input array.
     */
    public void makeAntisymmetric(double[] x) {
        // Averages each mirrored pair, e.g. {-0.98, 0, 1.02} becomes {-1, 0, 1}.
        final int n = x.length;
        for (int i = 0; i < n / 2; i++) {
            final int j = n - i - 1;
            final double xi = (x[i] - x[j]) * 0.5;
            x[j] = -(x[i] = xi);
        }
        if (n % 2 != 0) {
            x[n / 2] = 0; // Central node.
        }
    }

    /**
     * Computes the nodes (or points) of the integration rule.
     *
     * @param n Number of points of the integration rule.
     * @param ss Function evaluated at the nodes to correct them on each iteration.
     * @return the nodes.
     */
    public double[] computeNodes(int n,
                                 UnivariateFunction ss) {
        final double[] x = new double[n];

        // Special cases:
        // Rule with 1 point.
        if (n == 1) {
            x[0] = 0;
        } else if (n == 2) {
            // Rule with 2 points.
            x[0] = -1;
            x[1] = 1;
        } else {
            // n >= 3
            final int nm1 = n - 1;
            // Seeds come from the n - 1 rule: outer nodes are reused and inner ones are midpoints
            // of neighbouring nodes.
            final double[] xmm1 = getRule(nm1).getFirst();

            x[0] = xmm1[0];
            for (int i = 1; i < nm1; i++) {
                x[i] = 0.5 * (xmm1[i - 1] + xmm1[i]);
            }
            x[nm1] = xmm1[n - 2];
        }

        final double[] delta = new double[n];
        double dMin;
        double eps;
        // The loop repeats until the largest correction is no bigger than the largest ulp among
        // the nodes. The counter is incremented once per pass with a limit of 1000.
        Incrementor max = new Incrementor(1000);
        do {
            max.increment();
            for (int j = 0; j < n; j++) {
                delta[j] = ss.value(x[j]);
            }
            dMin = 0;
            for (int j = 0; j < n; j++) {
                double d = 0;
                for (int k = 0; k < n; k++) {
                    if (k != j) {
                        // The sum over the other nodes keeps node j from converging onto a root
                        // that another node already holds.
                        d += 1 / (x[j] - x[k]);
                    }
                }
                // Correction is f / (1 - f * d), where f = ss(x[j]).
                delta[j] /= (1 - d * delta[j]);
                dMin = FastMath.max(dMin, FastMath.abs(delta[j]));
                // Updated in place, so later nodes in the same pass already see this value.
                x[j] -= delta[j];
            }

            eps = 0;
            for (int j = 0; j < n; j++) {
                eps = FastMath.max(eps, FastMath.ulp(x[j]));
            }
        } while (dMin > eps);

        // Sort nodes in ascending order.
        Arrays.sort(x);

        return x;
    }

    /**
     * Create the rule.
     *
     * @param numberOfPoints Desired number of points.
     * @return the rule.
     * @throws MathIllegalArgumentException if {@code numberOfPoints} is not
     * strictly positive.
     */
    public abstract Pair<double[], double[]> createRule(int numberOfPoints)
            throws MathIllegalArgumentException;
}
