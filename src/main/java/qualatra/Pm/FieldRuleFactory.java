package qualatra.Pm;

import org.hipparchus.util.MathArrays;
import org.hipparchus.util.Pair;
import org.hipparchus.Field;
import org.hipparchus.CalculusFieldElement;
import org.hipparchus.exception.MathIllegalArgumentException;

/**
 * Generator for Gauss-Legendre quadrature rules over a field.
 *
 * @see GenericRuleFactory
 * @see AbstractFieldRuleFactory
 */
public class FieldRuleFactory<T extends CalculusFieldElement<T>>
        extends AbstractFieldRuleFactory<T> {
    /**
     * {@inheritDoc}
     */
    public FieldRuleFactory(Field<T> field) {
        super(field);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Pair<T[], T[]> createRule(int numberOfPoints)
            throws MathIllegalArgumentException {
        final Field<T> field = getField();
        if (numberOfPoints == 1) {
            // Rule of order 1 is a special case.
            final T[] points = MathArrays.buildArray(field, numberOfPoints);
            final T[] w = MathArrays.buildArray(field, numberOfPoints);

            points[0] = field.getZero();
            // Weight 2 equals the length of [-1, 1].
            w[0] = field.getZero().add(2.0);
            return new Pair<>(points, w);
        }

        final RootHelper<T> roots = new RootHelper<>(numberOfPoints);
        // Nodes are refined with evaluateAt, the ratio of the order-n polynomial to its
        // derivative.
        final T[] points = computeNodes(numberOfPoints, roots::evaluateAt);

        // Exact symmetry lets weights be computed for one half and mirrored.
        makeAntisymmetric(points);

        final T[] w = MathArrays.buildArray(field, numberOfPoints);
        // Mirrors each weight. For odd n the middle index maps onto itself. For even n, index n/2
        // is filled from its own node, which by symmetry gives the same weight.
        for (int i = 0; i <= numberOfPoints / 2; i++) {
            final T x = points[i];
            final T[] result = roots.computeRootsAt(x);

            // d = n (P(n-1) - x P(n)), which equals (1 - x^2) P'(n).
            final T d = result[1].subtract(
                    x.multiply(result[0]))
                    .multiply(numberOfPoints);

            // w = 2 (1 - x^2) / d^2 = 2 / ((1 - x^2) P'(n)^2).
            final T wi = x.multiply(x)
                    .subtract(1.0)
                    .multiply(-2)
                    .divide(d.multiply(d));

            w[numberOfPoints - i - 1] = w[i] = wi;
        }

        return new Pair<>(points, w);
    }

    /**
     * Evaluates the polynomial of the rule through its three-term recurrence.
     *
     * @param <T> the type of the field elements
     */
    public static class RootHelper<T extends CalculusFieldElement<T>> {
        /** Order of the expansion. */
        public int order;

        /**
         * @param order Rule order.
         */
        public RootHelper(int order) {
            this.order = order;
        }

        /**
         * Evaluates the polynomials of order {@code order} and {@code order - 1}
         * at the specified {@code value}.
         *
         * @param value Abscissa at which the polynomials are evaluated.
         * @return the value of the polynomial of order {@code order} followed by
         * the value of the polynomial of order {@code order - 1}.
         */
        public final T[] computeRootsAt(T value) {
            final T[] result = MathArrays.buildArray(value.getField(), 2);
            result[0] = value; // P1(x) = x.
            result[1] = value.getField().getOne(); // P0(x) = 1.

            // For order 1 the loop is skipped and P1 and P0 are returned as they are.
            for (int i = 1; i < order; i++) {
                // (i + 1) P(i + 1) = (2i + 1) x P(i) - i P(i - 1)
                final T xi = result[0].multiply(value.multiply(2 * i + 1))
                        .subtract(result[1].multiply(i));
                final T im1 = xi.divide(i + 1);

                result[1] = result[0];
                result[0] = im1;
            }

            return result;
        }

        /**
         * Evaluates the ratio of the polynomial to its derivative at the
         * specified {@code value}.
         *
         * @param value Abscissa at which the poynomial must be evaluated.
         * @return the polynomial divided by its derivative at {@code value}.
         */
        public T evaluateAt(T value) {
            T pim1 = value.getField().getOne();
            T pi = value;
            // Starts as P1'(x) = 1.
            T derivative = value.getField().getOne();
            for (int i = 1; i < order; i++) {
                final T temp = pi;
                final T xi = pi.multiply(value.multiply(2 * i + 1))
                        .subtract(pim1.multiply(i));
                pi = xi.divide(i + 1);
                pim1 = temp;
                // Uses P'(i+1) = (i+1) P(i) + x P'(i), with pim1 now holding P(i).
                derivative = pim1.multiply(i + 1)
                        .add(derivative.multiply(value));
            }
            return pi.divide(derivative);
        }
    }
}
