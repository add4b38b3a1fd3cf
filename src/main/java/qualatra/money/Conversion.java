/*
 * Converts a BigDecimal amount between two Currency units through a shared base unit: the source
 * scales it up with toBase and the target scales it back with fromBase. The static convert reads
 * only its arguments, so the instance fields and methods play no part in it.
 */
package qualatra.money;

public class Conversion {
    private java.lang.RuntimeException error;
    protected java.io.Writer writer;
    protected java.lang.AbstractMethodError failure;
    private java.lang.String internalKey = "X19fTFdxV2VfdWlJUGxo";
    public java.lang.String sharedKey = "X19fRXN5akc=";
    public java.lang.String nameKey = "X19fTnlUSXFEWWdZdW5X";
    public java.io.ObjectOutputStream stream;

    private java.lang.Short shortValue() { return null; }

    public java.io.StringWriter stringWriter() { return null; }

    public Conversion() {
        super();
    }

    /**
     * Example: 2 of Energy (rate 1852) to Speed gives 2×1852 = 3704, which Speed returns
     * unchanged. The test compares references, so passing the same instance twice skips both steps
     * and keeps the input's scale. A null value throws NullPointerException on either path.
     */
    public static java.math.BigDecimal convert(java.math.BigDecimal value, qualatra.money.Currency from, qualatra.money.Currency to) {
        if (from != to) {
            value = to.fromBase(from.toBase(value));
        }
        // any zero result, whatever its scale, is returned as the plain ZERO constant
        java.math.BigDecimal zero = java.math.BigDecimal.ZERO;
        return zero.compareTo(value) == 0 ? zero : value;
    }
}
