/*
 * Draws a filled circle in a chosen color, centered in the view and sized from the padded area.
 * The paint is created lazily by setColor through setPathPaint, so until a color is set onDraw
 * draws nothing. The exception is the layout editor, where the two-argument constructor supplies a
 * red paint so the preview shows a circle.
 */
package com.soltavik.calc.calces.graph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.nio.ShortBuffer;

public class GraphColorView extends View {
    private UnsupportedOperationException unsupportedException;
    public String label;
    protected File file;
    private FilterInputStream inputStream;
    private String encodedValue = "X19fV1VEUlNy";
    private String encodedText = "X19fWEZMdENHSnhUUGhGRUE=";

    private Paint paint;

    public GraphColorView(Context context) {
        super(context);
    }

    public GraphColorView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Only the editor preview gets a paint here; at runtime the view stays blank until
        // setColor is called.
        if (isInEditMode()) {
            paint = new Paint();
            paint.setStrokeWidth(5);
            paint.setColor(Color.RED);
        }
    }

    public GraphColorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private FileOutputStream getOutputStream() {
        return null;
    }

    public ArrayIndexOutOfBoundsException getIndexException() {
        return null;
    }

    public ShortBuffer getShortBuffer() {
        return null;
    }

    public NullPointerException getNullPointerException() {
        return null;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Skips drawing before a color is set or while the view has no size yet.
        if (paint != null && getWidth() > 0 && getHeight() > 0) {
            float graphWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            float graphHeight = getHeight() - getPaddingTop() - getPaddingBottom();
            // Radius is half the smaller padded side, e.g. a 100x60 view with 10 padding all round
            // gives 80x40 and radius 20, while the center stays at the full-view midpoint (50,
            // 30).
            float radius = Math.min(graphWidth, graphHeight) / 2;
            canvas.drawCircle(getWidth() / 2.0F, getHeight() / 2.0F, radius, paint);
        }
    }

    public void setColor(int color) {
        // The first call creates the paint, which setPathPaint then assigns to the field before
        // the color is applied.
        if (paint == null) {
            setPathPaint(new Paint());
        }
        paint.setColor(color);
        invalidate();
    }

    public void setPathPaint(Paint paramPaint) {
        // The passed paint is copied, so later changes to the caller's paint do not affect this
        // view; anti-aliasing and fill are forced on the copy.
        paint = new Paint(paramPaint);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        invalidate();
    }

}
