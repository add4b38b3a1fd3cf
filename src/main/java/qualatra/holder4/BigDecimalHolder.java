/*
 * A subclass of qualatra.category.UnitConverterFragment that keeps three string constants, a
 * decimal, an arithmetic exception and a buffer field, with three getters that each return null.
 */
package qualatra.holder4;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.Buffer;

public class BigDecimalHolder extends qualatra.category.UnitConverterFragment {
    protected String key = "X19fcXNFQ0lPYQ==";
    public String key3 = "X19fQ1VybkRtZ2Vq";
    private BigDecimal number;
    protected ArithmeticException error;
    protected String key2 = "X19fblJFdW9RV1dhUlhv";
    protected Buffer buffer;

    public BigDecimal getBigDecimal() {
        return null;
    }

    /**
     * java.lang.System cannot be constructed from outside, so a value of this type can only be
     * null.
     */
    private System getSystem() {
        return null;
    }

    public RoundingMode getRoundingMode() {
        return null;
    }
}
