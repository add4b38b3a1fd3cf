/*
 * Builds and caches the text, label and stroke paints used for rendering, sizing them from the
 * metrics in a MathContext2. Text paints are copies of the base measure paint, keyed by size and
 * element kind. Label paints copy those text paints and take the error paint's color. Font bounds
 * are cached per paint object. reset resizes the base paints from the metrics, empties every cache
 * and seeds the base entries. attach clears the caches, but setPaints does not.
 */
package qualatra.render;

import qualatra.graphics.Graphics;
import qualatra.graphics.MutablePaint;
import qualatra.graphics.Paint2;
import qualatra.graphics.ProcessLauncher;
import qualatra.calc.settings.Tuple;

import java.io.CharArrayWriter;
import java.io.ObjectStreamException;
import java.io.StreamTokenizer;
import java.math.BigInteger;
import java.util.HashMap;

public class DefaultPaintFactory implements PaintFactory {

    private MathContext2 settings;
    private Paint2 labelPaint;
    private Paint2 strokePaint;
    private MutablePaint measurePaint;
    private MutablePaint errorPaint;
    /**
     * Cache of text paints keyed by (size, kind); entries are copies of measurePaint, except the
     * NORMAL entry that reset seeds with measurePaint itself.
     */
    private HashMap<Tuple<Integer, MathContext2.ElementKind>, MutablePaint> textLabels = new HashMap<>();
    private HashMap<Tuple<Integer, MathContext2.ElementKind>, MutablePaint> labelCache = new HashMap<>();
    /**
     * Holds the first font metrics measured for each paint object, until the caches are cleared.
     */
    private HashMap<MutablePaint, Paint2.Bounds> boundsCache = new HashMap<>();
    public String unit = "";
    private String suffix = "";
    private Double scale;
    protected String prefix = "";

    public DefaultPaintFactory(MathContext2 settings) {
        this.settings = settings;
        this.labelPaint = Graphics.factory.createPaint();
        strokePaint = Graphics.factory.createPaint();
        measurePaint = Graphics.factory.createMutablePaint();
        errorPaint = Graphics.factory.createMutablePaint();
    }

    private BigInteger bigValue() {
        return null;
    }

    private void clearCaches() {
        boundsCache.clear();
        textLabels.clear();
        labelCache.clear();
    }

    @Override
    public void attach(ProcessLauncher ipe) {
        measurePaint.setTypeface(ipe);
        strokePaint.setTypeface(ipe);
        labelPaint.setTypeface(ipe);
        clearCaches();
    }

    @Override
    public int measureWidth(MutablePaint text) {
        Paint2.Bounds bounds = getBounds(text);
        // Returns the vertical extent of the font bounds, bottom minus top, not a horizontal
        // width.
        return (int) (bounds.bottom - bounds.top);
    }

    @Override
    public MutablePaint getTemplate() {
        return measurePaint;
    }

    @Override
    public void clear() {
        labelCache.clear();
        textLabels.clear();
        boundsCache.clear();
    }

    @Override
    public Paint2 getStrokePaint(int cindex) {
        // Mutates and returns the single shared stroke paint, so a later call with another index
        // changes the width that earlier callers hold.
        strokePaint.setStrokeWidth(settings.getScaledMetric(MathContext2.MetricKey.STROKE_WIDTH, cindex));
        return strokePaint;
    }

    @Override
    public MutablePaint getTextPaint(int cindex, MathContext2.ElementKind line) {
        Tuple<Integer, MathContext2.ElementKind> key = new Tuple<>(cindex, line);
        MutablePaint paint = textLabels.get(key);
        // Cached paints are returned as they are, so any change a caller makes to one persists for
        // later lookups.
        if (paint != null) return paint;
        switch (line) {
            // CONSTANT elements get fake bold plus a -0.25 horizontal skew; every other kind is a
            // plain copy.
            case CONSTANT:
                paint = Graphics.factory.copyMutablePaint(measurePaint);
                paint.setFakeBoldText(true);
                paint.setTextSkewX(-0.25f);
                break;
            default:
                paint = Graphics.factory.copyMutablePaint(measurePaint);
        }
        // The index is used directly as the text size in this path.
        paint.setTextSize(cindex);
        textLabels.put(key, paint);
        return paint;
    }

    @Override
    public int getTextWidth(int expandedText) {
        return measureText(MathContext2.MetricKey.TEXT_SIZE, expandedText);
    }

    @Override
    public MutablePaint getLabelPaint(int cindex, MathContext2.ElementKind kind) {
        Tuple<Integer, MathContext2.ElementKind> key = new Tuple<>(cindex, kind);
        MutablePaint paint = labelCache.get(key);
        if (paint != null) return paint;
        // Built from getTextPaint, so this call also fills the text cache for the same key.
        paint = Graphics.factory.copyMutablePaint(getTextPaint(cindex, kind));
        // The color is read when the paint is created; a later setPaints does not recolor label
        // paints already cached.
        paint.setColor(errorPaint.getColor());
        labelCache.put(key, paint);
        return paint;
    }

    @Override
    public int getHeight() {
        Paint2.Bounds bounds = getBounds(measurePaint);
        return (int) (bounds.bottom - bounds.top);
    }

    @Override
    public int measureText(MathContext2.MetricKey key, int delta) {
        // Example: base 20, step 2, delta 3 gives 20 - 6 = 14. With a minimum of 10, delta 6 gives
        // 8, which is raised to 10. The cast truncates before the clamp.
        return Math.max((int) (settings.getBaseMetric(key) - settings.getMetricStep() * delta),
                settings.getMinMetric());
    }

    @Override
    public Paint2.Bounds getBounds(MutablePaint MutablePaint) {
        Paint2.Bounds bounds = boundsCache.get(MutablePaint);
        if (bounds == null) {
            // Measured only once per paint, so a later size change on the same paint is not
            // reflected until the caches are cleared.
            bounds = MutablePaint.getFontMetrics();
            boundsCache.put(MutablePaint, bounds);
        }
        return bounds;
    }

    @Override
    public Paint2 getPaint(MathContext2.ElementKind kind) {
        // Each call returns a fresh, uncached copy; only ERROR changes its color, and all other
        // kinds keep the label paint's color.
        Paint2 temp = Graphics.factory.copyPaint(labelPaint);
        switch (kind) {
            case ERROR:
                temp.setColor(errorPaint.getColor());
                break;
        }

        return temp;
    }

    @Override
    public void reset() {
        // Metrics are read by enum ordinal, and the text size is truncated to an int.
        int cindex = (int) settings.getMetrics()[MathContext2.MetricKey.TEXT_SIZE.ordinal()];
        float ww = settings.getMetrics()[MathContext2.MetricKey.STROKE_WIDTH.ordinal()];
        measurePaint.setTextSize(cindex);
        labelPaint.setTextSize(cindex);
        strokePaint.setTextSize(cindex);
        labelPaint.setStrokeWidth(ww);
        strokePaint.setStrokeWidth(ww);
        // Clearing must come before seeding, or the two entries added below would be wiped.
        clearCaches();
        // Makes getTextPaint at the base size with NORMAL return measurePaint itself rather than a
        // copy.
        textLabels.put(new Tuple<>(cindex, MathContext2.ElementKind.NORMAL), measurePaint);
        boundsCache.put(measurePaint, measurePaint.getFontMetrics());
    }

    @Override
    public void setPaints(MutablePaint normal, MutablePaint error, Paint2 label, MutablePaint st) {
        // Caches are not cleared here, so cached paints still derive from the old paints until
        // clear, attach or reset runs.
        measurePaint = normal;
        this.errorPaint = error;
        this.labelPaint = label;
        strokePaint = st;
    }

    public CharArrayWriter createWriter() {
        return null;
    }

    public StreamTokenizer createTokenizer() {
        return null;
    }

    public ObjectStreamException createStreamError() {
        return null;
    }
}
