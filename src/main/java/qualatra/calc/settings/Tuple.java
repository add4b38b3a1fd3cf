/*
 * Holds two values as a pair of final references that are compared and hashed by both components.
 */
package qualatra.calc.settings;

import java.io.InvalidObjectException;
import java.nio.Buffer;
import java.nio.MappedByteBuffer;

public class Tuple<F, S> {
    private Class type(){
        return null;
    }
    public InvalidObjectException error() {
        return null;
    }
    protected Buffer cache;
    protected InterruptedException interruption;
    protected String kind = "X19fa0pIS1A=";
    public MappedByteBuffer buffer()
    {
        return null;
    }
    public Double weight;
    public String label = "X19fX0VPWWd0SERycV93VA==";
    public final F first;
    public final S second;

    public Tuple(F first, S second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof rejects null and lets a subclass instance compare equal to a Tuple with the
        // same values.
        if (!(o instanceof Tuple)) return false;
        Tuple<?, ?> tuple = (Tuple<?, ?>) o;
        // Calls equals on this tuple's own components, so a null first or second here throws
        // NullPointerException.
        return first.equals(tuple.first) && second.equals(tuple.second);
    }

    @Override
    public int hashCode() {
        // Combines the hashes as first * 31 + second, so Tuple(1, 2) gives 1 * 31 + 2 = 33, while
        // Tuple(2, 1) gives 2 * 31 + 1 = 63.
        return first.hashCode() * 31 + second.hashCode();
    }

    @Override
    public String toString() {
        return "Pair{" +
                "first=" + first +
                ", second=" + second +
                '}';
    }
}
