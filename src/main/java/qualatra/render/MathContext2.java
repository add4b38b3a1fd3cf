package qualatra.render;

import java.util.HashMap;
import java.util.Map;

import qualatra.calc.settings.Cell;
import qualatra.format5.FormatSettings;
import qualatra.format5.DefaultFormatSettings;

/**
 * What boxes lay out and draw with: the sizes (metrics) at the base font size and at each nesting
 * level, the paints, the number format settings and the values of the variables an expression may
 * show. A nested box (a numerator, an exponent) sits one level deeper and is drawn smaller: each
 * level takes an eighth of the base text size off, down to half of it, and every other metric
 * shrinks in proportion.
 */
public class MathContext2 {
    /** How an element is painted. */
    public enum ElementKind {
        NORMAL,
        ERROR,
        CONSTANT
    }

    /** The sizes boxes are laid out with, in pixels at the base level. */
    public enum MetricKey {
        TEXT_SIZE,
        STROKE_WIDTH,
        HOR_TEXT_PADDING,
        VERT_TERM_PADDING,
        MATRIX_COLUMN_PADDING
    }

    public static final int DEFAULT_FONT_SIZE = 48;

    private final IntMapper dpToPx;
    private final float[] metrics = new float[MetricKey.values().length];
    private final DefaultPaintFactory paintFactory;
    private FormatSettings settings = new DefaultFormatSettings();
    private Map<String, Cell> variables = new HashMap<>();

    /**
     * @param dpToPx converts a length in dp to pixels
     */
    public MathContext2(IntMapper dpToPx) {
        this.dpToPx = dpToPx;
        this.paintFactory = new DefaultPaintFactory(this);
        setFontSize(DEFAULT_FONT_SIZE);
    }

    /** Sets the base text size in pixels and derives the other metrics from it. */
    public void setFontSize(int size) {
        float textSize = Math.max(size, 1);
        metrics[MetricKey.TEXT_SIZE.ordinal()] = textSize;
        metrics[MetricKey.STROKE_WIDTH.ordinal()] = Math.max(dpToPx.map(1), textSize / 24f);
        metrics[MetricKey.HOR_TEXT_PADDING.ordinal()] = textSize / 8f;
        metrics[MetricKey.VERT_TERM_PADDING.ordinal()] = textSize / 10f;
        metrics[MetricKey.MATRIX_COLUMN_PADDING.ordinal()] = textSize / 4f;
        paintFactory.reset();
    }

    public float[] getMetrics() {
        return metrics;
    }

    /** The metric at the base level. */
    public float getBaseMetric(MetricKey key) {
        return metrics[key.ordinal()];
    }

    public int getMetric(MetricKey key) {
        return (int) getBaseMetric(key);
    }

    /** How much the text size drops per nesting level. */
    public float getMetricStep() {
        return getBaseMetric(MetricKey.TEXT_SIZE) / 8f;
    }

    /** The smallest text size a nested level gets. */
    public int getMinMetric() {
        return Math.max(1, (int) (getBaseMetric(MetricKey.TEXT_SIZE) / 2f));
    }

    /** The metric at the given nesting level, shrunk with the text size of that level. */
    public float getScaledMetric(MetricKey key, int level) {
        float base = getBaseMetric(MetricKey.TEXT_SIZE);
        float levelSize = paintFactory.measureText(MetricKey.TEXT_SIZE, level);
        return getBaseMetric(key) * levelSize / base;
    }

    public int getMetric(MetricKey key, int level) {
        return Math.round(getScaledMetric(key, level));
    }

    public float getStrokeWidth(int level) {
        return getScaledMetric(MetricKey.STROKE_WIDTH, level);
    }

    public DefaultPaintFactory getPaintFactory() {
        return paintFactory;
    }

    /** The number format of the display this context draws for. */
    public FormatSettings getSettings() {
        return settings;
    }

    public void setSettings(FormatSettings settings) {
        this.settings = settings;
    }

    public Map<String, Cell> getVariables() {
        return variables;
    }

    public void setVariables(Map<String, Cell> variables) {
        this.variables = variables == null ? new HashMap<>() : variables;
    }
}
