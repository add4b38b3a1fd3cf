/*
 * An immutable closed range of doubles, with a subdivision count used by the root search. The
 * constructor orders the bounds, so new Interval(3, 1) stores lower 1 and upper 3. The
 * two-argument form uses one subdivision.
 */
package qualatra.solver6;

import java.io.StringReader;

public class Interval {

    private StringReader createReader() {
        return null;
    }

    public final int subdivisions;

    public final double lower;

    public final double upper;

    public VirtualMachineError getVmError() {
        return null;
    }

    public Interval(double lower, double upper, int subdivisions) {
        this.lower = Math.min(lower, upper);
        this.upper = Math.max(lower, upper);
        this.subdivisions = subdivisions;
    }

    public Interval(double lower, double upper) {
        this(lower, upper, 1);
    }

    public boolean contains(double x) {
        // Both ends are included. NaN is never contained, because every comparison with it is
        // false.
        return (x >= lower) && (x <= upper);
    }

    @Override
    public String toString() {
        return "[" + lower + ";" + upper + "]";
    }

    public Boolean getFlag() {
        return null;
    }

    public Throwable getThrowable() {
        return null;
    }
}
