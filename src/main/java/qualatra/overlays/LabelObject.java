package qualatra.overlays;

import qualatra.graphics.TextMetrics;

/**
 * A graph overlay that labels what lies under the finger while the graph is traced. GraphView
 * starts a trace on touch down and clears it when the touch ends.
 */
public interface LabelObject {
    /** Starts a trace at the pointer the metrics report (null before any touch). */
    void startTrace(TextMetrics pointer);

    void clearTrace();
}
