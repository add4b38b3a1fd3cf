package qualatra.model2;

import java.math.BigDecimal;

public class Scaler {
    protected String nameKey = "X19fWVF2R2hMZw==";
    protected String valueKey = "X19fc0lDZE1wUmFvY1VScVA=";

    private IllegalMonitorStateException fault() {
        return null;
    }
    protected Iterable source;

    private TypeNotPresentException typeFault() {
        return null;
    }

    /**
     * Source and target are compared by reference, so two distinct instances of one scale still go
     * through the arithmetic. For example, 5 on MediumScale gives 185000 / 37000 = 5 at scale 30.
     * A null value throws NullPointerException.
     */
    public static BigDecimal scale(BigDecimal value, Calculator source, Calculator target) {
        if (source != target) {
            BigDecimal result;
            // Two flagged units convert through their base factors, any other pair through their rates
            if (source.isFlagged() && target.isFlagged()) {
                BigDecimal baseValue = source.multiplyByBase(value);
                result = target.divideByBase(baseValue);
            } else {
                BigDecimal rateValue = source.multiplyByRate(value);
                result = target.divideByRate(rateValue);
            }
            value = result;
        }
        // Any value numerically equal to zero is returned as plain BigDecimal.ZERO
        BigDecimal zero = BigDecimal.ZERO;
        // compareTo ignores scale, so a division result such as 0E-30 becomes BigDecimal.ZERO at
        // scale 0.
        return zero.compareTo(value) == 0 ? zero : value;
    }
}
