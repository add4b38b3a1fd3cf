/*
 * Defines numeric unit conversions that pass through a shared base unit. Every nested subclass
 * except Identity2 maps a value into the base with toBase, by multiplying by a fixed factor, and
 * back out with fromBase, by dividing by that factor. convert hands the pair to UnitUtil.convert,
 * which calls toBase on the source converter and then fromBase on the target. Each factor is built
 * from BigDecimal constants declared on the abstract class. A subclass's own factor field is
 * computed once at construction and never changes afterwards.
 */
package qualatra.units9;

import qualatra.numeric.base.NumberFormatUtil;
import qualatra.numeric.base.Unit;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Extends Unit so a converter can be passed around as a Unit, but convert requires its partner to
 * be a UnitConverter as well.
 */
public abstract class UnitConverter extends Unit {

    /**
     * These are non-static final fields, so every converter instance creates its own copies.
     * Building them from strings keeps the exact decimal digits, which a double literal would not.
     */
    final BigDecimal micro = new BigDecimal("0.000001");
    final BigDecimal cubicFootInCubicMeters = new BigDecimal("0.028316846592");
    final BigDecimal ukGallonInCubicMeters = new BigDecimal("0.00454609");
    final BigDecimal usGallonInCubicMeters = new BigDecimal("0.003785411784");
    final BigDecimal cubicInchInCubicMeters = new BigDecimal("0.000016387064");
    final BigDecimal billion = new BigDecimal("1000000000");
    final BigDecimal milli = new BigDecimal("0.001");
    /**
     * Used as the base constant of the ScaleBigFactor converters, alone or multiplied by a time
     * constant.
     */
    final BigDecimal bigFactor = new BigDecimal("4168181825.440579584");
    /**
     * Hours, minutes and seconds in one day. Each family multiplies its unit constant by one of
     * these, so its SecondsDay variant has the largest factor and its HoursDay variant the
     * smallest.
     */
    final BigDecimal hoursPerDay = new BigDecimal("24");
    final BigDecimal minutesPerDay = new BigDecimal("1440");
    final BigDecimal secondsPerDay = new BigDecimal("86400");

    /**
     * Returns the shared BigDecimal.ZERO constant, which has scale 0.
     */
    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }

    /**
     * Maps a base-unit value into this unit; the implementations here divide by their factor at
     * scale 30.
     */
    public abstract BigDecimal fromBase(final BigDecimal value);

    /**
     * Maps a value in this unit into the base unit; the implementations here multiply exactly,
     * with no rounding.
     */
    public abstract BigDecimal toBase(final BigDecimal value);

    @Override
    public BigDecimal convert(final BigDecimal value, final Unit otherUnit) {
        // The cast throws ClassCastException when otherUnit is some other Unit subclass. this is
        // the source of the conversion and otherUnit is the target.
        return UnitUtil.convert(value, this, (UnitConverter) otherUnit);
    }

    @Override
    public boolean isSupported(final String value) {
        // Accepts a string purely on NumberFormatUtil.isNumeric, with no unit-specific check.
        return NumberFormatUtil.isNumeric(value);
    }

    public static class ScaleBigFactorSecondsDay extends UnitConverter {

        /**
         * This works because the superclass constructor finishes before subclass field
         * initializers run, so bigFactor and secondsPerDay are already set when the product is
         * formed. The product is bigFactor × 86400.
         */
        private final BigDecimal factor = this.bigFactor.multiply(this.secondsPerDay);

        @Override
        public BigDecimal fromBase(final BigDecimal value) {
            // The fixed scale and rounding mode are required: without them, divide throws
            // ArithmeticException whenever the quotient never terminates, as with 1 divided by 24.
            // Every result carries exactly 30 fractional digits, rounded half up.
            return value.divide(this.factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(final BigDecimal value) {
            // multiply keeps every digit, and its scale is the sum of both operand scales, so
            // toBase never rounds.
            return value.multiply(this.factor);
        }
    }

    /**
     * The factor is bigFactor × 1440, so toBase(1) returns that product and fromBase divides by
     * it.
     */
    public static class ScaleBigFactorMinutesDay extends UnitConverter {

        private final BigDecimal factor = this.bigFactor.multiply(this.minutesPerDay);

        @Override
        public BigDecimal fromBase(final BigDecimal value) {
            return value.divide(this.factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(final BigDecimal value) {
            return value.multiply(this.factor);
        }
    }

    /**
     * The factor is bigFactor × 24.
     */
    public static class ScaleBigFactorHoursDay extends UnitConverter {

        private final BigDecimal factor = this.bigFactor.multiply(this.hoursPerDay);

        @Override
        public BigDecimal fromBase(final BigDecimal value) {
            return value.divide(this.factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(final BigDecimal value) {
            return value.multiply(this.factor);
        }
    }

    /**
     * Uses bigFactor itself as the factor, with no time constant.
     */
    public static class ScaleBigFactor extends UnitConverter {

        @Override
        public BigDecimal fromBase(final BigDecimal value) {
            return value.divide(this.bigFactor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(final BigDecimal value) {
            return value.multiply(this.bigFactor);
        }
    }

    /**
     * Factor 86400: toBase(2) is 172800, and fromBase(172800) is 2 followed by 30 zero decimals.
     */
    public static class SecondsPerDay extends UnitConverter {

        private final BigDecimal factor = this.secondsPerDay;

        @Override
        public BigDecimal fromBase(final BigDecimal value) {
            return value.divide(this.factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(final BigDecimal value) {
            return value.multiply(this.factor);
        }
    }

    /**
     * Factor 1440: fromBase(2880) gives 2 at scale 30.
     */
    public static class MinutesPerDay extends UnitConverter {

        private final BigDecimal factor = this.minutesPerDay;

        @Override
        public BigDecimal fromBase(final BigDecimal value) {
            return value.divide(this.factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(final BigDecimal value) {
            return value.multiply(this.factor);
        }
    }

    /**
     * Factor 24. Rounding at scale 30 makes round trips inexact: fromBase(1) is
     * 0.041666666666666666666666666667, and toBase of that is 1.000000000000000000000000000008
     * rather than 1.
     */
    public static class HoursPerDay extends UnitConverter {

        private final BigDecimal factor = this.hoursPerDay;

        @Override
        public BigDecimal fromBase(final BigDecimal value) {
            return value.divide(this.factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(final BigDecimal value) {
            return value.multiply(this.factor);
        }
    }

    /**
     * Returns the argument itself in both directions, so no rescaling or rounding happens.
     */
    public static class Identity2 extends UnitConverter {
        @Override
        public BigDecimal fromBase(final BigDecimal value) {
            return value;
        }

        @Override
        public BigDecimal toBase(final BigDecimal value) {
            return value;
        }
    }

    /**
     * Factor 0.001 × 86400 = 86.400 at scale 3, so toBase(1) returns 86.400.
     */
    public static class ScaleMilliSecondsDay extends UnitConverter {

        private final BigDecimal factor = this.milli.multiply(this.secondsPerDay);

        @Override
        public BigDecimal fromBase(final BigDecimal value) {
            return value.divide(this.factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(final BigDecimal value) {
            return value.multiply(this.factor);
        }
    }

    /**
     * Factor 0.001 × 1440 = 1.440.
     */
    public static class ScaleMilliMinutesDay extends UnitConverter {

        private final BigDecimal factor = this.milli.multiply(this.minutesPerDay);

        @Override
        public BigDecimal fromBase(final BigDecimal value) {
            return value.divide(this.factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(final BigDecimal value) {
            return value.multiply(this.factor);
        }
    }

    /**
     * Factor 0.001 × 24 = 0.024, so fromBase(0.048) gives 2 at scale 30.
     */
    public static class ScaleMilliHoursDay extends UnitConverter {

        private final BigDecimal factor = this.milli.multiply(this.hoursPerDay);

        @Override
        public BigDecimal fromBase(final BigDecimal value) {
            return value.divide(this.factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(final BigDecimal value) {
            return value.multiply(this.factor);
        }
    }

    /**
     * Factor 0.001: fromBase(5) gives 5000 at scale 30, and toBase(5000) gives 5.000.
     */
    public static class ScaleMilli extends UnitConverter {

        @Override
        public BigDecimal fromBase(final BigDecimal value) {
            return value.divide(this.milli, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(final BigDecimal value) {
            return value.multiply(this.milli);
        }
    }

    /**
     * Factor 1000000000 × 86400 = 86400000000000. Because the factor is so large, fromBase(1) is
     * 0.000000000000011574074074074074, which keeps only 17 significant digits within the 30
     * decimals.
     */
    public static class ScaleBillionSecondsDay extends UnitConverter {

        private final BigDecimal factor = this.billion.multiply(this.secondsPerDay);

        @Override
        public BigDecimal fromBase(final BigDecimal value) {
            return value.divide(this.factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(final BigDecimal value) {
            return value.multiply(this.factor);
        }
    }

    /**
     * Factor 1000000000 × 1440 = 1440000000000.
     */
    public static class ScaleBillionMinutesDay extends UnitConverter {

        private final BigDecimal factor = this.billion.multiply(this.minutesPerDay);

        @Override
        public BigDecimal fromBase(final BigDecimal value) {
            return value.divide(this.factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(final BigDecimal value) {
            return value.multiply(this.factor);
        }
    }

    /**
     * Factor 1000000000 × 24 = 24000000000.
     */
    public static class ScaleBillionHoursDay extends UnitConverter {

        private final BigDecimal factor = this.billion.multiply(this.hoursPerDay);

        @Override
        public BigDecimal fromBase(final BigDecimal value) {
            return value.divide(this.factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(final BigDecimal value) {
            return value.multiply(this.factor);
        }
    }

    /**
     * The factor is billion alone, so toBase(3) is 3000000000.
     */
    public static class ScaleBillion extends UnitConverter {

        @Override
        public BigDecimal fromBase(final BigDecimal value) {
            return value.divide(this.billion, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(final BigDecimal value) {
            return value.multiply(this.billion);
        }
    }

    /**
     * Factor 0.000016387064 × 86400 = 1.415842329600 at scale 12, so toBase(1) returns that value.
     */
    public static class ScaleCubicInchSecondsDay extends UnitConverter {

        private final BigDecimal factor = this.cubicInchInCubicMeters.multiply(this.secondsPerDay);

        @Override
        public BigDecimal fromBase(final BigDecimal value) {
            return value.divide(this.factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(final BigDecimal value) {
            return value.multiply(this.factor);
        }
    }

    /**
     * Factor 0.000016387064 × 1440 = 0.023597372160.
     */
    public static class ScaleCubicInchMinutesDay extends UnitConverter {

        private final BigDecimal factor = this.cubicInchInCubicMeters.multiply(this.minutesPerDay);

        @Override
        public BigDecimal fromBase(final BigDecimal value) {
            return value.divide(this.factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(final BigDecimal value) {
            return value.multiply(this.factor);
        }
    }

    /**
     * Factor 0.000016387064 × 24 = 0.000393289536.
     */
    public static class ScaleCubicInchHoursDay extends UnitConverter {

        private final BigDecimal factor = this.cubicInchInCubicMeters.multiply(this.hoursPerDay);

        @Override
        public BigDecimal fromBase(final BigDecimal value) {
            return value.divide(this.factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(final BigDecimal value) {
            return value.multiply(this.factor);
        }
    }

    /**
     * The factor is cubicInchInCubicMeters alone, 0.000016387064.
     */
    public static class ScaleCubicInch extends UnitConverter {

        @Override
        public BigDecimal fromBase(final BigDecimal value) {
            return value.divide(this.cubicInchInCubicMeters, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(final BigDecimal value) {
            return value.multiply(this.cubicInchInCubicMeters);
        }
    }

    /**
     * Factor 0.00454609 × 86400 = 392.78217600 at scale 8.
     */
    public static class ScaleUkGallonSecondsDay extends UnitConverter {

        private final BigDecimal factor = this.ukGallonInCubicMeters.multiply(this.secondsPerDay);

        @Override
        public BigDecimal fromBase(final BigDecimal value) {
            return value.divide(this.factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(final BigDecimal value) {
            return value.multiply(this.factor);
        }
    }

    /**
     * Factor 0.00454609 × 1440 = 6.54636960.
     */
    public static class ScaleUkGallonMinutesDay extends UnitConverter {

        private final BigDecimal factor = this.ukGallonInCubicMeters.multiply(this.minutesPerDay);

        @Override
        public BigDecimal fromBase(final BigDecimal value) {
            return value.divide(this.factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(final BigDecimal value) {
            return value.multiply(this.factor);
        }
    }

    /**
     * Factor 0.00454609 × 24 = 0.10910616.
     */
    public static class ScaleUkGallonHoursDay extends UnitConverter {

        private final BigDecimal factor = this.ukGallonInCubicMeters.multiply(this.hoursPerDay);

        @Override
        public BigDecimal fromBase(final BigDecimal value) {
            return value.divide(this.factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(final BigDecimal value) {
            return value.multiply(this.factor);
        }
    }

    /**
     * The factor is ukGallonInCubicMeters alone, 0.00454609.
     */
    public static class ScaleUkGallon extends UnitConverter {

        @Override
        public BigDecimal fromBase(final BigDecimal value) {
            return value.divide(this.ukGallonInCubicMeters, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(final BigDecimal value) {
            return value.multiply(this.ukGallonInCubicMeters);
        }
    }

    /**
     * Factor 0.003785411784 × 86400 = 327.059578137600, so toBase(2) returns 654.119156275200.
     */
    public static class ScaleUsGallonSecondsDay extends UnitConverter {

        private final BigDecimal factor = this.usGallonInCubicMeters.multiply(this.secondsPerDay);

        @Override
        public BigDecimal fromBase(final BigDecimal value) {
            return value.divide(this.factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(final BigDecimal value) {
            return value.multiply(this.factor);
        }
    }

    /**
     * Factor 0.003785411784 × 1440 = 5.450992968960.
     */
    public static class ScaleUsGallonMinutesDay extends UnitConverter {

        private final BigDecimal factor = this.usGallonInCubicMeters.multiply(this.minutesPerDay);

        @Override
        public BigDecimal fromBase(final BigDecimal value) {
            return value.divide(this.factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(final BigDecimal value) {
            return value.multiply(this.factor);
        }
    }

    /**
     * Factor 0.003785411784 × 24 = 0.090849882816.
     */
    public static class ScaleUsGallonHoursDay extends UnitConverter {

        private final BigDecimal factor = this.usGallonInCubicMeters.multiply(this.hoursPerDay);

        @Override
        public BigDecimal fromBase(final BigDecimal value) {
            return value.divide(this.factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(final BigDecimal value) {
            return value.multiply(this.factor);
        }
    }

    /**
     * The factor is usGallonInCubicMeters alone, 0.003785411784.
     */
    public static class ScaleUsGallon extends UnitConverter {

        @Override
        public BigDecimal fromBase(final BigDecimal value) {
            return value.divide(this.usGallonInCubicMeters, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(final BigDecimal value) {
            return value.multiply(this.usGallonInCubicMeters);
        }
    }

    /**
     * Factor 0.028316846592 × 86400 = 2446.575545548800.
     */
    public static class ScaleCubicFootSecondsDay extends UnitConverter {

        private final BigDecimal factor = this.cubicFootInCubicMeters.multiply(this.secondsPerDay);

        @Override
        public BigDecimal fromBase(final BigDecimal value) {
            return value.divide(this.factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(final BigDecimal value) {
            return value.multiply(this.factor);
        }
    }

    /**
     * Factor 0.028316846592 × 1440 = 40.776259092480.
     */
    public static class ScaleCubicFootMinutesDay extends UnitConverter {

        private final BigDecimal factor = this.cubicFootInCubicMeters.multiply(this.minutesPerDay);

        @Override
        public BigDecimal fromBase(final BigDecimal value) {
            return value.divide(this.factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(final BigDecimal value) {
            return value.multiply(this.factor);
        }
    }

    /**
     * Factor 0.028316846592 × 24 = 0.679604318208.
     */
    public static class ScaleCubicFootHoursDay extends UnitConverter {

        private final BigDecimal factor = this.cubicFootInCubicMeters.multiply(this.hoursPerDay);

        @Override
        public BigDecimal fromBase(final BigDecimal value) {
            return value.divide(this.factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(final BigDecimal value) {
            return value.multiply(this.factor);
        }
    }

    /**
     * The factor is cubicFootInCubicMeters alone, 0.028316846592.
     */
    public static class ScaleCubicFoot extends UnitConverter {

        @Override
        public BigDecimal fromBase(final BigDecimal value) {
            return value.divide(this.cubicFootInCubicMeters, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(final BigDecimal value) {
            return value.multiply(this.cubicFootInCubicMeters);
        }
    }

    /**
     * Factor 0.000001 × 86400 = 0.086400 at scale 6.
     */
    public static class ScaleMicroSecondsDay extends UnitConverter {

        private final BigDecimal factor = this.micro.multiply(this.secondsPerDay);

        @Override
        public BigDecimal fromBase(final BigDecimal value) {
            return value.divide(this.factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(final BigDecimal value) {
            return value.multiply(this.factor);
        }
    }

    /**
     * Factor 0.000001 × 1440 = 0.001440.
     */
    public static class ScaleMicroMinutesDay extends UnitConverter {

        private final BigDecimal factor = this.micro.multiply(this.minutesPerDay);

        @Override
        public BigDecimal fromBase(final BigDecimal value) {
            return value.divide(this.factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(final BigDecimal value) {
            return value.multiply(this.factor);
        }
    }

    /**
     * Factor 0.000001 × 24 = 0.000024. This is the smallest factor in the micro family, so
     * fromBase gives its largest results.
     */
    public static class ScaleMicroHoursDay extends UnitConverter {

        private final BigDecimal factor = this.micro.multiply(this.hoursPerDay);

        @Override
        public BigDecimal fromBase(final BigDecimal value) {
            return value.divide(this.factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(final BigDecimal value) {
            return value.multiply(this.factor);
        }
    }

    /**
     * Factor 0.000001: fromBase(1) is 1000000 at scale 30, and toBase(1000000) is 1.000000.
     */
    public static class ScaleMicro extends UnitConverter {

        @Override
        public BigDecimal fromBase(final BigDecimal value) {
            return value.divide(this.micro, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(final BigDecimal value) {
            return value.multiply(this.micro);
        }
    }
}
