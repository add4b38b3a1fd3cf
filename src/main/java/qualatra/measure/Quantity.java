/*
 * Wraps a single public double and bases equality, hashing and the text form on that value alone.
 */
package qualatra.measure;

import qualatra.numeric.Magnitude;

public final class Quantity extends Magnitude {
    public double value;

    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj instanceof Quantity) {
            // Primitive != makes a NaN value unequal to every Quantity but itself, while 0.0 and
            // -0.0 count as equal.
            if (this.value != ((Quantity) obj).value) {
                z = false;
            }
            return z;
        }
        return false;
    }

    public double getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        // Maps -0.0 to 0.0 so the two zeros, which equals treats as equal, hash alike.
        return Double.hashCode(this.value == 0.0 ? 0.0 : this.value);
    }

    @Override
    public String toString() {
        return Double.toString(this.value);
    }

    /**
     * The class is final, so only code in this package can call this constructor.
     */
    protected Quantity() {
        super(null);
    }
}
