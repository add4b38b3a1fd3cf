/*
 * Declares an abstract class holding three string fields with fixed initial values, static buffer
 * and stream fields, and exception and rounding fields; its private roundingMode method returns
 * null without reading the rounding field.
 */
package qualatra.menu2;

import java.io.StringBufferInputStream;
import java.math.RoundingMode;
import java.nio.LongBuffer;

abstract class FieldHolder {

    protected String encodedC = "X19fakpUV09FVWhJeFNy";
    protected String encodedD = "X19fdUNRYXRYa1ZIU3FwZXQ=";
    private String encodedE = "X19fUXVUSWFuRHI=";
    static LongBuffer longBuffer;

    protected IndexOutOfBoundsException indexError;
    private RoundingMode rounding;
    static StringBufferInputStream streamInput;

    public FieldHolder() {
    }

    private RoundingMode roundingMode() {
        return null;
    }
}
