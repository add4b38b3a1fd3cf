/*
 * Shared base for drawable graph elements: it holds the state read from and written to XML
 * attributes (name, active, points style, selectable, dashed path), a weak link to a repaintable
 * owner, and helpers that subclasses call while drawing. Subclasses queue labels with addText
 * during a draw pass and then call drawTexts, which places them without overlap. clearTexts must
 * run before the next pass, because the queue only grows and old labels would be drawn again.
 * Values shown to the user go through formatValue or formatWith, which switch to scientific
 * notation above 1E9 in magnitude. setColor changes the paint returned by the subclass's getPaint
 * and then asks the owner to repaint.
 */
package qualatra.graph4;

import qualatra.style.ConnectionState;
import qualatra.graphics.Canvas2;
import qualatra.graphics.Paint2;
import qualatra.graphics.Path2;
import qualatra.graphics.Rect2;
import qualatra.graphics.RectF2;
import qualatra.color.ColorUtils;
import qualatra.plot2.MarkerShape;
import qualatra.plot.DrawContext;
import qualatra.util2.Logger;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public abstract class BaseGraphElement implements GraphElement {

    /**
     * Texts queued for drawing by drawTexts
     */
    public ArrayList<GraphText> graphTexts = new ArrayList<>();
    /**
     * Locale.US symbols keep '.' as the decimal separator whatever the default locale is.
     * "#.#####" prints at most five fraction digits and drops trailing zeros, so 2.0 gives "2" and
     * 1.234567 gives "1.23457".
     */
    public final DecimalFormat preciseFormat =
            new DecimalFormat("#.#####",
                    DecimalFormatSymbols.getInstance(Locale.US));
    public final DecimalFormat preciseFormat2 =
            new DecimalFormat("#.#####",
                    DecimalFormatSymbols.getInstance(Locale.US));
    /**
     * Same layout with at most four fraction digits, for callers that hand it to formatWith.
     */
    public final DecimalFormat fourDigitFormat =
            new DecimalFormat("#.####",
                    DecimalFormatSymbols.getInstance(Locale.US));
    /**
     * Always prints exactly two fraction digits, so 2 gives "2.00" and 1.5 gives "1.50".
     */
    public final DecimalFormat twoDecimalFormat =
            new DecimalFormat("0.00",
                    DecimalFormatSymbols.getInstance(Locale.US));
    /**
     * Used by formatValue and formatWith for any value whose magnitude exceeds 1E9.
     */
    public final DecimalFormat scientificFormat = new DecimalFormat("000.#E0",
            DecimalFormatSymbols.getInstance(Locale.US));


    public boolean dashedPath = false;
    public String name;
    public boolean active = true;
    public ConnectionState pointsStyle = ConnectionState.CONNECTED;
    public boolean selectable = true;
    /**
     * Held weakly so an element does not keep its owner reachable; getOwner yields null once the
     * owner has been collected or if it was never set.
     */
    public WeakReference<Repaintable> owner;

    public BaseGraphElement() {
    }

    /**
     * Reads the attributes that writeAttributes produces; when an optional attribute is absent,
     * active, selectable and dashedPath keep their defaults and pointsStyle stays CONNECTED.
     */
    public BaseGraphElement(Element e) {
        this.name = e.getAttribute("name");
        if (e.hasAttribute("active")) {
            boolean active = Boolean.parseBoolean(e.getAttribute("active"));
            this.active = active;
        } else {
            this.active = true;
        }

        if (e.hasAttribute("points_style")) {
            // A points_style value that is not an integer, or that fromValue rejects by throwing,
            // is logged and pointsStyle keeps CONNECTED, so the load does not fail.
            try {
                int p = Integer.parseInt(e.getAttribute("points_style"));
                this.pointsStyle = ConnectionState.fromValue(p);
            } catch (Exception ex) {
                Logger.debugThrowable("class_TirhsUqLnaYLvhfXBwyLaOweizHjli", ex);
            }
        }

        if (e.hasAttribute("selectable")) {
            // Boolean.parseBoolean yields true only for "true" in any letter case; any other text
            // sets false.
            this.selectable = Boolean.parseBoolean(e.getAttribute("selectable"));
        }
        if (e.hasAttribute("dashedPath")) {
            dashedPath = Boolean.parseBoolean(e.getAttribute("dashedPath"));
        }
    }

    public Repaintable getOwner() {
        if (owner == null) return null;
        return owner.get();
    }

    /**
     * Inclusive test in screen pixels against the area from (0,0) to (width,height). drawTexts
     * uses it to drop labels anchored off-screen, and subclasses may override it.
     */
    public boolean containsPoint(DrawContext context, float x, float y) {
        return (0 <= y && y <= context.getHeight() &&
                0 <= x && x <= context.getWidth());
    }

    /**
     * Only queues the label; nothing is drawn until drawTexts runs. airGap becomes the text's
     * paddingBottom, which is the distance its baseline sits above y.
     */
    public final void addText(float x, float y, String s, float airGap, Paint2 textPaint) {
        this.graphTexts.add(new GraphText(s, textPaint, x, y, airGap));
    }

    public void setDashedPath(boolean dashedPath) {
        this.dashedPath = dashedPath;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    /**
     * Writes only the values that differ from the defaults the Element constructor assumes, except
     * active, which is always written, so reading the element back restores the same state.
     */
    public void writeAttributes(Element e) {
        if (name != null) e.setAttribute("name", name);
        e.setAttribute("active", String.valueOf(active));
        if (pointsStyle != ConnectionState.CONNECTED) {
            e.setAttribute("points_style", String.valueOf(pointsStyle.getValue()));
        }
        if (!selectable) {
            e.setAttribute("selectable", "false");
        }
        if (dashedPath) {
            e.setAttribute("dashedPath", "true");
        }
    }

    @Override
    public void setPointsStyle(ConnectionState lines) {
        pointsStyle = lines;
    }

    @Override
    public boolean isSelectable() {
        return selectable;
    }

    @Override
    public void setColor(int color) {
        Paint2 p = this.getPaint();
        if (p != null) {
            p.setColor(color);
        }
        // Runs even when getPaint returns null, so the owner still repaints.
        this.notifyOwner();
    }

    @Override
    public void notifyOwner() {
        // The repaint happens only while the weakly held owner is still reachable.
        if (this.getOwner() != null) {
            this.getOwner().repaint();
        }
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public boolean isActive() {
        return this.active;
    }

    @Override
    public void setOwner(Repaintable r) {
        // Each call wraps the owner in a new weak reference that replaces any earlier one.
        this.owner = new WeakReference<>(r);
    }

    @Override
    public void appendXml(Document doc, Element parent) {

    }

    @Override
    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * Draws a marker of half-size rx centred on pixel (x, y) and skips points outside the w by h
     * area. For example, PLUS with rx 3 at (10,10) draws lines from 7 to 13 in each direction. A
     * marker value not listed in the switch draws nothing.
     */
    public void drawPointMarker(Canvas2 canvas, float rx, int x, int y, int w, int h, Paint2 paint, MarkerShape marker) {
        if (x < 0 || x > w || y < 0 || y > h) {
            return;
        }
        switch (marker) {
            case PLUS:
                canvas.drawLine(x - rx, y, x + rx, y, paint);
                canvas.drawLine(x, y - rx, x, y + rx, paint);
                break;
            case CIRCLE:
                canvas.drawCircle(x, y, rx, paint);
                break;
            case SQUARE:
                canvas.drawRect(x - rx, y - rx, x + rx, y + rx, paint);
                break;
        }
    }

    /**
     * Adds a horizontal segment of half-width lineSizeHalf around (x, y)
     * to the path when the point lies inside the w by h area.
     */
    public void drawHorizontalSegment(Path2 p, float lineSizeHalf, int x, int y, int w, int h) {
        if (x < 0 || x > w || y < 0 || y > h) {
            return;
        }
        p.moveTo(x - lineSizeHalf, y);
        p.lineTo(x + lineSizeHalf, y);
    }

    @Override
    public String toString() {
        return super.toString();
    }

    public void clearTexts() {
        this.graphTexts.clear();
    }

    /**
     * Draws y = k*x + b in data coordinates from the left edge to the right edge, clipped to the
     * visible y range. At each edge the line's y is used when it lies in [minY, maxY]. Otherwise
     * the endpoint moves to where the line crosses minY (screen y getHeight) or maxY (screen y 0),
     * chosen by the sign of k.
     */
    public final void drawClippedLine(DrawContext context, Canvas2 canvas, double k, double b, Paint2 paint) {
        /**
         * We optimize drawing of the line in the way, that
         * line never go outside of the canvas
         * */
        int x1;
        int x2;
        int y1;
        int y2;
        // A zero slope returns without drawing, so horizontal lines are not drawn by this method;
        // the other branches divide by k.
        if (k == 0) {
            return;
        } else if (k > 0) {
            double py = k * context.getMinX() + b;
            double maxY = context.getMaxY();
            double minY = context.getMinY();
            if (minY <= py && py <= maxY) {
                x1 = 0;
                y1 = context.toScreenY(py);
            } else {
                // For a rising line, a left-edge y outside the range is treated as below it, so
                // the start moves to where the line meets minY at the screen bottom.
                double px = (minY - b) / k;
                x1 = context.toScreenX(px);
                y1 = context.getHeight();
            }
            // Example: with k=1, b=0, x in [0,10] and y in [0,5], the left end is inside at py=0,
            // so x1=0. At the right edge py=10 exceeds 5, so px=(5-0)/1=5 and the line ends at the
            // screen x of 5 with y 0.
            py = k * context.getMaxX() + b;
            if (minY <= py && py <= maxY) {
                x2 = context.getWidth();
                y2 = context.toScreenY(py);
            } else {
                double px = (maxY - b) / k;
                x2 = context.toScreenX(px);
                y2 = 0;
            }
        } else {
            double py = k * context.getMinX() + b;
            double maxY = context.getMaxY();
            double minY = context.getMinY();
            if (minY <= py && py <= maxY) {
                x1 = 0;
                y1 = context.toScreenY(py);
            } else {
                // For a falling line, a left-edge y outside the range is treated as above it, so
                // the start is where the line meets maxY at the screen top.
                double px = (maxY - b) / k;
                x1 = context.toScreenX(px);
                y1 = 0;
            }
            py = k * context.getMaxX() + b;
            if (minY <= py && py <= maxY) {
                x2 = context.getWidth();
                y2 = context.toScreenY(py);
            } else {
                // The falling line's right end, when outside the range, is where it meets minY at
                // the screen bottom.
                double px = (minY - b) / k;
                x2 = context.toScreenX(px);
                y2 = context.getHeight();
            }
        }

        canvas.drawLine(x1, y1, x2, y2, paint);
    }

    /**
     * Draws the circle when its centre lies within 2*radius of the drawing area, so a marker
     * centred just off the edge still shows its visible part. With radius 3, x0 = -5 is drawn and
     * x0 = -7 is not.
     */
    public final void drawPointIfVisible(DrawContext context, Canvas2 canvas, float x0, float y0, float radius, Paint2 paint) {
        final float EPS = 2 * radius;
        if (-EPS <= y0 && y0 <= context.getHeight() + EPS &&
                -EPS <= x0 && x0 <= context.getWidth() + EPS) {
            canvas.drawCircle(x0, y0, radius, paint);
        }
    }

    /**
     * Draws queued labels in queue order, each centred horizontally on its x with its baseline
     * paddingBottom above its y. A label whose anchor fails containsPoint is skipped before it is
     * measured, and a label that collides with one already placed in this call is skipped, so
     * earlier labels win.
     */
    public void drawTexts(DrawContext context, Canvas2 canvas) {
        if (graphTexts.isEmpty()) return;
        ArrayList<RectF2> existed = new ArrayList<>();
        existed.ensureCapacity(graphTexts.size());
        for (GraphText text : graphTexts) {
            float x = GraphText.getX(text);
            float y = GraphText.getY(text);
            if (!this.containsPoint(context, x, y)) {
                continue;
            }
            Paint2 textPaint = GraphText.getPaint(text);

            Rect2 textBox = new Rect2();
            // The measured bounds give the box size. For example, a 40 by 12 pixel text at (100,
            // 50) with padding 8 gets left 80, baseline 42, right 120 and top 30.
            textPaint.getTextBounds(GraphText.getText(text),
                    0, GraphText.getText(text).length(), textBox);
            int textWidth = textBox.width();
            int textHeight = textBox.height();

            float xLeftBottom = x - textWidth / 2f;
            float yLeftBottom = y - GraphText.getPaddingBottom(text);

            float xRightTop = xLeftBottom + textWidth;
            float yRightTop = yLeftBottom - textHeight;

            // Skip texts that overlap an already placed one
            boolean intersect = false;
            for (RectF2 e : existed) {
                // Only the four corners of the new box are tested against each placed box.
                if (e.contains(xLeftBottom, yLeftBottom)
                        || e.contains(xRightTop, yLeftBottom)
                        || e.contains(xLeftBottom, yRightTop)
                        || e.contains(xRightTop, yRightTop)) {
                    intersect = true;
                    break;
                }
            }
            if (intersect) continue;
            // The box is recorded before drawing so that later labels in this pass are tested
            // against it.
            existed.add(new RectF2(xLeftBottom, yRightTop, xRightTop, yLeftBottom));

            // Draw semi-transparent background for the text
            Paint2.PaintStyle oldStyle = textPaint.getStyle();
            int oldColor = textPaint.getColor();
            // The backing colour contrasts with the text: black behind light text and white behind
            // dark text, at alpha 200 of 255.
            if (ColorUtils.isLight(oldColor)) {
                textPaint.setColor(0xFF000000);
            } else {
                textPaint.setColor(0xFFFFFFFF);
            }
            textPaint.setStyle(Paint2.PaintStyle.FILL);
            textPaint.setAlpha(200);
            canvas.drawRect(xLeftBottom, yRightTop, xRightTop, yLeftBottom, textPaint);
            // The paint object came in through addText and may be shared, so its alpha, style and
            // colour are put back before the text itself is drawn with it.
            textPaint.setAlpha(255);
            textPaint.setStyle(oldStyle);
            textPaint.setColor(oldColor);

            canvas.drawText(GraphText.getText(text), xLeftBottom, yLeftBottom, textPaint);
        }
    }

    /**
     * Magnitudes above 1E9 use scientificFormat; other values use up to five fraction digits. A
     * small negative such as -0.000001 rounds to "-0" and is returned as "0".
     */
    public String formatValue(double value) {
        if (Math.abs(value) > 1E9) {
            return this.scientificFormat.format(value);
        } else {
            String result = preciseFormat.format(value);
            if(result.equals("-0")){
                result = "0";
            }
            return result;
        }

    }

    /**
     * Uses the same 1E9 threshold as formatValue but applies the caller's format below it, and
     * does not rewrite "-0".
     */
    public String formatWith(DecimalFormat format, double value) {
        if (Math.abs(value) > 1E9) {
            return this.scientificFormat.format(value);
        } else {
            return format.format(value);
        }
    }

    public static class GraphText {
        public final String text;
        public final Paint2 paint;
        public final float x;
        public final float y;
        public final float paddingBottom;

        public GraphText(String text, Paint2 paint, float x, float y, float paddingBottom) {
            this.text = text;
            this.paint = paint;
            this.x = x;
            this.y = y;
            this.paddingBottom = paddingBottom;
        }

        public static float getX(GraphText graphText) {
            return graphText.x;
        }

        public static float getY(GraphText graphText) {
            return graphText.y;
        }

        public static Paint2 getPaint(GraphText graphText) {
            return graphText.paint;
        }

        public static String getText(GraphText graphText) {
            return graphText.text;
        }

        public static float getPaddingBottom(GraphText graphText) {
            return graphText.paddingBottom;
        }

        @Override
        public String toString() {
            return "GraphText{" +
                    "text='" + text + '\'' +
                    ", x=" + x +
                    ", y=" + y +
                    ", paddingBottom=" + paddingBottom +
                    '}';
        }
    }
}
