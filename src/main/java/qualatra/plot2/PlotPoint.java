/*
 * Holds one plotted point with nullable coordinates and a fill paint. It draws the point as a
 * small circle and reads and writes it as a point XML element. A point without both coordinates is
 * not drawn, not written to XML and not named by its coordinates.
 */
package qualatra.plot2;

import qualatra.plot.DrawContext;
import qualatra.plot.DrawMode;
import qualatra.graph4.BaseGraphElement;
import qualatra.graph4.GraphElement;
import qualatra.graphics.Canvas2;
import qualatra.graphics.Graphics;
import qualatra.graphics.Paint2;
import qualatra.graphics.TextMetrics;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class PlotPoint extends BaseGraphElement implements GraphElement {
    public String tag = "X19fc0twYm1JaUhtdQ==";

    public Double x;

    public Double y;
    public Paint2 style;

    public Double getX() {
        return this.x;
    }

    public Double getY() {
        return this.y;
    }

    public void setX(double value) {
        this.x = Double.valueOf(value);
    }

    public void setY(double value) {
        this.y = Double.valueOf(value);
    }

    private void initStyle(int color) {
        // The paint is created with argument 1 and then switched to fill with the requested
        // colour, so getColor reads back exactly that colour.
        this.style = Graphics.createPaintWithColor(1);
        this.style.setStyle(Paint2.PaintStyle.FILL);
        this.style.setColor(color);
    }

    public PlotPoint(int color) {
        initStyle(color);
    }

    public PlotPoint(double x, double y, int color) {
        initStyle(color);
        this.x = Double.valueOf(x);
        this.y = Double.valueOf(y);
    }

    /**
     * A missing or non-numeric color, x or y attribute makes the parse throw
     * NumberFormatException.
     */
    public PlotPoint(Element element) {
        super(element);
        initStyle(Integer.parseInt(element.getAttribute("color")));
        this.x = Double.valueOf(Double.parseDouble(element.getAttribute("x")));
        this.y = Double.valueOf(Double.parseDouble(element.getAttribute("y")));
    }

    @Override
    public void writeAttributes(Element element) {
        super.writeAttributes(element);
        // appendXml calls this only once both coordinates are set, so the x and y texts parse back
        // in the Element constructor.
        element.setAttribute("x", String.valueOf(this.x));
        element.setAttribute("y", String.valueOf(this.y));
        element.setAttribute("color", String.valueOf(getColor()));
    }

    @Override
    public Paint2 getPaint() {
        return this.style;
    }

    @Override
    public int getColor() {
        return this.style.getColor();
    }

    @Override
    public String getName() {
        String name = super.getName();
        // A null or empty inherited name falls back to the coordinates, each formatted with
        // preciseFormat2 and joined as (x;y).
        if ((name == null || name.isEmpty()) && this.x != null && this.y != null) {
            return "(" + formatWith(preciseFormat2, this.x.doubleValue()) + ";" + formatWith(preciseFormat2, this.y.doubleValue()) + ")";
        }
        return name;
    }

    @Override
    public void appendXml(Document document, Element root) {
        if (this.x == null || this.y == null) {
            return;
        }
        Element element = document.createElement("point");
        writeAttributes(element);
        root.appendChild(element);
    }

    @Override
    public void draw(DrawContext context, Canvas2 canvas, DrawMode mode, TextMetrics screenTextMetrics) {
        if (!isActive() || this.x == null || this.y == null) {
            return;
        }
        int px = context.toScreenX(this.x);
        int py = context.toScreenY(this.y);
        // Marker size scales with the configured stroke width: a stroke width of 2 gives 3.
        float size = 1.5f * context.getPaintConfiguration().strokeWidth;
        canvas.drawCircle(px, py, size, this.style);
    }

    @Override
    public String toString() {
        return "class_sjVmevECplBgrEAFLMLEgIYprhwVkM{x=" + this.x + ", y=" + this.y + "}";
    }
}
