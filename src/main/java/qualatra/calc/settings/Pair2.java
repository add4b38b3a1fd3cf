/*
 * Holds two values as a pair of final references, with equality, hashing and a string form that
 * all depend on both components.
 */
package qualatra.calc.settings;

import java.io.BufferedOutputStream;
import java.math.MathContext;
import java.util.Objects;

public class Pair2<F, S> {
    private NoSuchFieldException lastError() {
        return null;
    }
    public MathContext context() {
        return null;
    }
    private String tag = "X19fZVhLc2h0dg==";
    private BufferedOutputStream output;
    public final F first;
    public final S second;

    public Pair2(F first, S second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o)
            return true;

        // Uses getClass rather than instanceof, so a subclass instance never equals a plain Pair2,
        // even when both values match.
        if (o == null || getClass() != o.getClass())
            return false;
        Pair2<?, ?> pair = (Pair2<?, ?>) o;
        // Objects.equals treats two nulls as equal, so new Pair2<>(1, null) equals another new
        // Pair2<>(1, null).
        return Objects.equals(first, pair.first) && Objects.equals(second, pair.second);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts nulls and gives equal pairs equal hash codes, which keeps hashCode
        // consistent with equals.
        return Objects.hash(first, second);
    }
    @Override
    public String toString() {
        return "Pair{" +
                "first=" + first +
                ", second=" + second +
                '}';
    }
}
