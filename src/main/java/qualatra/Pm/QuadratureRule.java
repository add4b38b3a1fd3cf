package qualatra.Pm;

import org.hipparchus.util.MathArrays;
import org.hipparchus.util.Pair;
import org.hipparchus.analysis.UnivariateFunction;
import org.hipparchus.exception.MathIllegalArgumentException;

public class QuadratureRule {
    /** Nodes. */
    public final double[] points;
    /** Weights. */
    public final double[] weights;

    /**
     * Creates an instance.
     *
     * @param rule Rule whose nodes and weights will be the arrays passed to
     * {@link #QuadratureRule(double[], double[]) the constructor}.
     * @throws MathIllegalArgumentException if the arrays are not valid.
     */
    public QuadratureRule(Pair<double[], double[]> rule)
            throws MathIllegalArgumentException {
        this(rule.getFirst(), rule.getSecond());
    }
    /**
     * Creates an instance.
     *
     * @param x Points.
     * @param w Weights.
     * @throws MathIllegalArgumentException if the lengths of the arrays are not the
     * same, or if the points are not sorted in strictly increasing order.
     */
    public QuadratureRule(double[] x, double[] w)
            throws MathIllegalArgumentException {
        // Validates the arrays first, then clones them, so later changes to the caller's arrays do
        // not affect this rule.
        MathArrays.checkEqualLength(x, w);
        MathArrays.checkOrder(x,
                MathArrays.OrderDirection.INCREASING,
                true,
                true);

        this.points = x.clone();
        this.weights = w.clone();
    }


    /**
     * Returns the weighted sum of the given function over the points of the rule.
     *
     * @param ss Function to be integrated.
     * @return the weighted sum of the function values.
     */
    public double integrate(UnivariateFunction ss) {
        // The code below is an adapted version of the Kahan summation
        // algorithm, taking the weights into account.
        double s = 0;
        double c = 0;
        // c carries the rounding lost in the previous addition and is subtracted from the next
        // term.
        for (int i = 0; i < points.length; i++) {
            final double x = points[i];
            // Each term is the weight times the function value at that node.
            final double fx = weights[i] * ss.value(x) - c;
            final double t = s + fx;
            c = (t - s) - fx;
            s = t;
        }
        return s;
    }
}
