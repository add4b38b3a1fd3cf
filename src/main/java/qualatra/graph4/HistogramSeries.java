/*
 * Keeps a histogram as a list of (value, frequency) samples sorted by value, and turns them into
 * fixed-width bins on demand for plotting, fitting view bounds and XML storage. Each constructor
 * copies or parses its input, checks the bin width with validateScale and sorts the samples.
 * binsBetween is the shared core: draw asks it for bins across the visible x range, fitBounds asks
 * for bins across the existing bounds, and both give up quietly when it throws. writeAttributes
 * and the Element constructor use the same attribute names and the same semicolon-joined format,
 * so a written element reads back to the same samples.
 */
package qualatra.graph4;

import qualatra.error.CalcException;
import qualatra.graphics.Canvas2;
import qualatra.graphics.Graphics;
import qualatra.graphics.Paint2;
import qualatra.graphics.TextMetrics;
import qualatra.overlays.LabelObject;
import qualatra.plot.DrawContext;
import qualatra.plot.DrawMode;
import qualatra.util2.Logger;
import qualatra.resources.messages.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class HistogramSeries extends BaseGraphElement implements BoundsProvider{
    /**
     * Field initialisers run before any constructor body, so this comparator is ready when the
     * constructors call sortPairs; it compares by value only.
     */
    public final Comparator<Sample> valueComparator = Comparator.comparingDouble(HistogramSeries::sampleValue);
    /**
     * Width of each bin in model units; validateScale rejects zero and negative widths, which
     * would keep the loop in binsBetween from advancing.
     */
    public final double binWidth;
    /**
     * Sorted by value; getPairs returns this list itself, not a copy.
     */
    public final List<Sample> pairs;
    public Paint2 paint;

    /**
     * For example, a range of 0 to 200 with a bin width of 1 spans 200 widths and is refused; the
     * field is static, so a change affects every histogram.
     */
    public static int maxBins = 150;// maximum number of bins between two bounds


    /**
     * A half-open interval [start, stop) that accumulates the frequencies of the samples falling
     * in it; binsBetween creates each one at frequency zero and adds to it.
     */
    public static class Bin {
        public final double start, stop;
        public double frequency = 0;

        public Bin(double start, double stop) {
            this.start = start;
            this.stop = stop;
        }

        /**
         * Half-open test: with bins [0, 1) and [1, 2), a value of exactly 1 falls only in the
         * second, so no sample is counted in two adjacent bins.
         */
        public boolean contains(double value) {
            return start <= value && value < stop;
        }

        public double getFrequency() {
            return frequency;
        }

        public double getStart() {
            return start;
        }

        public double getStop() {
            return stop;
        }

        public void setFrequency(double frequency) {
            this.frequency = frequency;
        }

        @Override
        public String toString() {
            return "Range{" +
                    "start=" + start +
                    ", stop=" + stop +
                    ", frequency=" + frequency +
                    '}';
        }
    }

    /**
     * One input point: a position on the x axis and the frequency that is added to whichever bin
     * contains it.
     */
    public static class Sample {
        public final double value, frequency;

        public Sample(double value, double frequency) {
            this.value = value;
            this.frequency = frequency;
        }

        @Override
        public String toString() {
            return "(" + value + ";" + frequency + ')';
        }
    }

    /**
     * Copies the caller's list before sorting, so the caller's list keeps its own order; scale
     * becomes binWidth.
     */
    public HistogramSeries(List<Sample> pairs, double scale, int color) {
        super();
        //noinspection ConstantConditions
        validateScale(scale);
        this.pairs = new ArrayList<>(pairs);
        sortPairs(this.pairs);
        this.binWidth = scale;
        setColor2(color);
    }

    /**
     * Throws a CalcException for a width of zero or below; the array and list constructors call it
     * before storing the width, the Element constructor right after.
     */
    public static void validateScale(double scale) {
        if (scale == 0) {
            throw new CalcException("class_cjFmgLlqgErmMzVNHGeNSvLczyhKTT cannot take zero scale");
        } else if (scale < 0) {
            throw new CalcException("class_cjFmgLlqgErmMzVNHGeNSvLczyhKTT cannot take negative scale");
        }
    }

    /**
     * Pairs the two arrays index by index; arrays of different lengths are refused before the
     * scale is checked.
     */
    public HistogramSeries(double[] values, double[] frequencies, double scale, int color) {
        super();
        if (values.length != frequencies.length) {
            throw new IllegalArgumentException("values.length != frequencies.length");
        }
        //noinspection ConstantConditions
        validateScale(scale);
        this.pairs = new ArrayList<>(values.length);
        for (int i = 0; i < values.length; i++) {
            this.pairs.add(new Sample(values[i], frequencies[i]));
        }
        sortPairs(this.pairs);
        this.binWidth = scale;
        setColor2(color);
    }

    public static double sampleValue(Sample it) {
        return it.value;
    }

    /**
     * Creates a fresh paint for this series; getColor reads the color back from it, so there is no
     * separate color field.
     */
    private void setColor2(int color) {
        paint = Graphics.createPaint();
        paint.setColor(color);
    }


    /**
     * An absent DOM attribute reads as an empty string, so a missing color or scale fails in
     * parsing, while empty value and freq attributes give a histogram with no samples.
     */
    public HistogramSeries(Element el) {
        super(el);
        final int color = Integer.parseInt(el.getAttribute("color"));
        setColor2(color);
        this.binWidth = Double.parseDouble(el.getAttribute("scale"));
        validateScale(this.binWidth);
        final String xEl = el.getAttribute("value");
        final String yEl = el.getAttribute("freq");
        // Splitting an empty string yields one empty token that parseDouble would reject, hence
        // the isEmpty checks.
        final String[] xes = xEl.isEmpty() ? new String[0] : xEl.split(";");
        final String[] yes = yEl.isEmpty() ? new String[0] : yEl.split(";");
        if (xes.length != yes.length) {
            throw new IllegalArgumentException(Config.MISMATCHED_LENGTHS);
        }

        this.pairs = new ArrayList<>(xes.length);
        for (int i = 0; i < xes.length; i++) {
            final double x = Double.parseDouble(xes[i]);
            final double y = Double.parseDouble(yes[i]);
            this.pairs.add(new Sample(x, y));
        }
        sortPairs(this.pairs);
    }

    @Override
    public void writeAttributes(Element el) {
        super.writeAttributes(el);
        final StringBuilder xs = new StringBuilder();
        final StringBuilder ys = new StringBuilder();
        for (int i = 0; i < pairs.size(); i++) {
            final Sample pr = pairs.get(i);
            xs.append(pr.value);
            ys.append(pr.frequency);
            if (i != pairs.size() - 1) {
                xs.append(";");
                ys.append(";");
            }
        }
        el.setAttribute("value", xs.toString());
        el.setAttribute("freq", ys.toString());
        el.setAttribute("scale", String.valueOf(binWidth));
        el.setAttribute("color", String.valueOf(getColor()));
    }


    /**
     * Steps the bin start from start while it is at most stop, so the last bin can reach past
     * stop: start 0, stop 1, width 0.5 gives [0, 0.5), [0.5, 1) and [1, 1.5). If start exceeds
     * stop the list is empty. Each sample is then tested against each bin, and its frequency is
     * added to the bin that contains it.
     */
    public List<Bin> binsBetween(double start, double stop) throws Exception {
        // The absolute value applies the limit to a reversed range as well, and the check runs
        // before any bin is built.
        if (Math.abs(stop - start) / binWidth > maxBins) {
            throw new CalcException("class_cjFmgLlqgErmMzVNHGeNSvLczyhKTT size is too big. MAX = " + HistogramSeries.maxBins);
        }
        final List<Bin> bins = new ArrayList<>(pairs.size());
        for (double s = start; s <= stop; s += binWidth) {
            bins.add(new Bin(s, s + binWidth));
        }
        for (HistogramSeries.Sample sample : pairs) {
            for (HistogramSeries.Bin b : bins) {
                if (b.contains(sample.value)) {
                    b.setFrequency(b.getFrequency() + sample.frequency);
                }
            }
        }

        return bins;
    }

    public double getScale() {
        return binWidth;
    }

    public List<Sample> getPairs() {
        return pairs;
    }

    public final void sortPairs(List<Sample> pairs) {
        pairs.sort(valueComparator);
    }

    @Override
    public int getColor() {
        return paint.getColor();
    }

    @Override
    public String toString() {
        return "class_cjFmgLlqgErmMzVNHGeNSvLczyhKTT" +
                "{" +
                "sortedPairs=" + pairs.toString() +
                ", scale=" + binWidth +
                ", color=" + getColor() +
                ", active=" + isActive() +
                '}';
    }

    @Override
    public Bounds fitBounds(Bounds existing) {
        if (pairs.size() < 2) {
            return null;
        }
        final List<HistogramSeries.Bin> lst;
        try {
            lst = binsBetween(existing.getMinX(), existing.getMaxX());
        } catch (Exception e) {
            Logger.errorThrowable("class_cjFmgLlqgErmMzVNHGeNSvLczyhKTT", e);
            return null;
        }
        if (lst.isEmpty()) {
            return null;
        }
        double maxFrequency = lst.get(0).getFrequency();
        for (HistogramSeries.Bin item : lst) {
            maxFrequency = Math.max(item.getFrequency(), maxFrequency);
        }
        final HistogramSeries.Sample minValue = Collections.min(pairs, valueComparator);
        final HistogramSeries.Sample maxValue = Collections.max(pairs, valueComparator);
        return new Bounds(minValue.value, maxValue.value + binWidth, -5, maxFrequency + 5);
    }

    @Override
    public Paint2 getPaint() {
        return paint;
    }

    @Override
    public void appendXml(Document doc, Element parent2) {
        final Element element = doc.createElement("histogram");
        writeAttributes(element);
        parent2.appendChild(element);
    }

    @Override
    public void draw(DrawContext dc, Canvas2 canvas, DrawMode mode, TextMetrics tm) {
        if (!isActive()) {
            return;
        }
        if (pairs.size() == 0) {
            return;
        }
        final List<HistogramSeries.Bin> lst;
        try {
            lst = binsBetween(dc.getMinX(), dc.getMaxX());
        } catch (Exception e) {
            Logger.debugThrowable("class_cjFmgLlqgErmMzVNHGeNSvLczyhKTT", e);
            return;
        }

        for (HistogramSeries.Bin item : lst) {
            final double frequency = item.getFrequency();
            final double start = item.getStart();
            final double stop = item.getStop();
            if (frequency > 0) {

                final int x0 = dc.toScreenX(start);
                final int x1 = dc.toScreenX(stop);
                final int y0 = dc.toScreenY(frequency);
                final int y1 = dc.toScreenY(0);
                // For a LabelObject no bars are drawn; while tracing it only reports min, max and
                // count for the bar under the tracing position.
                if (this instanceof LabelObject) {
                    if (mode == DrawMode.TRACING && tm != null) {
                        // Labels appear only for the bar whose screen x span contains
                        // tm.getX().
                        if (x0 <= tm.getX() && tm.getX() <= x1) {
                            dc.showValue("min", start, 6, getColor());
                            dc.onFrameInfo("max", "<", stop, 6, getColor());
                            dc.showValue("n", frequency, 6, getColor());
                        }
                    }
                } else {
                    // Fills at alpha 150 first, then outlines at full alpha on top with the
                    // configured stroke width; the paint is left in stroke style at alpha 255
                    // afterwards.
                    paint.setStyle(Paint2.PaintStyle.FILL);
                    paint.setAlpha(150);
                    canvas.drawRect(x0, y0, x1, y1, paint);
                    paint.setStyle(Paint2.PaintStyle.STROKE);
                    paint.setAlpha(255);
                    paint.setStrokeWidth(dc.getPaintConfiguration().strokeWidth);
                    canvas.drawRect(x0, y0, x1, y1, paint);
                }
            }
        }
    }

}
