/*
 * Describes a rectangular plotting window by its x and y limits, which are read from and written
 * to the minX, maxX, minY and maxY attributes of a bounds XML element. It paints nothing: its
 * first draw hands the limits to the draw context as the window, and it reports color 0, no paint
 * and no selection.
 */
package qualatra.graph4;

import qualatra.graphics.Canvas2;
import qualatra.graphics.Paint2;
import qualatra.graphics.TextMetrics;
import qualatra.plot.DrawContext;
import qualatra.plot.DrawMode;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class Bounds extends BaseGraphElement implements GraphElement {
    public final double maxX;
    public final double maxY;
    public final double minX;
    public final double minY;
    /**
     * Set on the first draw and not reset anywhere in this class, so each later draw leaves the
     * context's window as it is.
     */
    public boolean windowApplied = false;

    @Override
    public int getColor() {
        return 0;
    }

    @Override
    public Paint2 getPaint() {
        return null;
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    public Bounds(double minX, double maxX, double minY, double maxY) {
        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;
    }

    /**
     * An absent or non-numeric attribute makes Double.parseDouble throw NumberFormatException, so
     * all four attributes must be present.
     */
    public Bounds(Element element) {
        super(element);
        this.minX = Double.parseDouble(element.getAttribute("minX"));
        this.maxX = Double.parseDouble(element.getAttribute("maxX"));
        this.minY = Double.parseDouble(element.getAttribute("minY"));
        this.maxY = Double.parseDouble(element.getAttribute("maxY"));
    }

    @Override
    public void writeAttributes(Element element) {
        super.writeAttributes(element);
        // String.valueOf of a double gives enough digits for Double.parseDouble in the element
        // constructor to recover exactly the same value.
        element.setAttribute("minX", String.valueOf(this.minX));
        element.setAttribute("maxX", String.valueOf(this.maxX));
        element.setAttribute("minY", String.valueOf(this.minY));
        element.setAttribute("maxY", String.valueOf(this.maxY));
    }

    public double getMaxX() {
        return this.maxX;
    }

    public double getMaxY() {
        return this.maxY;
    }

    public double getMinX() {
        return this.minX;
    }

    public double getMinY() {
        return this.minY;
    }

    /**
     * The absolute value keeps the size non-negative even when the limits are reversed, e.g. minY
     * 5 and maxY 2 give 3; getWidth works the same way.
     */
    public double getHeight() {
        return Math.abs(this.maxY - this.minY);
    }

    public double getWidth() {
        return Math.abs(this.maxX - this.minX);
    }

    @Override
    public void appendXml(Document document, Element element) {
        Element createElement = document.createElement("bounds");
        writeAttributes(createElement);
        element.appendChild(createElement);
    }

    @Override
    public void draw(DrawContext drawContext, Canvas2 canvas, DrawMode drawMode, TextMetrics textMetrics) {
        // The stored window is applied only on the first draw.
        if (!this.windowApplied) {
            this.windowApplied = true;
            drawContext.setWindow(this.minX, this.minY, this.maxX, this.maxY, 1.0d, 1.0d);
        }
    }

    @Override
    public String toString() {
        return "class_EuzqDMwrLyXINLHXbxwNAwXcCheeGo{minX=" + this.minX + ", maxX=" + this.maxX + ", minY=" + this.minY + ", maxY=" + this.maxY + '}';
    }
}
