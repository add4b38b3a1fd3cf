package qualatra.session;

import qualatra.document.DocumentState;
import qualatra.graph4.Bounds;
import qualatra.style.ConnectionState;

/**
 * The graph settings a plot is drawn with: the window, the grid, axes and label switches, the
 * look, and the parameter (T) and polar angle (theta) ranges.
 */
public interface GraphSession {
    Bounds getBounds();

    void setBounds(double xMin, double xMax, double yMin, double yMax);

    boolean isCartesian();

    boolean isGridShown();

    boolean isGraphAxesShown();

    boolean isGraphIndependentZoom();

    /**
     * Whether function labels are shown.
     */
    boolean isAnimating();

    DocumentState getDocumentState();

    /**
     * How plotted points are joined.
     */
    ConnectionState getConnectionState();

    double getGraphStartParam();

    Double getGraphEndParam();

    double getParamStep();

    double getPolarStart();

    double getPolarEnd();

    double getPolarStep();
}
