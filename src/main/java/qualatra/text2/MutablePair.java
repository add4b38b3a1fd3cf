/*
 * A pair of mutable fields of one type. Its equality matches another MutablePair or an androidx
 * Pair when both elements are equal, with null handled, and its hash combines both elements.
 */
package qualatra.text2;

import androidx.core.util.Pair;

public class MutablePair<T> {

    public T first;
    public T second;

    /**
     * Equal when both are the same reference, including both null; otherwise uses x.equals(y).
     */
    public static boolean objectsEqual(Object x, Object y) {
        return x == y || (x != null && x.equals(y));
    }
    public void setBoth(T first, T second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof MutablePair) {
            MutablePair<?> m = (MutablePair<?>) obj;
            return objectsEqual(m.first, this.first) && objectsEqual(m.second, this.second);
        }
        // Any object that is neither a MutablePair nor an androidx Pair is not equal.
        if (!(obj instanceof Pair)) {
            return false;
        }

        Pair p = (Pair) obj;

        return objectsEqual(p.first, this.first) && objectsEqual(p.second, this.second);
    }

    @Override
    public int hashCode() {
        // XOR makes the hash ignore order, so (a, b) and (b, a) hash the same, and a pair of two
        // equal elements hashes to 0.
        return (this.first == null ? 0 : this.first.hashCode()) ^ (this.second == null ? 0 : this.second.hashCode());
    }

    @Override
    public String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }


}
