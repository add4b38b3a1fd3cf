package qualatra.Pm;

import org.hipparchus.util.FastMath;
import org.hipparchus.util.Pair;
import org.hipparchus.exception.MathIllegalArgumentException;

/**
 * Factory that creates Gauss-Hermite quadrature rule.
 */
public class HermiteRuleFactory extends AbstractRuleFactory {

    /**
     * {@inheritDoc}
     */
    @Override
    public Pair<double[], double[]> createRule(int numberOfPoints)
            throws MathIllegalArgumentException {
        if (numberOfPoints == 1) {
            // Break recursion; the weight is sqrt(pi).
            final double[] x = { 0.0 };
            final double[] w = { 1.772453850905516 };
            return new Pair<>(x, w);
        }

        final HermitePolynomial hn = new HermitePolynomial(numberOfPoints);
        // evaluateWeight serves as the correction function for node refinement.
        final double[] x = computeNodes(numberOfPoints, hn::evaluateWeight);

        // Enforces exact symmetry of the nodes about zero, with the middle node at 0 for odd
        // orders.
        makeAntisymmetric(x);

        final double[] w = new double[numberOfPoints];
        final HermitePolynomial hnm = new HermitePolynomial(numberOfPoints - 1);
        // Every weight is computed directly from its own node rather than mirrored.
        for (int i = 0; i < numberOfPoints; i++) {
            final double nm = hnm.evaluateAt(x[i])[0];
            // w = sqrt(pi) / (n H(n-1, x)^2), using the normalized polynomial.
            w[i] = 1.772453850905516 / (numberOfPoints * nm * nm);
        }

        return new Pair<>(x, w);
    }

    /**
     * Helper class to evaluate the normalized polynomial.
     *
     * The value of the polynomial of order {@code order} is computed
     * at point {@code x} using the recurrence relationship:
     * <pre><code>
     *  H(0, x) = 1
     *  H(1, x) = sqrt(2) x
     *  H(n, x) = (sqrt(2) x H(n - 1, x) - sqrt(n - 1) H(n - 2, x)) / sqrt(n)
     * </code></pre>
     */
    public static class HermitePolynomial {
        /** {@code sqrt(2)}. */
        public static final double SQRT_TWO = FastMath.sqrt(2.0);
        /** Order of the expansion. */
        public final int order;

        /**
         * @param order Order of the polynomial.
         */
        public HermitePolynomial(int order) {
            this.order = order;
        }

        /**
         * Evaluates the polynomials of order {@code order} and {@code order - 1}.
         *
         * @param x Abscissa at which the polynomials must be evaluated.
         * @return the value of order {@code order} followed by the value of
         * order {@code order - 1}.
         */
        public final double[] evaluateAt(double x) {
            // H(n)
            double cur = SQRT_TWO * x;
            // H(n - 1)
            double previous = 1.0;
            // sqrt(n - 1)
            double previousRoot = 1.0;

            // Starts from H(1) and H(0); for order 1 the loop is skipped.
            int i = 1;
            while (i < order) {
                i++;
                final double root = FastMath.sqrt(i);
                // previousRoot still holds sqrt(i - 1) from the prior pass, matching the
                // recurrence's sqrt(n - 1).
                final double next = (cur * x * SQRT_TWO - previous * previousRoot) / root;
                previous = cur;
                cur = next;
                previousRoot = root;
            }
            return new double[] {cur, previous};
        }

        /**
         * Evaluates the function used to correct the nodes at {@code x}.
         *
         * @param x Point where to evaluate the function.
         * @return {@code H(n, x) / (2 n H(n - 1, x))}.
         */
        public double evaluateWeight(double x) {
            final double[] result = evaluateAt(x);
            // Zero exactly where H(n, x) is zero, which makes the nodes its roots.
            return result[0] / (result[1] * 2 * order);
        }

    }
}
