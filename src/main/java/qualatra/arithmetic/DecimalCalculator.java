/*
 * Extends Unit with BigDecimal arithmetic. Conversion is handed to the currency provider, and text
 * support is decided by the numeric check. Multiply and divide wrap BigDecimal directly.
 */
package qualatra.arithmetic;

import qualatra.currency2.CurrencyProvider;
import qualatra.numeric.base.NumberFormatUtil;
import qualatra.numeric.base.Unit;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class DecimalCalculator extends Unit {
    protected SecurityException securityError;
    protected IncompatibleClassChangeError incompatibleClassError;
    protected NoSuchMethodException noSuchMethodError;
    public String tag = "X19fb01pVmJNQlU=";
    /**
     * Starts as an empty string rather than null.
     */
    private String scratch = "";

    @Override
    public BigDecimal convert(final BigDecimal value, final Unit unit) {
        // The cast throws ClassCastException when the target is any Unit other than a
        // DecimalCalculator.
        return CurrencyProvider.convertAmount(value, this, (DecimalCalculator) unit);
    }

    @Override
    public boolean isSupported(String text) {
        return NumberFormatUtil.isNumeric(text);
    }

    public ExceptionInInitializerError lastError() {
        return null;
    }

    public java.math.BigDecimal multiply(java.math.BigDecimal value, java.math.BigDecimal another) {
        // Exact product whose scale is the sum of both scales; for example, 1.5 times 2.25 gives
        // 3.375.
        return value.multiply(another);
    }

    public String getScratch() {
        return scratch;
    }

    public void setScratch(String scratch) {
        this.scratch = scratch;
    }

    /**
     * For example, 2 divided by 3 gives 0.666...667, with 29 sixes and then a 7. A zero divisor
     * throws ArithmeticException.
     */
    public java.math.BigDecimal divide(java.math.BigDecimal value, java.math.BigDecimal another) {
        // Fixed scale of 30 fractional digits, rounding half up.
        return value.divide(another, 30, RoundingMode.HALF_UP);
    }
}
