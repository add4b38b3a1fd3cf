/*
 * Samples a numeric function over an x range into point arrays for a plot. sample() runs a Sampler
 * in adaptive mode with depth 12 and copies its points into a two-row array, with x in row 0 and y
 * in row 1. A Sampler either evaluates fixed, evenly spaced points on a linear or log scale, or
 * splits intervals recursively. It always splits down to half the depth, then only where an
 * interval's three points are not on a line or the function is undefined. All points go into one
 * set sorted by x, which the recursion fills and computePoints returns.
 */
package qualatra.plot;

import org.matheclipse.core.eval.exception.ArgumentTypeException;
import org.matheclipse.core.expression.F;
import org.matheclipse.core.generic.UnaryNumerical;
import org.matheclipse.core.numpy.Numpy;
import org.hipparchus.util.MathArrays;

import java.util.SortedSet;
import java.util.TreeSet;
import java.util.function.DoubleUnaryOperator;

public class CurveSampler {

    public static class Point {
        public final double x;
        public final double y;

        public Point(double x, double y) {
            this.x = x;
            this.y = y;
        }
    }

    /**
     * Returns fallback when no point was produced; otherwise both rows run in ascending x, because
     * the set is sorted by x.
     */
    public static double[][] sample(UnaryNumerical function, double[][] fallback, double start, double end, String scale) {
        Sampler sampler = new Sampler(function, start, end, 12, true, scale);
        SortedSet<Point> computePoints = sampler.computePoints();
        if (computePoints.size() <= 0) {
            return fallback;
        }
        double[][] result = new double[][]{new double[computePoints.size()], new double[computePoints.size()]};
        int index = 0;
        for (Point point : computePoints) {
            result[0][index] = point.x;
            result[1][index] = point.y;
            index++;
        }
        return result;
    }

    public static class Sampler {
        /**
         * With uniform set, uniformPoints spaces points one whole step apart; with adaptive off
         * and uniform unset, it uses pointCount points.
         */
        public boolean uniform = false;
        public String scale = "";
        public int pointCount = 300;
        public final DoubleUnaryOperator function;
        public final SortedSet<Point> points;
        public double start;
        public double end;
        public boolean adaptive;
        public int maxDepth;

        public Sampler(DoubleUnaryOperator function,
                       double start,
                       double end,
                       int maxDepth,
                       boolean adaptive,
                       String scale) {
            // Points with equal x compare as equal, so a later point at an x already in the set is
            // not added and the first one stays.
            this.points = new TreeSet<CurveSampler.Point>((p1, p2) -> compareByX(p1, p2));

            this.function = function;
            this.start = start;
            this.end = end;
            this.adaptive = adaptive;
            this.maxDepth = maxDepth;
            this.scale = scale;
        }

        // Twice the signed area of the triangle is near zero when the three points are collinear.
        public static boolean isLinear(double[] first, double[] second, double[] third) {
            // The tolerance is an absolute 0.001 on twice the area. Example: (0,0), (1,1), (2,2)
            // give 0 - 0 + 2 - 0 + 0 - 2 = 0, so they count as linear; (0,0), (1,1), (2,0) give
            // -2, so they do not.
            return F.isZero(MathArrays.linearCombination(new double[]{first[0], -first[0], second[0], -second[0], third[0], -third[0]}, new double[]{second[1], third[1], third[1], first[1], first[1], second[1]}), 0.001d);
        }

        // Orders points by their x coordinate.
        public static int compareByX(Point pt1, Point pt2) {
            return Double.compare(pt1.x, pt2.x);
        }

        /**
         * Only ArgumentTypeException is turned into NaN. NaN then marks an undefined spot, and the
         * adaptive split rules branch on it.
         */
        public final double evaluate(double x) {
            try {
                return this.function.applyAsDouble(x);
            } catch (ArgumentTypeException e) {
                return Double.NaN;
            }
        }

        public SortedSet<Point> computePoints() {
            // The adaptive recursion runs only when adaptive is set and uniform is not.
            if (this.uniform || !this.adaptive) {
                return uniformPoints();
            }
            double[] dArr = {this.start, evaluate(this.start)};
            double[] dArr2 = {this.end, evaluate(this.end)};
            // Only the start point is added here. Each finished interval adds its right end, so
            // the points chain from start to end without repeating shared ends.
            this.points.add(new Point(this.start, dArr[1]));
            refine(dArr, dArr2, 0);
            return this.points;
        }

        public final void refine(double[] left, double[] right, int depth) {
            // The split point lies between 45% and 55% of the interval.
            double fraction = Math.random() * 0.1 + 0.45;
            double middleX;
            // For Log and Log10 the split lies at the fraction in log10 space, for Log2 in log2
            // space, and otherwise on the plain x axis. Example: on Log10 from 1 to 100 with
            // fraction 0.5 it is 10. Log scales need x above 0, and the random fraction lets two
            // runs give different points.
            if (!scale.equals("Log") && !scale.equals("Log10")) {
                if (scale.equals("Log2")) {
                    double ln2 = Math.log(2.0);
                    double logLeft = Math.log(left[0]) / ln2;
                    middleX = Math.pow(2.0, logLeft + fraction * (Math.log(right[0]) / ln2 - logLeft));
                } else {
                    double leftX = left[0];
                    middleX = fraction * (right[0] - leftX) + leftX;
                }
            } else {
                middleX = Math.pow(10.0, Math.log10(left[0]) + fraction * (Math.log10(right[0]) - Math.log10(left[0])));
            }
            double[] middle = {middleX, evaluate(middleX)};
            int maxDepth = this.maxDepth;
            // Past maxDepth the interval stops splitting and keeps only its right end; with depth
            // 12 that happens at depth 13.
            if (depth > maxDepth) {
                this.points.add(new Point(right[0], right[1]));
            } else if (depth < maxDepth / 2) {
                int next = depth + 1;
                refine(left, middle, next);
                refine(middle, right, next);
            } else if (Double.isNaN(left[1]) && Double.isNaN(right[1])) {
                // Both ends are undefined: probe the interval for defined pieces.
                double[] xs;
                if (!scale.equals("Log") && !scale.equals("Log10")) {
                    if (scale.equals("Log2")) {
                        double ln2 = Math.log(2.0);
                        xs = Numpy.logspace(Math.log(left[0]) / ln2, Math.log(right[0]) / ln2, 10, true, 2.0);
                    } else {
                        xs = Numpy.linspace(left[0], right[0], 10, true);
                    }
                } else {
                    xs = Numpy.logspace(Math.log10(left[0]), Math.log10(right[0]), 10, true, 10.0);
                }
                int length = xs.length;
                double[] ys = new double[length];
                for (int k = 0; k < xs.length; k++) {
                    ys[k] = evaluate(xs[k]);
                }
                // Each of the 9 gaps between the 10 probe points is refined one level deeper when
                // at least one of its ends is defined. A gap with both ends undefined adds no
                // point.
                for (int k = 0; k < length - 1; k++) {
                    if (!Double.isNaN(ys[k]) || !Double.isNaN(ys[k + 1])) {
                        double[] from = {xs[k], ys[k]};
                        int nextIndex = k + 1;
                        refine(from, new double[]{xs[nextIndex], ys[nextIndex]}, depth + 1);
                    }
                }
            } else if (!Double.isNaN(left[1]) && !Double.isNaN(right[1]) && !Double.isNaN(middle[1]) && isLinear(left, middle, right)) {
                // All three values are defined and lie on a line, so the right end is enough for
                // this interval.
                this.points.add(new Point(right[0], right[1]));
            } else {
                // Otherwise, including when only some of the values are NaN, both halves are
                // refined further.
                int next = depth + 1;
                refine(left, middle, next);
                refine(middle, right, next);
            }
        }

        public final SortedSet<Point> uniformPoints() {
            double[] dArr;
            // With uniform set, the count is the whole-number span plus one, and on log scales
            // start and end are exponents. Example: start 0, end 3 gives 4 points, which on Log10
            // are 1, 10, 100 and 1000.
            if (this.uniform) {
                String str = this.scale;
                if (str.equals("Log") || str.equals("Log10")) {
                    double d = this.start;
                    double d2 = this.end;
                    dArr = Numpy.logspace(d, d2, ((int) d2) - ((int) d) + 1, true, 10.0);
                } else if (str.equals("Log2")) {
                    double d3 = this.start;
                    double d4 = this.end;
                    dArr = Numpy.logspace(d3, d4, ((int) d4) - ((int) d3) + 1, true, 2.0);
                } else {
                    double d5 = this.start;
                    double d6 = this.end;
                    dArr = Numpy.linspace(d5, d6, ((int) d6) - ((int) d5) + 1, true);
                }
            } else {
                String str2 = this.scale;
                if (str2.equals("Log") || str2.equals("Log10")) {
                    // Without uniform, pointCount points are spread out, and on log scales start
                    // and end are again exponents.
                    dArr = Numpy.logspace(this.start, this.end, this.pointCount, true, 10.0);
                } else if (str2.equals("Log2")) {
                    dArr = Numpy.logspace(this.start, this.end, this.pointCount, true, 2.0);
                } else {
                    dArr = Numpy.linspace(this.start, this.end, this.pointCount, true);
                }
            }
            // Every x is evaluated, and undefined spots are kept as points with a NaN y.
            for (int i = 0; i < dArr.length; i++) {
                double d7 = dArr[i];
                this.points.add(new Point(d7, evaluate(d7)));
            }
            return this.points;
        }
    }
}
