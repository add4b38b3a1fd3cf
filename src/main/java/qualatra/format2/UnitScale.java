/*
 * Defines units as fixed factors against a shared base unit: toBase multiplies a value by the
 * factor exactly, and fromBase divides by it to 30 decimal places with HALF_UP rounding. convert
 * hands this scale and the target to UnitConversions.convert, so a conversion runs the source's
 * toBase and then the target's fromBase. Every nested class except Identity2 keeps its factor in a
 * final BigDecimal built from a decimal string, so the factor holds exactly the written digits.
 * Outside Identity2, fromBase results carry scale 30, and any rounding happens only at that step.
 */
package qualatra.format2;

import qualatra.numeric.base.NumberFormatUtil;
import qualatra.numeric.base.Unit;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Subclasses supply only fromBase and toBase, and none of the nested classes here adds mutable
 * state, so one instance can serve any number of conversions.
 */
public abstract class UnitScale extends Unit {
    // Converts a value given in the base unit into this unit.
    public abstract BigDecimal fromBase(BigDecimal value);
    // Converts a value given in this unit into the base unit.
    public abstract BigDecimal toBase(BigDecimal value);

    @Override
    public boolean isSupported(String value) {
        // The check is the same for every scale, so any string NumberFormatUtil accepts counts as
        // supported, whatever the unit.
        return NumberFormatUtil.isNumeric(value);
    }

    @Override
    public BigDecimal convert(BigDecimal value, Unit to) {
        // The cast is evaluated before the call, so a target that is another kind of Unit throws
        // ClassCastException before any arithmetic. A null target passes the cast and fails with
        // NullPointerException only after toBase has run.
        return UnitConversions.convert(value, this, (UnitScale) to);
    }

    /**
     * Factor 0.001: toBase of 2500 gives 2.500 and fromBase of 2.5 gives 2500 at scale 30. The
     * factor and arithmetic match ScaleBy0p001, so converting between the two returns a value
     * equal by compareTo to any input of at most 30 decimal places.
     */
    public static class ScaleBy0p001Alt extends UnitScale {
        private final BigDecimal factor;

        {
            // Assigned in an instance initializer, which runs before the constructor body, so the
            // final field is set once per instance before any method can use it.
            factor = new BigDecimal("0.001");
        }

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            // The explicit scale and rounding mode keep divide from throwing ArithmeticException
            // when a quotient has no terminating expansion; dividing by 0.001 always terminates,
            // so here the scale only pads the result to 30 places.
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            // multiply is exact and adds the factor's 3 decimal places to the input's scale, so
            // 4.5 becomes 0.0045.
            return value.multiply(factor);
        }
    }

    /**
     * Factor 0.000001, the same as ScaleBy0p000001: toBase of 3 gives 0.000003, and fromBase of
     * 0.000003 gives 3 at scale 30.
     */
    public static class ScaleBy0p000001Alt extends UnitScale {

        private final BigDecimal factor;

        {
            // Set before the constructor body runs, like the other initializer-block factors in
            // this file.
            factor = new BigDecimal("0.000001");
        }

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * Same factor and arithmetic as ScaleBy0p000001Alt, so converting 7 from either one to the
     * other gives 7 at scale 30.
     */
    public static class ScaleBy0p000001 extends UnitScale {

        private final BigDecimal factor;

        {
            // Built from the string 0.000001, so the factor is exact; constructing it from a
            // double would carry binary rounding into the factor.
            factor = new BigDecimal("0.000001");
        }

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * Factor 0.000005: fromBase of 1 gives 200000 at scale 30, and toBase of 4 gives 0.000020,
     * keeping the trailing zero from the exact product.
     */
    public static class ScaleBy0p000005 extends UnitScale {
        private final BigDecimal factor;

        {
            // Matches the factor of ScaleBy0p000005Alt, so the two scales convert into each other
            // without any change in value.
            factor = new BigDecimal("0.000005");
        }

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            // Dividing by 0.000005 equals multiplying by 200000, so for inputs of up to 30 decimal
            // places the 30-place scale only pads with zeros.
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * Same factor as ScaleBy0p000005: converting 2.5 from this scale to that one computes
     * 0.0000125 in the base unit and then 2.5 at scale 30.
     */
    public static class ScaleBy0p000005Alt extends UnitScale {
        private final BigDecimal factor;

        {
            factor = new BigDecimal("0.000005");
        }

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * Factor 0.00001: fromBase of 0.5 gives 50000 at scale 30, and toBase of 50000 gives 0.50000.
     */
    public static class ScaleBy0p00001 extends UnitScale {
        private final BigDecimal factor;

        {
            factor = new BigDecimal("0.00001");
        }

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * Factor 0.0001: converting 1 from this scale to ScaleBy0p001 gives 0.1 at scale 30, because
     * toBase yields 0.0001 and dividing that by 0.001 gives 0.1.
     */
    public static class ScaleBy0p0001 extends UnitScale {
        private final BigDecimal factor;

        {
            factor = new BigDecimal("0.0001");
        }

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            // toBase of 250 gives 0.0250, because the product's scale is the input's 0 plus the
            // factor's 4.
            return value.multiply(factor);
        }
    }

    /**
     * Factor 0.000015, which makes fromBase round: 1 / 0.000015 is 66666.666… without end, so
     * HALF_UP keeps 30 decimals made of 29 sixes and a final 7.
     */
    public static class ScaleBy0p000015 extends UnitScale {
        private final BigDecimal factor;

        {
            factor = new BigDecimal("0.000015");
        }

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            // Without the scale argument, this divide would throw ArithmeticException for an input
            // of 1, because the quotient has no terminating decimal expansion.
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * Factor 0.001, the same as ScaleBy0p001Alt: toBase of 7 gives 0.007, and fromBase of 0.007
     * gives 7 at scale 30.
     */
    public static class ScaleBy0p001 extends UnitScale {
        private final BigDecimal factor;

        {
            factor = new BigDecimal("0.001");
        }

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * Passes values through untouched, so it acts as the base unit itself. Converting 5 from
     * ScaleBy0p001 to Identity2 gives 0.005 with the product's scale of 3, not scale 30.
     */
    public static class Identity2 extends UnitScale {
        @Override
        public BigDecimal fromBase(BigDecimal value) {
            // Returns the same BigDecimal instance, so the input's scale is kept. A null input
            // comes back as null and then fails in the zero comparison in UnitConversions.convert.
            return value;
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value;
        }
    }

    /**
     * Factor 0.01: fromBase of 3 gives 300 at scale 30, and toBase of 300 gives 3.00.
     */
    public static class ScaleBy0p01 extends UnitScale {
        /**
         * Set by a field initializer rather than an initializer block; both run before the
         * constructor body, so the effect is the same.
         */
        private final BigDecimal factor = new BigDecimal("0.01");

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * Factor 0.1: converting 1 from this scale to Identity2 gives 0.1, and converting 1 from
     * Identity2 to this scale gives 10 followed by 30 zero decimals.
     */
    public static class ScaleBy0p1 extends UnitScale {
        private final BigDecimal factor = new BigDecimal("0.1");

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * Factor 0.03636872: toBase of 2 gives exactly 0.07273744.
     */
    public static class ScaleBy0p03636872 extends UnitScale {
        private final BigDecimal factor = new BigDecimal("0.03636872");

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            // The scale argument is required here: 1 / 0.03636872 has no terminating decimal
            // expansion, so divide without it would throw ArithmeticException, while this call
            // rounds at the 30th decimal.
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }


    /**
     * Factor 0.01818436, exactly half the factor of ScaleBy0p03636872, so converting 1 from this
     * scale to that one gives 0.5 at scale 30.
     */
    public static class ScaleBy0p01818436 extends UnitScale {
        private final BigDecimal factor = new BigDecimal("0.01818436");

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * Factor 0.00909218, exactly half the factor of ScaleBy0p01818436, so converting 2 from this
     * scale into that one gives exactly 1.
     */
    public static class ScaleBy0p00909218 extends UnitScale {
        private final BigDecimal factor = new BigDecimal("0.00909218");

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * Factor 0.764554857984, exactly 27 times the factor of ScaleBy0p028316846592, so converting 1
     * from this scale to that one gives 27 at scale 30.
     */
    public static class ScaleBy0p764554857984 extends UnitScale {
        private final BigDecimal factor = new BigDecimal("0.764554857984");

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * Factor 0.028316846592: toBase of 27 gives 0.764554857984, which the fromBase of
     * ScaleBy0p764554857984 turns into exactly 1.
     */
    public static class ScaleBy0p028316846592 extends UnitScale {
        private final BigDecimal factor = new BigDecimal("0.028316846592");

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * Factor 0.0011365225: 8 in this scale reaches the base as 0.0090921800, so converting it to
     * ScaleBy0p00909218 gives exactly 1.
     */
    public static class ScaleBy0p0011365225 extends UnitScale {
        private final BigDecimal factor = new BigDecimal("0.0011365225");

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * Factor 0.0001420653: eight times it is 0.0011365224, one short in the last place of the
     * factor of ScaleBy0p0011365225, so converting 8 into that scale gives slightly less than 1.
     */
    public static class ScaleBy0p0001420653 extends UnitScale {
        private final BigDecimal factor = new BigDecimal("0.0001420653");

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * Factor 0.0001182941: toBase of 4 gives 0.0004731764, a little below the factor of
     * ScaleBy0p000473176473, so converting 4 into that scale gives slightly less than 1.
     */
    public static class ScaleBy0p0001182941 extends UnitScale {
        private final BigDecimal factor = new BigDecimal("0.0001182941");

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * The factor has 19 decimals, and BigDecimal keeps every digit, so toBase of 1 returns all 19
     * places and the scale of any other input grows by 19.
     */
    public static class ScaleBy0p0037854117891320312 extends UnitScale {
        private final BigDecimal factor = new BigDecimal("0.0037854117891320312");

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * Factor 0.0009463529460291903: toBase of 2 gives 0.0018927058920583806, exact at 19 decimals.
     */
    public static class ScaleBy0p0009463529460291903 extends UnitScale {
        private final BigDecimal factor = new BigDecimal("0.0009463529460291903");

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * Factor 0.00454609, exactly an eighth of the factor of ScaleBy0p03636872, so converting 8
     * from this scale into that one gives 1.
     */
    public static class ScaleBy0p00454609 extends UnitScale {
        private final BigDecimal factor = new BigDecimal("0.00454609");

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * Factor 0.0005682613: eight times it is 0.0045460904, just above the factor of
     * ScaleBy0p00454609, so converting 8 into that scale gives slightly more than 1.
     */
    public static class ScaleBy0p0005682613 extends UnitScale {
        private final BigDecimal factor = new BigDecimal("0.0005682613");

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * Factor 0.000473176473: eight times it is 0.003785411784, below the factor of
     * ScaleBy0p0037854117891320312, so converting 8 into that scale gives slightly less than 1.
     */
    public static class ScaleBy0p000473176473 extends UnitScale {
        private final BigDecimal factor = new BigDecimal("0.000473176473");

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * Factor 0.00440488377086: toBase of 2 gives 0.00880976754172.
     */
    public static class ScaleBy0p00440488377086 extends UnitScale {
        private final BigDecimal factor = new BigDecimal("0.00440488377086");

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * The factor's decimals end in a run of sixes, so toBase of 3 gives
     * 0.00000355163281249999999998. That is just under the factor of ScaleBy0p0000035516328125, so
     * converting 3 into that scale gives slightly less than 1.
     */
    public static class ScaleBy0p00000118387760416666666666 extends UnitScale {
        private final BigDecimal factor = new BigDecimal("0.00000118387760416666666666");

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            // For an input of 1 the quotient does not terminate, so this result depends on the
            // 30-place HALF_UP rounding.
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * Factor 0.0000295735295625: toBase of 2 gives 0.0000591470591250, keeping the product's
     * trailing zero.
     */
    public static class ScaleBy0p0000295735295625 extends UnitScale {
        private final BigDecimal factor = new BigDecimal("0.0000295735295625");

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * Factor 0.0000284130625: forty times it is exactly 0.0011365225, so converting 40 from this
     * scale into ScaleBy0p0011365225 gives 1.
     */
    public static class ScaleBy0p0000284130625 extends UnitScale {
        private final BigDecimal factor = new BigDecimal("0.0000284130625");

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * Factor 0.0000035516328125, exactly an eighth of the factor of ScaleBy0p0000284130625, so
     * converting 8 from this scale into that one gives 1.
     */
    public static class ScaleBy0p0000035516328125 extends UnitScale {
        private final BigDecimal factor = new BigDecimal("0.0000035516328125");

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * toBase of 10 gives unscaled 5919388020 at scale 16, which toString prints as 5.919388020E-7.
     */
    public static class ScaleBy5p91938802Em8 extends UnitScale {
        /**
         * Written in exponent notation, which BigDecimal reads as 0.0000000591938802 with scale
         * 16.
         */
        private final BigDecimal factor = new BigDecimal("5.91938802E-8");

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * A factor above 1: toBase of 2 gives 2000000000. It is the reciprocal of the factor of
     * ScaleBy0p000000001, so converting 1 from this scale into that one gives 1000000000000000000
     * at scale 30.
     */
    public static class ScaleBy1000000000 extends UnitScale {
        private final BigDecimal factor = new BigDecimal("1000000000");

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            // fromBase of 3000000000 gives 3 padded to scale 30. A base value smaller in magnitude
            // than 5E-22 rounds to zero here, which UnitConversions.convert then returns as
            // BigDecimal.ZERO.
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * Factor 4168181825.440579584: fromBase of 1 is about 2.4E-10, so within 30 decimal places
     * only about 21 significant digits survive.
     */
    public static class ScaleBy4168181825p440579584 extends UnitScale {
        private final BigDecimal factor = new BigDecimal("4168181825.440579584");

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * Factor 0.000016387064: toBase of 1000 gives 0.016387064000 at scale 12.
     */
    public static class ScaleBy0p000016387064 extends UnitScale {
        private final BigDecimal factor = new BigDecimal("0.000016387064");

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * Factor 0.00000005: fromBase of 1 gives 20000000 at scale 30.
     */
    public static class ScaleBy0p00000005 extends UnitScale {
        private final BigDecimal factor = new BigDecimal("0.00000005");

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * Factor 0.000000098656467013888888: toBase of 2 gives 0.000000197312934027777776, exact at 24
     * decimals.
     */
    public static class ScaleBy0p000000098656467013888888 extends UnitScale {
        private final BigDecimal factor = new BigDecimal("0.000000098656467013888888");

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * Factor 0.1589872949: toBase of 10 gives 1.5898729490.
     */
    public static class ScaleBy0p1589872949 extends UnitScale {
        private final BigDecimal factor = new BigDecimal("0.1589872949");

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * Factor 0.1192404712: toBase of 5 gives 0.5962023560.
     */
    public static class ScaleBy0p1192404712 extends UnitScale {
        private final BigDecimal factor = new BigDecimal("0.1192404712");

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * Factor 0.16365924, exactly 4.5 times the factor of ScaleBy0p03636872, so converting 1 from
     * this scale into that one gives 4.5 at scale 30.
     */
    public static class ScaleBy0p16365924 extends UnitScale {
        private final BigDecimal factor = new BigDecimal("0.16365924");

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * Factor 0.000000001: fromBase of 1 gives 1000000000 at scale 30, which makes this scale the
     * inverse of ScaleBy1000000000.
     */
    public static class ScaleBy0p000000001 extends UnitScale {
        private final BigDecimal factor = new BigDecimal("0.000000001");

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * Factor 6.161151992E-8, which BigDecimal reads as 0.00000006161151992 with scale 17; toBase
     * of 2 gives a value that toString prints as 1.2322303984E-7.
     */
    public static class ScaleBy6p161151992Em8 extends UnitScale {
        private final BigDecimal factor = new BigDecimal("6.161151992E-8");

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * Factor 0.0000177582: toBase of 3 gives 0.0000532746.
     */
    public static class ScaleBy0p0000177582 extends UnitScale {
        private final BigDecimal factor = new BigDecimal("0.0000177582");

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * Factor 0.0000147868: twice it is 0.0000295736, a little above the factor of
     * ScaleBy0p0000295735295625, so converting 2 into that scale gives slightly more than 1.
     */
    public static class ScaleBy0p0000147868 extends UnitScale {
        private final BigDecimal factor = new BigDecimal("0.0000147868");

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * Factor 0.0000118388, a little more than ten times the factor of
     * ScaleBy0p00000118387760416666666666, so converting 1 into that scale gives slightly more
     * than 10.
     */
    public static class ScaleBy0p0000118388 extends UnitScale {
        private final BigDecimal factor = new BigDecimal("0.0000118388");

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * Factor 0.0000098578: toBase of 4 gives 0.0000394312.
     */
    public static class ScaleBy0p0000098578 extends UnitScale {
        private final BigDecimal factor = new BigDecimal("0.0000098578");

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * Factor 0.0000059194, a little more than 100 times the factor of ScaleBy5p91938802Em8, so
     * converting 1 into that scale gives slightly more than 100.
     */
    public static class ScaleBy0p0000059194 extends UnitScale {
        private final BigDecimal factor = new BigDecimal("0.0000059194");

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * Factor 0.0000049289, exactly half the factor of ScaleBy0p0000098578, so converting 2 from
     * this scale into that one gives 1.
     */
    public static class ScaleBy0p0000049289 extends UnitScale {
        private final BigDecimal factor = new BigDecimal("0.0000049289");

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * Factor 0.0002841306, a little less than ten times the factor of ScaleBy0p0000284130625, so
     * converting 1 into that scale gives slightly less than 10.
     */
    public static class ScaleBy0p0002841306 extends UnitScale {
        private final BigDecimal factor = new BigDecimal("0.0002841306");

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * Factor 0.0002365882365017002: four times it is 0.0009463529460068008, below the factor of
     * ScaleBy0p0009463529460291903, so converting 4 into that scale gives slightly less than 1.
     */
    public static class ScaleBy0p0002365882365017002 extends UnitScale {
        private final BigDecimal factor = new BigDecimal("0.0002365882365017002");

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * Factor 0.00025: fromBase of 1 gives 4000 at scale 30, and toBase of 4000 gives 1.00000.
     */
    public static class ScaleBy0p00025 extends UnitScale {
        private final BigDecimal factor = new BigDecimal("0.00025");

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.multiply(factor);
        }
    }
}
