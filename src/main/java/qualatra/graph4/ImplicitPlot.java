/*
 * Shades the part of the plane where an expression in x and y has a chosen sign, and fills
 * boundary cells when the expression's final token calls for it. setExpression parses the text
 * with the shared GraphExpressionParser, derives the wanted sign and a boundary flag from the
 * final token, then overwrites that token. A full draw fills an offscreen bitmap sized to the view
 * by recursive quadtree subdivision and records the window it covered; a preview draw only
 * rescales and shifts that bitmap to the current window.
 */
package qualatra.graph4;

import qualatra.formula.Sequence;
import qualatra.graph5.GraphExpressionParser;
import qualatra.graphics.Bitmap2;
import qualatra.graphics.Canvas2;
import qualatra.graphics.Graphics;
import qualatra.graphics.Paint2;
import qualatra.graphics.TextMetrics;
import qualatra.plot.DrawContext;
import qualatra.plot.DrawMode;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ImplicitPlot extends BaseGraphElement implements GraphElement {
    public Bitmap2 cachedImage;
    /**
     * Deepest level to which a cell whose corners disagree in sign is split; a mixed cell at that
     * level is filled only if hasEqualOperator is set.
     */
    public int detailDepth;
    /**
     * Holds -1, 0 or 1; a cell whose corners all share this sign is shaded.
     */
    public int expectedSign;
    public String expression;
    public boolean hasEqualOperator;
    public Canvas2 imageCanvas;
    public int maxDepth;
    public Paint2 paint;
    public Sequence parsedExpression;
    public double originX;
    public double originY;
    public double spanX;
    public double spanY;
    public final GraphExpressionParser variable;

    /**
     * Leaves expression and parsedExpression null; appendXml then writes nothing, and
     * setExpression must run before a full draw because sampling evaluates parsedExpression.
     */
    public ImplicitPlot(int color) {
        this.variable = GraphExpressionParser.INSTANCE;
        this.maxDepth = 5;
        this.detailDepth = 8;
        initPaint(color);
    }

    /**
     * Both variables must be set on the shared parser before evaluate reads them. Double.compare
     * yields -1, 0 or 1, and a NaN result compares above zero, so it counts as positive.
     */
    public final int signAt(double x, double y) {
        this.variable.getVariableX().setValue(x);
        this.variable.getVariableY().setValue(y);
        return Double.compare(this.parsedExpression.evaluate(), 0.0d);
    }

    public String getExpression() {
        return this.expression;
    }

    public ImplicitPlot(String expression, int color) {
        this.variable = GraphExpressionParser.INSTANCE;
        this.maxDepth = 5;
        this.detailDepth = 8;
        initPaint(color);
        setExpression(expression);
    }

    @Override
    public void writeAttributes(Element element) {
        super.writeAttributes(element);
        element.setAttribute("function", this.expression);
        element.setAttribute("color", String.valueOf(getColor()));
    }

    public void setExpression(String expression) {
        this.parsedExpression = this.variable.parseSequence(expression);
        int tokenCount = this.parsedExpression.getTokenCount();
        int[] tokens = this.parsedExpression.getTokens();
        boolean equalOperator = false;
        // Indexing at tokenCount - 1 means a parse that yields no tokens throws
        // ArrayIndexOutOfBoundsException.
        int last = tokenCount - 1;
        // The trailing comparison operator selects the shaded side and is then neutralised before evaluation.
        int operator = tokens[last];
        // Only -8 and -9 clear the flag; any other final token, including one that is not a
        // comparison, sets it.
        if (!(operator == -8 || operator == -9)) {
            equalOperator = true;
        }
        this.hasEqualOperator = equalOperator;
        // Example: a final token of -10 gives expectedSign -1 with hasEqualOperator true, -9 gives
        // 1 with the flag false, and any token outside -8 to -11 gives 0.
        if (operator == -9 || operator == -11) {
            this.expectedSign = 1;
        } else if (operator == -8 || operator == -10) {
            this.expectedSign = -1;
        } else {
            this.expectedSign = 0;
        }
        // The operator has to be read into the fields above before this slot is replaced with -2,
        // so the two steps cannot be swapped.
        tokens[last] = -2;
        this.expression = expression;
    }

    @Override
    public int getColor() {
        return this.paint.getColor();
    }

    @Override
    public void setColor(int color) {
        this.paint.setColor(color);
    }

    @Override
    public String getName() {
        String name = super.getName();
        if (name != null && !name.isEmpty()) {
            return name;
        }
        return "f(x,y):" + this.expression;
    }

    @Override
    public Paint2 getPaint() {
        return this.paint;
    }

    public final int signOf(double value) {
        return Double.compare(value, 0.0d);
    }

    /**
     * Cells are in world units with (x, y) as the lower-left corner. Example with maxDepth 6 and
     * detailDepth 9: the view is quartered unsampled into a 64 by 64 grid, each cell's corners are
     * sampled, a uniform cell is shaded at alpha 100 if its sign equals expectedSign, and a mixed
     * cell is quartered again down to depth 9, where it is drawn opaque only when hasEqualOperator
     * is set. A region that touches none of a cell's corners goes undetected.
     */
    public final void subdivide(DrawContext drawContext, Canvas2 canvas, double x, double y, double width, double height, int depth) {
        if (depth < this.maxDepth) {
            double halfWidth = width / 2.0d;
            double halfHeight = height / 2.0d;
            int nextDepth = depth + 1;
            subdivide(drawContext, canvas, x, y, halfWidth, halfHeight, nextDepth);
            double midX = x + halfWidth;
            subdivide(drawContext, canvas, midX, y, halfWidth, halfHeight, nextDepth);
            double midY = y + halfHeight;
            subdivide(drawContext, canvas, x, midY, halfWidth, halfHeight, nextDepth);
            subdivide(drawContext, canvas, midX, midY, halfWidth, halfHeight, nextDepth);
            return;
        }
        double top = y + height;
        int topLeft = signAt(x, top);
        double right = x + width;
        int topRight = signAt(right, top);
        int bottomLeft = signAt(x, y);
        int bottomRight = signAt(right, y);
        int topRightAgain = signAt(right, top);
        // With expectedSign 0, a uniform cell is shaded only when the expression compares equal to
        // zero at all of its corners.
        if (bottomLeft == bottomRight && bottomLeft == topLeft && bottomLeft == topRight && bottomLeft == topRightAgain) {
            if (signOf(bottomLeft) == this.expectedSign) {
                this.paint.setAlpha(100);
                canvas.drawRect(drawContext.toScreenX(x), drawContext.toScreenY(top), drawContext.toScreenX(right), drawContext.toScreenY(y), this.paint);
            }
        } else if (depth < this.detailDepth) {
            double halfWidth = width / 2.0d;
            double halfHeight = height / 2.0d;
            int nextDepth = depth + 1;
            subdivide(drawContext, canvas, x, y, halfWidth, halfHeight, nextDepth);
            double midX = x + halfWidth;
            subdivide(drawContext, canvas, midX, y, halfWidth, halfHeight, nextDepth);
            double midY = y + halfHeight;
            subdivide(drawContext, canvas, x, midY, halfWidth, halfHeight, nextDepth);
            subdivide(drawContext, canvas, midX, midY, halfWidth, halfHeight, nextDepth);
        } else if (this.hasEqualOperator) {
            this.paint.setAlpha(255);
            canvas.drawRect(drawContext.toScreenX(x), drawContext.toScreenY(top), drawContext.toScreenX(right), drawContext.toScreenY(y), this.paint);
        }
    }

    @Override
    public void appendXml(Document document, Element element) {
        if (this.expression == null) {
            return;
        }
        Element createElement = document.createElement("implicit");
        writeAttributes(createElement);
        element.appendChild(createElement);
    }

    @Override
    public void draw(DrawContext drawContext, Canvas2 canvas, DrawMode drawMode, TextMetrics textMetrics) {
        if (isActive()) {
            this.paint.setStrokeWidth(drawContext.getPaintConfiguration().strokeWidth);
            if (drawMode.isPreview()) {
                // In preview the last rendered image is transformed to the current window instead of being recomputed.
                if (this.cachedImage != null) {
                    canvas.save();
                    double rangeX = drawContext.getMaxX() - drawContext.getMinX();
                    double rangeY = drawContext.getMaxY() - drawContext.getMinY();
                    float scaleX = (float) (this.spanX / rangeX);
                    float scaleY = (float) (this.spanY / rangeY);
                    float offsetX = (float) (drawContext.getMinX() - this.originX);
                    float offsetY = (float) (drawContext.getMinY() - this.originY);
                    float translateX = (float) -(offsetX / scaleX * (drawContext.getWidth() / rangeX));
                    float translateY = (float) (offsetY / scaleY * (drawContext.getHeight() / rangeY));
                    canvas.scale(scaleX, scaleY, 0.0f, this.cachedImage.getHeight());
                    canvas.translate(translateX, translateY);
                    canvas.drawBitmap(this.cachedImage, 0.0f, 0.0f, null);
                    canvas.restore();
                }
                return;
            }
            // detailDepth is log2 of the view width, truncated and capped at 9: 800 pixels give 9,
            // 300 give 8. Below 64 pixels it falls under maxDepth 6, so mixed cells at the first
            // sampled level go straight to the hasEqualOperator test.
            this.maxDepth = 6;
            this.detailDepth = (int) Math.min(9.0d, Math.log(drawContext.getWidth()) / Math.log(2.0d));
            this.originX = drawContext.getMinX();
            this.originY = drawContext.getMinY();
            this.spanX = drawContext.getMaxX() - drawContext.getMinX();
            this.spanY = drawContext.getMaxY() - drawContext.getMinY();
            Bitmap2 current = this.cachedImage;
            // A new bitmap and canvas are made, after recycling the old bitmap, only when the view
            // size has changed; otherwise the existing bitmap is reused after eraseColor(0), so
            // shading from earlier draws does not carry over.
            if (current == null || current.getWidth() != drawContext.getWidth() || this.cachedImage.getHeight() != drawContext.getHeight()) {
                if (this.cachedImage != null) {
                    this.cachedImage.recycle();
                }
                this.cachedImage = Graphics.createBitmap(drawContext.getWidth(), drawContext.getHeight(), Bitmap2.PixelFormat.ARGB_8888);
                this.imageCanvas = Graphics.createCanvas(this.cachedImage);
            } else {
                this.cachedImage.eraseColor(0);
            }
            subdivide(drawContext, this.imageCanvas, this.originX, this.originY, this.spanX, this.spanY, 0);
            canvas.drawBitmap(this.cachedImage, 0.0f, 0.0f, null);
        }
    }

    @Override
    public String toString() {
        return "class_OUKGngevmhIMBDAjBxuj_OL_rlHNuI{expr=" + this.parsedExpression + ", expectedSign=" + this.expectedSign + ", hasEqualOperator=" + this.hasEqualOperator + ", functionString='" + this.expression + "'}";
    }

    private void initPaint(int color) {
        this.paint = Graphics.createPaint();
        this.paint.setStyle(Paint2.PaintStyle.FILL);
        this.paint.setColor(color);
    }

    public ImplicitPlot(Element element) {
        super(element);
        this.variable = GraphExpressionParser.INSTANCE;
        this.maxDepth = 5;
        this.detailDepth = 8;
        // The color attribute is written with String.valueOf of a signed int, so Integer.parseInt
        // also reads back negative color values.
        initPaint(Integer.parseInt(element.getAttribute("color")));
        setExpression(element.getAttribute("function"));
    }
}
