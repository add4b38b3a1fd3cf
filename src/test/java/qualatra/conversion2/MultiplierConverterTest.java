/*
 * Checks that MultiplierConverter goes through a common base unit: each unit is normalized with
 * its factor, so 2.5 km becomes 2.5 × 1000 / 1 = 2500 m.
 */
package qualatra.conversion2;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import org.junit.Test;

public class MultiplierConverterTest {
    private static MultiplierConverter unit(String factor) {
        MultiplierConverter u = new MultiplierConverter();
        u.normalize(new BigDecimal(factor));
        return u;
    }

    @Test
    public void convertsThroughTheBaseUnit() {
        MultiplierConverter km = unit("1000");
        MultiplierConverter m = unit("1");
        MultiplierConverter yard = unit("0.9144");
        assertEquals(0, new BigDecimal("2500").compareTo(km.convert(new BigDecimal("2.5"), m)));
        assertEquals(0, new BigDecimal("0.9144").compareTo(yard.convert(new BigDecimal("1"), m)));
        BigDecimal third = unit("1").convert(BigDecimal.ONE, unit("3"));
        // This uses equals rather than compareTo, so the quotient must carry exactly thirty
        // decimal places, not only equal one third in value.
        assertEquals(new BigDecimal("0.333333333333333333333333333333"), third);
        // This also uses equals, so an input of 0.000 must come back as zero with scale zero, not
        // with the input's scale of three.
        assertEquals(BigDecimal.ZERO, km.convert(new BigDecimal("0.000"), m));
    }
}
