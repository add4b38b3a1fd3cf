package qualatra.Pm;

import qualatra.In.ValuePair;
import qualatra.Xm.PrecisionField;
import qualatra.bn.MathArgumentException;

public class GaussIntegrator {
    /** Default set of rules. */
    public final RuleSource defaultProvider = new DefaultRuleFactory();
    /** Rules adapted to Gauss-Legendre quadrature. */
    public final RuleSource legendreProvider;
    /** Rules adapted to Gauss-Hermite quadrature. */
    public final RuleSource hermiteProvider;
    public final RuleSource laguerreProvider;

    /** Default constructor */
    public GaussIntegrator() {
        // Uses 40 bits as the precision of the Legendre field.
        this(40);
    }

    /**
     * Constructor allowing to set the precision of the field used for the
     * Legendre rules.
     *
     * @param defaultBits Precision, in bits, of the field.
     */
    public GaussIntegrator(int defaultBits) {
        // Legendre rules are computed in PrecisionField, then narrowed to double by
        // GenericRuleFactory.
        legendreProvider = new GenericRuleFactory<>(
                new FieldRuleFactory<>(new PrecisionField(defaultBits)));
        hermiteProvider = new HermiteRuleFactory();
        laguerreProvider = new LaguerreRuleFactory();
    }

    /**
     * Creates a rule from the default set on the given interval.
     *
     * @param numberOfPoints Number of integration points.
     * @param lower Lower bound of integration.
     * @param upper Upper bound of integration.
     * @return the integration rule.
     * @throws MathArgumentException if {@code numberOfPoints} is not
     *                                              strictly positive
     */
    public QuadratureRule createRule(int numberOfPoints,
                                     double lower,
                                     double upper)
            throws MathArgumentException {
        // Uses defaultProvider, not legendreProvider.
        return new QuadratureRule(rescale(defaultProvider.getRule(numberOfPoints),
                lower,
                upper));
    }

    /**
     * Rescales the points and weights from their natural interval to the given
     * interval.
     *
     * @param rule Points and weights.
     * @param lower Lower bound of integration.
     * @param upper Upper bound of integration.
     * @return an array containing the (translated / rescaled) points
     * and weights.
     */
    public final ValuePair<double[], double[]> rescale(ValuePair<double[], double[]> rule,
                                                               double lower,
                                                               double upper) {
        // Modifies the given arrays in place and returns them wrapped in a new pair.
        final double[] x = rule.getFirst();
        final double[] w = rule.getSecond();
        // Maps [-1, 1] onto [lower, upper]. For lower 0 and upper 4, scale is 2 and mid is 2, so
        // node -1 goes to 0 and each weight doubles.
        final double scale = (upper - lower) / 2.0;
        final double mid = lower + scale;
        for (int i = 0; i < x.length; i++) {
            x[i] = x[i]
                    * scale
                    + mid;
            w[i] *= scale;
        }
        return new ValuePair<>(x, w);
    }

}
