package qualatra.overlays;

import qualatra.graph4.HistogramSeries;
import qualatra.graphics.TextMetrics;

/**
 * While tracing a histogram: the bounds and count of the bar under the finger (HistogramSeries
 * draws labels instead of bars for a LabelObject).
 */
public class LinePainter extends HistogramSeries implements LabelObject {

    public LinePainter(HistogramSeries series) {
        super(series.pairs, series.binWidth, series.getColor());
        setSelectable(false);
    }

    @Override
    public void startTrace(TextMetrics pointer) {
        notifyOwner();
    }

    @Override
    public void clearTrace() {
        notifyOwner();
    }
}
