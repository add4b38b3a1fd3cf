/*
 * Converts BigDecimal area values between units by passing each value through square metres.
 * convert casts the target to AreaUnit and hands both units to UnitConverter.convertUnit, which
 * calls the source's toSquareMetres and then the target's fromSquareMetres. Each nested subclass
 * fixes one scale, either a decimal factor or a power of ten held as an exponent. Multiplication
 * is exact and its result's scale is the sum of the operands' scales. Every division rounds
 * HALF_UP to exactly 30 decimal places.
 */
package qualatra.units5;

import qualatra.numeric.base.NumberFormatUtil;
import qualatra.numeric.base.Unit;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Base type for area units. convertUnit applies the source unit's toSquareMetres and then the
 * target unit's fromSquareMetres. Each subclass must keep its two methods exact inverses, or a round
 * trip through one unit drifts.
 */
public abstract class AreaUnit extends Unit {

    /**
     * Throws ClassCastException when targetUnit is some other Unit subtype, so an area unit can
     * only be converted to another area unit.
     */
    @Override
    public BigDecimal convert(BigDecimal value, Unit targetUnit) {
        return UnitConverter.convertUnit(value, this, (AreaUnit) targetUnit);
    }

    /**
     * Whether a string is accepted depends wholly on NumberFormatUtil.isNumeric, since this
     * override adds no area-specific check.
     */
    @Override
    public boolean isSupported(String value) {
        return NumberFormatUtil.isNumeric(value);
    }

    /**
     * Receives the square-metre figure that the source unit produced, because convertUnit calls it
     * second.
     */
    public abstract BigDecimal fromSquareMetres(BigDecimal number);

    /**
     * Called first by convertUnit; its output is the only value passed from the source unit to the
     * target unit.
     */
    public abstract BigDecimal toSquareMetres (BigDecimal number);

    public static class SquareFoot extends AreaUnit {
        /**
         * Parsing the factor from a string keeps it exact, so toSquareMetres(2) = 2 × 9.290304 =
         * 18.580608, at scale 6 with no rounding.
         */
        private final BigDecimal factor = new BigDecimal("9.290304");

        @Override
        public BigDecimal fromSquareMetres(BigDecimal value) {
            // A quotient can have a non-terminating expansion, so the scale of 30 and HALF_UP are
            // needed; without them divide would throw ArithmeticException for such values.
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toSquareMetres(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    public static class SquareYard extends AreaUnit {
        /**
         * toSquareMetres(3) = 3 × 0.83612736 = 2.50838208, at scale 8.
         */
        private final BigDecimal factor = new BigDecimal("0.83612736");

        @Override
        public BigDecimal fromSquareMetres(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toSquareMetres(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    public static class SquareMil extends AreaUnit {
        /**
         * The factor has scale 14, so toSquareMetres adds 14 to the input's scale.
         * fromSquareMetres returns a value more than a billion times the input before rounding to
         * 30 places.
         */
        private final BigDecimal factor = new BigDecimal("0.00000000064516");

        @Override
        public BigDecimal fromSquareMetres(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toSquareMetres(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    public static class SquareRod extends AreaUnit {
        private final BigDecimal factor = new BigDecimal("25.29285264");

        @Override
        public BigDecimal fromSquareMetres(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toSquareMetres(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    public static class SquareKilometre extends AreaUnit {
        /**
         * A power of ten is used instead of a decimal factor. fromSquareMetres multiplies by 10^6
         * and toSquareMetres divides by it at scale 30.
         */
        private final int exponent = 6;

        /**
         * fromSquareMetres(2.5) = 2.5 × 1000000 = 2500000.0; the input's scale of 1 is kept and
         * nothing is rounded.
         */
        @Override
        public BigDecimal fromSquareMetres(BigDecimal value) {
            return value.multiply(BigDecimal.TEN.pow(exponent));
        }

        /**
         * toSquareMetres(3) = 0.000003, padded to 30 decimal places.
         */
        @Override
        public BigDecimal toSquareMetres(BigDecimal value) {
            return value.divide(BigDecimal.TEN.pow(exponent), 30, RoundingMode.HALF_UP);
        }
    }

    public static class SquareMile extends AreaUnit{
        private final BigDecimal factor = new BigDecimal("2589988.110336");

        @Override
        public BigDecimal fromSquareMetres(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toSquareMetres(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    /**
     * Both methods return the argument itself, so this side adds no rounding and keeps the input's
     * scale.
     */
    public static class SquareMetre extends AreaUnit {

        @Override
        public BigDecimal fromSquareMetres(BigDecimal value) {
            return value;
        }

        @Override
        public BigDecimal toSquareMetres(BigDecimal value) {
            return value;
        }
    }

    public static class SquareMicrometre extends AreaUnit {
        /**
         * Works in the opposite direction from SquareKilometre: toSquareMetres(2) = 2000000, and
         * fromSquareMetres(2000000) = 2 at scale 30.
         */
        private final int exponent = 6;

        @Override
        public BigDecimal fromSquareMetres(BigDecimal value) {
            return value.divide(BigDecimal.TEN.pow(exponent), 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toSquareMetres(BigDecimal value) {
            return value.multiply(BigDecimal.TEN.pow(exponent));
        }
    }

    public static class SquareInch extends AreaUnit {
        /**
         * toSquareMetres(100) = 0.06451600, at scale 8.
         */
        private final BigDecimal factor = new BigDecimal("0.00064516");

        @Override
        public BigDecimal fromSquareMetres(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toSquareMetres(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    public static class SquareDecimetre extends AreaUnit {
        private final BigDecimal factor = new BigDecimal("0.09290304");

        @Override
        public BigDecimal fromSquareMetres(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toSquareMetres(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    public static class SquareHectometre extends AreaUnit {
        /**
         * Uses the same direction as SquareKilometre, so fromSquareMetres(7) = 700 and
         * toSquareMetres(700) = 7 at scale 30.
         */
        private final int exponent = 2;

        @Override
        public BigDecimal fromSquareMetres(BigDecimal value) {
            return value.multiply(BigDecimal.TEN.pow(exponent));
        }

        @Override
        public BigDecimal toSquareMetres(BigDecimal value) {
            return value.divide(BigDecimal.TEN.pow(exponent), 30, RoundingMode.HALF_UP);
        }
    }

    public static class SquareChain extends AreaUnit {
        private final BigDecimal factor = new BigDecimal("404.68564224");

        @Override
        public BigDecimal fromSquareMetres(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toSquareMetres(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    public static class Hectare extends AreaUnit {
        /**
         * fromSquareMetres(3) = 30000, and toSquareMetres(50000) = 5 at scale 30.
         */
        private final int exponent = 4;

        @Override
        public BigDecimal fromSquareMetres(BigDecimal value) {
            return value.multiply(BigDecimal.TEN.pow(exponent));
        }

        @Override
        public BigDecimal toSquareMetres(BigDecimal value) {
            return value.divide(BigDecimal.TEN.pow(exponent), 30, RoundingMode.HALF_UP);
        }
    }

    public static class Rood extends AreaUnit {
        private final BigDecimal factor = new BigDecimal("1011.7141056");

        @Override
        public BigDecimal fromSquareMetres(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toSquareMetres(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    public static class SquareHectare extends AreaUnit {
        /**
         * Uses the same exponent as Hectare in the opposite direction, so fromSquareMetres(50000)
         * = 5 at scale 30 and toSquareMetres(5) = 50000.
         */
        private final int exponent = 4;

        @Override
        public BigDecimal fromSquareMetres(BigDecimal value) {
            return value.divide(BigDecimal.TEN.pow(exponent), 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toSquareMetres(BigDecimal value) {
            return value.multiply(BigDecimal.TEN.pow(exponent));
        }
    }

    public static class ThousandSquareUnit extends AreaUnit {
        /**
         * fromSquareMetres(1500) = 1.5 at scale 30, and toSquareMetres(1.5) = 1500.0 at scale 1.
         */
        private final int exponent = 3;

        @Override
        public BigDecimal fromSquareMetres(BigDecimal value) {
            return value.divide(BigDecimal.TEN.pow(exponent), 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toSquareMetres(BigDecimal value) {
            return value.multiply(BigDecimal.TEN.pow(exponent));
        }
    }

    public static class CircularInch extends AreaUnit {
        /**
         * The quotient 0.00064516 / 4.0 = 0.00016129 terminates, so RoundingMode.UP changes
         * nothing. Multiplying by the 15-place pi literal gives a factor of about 0.000506707479,
         * which is computed once per instance.
         */
        private final BigDecimal factor = new BigDecimal("0.00064516").divide(new BigDecimal("4.0"), 30, RoundingMode.UP)
                .multiply(new BigDecimal("3.141592653589793"));

        @Override
        public BigDecimal fromSquareMetres(BigDecimal value) {
            // Because the factor has scale 45, every toSquareMetres result here has at least 45
            // decimal places.
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toSquareMetres(BigDecimal value) {
            return value.multiply(factor);
        }
    }

    public static class SquareCentimetre extends AreaUnit {
        private final int exponent = 2;

        @Override
        public BigDecimal fromSquareMetres(BigDecimal value) {
            return value.divide(BigDecimal.TEN.pow(exponent), 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toSquareMetres(BigDecimal value) {
            return value.multiply(BigDecimal.TEN.pow(exponent));
        }
    }

    public static class Acre extends AreaUnit {
        /**
         * toSquareMetres(2) = 8093.7128448, at scale 7 taken from the factor.
         */
        private final BigDecimal factor = new BigDecimal("4046.8564224");

        @Override
        public BigDecimal fromSquareMetres(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toSquareMetres(BigDecimal value) {
            return value.multiply(factor);
        }
    }
}
