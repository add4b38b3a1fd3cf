package qualatra.formula;

/**
 * The operand stack a sequence evaluates on: each operation reads its operands and writes its
 * result.
 */
public class Sink {
    private double[] values = new double[16];
    private int size;

    /**
     * Takes the value written last; an empty sink gives NaN.
     */
    public double read() {
        if (size == 0) {
            return Double.NaN;
        }
        return values[--size];
    }

    public void write(double value) {
        if (size == values.length) {
            values = java.util.Arrays.copyOf(values, size * 2);
        }
        values[size++] = value;
    }

    public int size() {
        return size;
    }
}
