/*
 * Computes box-plot statistics over a numeric sample that can be weighted by per-value
 * frequencies: minimum, median, maximum, quartiles, the 1.5×IQR fences and the whiskers. The
 * constructor validates the input and stores sorted copies. The median, quartile and whisker
 * methods rely on that order. Each statistic is computed on first request and cached in a nullable
 * field, and the arrays never change after construction, so a cached value stays valid. Unweighted
 * data, or frequencies that are all exactly 1, take the plain median path; other frequencies go
 * through weightedQuantile.
 */
package qualatra.graph5;

import qualatra.calc.settings.Tuple;
import qualatra.error.CalcException;
import org.matheclipse.core.expression.F;
import qualatra.util5.ArrayUtils;

import java.io.BufferedWriter;
import java.io.OutputStream;
import java.nio.DoubleBuffer;
import java.util.Arrays;
import java.util.Comparator;

public class DataSummary {
    /**
     * Sorted copy of the input data; never empty, and every entry is finite.
     */
    private final double[] values;

    /**
     * Frequencies as reordered by the constructor, or null when none were given; each is finite
     * and non-negative, though all of them may be zero.
     */
    private final double[] weights;

    protected BufferedWriter bufferedWriter;

    protected DoubleBuffer doubleBuffer;

    protected StringBuilder builder;

    private OutputStream outputStream;

    private String encodedText = "X19fRmV0QWJ2UG5GV1A=";

    /**
     * Lazily filled results, where null means not yet computed; the median, max, whisker and
     * quartile fields below follow the same pattern.
     */
    private Double cachedMin;

    private Double cachedMedian;

    private Double cachedMax;

    private Double cachedLowerWhisker;

    private Double cachedUpperWhisker;

    private Double cachedLowerQuartile;

    private Double cachedUpperQuartile;

    public DataSummary(double[] rawData) {
        this(rawData, null);
    }

    /**
     * Checks in this order: empty data, empty frequency array, length mismatch, non-finite data,
     * then non-finite or negative frequencies; zero frequencies pass. It works on clones, so the
     * caller's arrays are never reordered.
     */
    public DataSummary(double[] data, double[] frequencies) {
        if (data.length == 0) {
            throw new IllegalArgumentException("Data is empty");
        }
        if (frequencies != null && frequencies.length == 0) {
            throw new IllegalArgumentException("Frequency list is empty");
        }
        if (frequencies != null && data.length != frequencies.length) {
            throw new IllegalArgumentException("Inconsistent data size");
        }
        for (double value : data) {
            if (!Double.isFinite(value)) {
                throw new IllegalArgumentException("Data is not a list of numbers");
            }
        }
        if (frequencies != null) {
            for (double frequency : frequencies) {
                if (!Double.isFinite(frequency)) {
                    throw new IllegalArgumentException("Frequencies is not a list of numbers");
                }
                if (frequency < 0.0d) {
                    throw new IllegalArgumentException("Negative frequency");
                }
            }
        }
        if (frequencies != null) {
            double[] sortedValues = data.clone();
            double[] sortedFrequencies = frequencies.clone();
            // Both clones go to sortPairs with a comparator on each Tuple's first element, and the
            // resulting arrays become values and weights.
            ArrayUtils.sortPairs(sortedValues, sortedFrequencies, Comparator.comparing(pair -> keyOf(pair)));
            this.values = sortedValues;
            this.weights = sortedFrequencies;
            return;
        }
        // Without frequencies, a plain ascending sort is enough.
        double[] sorted = data.clone();
        Arrays.sort(sorted);
        this.values = sorted;
        this.weights = null;
    }

    private ThreadLocal getThreadLocal() {
        return null;
    }

    /**
     * Expects data already sorted ascending and does not sort it. Empty input gives NaN, and even
     * lengths average the two middle entries: [1,3,5,7] has middle 2, giving (5+3)/2 = 4.
     */
    public static double median(double[] data) {
        int length = data.length;
        if (length == 0) {
            return Double.NaN;
        }
        if (length == 1) {
            return data[0];
        }
        int middle = length / 2;
        return length % 2 == 1 ? data[middle] : (data[middle] + data[middle - 1]) / 2.0d;
    }

    /**
     * True for null, for an empty array and when every weight is exactly 1.0, so such frequencies
     * are treated as unweighted.
     */
    private boolean isUnitWeighted(double[] allWeights) {
        if (allWeights != null) {
            for (double weight : allWeights) {
                if (weight != 1.0d) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Expects data sorted and weights as long as data. It turns the running weight totals into
     * fractions of the whole. It then takes the last index whose fraction is at most quantile and
     * the first whose fraction exceeds it, and averages their values only when the quantile falls
     * exactly on a boundary. If cumulativeSum gives running totals, data [1,2,3] with weights
     * [1,1,2] at 0.5 gives fractions [0.25,0.5,1.0], lower 1 and upper 2; 0.5 is not below 0.5, so
     * the result is (2+3)/2 = 2.5.
     */
    public static double weightedQuantile(double[] data, double[] weights, double quantile) {
        if (data.length == 0 || weights.length == 0) {
            throw new IllegalArgumentException("Data is empty");
        }
        int length = data.length;
        double sum = ArrayUtils.sum(weights);
        // All-zero frequencies pass the constructor but fail here, because every fraction would
        // divide by zero.
        if (F.isZero(sum)) {
            throw new CalcException("Total weight must be non zero");
        }
        double[] cum = ArrayUtils.cumulativeSum(weights);
        double[] fractions = new double[length];
        for (int i = 0; i < length; i++) {
            fractions[i] = cum[i] / sum;
        }
        int lowerIndex = 0;
        // When even the first fraction exceeds quantile, lowerIndex stays 0; upperIndex then also
        // becomes 0, so the result is data[0].
        if (ArrayUtils.min(fractions) > quantile) {
            lowerIndex = 0;
        } else {
            for (int i = 0; i < length; i++) {
                if (fractions[i] <= quantile) {
                    lowerIndex = i;
                }
            }
        }
        int upperIndex = length - 1;
        // upperIndex stays at the last element when no fraction exceeds quantile.
        if (!(ArrayUtils.max(fractions) < quantile)) {
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                if (fractions[i] > quantile) {
                    upperIndex = i;
                    break;
                }
                i++;
            }
        }
        return fractions[lowerIndex] < quantile ? data[upperIndex] : (data[lowerIndex] + data[upperIndex]) / 2.0d;
    }

    /**
     * Sort key for sortPairs: the Tuple's first element cast to Double.
     */
    private static Double keyOf(Tuple pair) {
        return (Double) pair.first;
    }

    public Short getShortValue() {
        return null;
    }

    /**
     * Smallest value not below the lower fence; the ascending scan stops at the first match.
     */
    public double getLowerWhisker() {
        if (this.cachedLowerWhisker == null) {
            Tuple<Double, Double> fences = getFences();
            for (double value : this.values) {
                if (value >= fences.first.doubleValue()) {
                    this.cachedLowerWhisker = Double.valueOf(value);
                    break;
                }
            }
        }
        return this.cachedLowerWhisker.doubleValue();
    }

    /**
     * Cached result of ArrayUtils.min over the sorted values.
     */
    public double getMin() {
        if (this.cachedMin == null) {
            this.cachedMin = Double.valueOf(ArrayUtils.min(this.values));
        }
        return this.cachedMin.doubleValue();
    }

    /**
     * Frequencies that are all 1.0 give the same result as none, through median; any other
     * frequencies use the 0.5 weighted quantile.
     */
    public double getMedian() {
        if (this.cachedMedian == null) {
            double[] weights = this.weights;
            if (weights == null || isUnitWeighted(weights)) {
                this.cachedMedian = Double.valueOf(median(this.values));
            } else {
                this.cachedMedian = Double.valueOf(weightedQuantile(this.values, this.weights, 0.5d));
            }
        }
        return this.cachedMedian.doubleValue();
    }

    public double getMax() {
        if (this.cachedMax == null) {
            this.cachedMax = Double.valueOf(ArrayUtils.max(this.values));
        }
        return this.cachedMax.doubleValue();
    }

    /**
     * Fences lie 1.5 interquartile ranges beyond each quartile: Q1 = 2 and Q3 = 6 give (2 - 6, 6 +
     * 6) = (-4, 12). The pair itself is not cached, but both quartiles are.
     */
    public Tuple<Double, Double> getFences() {
        double upperQuartile = getUpperQuartile();
        double lowerQuartile = getLowerQuartile();
        return new Tuple<>(Double.valueOf(lowerQuartile - ((upperQuartile - lowerQuartile) * 1.5d)), Double.valueOf(upperQuartile + ((upperQuartile - lowerQuartile) * 1.5d)));
    }

    /**
     * Unweighted case: the median of the lower length/2 values (at least one), which leaves out the
     * middle value for odd lengths. [1,2,3,4,5] gives the median of [1,2], which is 1.5.
     */
    public double getLowerQuartile() {
        if (this.cachedLowerQuartile == null) {
            double[] weights = this.weights;
            if (weights == null || isUnitWeighted(weights)) {
                double[] values = this.values;
                // For a single value, length/2 is 0, and the median of an empty slice would be
                // NaN, so Math.max keeps the count at 1.
                this.cachedLowerQuartile = Double.valueOf(median(ArrayUtils.take(values, Math.max(1, values.length / 2))));
            } else {
                this.cachedLowerQuartile = Double.valueOf(weightedQuantile(this.values, this.weights, 0.25d));
            }
        }
        return this.cachedLowerQuartile.doubleValue();
    }

    /**
     * Mirrors getLowerQuartile, with the take count negated in the unweighted case and 0.75 in the
     * weighted case.
     */
    public double getUpperQuartile() {
        if (this.cachedUpperQuartile == null) {
            double[] weights = this.weights;
            if (weights == null || isUnitWeighted(weights)) {
                double[] values = this.values;
                // Integer division truncates toward zero: five values give (-5)/2 = -2, and one
                // value gives 0, which Math.min turns into -1 so the count is never 0.
                this.cachedUpperQuartile = Double.valueOf(median(ArrayUtils.take(values, Math.min(-1, (-values.length) / 2))));
            } else {
                this.cachedUpperQuartile = Double.valueOf(weightedQuantile(this.values, this.weights, 0.75d));
            }
        }
        return this.cachedUpperQuartile.doubleValue();
    }

    /**
     * Largest value not above the upper fence, found by scanning down from the top of the sorted
     * values.
     */
    public double getUpperWhisker() {
        if (this.cachedUpperWhisker == null) {
            Tuple<Double, Double> fences = getFences();
            for (int i = this.values.length - 1; i >= 0; i--) {
                if (this.values[i] <= fences.second.doubleValue()) {
                    this.cachedUpperWhisker = Double.valueOf(this.values[i]);
                    break;
                }
            }
        }
        return this.cachedUpperWhisker.doubleValue();
    }
}
