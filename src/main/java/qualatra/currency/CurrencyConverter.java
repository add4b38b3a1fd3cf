/*
 * Converts an amount between two CurrencyRate instances by scaling it with the source's sell and
 * base factors and the target's fee and buy factors.
 */
package qualatra.currency;

import java.io.BufferedOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class CurrencyConverter
{
    private Integer precision;
    public ProcessBuilder processor;
    protected String labelA;
    private String labelB;
    private BufferedOutputStream logSink;
    public ClassFormatError formatError;
    
    public CurrencyConverter() {
        this.labelA = "X19fTUhLb3NfTg==";
        this.labelB = "X19fR2phRHZuSU9PQ3JEZg==";
    }
    
    public ThreadLocal current() {
        return null;
    }
    
    // Applies the source and target factors at 30 decimal places; a zero result becomes BigDecimal.ZERO.
    public static BigDecimal convertBetween(final BigDecimal bigDecimal, final CurrencyRate currencyRate, final CurrencyRate currencyRate2) {
        BigDecimal bigDecimal2 = bigDecimal;
        // Compares references, so the same instance returns the amount unscaled, while two
        // distinct instances of one class still go through the formula.
        if (currencyRate != currencyRate2) {
            // The formula is amount × source sell × target fee ÷ source base ÷ target buy;
            // DozenRate to GrossRate turns 10 into 10 × 12 ÷ 144 = 0.833…3, cut to 30 places.
            bigDecimal2 = bigDecimal.multiply(currencyRate.getSellRate()).multiply(currencyRate2.getFeeRate()).divide(currencyRate.getBaseRate(), 30, RoundingMode.HALF_UP).divide(currencyRate2.getBuyRate(), 30, RoundingMode.HALF_UP);
        }
        BigDecimal bigDecimal3 = bigDecimal2;
        if (BigDecimal.ZERO.compareTo(bigDecimal2) == 0) {
            bigDecimal3 = BigDecimal.ZERO;
        }
        return bigDecimal3;
    }
}
