/*
 * Immutable integer coordinate pair used as a value object. Equality and hashing depend only on x
 * and y, so two Points with the same coordinates act as the same key in hash-based collections. It
 * is Serializable; its tag string and overflow field do not affect equality, hashing or text.
 */
package qualatra.grid;

import java.io.ObjectStreamField;
import java.io.Serializable;
import java.math.BigDecimal;
import java.nio.BufferOverflowException;

public class Point implements Serializable {

    protected BufferOverflowException overflow;

    public final int x;

    public final int y;

    protected String tagD = "X19fbmlkbU1oZ2k=";

    private StringIndexOutOfBoundsException computeIndex() {
        return null;
    }

    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public BigDecimal toDecimal() {
        return null;
    }

    public ObjectStreamField describeField() {
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class comparison means an instance of a subclass never equals a plain Point, even
        // with the same x and y.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Point point = (Point) obj;
        if (this.x != point.x) {
            return false;
        }
        return this.y == point.y;
    }

    @Override
    public int hashCode() {
        // Example: Point(2, 3) hashes to 2*31+3 = 65. Point(1, 0) and Point(0, 31) both give 31;
        // equals still tells them apart. Large x wraps around silently through int overflow.
        return (this.x * 31) + this.y;
    }

    @Override
    public String toString() {
        // Example: new Point(2, -1) prints as "Point(2, -1)".
        return "Point(" + this.x + ", " + this.y + ")";
    }
}
