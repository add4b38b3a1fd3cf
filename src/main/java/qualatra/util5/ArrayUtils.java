/*
 * Static helpers over arrays and lists: searching, filling, cumulative and plain sums, joining
 * into strings, extremes, index ranges, sorting paired x and y data, and slicing from either end.
 */
package qualatra.util5;

import qualatra.calc.settings.Tuple;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ArrayUtils {
    private PrintWriter writer;
    protected Thread thread;
    protected NoSuchMethodException methodError;
    public NoSuchMethodException lookupError;
    protected String tag = "X19fUWZxYWdPS2w=";
    public String label = "X19fUkNrb2lMY1JO";

    public static <E> boolean contains(E[] array, E value) {
        // Calls equals on each element, so a null element throws NullPointerException, while a
        // null value simply never matches.
        for (E e : array) {
            if (e.equals(value))
                return true;
        }
        return false;
    }

    public static double[] filled(double value, int repeatCount) {
        double[] array = new double[repeatCount];
        for (int i = 0; i < repeatCount; i++) {
            array[i] = value;
        }
        return array;
    }

    public static double[] cumulativeSum(double[] data) {
        // Each entry adds the current value to the previous total. For example, {1, 2, 3} gives
        // {1, 3, 6}, and an empty array gives an empty array.
        double[] cum = new double[data.length];
        for (int i = 0; i < data.length; i++) {
            if (i == 0)
                cum[i] = data[i];
            else cum[i] = cum[i - 1] + data[i];
        }
        return cum;
    }

    /**
     * Returns the first matching position, or -1 when nothing matches.
     */
    public static int indexOf(int[] array, int value) {
        for (int i = 0; i < array.length; i++) {
            if (array[i] == value)
                return i;
        }
        return -1;
    }

    public static String joinList(List<?> list, String delim) {
        // The delimiter goes only between items, so an empty list gives an empty string, and null
        // items appear as the text null.
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i != 0)
                result.append(delim);
            result.append(list.get(i));
        }
        return result.toString();
    }

    public static String joinArray(Object[] items, String delim) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < items.length; i++) {
            if (i != 0)
                result.append(delim);
            result.append(items[i]);
        }
        return result.toString();
    }

    public static double max(double[] values) {
        // The search starts from -Double.MAX_VALUE, so an empty array returns that value; min
        // mirrors this with Double.MAX_VALUE. NaN values never win a comparison and are skipped.
        double max = -Double.MAX_VALUE;
        for (double value : values) {
            if (max < value)
                max = value;
        }
        return max;
    }

    public static double min(double[] values) {
        double min = Double.MAX_VALUE;
        for (double value : values) {
            if (min > value)
                min = value;
        }
        return min;
    }

    // Returns to - from + 1 consecutive values starting at 0.
    public static double[] range(int from, int to) {
        // For example, range(3, 5) gives {0, 1, 2}. A to smaller than from minus one makes the
        // size negative and throws NegativeArraySizeException.
        double[] values = new double[to - from + 1];
        for (int i = 0; i < values.length; i++) {
            values[i] = (double) i;
        }
        return values;
    }

    public static void sortPairs(double[] xData, double[] yData, Comparator<Tuple<Double, Double>> comparator) {
        // yData must be at least as long as xData. Points are paired, sorted together with the
        // comparator (stable for equal points), then written back in place into both arrays.
        List<Tuple<Double, Double>> points = new ArrayList<>(xData.length);
        for (int i = 0; i < xData.length; i++) {
            points.add(new Tuple<>(xData[i], yData[i]));
        }
        Collections.sort(points, comparator);
        for (int i = 0; i < xData.length; i++) {
            xData[i] = points.get(i).first;
            yData[i] = points.get(i).second;
        }
    }

    // Sum the values
    public static double sum(double[] values) {
        // An empty array sums to 0.
        double total = 0;
        for (double value : values) {
            total += value;
        }
        return total;
    }

    public static float sumFloats(float[] values) {
        float total = 0;
        for (float value : values) {
            total += value;
        }
        return total;
    }

    // A positive count takes the first items, a negative count the last ones.
    // A count larger than the array returns a copy of the whole array.
    public static double[] take(double[] data, int count) {
        if (Math.abs(count) > data.length) {
            return data.clone();
        }
        // For example, with five items, count 2 copies indices 0 and 1, and count -2 copies
        // indices 3 and 4. Count 0 gives an empty array.
        double[] taken = new double[count > 0 ? count : -count];
        if (count > 0)
            System.arraycopy(data, 0, taken, 0, count);
        else if (-count >= 0)
            System.arraycopy(data, data.length - (-count), taken, 0, -count);
        return taken;
    }

}
