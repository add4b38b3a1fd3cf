/*
 * Drawing surface contract for rendering code: colors, strokes, fonts, shapes and text, plus
 * transform calls in which save returns a state that restore takes back. CanvasPainter is the
 * Android Canvas implementation.
 */
package qualatra.drawing;

import ru.noties.jlatexmath.awt.geom.Line2D;
import ru.noties.jlatexmath.awt.geom.RoundRectangle2D;
import ru.noties.jlatexmath.awt.geom.Rectangle2D;
import ru.noties.jlatexmath.awt.geom.AffineTransform;

public interface DrawingContext extends Graphic {
    void setHint(RenderingHints.Key2 k, Object v);

    ArgbColor getColor();

    TextStyle getFont();

    /**
     * CanvasPainter passes these straight to Canvas.drawText as index, count, x and y, in that
     * order.
     */
    void drawText(char[] _text, int x, int y, int lim, int ldx);

    /**
     * Each save should be paired with a restore of the state it returns.
     */
    AffineTransform save();

    void restore(AffineTransform saveState);

    void translate(double sx, double sy);

    void drawRect(Rectangle2D.Float r);

    void setStroke(Stroke bs);

    Stroke getStroke();

    void scale(double x, double y);

    void setFont(TextStyle font);

    void fillArc(int x, int y, int width, int height, int startAngle, int arcAngle);

    void rotate(double radians);

    void fillRect(Rectangle2D.Float r);

    void setRenderingHints(RenderingHints renderingHints);

    void rotateAround(double radians, double centerX, double centerY);

    RenderingHints getRenderingHints();

    void setColor(ArgbColor argbColor);

    void drawArc(int x, int y, int width, int height, int startAngle, int arcAngle);

    void drawRoundRect(RoundRectangle2D.Float r);

    void drawLine(Line2D.Float line);
}
