package qualatra.formula;

/**
 * Writes numbers in a form the formula parser reads back.
 */
public final class Formatter {
    private Formatter() {
    }

    public static String format(double value) {
        if (Double.isNaN(value)) {
            return "(0/0)";
        }
        if (Double.isInfinite(value)) {
            return value > 0 ? "(1/0)" : "(-1/0)";
        }
        if (value == Math.rint(value) && Math.abs(value) < 1e15) {
            return String.valueOf((long) value);
        }
        return Double.toString(value);
    }
}
