package qualatra.plot;

import qualatra.config.PaintConfiguration;
import qualatra.document.DocumentState;

/**
 * The surface a graph element draws on: its size in pixels, the visible world window, the mapping
 * between the two, the paint sizes and colour theme, and the messages an element reports while it
 * draws. com.soltavik.calc.calces.graph.GraphView implements it.
 */
public interface DrawContext {
    int getWidth();

    int getHeight();

    double getMinX();

    double getMaxX();

    double getMinY();

    double getMaxY();

    PaintConfiguration getPaintConfiguration();

    DocumentState getTheme();

    int toScreenX(double x);

    int toScreenY(double y);

    double toWorldX(float x);

    double toWorldY(float y);

    void setWindow(double minX, double minY, double maxX, double maxY, double scaleX, double scaleY);

    /** Reports a value an element computed, such as a statistic, with its digits and colour. */
    void showValue(String name, double value, int digits, int color);

    /** Reports a named value with its relation, such as "max < 3", with its digits and colour. */
    void onFrameInfo(String name, String relation, double value, int digits, int color);

    /** Reports a warning text. */
    void onMessage(String message);
}
