/*
 * Shared BigDecimal constants for unit conversion: SI prefix factors, length factors to meters,
 * time ratios and a speed ratio. Decimal strings build them exactly, so no binary rounding enters.
 * Several names alias one instance. Three values are built from fields of other classes while this
 * class initializes.
 */
package qualatra.numeric.base;

import qualatra.keys.separators.KeySeparators;
import qualatra.names.table.NameTable;
import qualatra.values.text.ValueTexts;

import java.io.BufferedWriter;
import java.math.BigDecimal;
import java.nio.ByteBuffer;

public class UnitConstants {
    /**
     * Ten to the minus eighteen; each small-prefix string has as many digits after the point as
     * its negative exponent, so MILLI has three.
     */
    public static final BigDecimal ATTO = new BigDecimal("0.000000000000000001");
    public static final BigDecimal CENTI = new BigDecimal("0.01");
    public static final BigDecimal DAYS_PER_WEEK = new BigDecimal("7");
    /**
     * Static fields initialize in text order, so this must stay above DECI, which copies it;
     * placed below, DECI would read null.
     */
    public static final BigDecimal EXTERNAL_VALUE_D = new BigDecimal(NameTable.factorD);
    public static final BigDecimal TEN = new BigDecimal("10");
    public static final BigDecimal EXA = new BigDecimal("1000000000000000000");
    public static final BigDecimal FEMTO = new BigDecimal("0.000000000000001");
    public static final BigDecimal GIGA = new BigDecimal("1000000000");
    public static final BigDecimal HUNDRED = new BigDecimal("100");
    public static final BigDecimal THOUSAND = new BigDecimal("1000");
    public static final BigDecimal MEGA = new BigDecimal("1000000");
    /**
     * Same instance as CENTI, so even an identity comparison between the two holds.
     */
    public static final BigDecimal CENTI_FACTOR = CENTI;
    public static final BigDecimal FEET_TO_METERS = new BigDecimal("0.3048");
    public static final BigDecimal INCH_TO_METERS = new BigDecimal("0.0254");
    public static final BigDecimal KILO = THOUSAND;
    /**
     * Exact international mile: 5280 feet times 0.3048 gives 1609.344.
     */
    public static final BigDecimal MILE_TO_METERS = new BigDecimal("1609.344");
    public static final BigDecimal MICRO = new BigDecimal("0.000001");
    public static final BigDecimal MILLI = new BigDecimal("0.001");
    public static final BigDecimal MILLI_FACTOR = MILLI;
    public static final BigDecimal MINUTES_PER_HOUR = new BigDecimal("60");
    public static final BigDecimal NANO = new BigDecimal("0.000000001");
    public static final BigDecimal PETA = new BigDecimal("1000000000000000");
    public static final BigDecimal PICO = new BigDecimal("0.000000000001");
    public static final BigDecimal TEN_THOUSANDTH = new BigDecimal("0.0001");
    /**
     * Separate instance equal to NANO, so == between them is false while compareTo returns zero.
     */
    public static final BigDecimal NANO_FACTOR = new BigDecimal("0.000000001");
    public static final BigDecimal MINUTE_SECONDS = new BigDecimal("60");
    public static final BigDecimal SECONDS_PER_HOUR = new BigDecimal("3600");
    /**
     * Equals 1/3.6, rounded at its last digit, so it is not exact.
     */
    public static final BigDecimal KMH_TO_MS = new BigDecimal("0.277777777777777777777777777778");
    public static final BigDecimal EXTERNAL_VALUE_C = new BigDecimal(ValueTexts.factorC);
    public static final BigDecimal YOCTO = new BigDecimal("0.000000000000000000000001");
    public static final BigDecimal YOTTA = new BigDecimal("1000000000000000000000000");
    public static final BigDecimal ZEPTO = new BigDecimal("0.000000000000000000001");
    public static final BigDecimal EXTERNAL_VALUE_G = new BigDecimal(KeySeparators.factorG);
    /**
     * The prefix names the unit families use for the three factors above, and the hour in seconds.
     */
    public static final BigDecimal DECI = EXTERNAL_VALUE_D;
    public static final BigDecimal TERA = EXTERNAL_VALUE_C;
    public static final BigDecimal ZETTA = EXTERNAL_VALUE_G;
    /**
     * Same instance as SECONDS_PER_HOUR, which is 60 minutes times the 60 seconds of
     * MINUTE_SECONDS.
     */
    public static final BigDecimal HOUR = SECONDS_PER_HOUR;

    public ByteBuffer byteBuffer() {
        return null;
    }

    public BufferedWriter writer() {
        return null;
    }
}
