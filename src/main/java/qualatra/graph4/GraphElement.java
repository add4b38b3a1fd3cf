package qualatra.graph4;

import qualatra.style.ConnectionState;
import qualatra.graphics.Canvas2;
import qualatra.graphics.Paint2;
import qualatra.graphics.TextMetrics;
import qualatra.plot.DrawContext;
import qualatra.plot.DrawMode;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Interface for graph paintable elements
 */
public interface GraphElement {
    /**
     * Call this method every time when graph element was changed,
     * for example it's x or y values.
     */
    void notifyOwner();

    /**
     * Appends this element to the given XML parent.
     */
    void appendXml(Document doc, Element parent);

    /**
     * Graphs, trackers, etc can become active or inactive (pause operation)
     */
    boolean isActive();

    /**
     * Set element owner
     */
    void setOwner(Repaintable owner);

    /**
     * @return the paint of the element.
     */
    Paint2 getPaint();

    /**
     * @return the paint color of the element.
     */
    int getColor();

    /**
     * Set the paint color of the element.
     */
    void setColor(int color);

    /**
     * Name of the element
     */
    String getName();

    /**
     * Draw method, perform actual drawing of this element.
     */
    void draw(DrawContext context, Canvas2 canvas, DrawMode m, TextMetrics arg);

    /**
     * Sets whether the element is active.
     */
    void setActive(boolean active);

    /**
     * Returns true if this graph element can be selected.
     */
    boolean isSelectable();

    /**
     * Sets the style used for the data points.
     */
    void setPointsStyle(ConnectionState lines);
}
