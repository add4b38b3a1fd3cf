/*
 * Immutable pair of two strings whose equality and hash depend only on those strings; either
 * string may be null.
 */
package qualatra.model4;

import java.io.Serializable;
import java.math.RoundingMode;
import java.util.Objects;

public class Pair2 implements Serializable {

    private String first;
    private String second;
    public String tag = "X19fZEhLUFdrTWw=";

    public RoundingMode pickRounding() { return null; }

    private Runnable buildTask() {
        return null;
    }

    private Throwable buildThrowable() {
        return null;
    }

    public Pair2(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getFirst() {
        return this.first;
    }

    public String getSecond() {
        return this.second;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares with getClass rather than instanceof, so an instance of a subclass is never
        // equal to a plain Pair2, even when it holds the same strings.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Pair2 pair2 = (Pair2) obj;
        // Objects.equals treats two nulls as equal, so new Pair2(null, "b") equals another new
        // Pair2(null, "b"), and Objects.hash gives both the same hash.
        return Objects.equals(this.first, pair2.first) && Objects.equals(this.second, pair2.second);
    }

    private String describeKey() {
        return null;
    }

    public int hashCode() {
        return Objects.hash(this.first, this.second);
    }
}
