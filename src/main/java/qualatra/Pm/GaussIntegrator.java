package qualatra.Pm;

import org.hipparchus.analysis.integration.gauss.LaguerreRuleFactory;
import org.hipparchus.analysis.integration.gauss.LegendreRuleFactory;
import org.hipparchus.analysis.integration.gauss.RuleFactory;
import org.hipparchus.util.Pair;
import org.hipparchus.dfp.DfpField;
import org.hipparchus.exception.MathIllegalArgumentException;

public class GaussIntegrator {
    /** Default set of rules. */
    public final RuleFactory defaultProvider = new LegendreRuleFactory();
    /** Rules adapted to Gauss-Legendre quadrature. */
    public final RuleFactory legendreProvider;
    /** Rules adapted to Gauss-Hermite quadrature. */
    public final RuleFactory hermiteProvider;
    public final RuleFactory laguerreProvider;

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
        // Legendre rules are computed in DfpField, then narrowed to double by
        // GenericRuleFactory.
        legendreProvider = new GenericRuleFactory<>(
                new FieldRuleFactory<>(new DfpField(defaultBits)));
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
     * @throws MathIllegalArgumentException if {@code numberOfPoints} is not
     *                                              strictly positive
     */
    public QuadratureRule createRule(int numberOfPoints,
                                     double lower,
                                     double upper)
            throws MathIllegalArgumentException {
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
    public final Pair<double[], double[]> rescale(Pair<double[], double[]> rule,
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
        return new Pair<>(x, w);
    }

}
