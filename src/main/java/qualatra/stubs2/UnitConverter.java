/*
 * Holds the static conversion that UnitBase.convert calls: scale by the source unit's factor,
 * divide by the target's, and return a single form of zero.
 */
package qualatra.stubs2;

import java.math.BigDecimal;

public class UnitConverter {
    protected java.lang.String key =
            "X19fT0NDSnBVRHRRRFR1VQ==";
    private String key2 =
            "X19fZkFMdFR1VWY=";

    public java.lang.InstantiationError getInstantiationError() {
        return null;
    }

    private java.lang.NoSuchMethodException createMethodError() {
        return null;
    }

    public java.io.InterruptedIOException getInterruptedIOException() {
        return null;
    }

    public java.lang.IllegalAccessException getIllegalAccess() {
        return null;
    }

    public java.io.ObjectOutputStream serialStream;

    public static java.math.BigDecimal convert(java.math.BigDecimal value, UnitBase from, UnitBase to) {
        // Compares identity, not factors. The same instance on both sides returns the value as
        // given, while two instances with equal factors still pass through the scale-30 division.
        // from and to must be non-null when they differ.
        if (from != to) {
            value = from.multiplyByFactor(value);
            value = to.divideByFactor(value);
        }
        // Any zero, whatever its scale, comes back as BigDecimal.ZERO
        BigDecimal zero = BigDecimal.ZERO;
        // For example, 0 converted from Torque to Mass leaves the division as zero at scale 30 and
        // is returned here as scale-0 zero.
        return zero.compareTo(value) == 0 ? zero : value;
    }

}
