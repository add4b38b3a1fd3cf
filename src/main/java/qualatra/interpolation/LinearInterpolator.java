package qualatra.interpolation;

import java.util.Arrays;

/**
 * Implementation of a linear interpolation between two vertices.
 *
 */
public enum LinearInterpolator implements Interpolator2 {
    /**
     * The single stateless instance; an enum gives one shared instance per class loader.
     */
    INSTANCE;

    /**
     * Builds a new one-element array on each call, so callers may modify it freely.
     */
    public static LinearInterpolator[] instances() {
        return new LinearInterpolator[]{INSTANCE};
    }

    /**
     * Let a point P on the edge AB with A = (a1, a2, ..., aN), B = (b1, b2, ..., bN)
     * P = (p1, p2, ..., pN), where pi = ai + alpha(bi - ai) for i = 1..N
     *
     * @param alpha the interpolation parameter
     */
    @Override
    public double[] interpolate(double[] a, double[] b, double alpha) {
        // Copies b exactly, because a + 1 * (b - a) can differ from b by rounding.
        if(alpha == 1D) {
            return Arrays.copyOf(b, b.length);
        }
        // Result length follows a, so b must be at least as long. For example, a = (0, 2), b = (4,
        // 6) and alpha 0.25 give (1, 3).
        double[] result = new double[a.length];
        for(int i = 0; i < a.length; i++) {
            result[i] = a[i] + alpha * (b[i] - a[i]);
        }
        return result;
    }
}
