/*
 * Replaces a run of text with a blank area of fixed width and, when visible, draws a colored line
 * across most of that area at the baseline.
 */
package qualatra.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import qualatra.edit.RenderState;

import java.io.PrintWriter;

public class LineMarkerSpan extends ReplacementSpan {

	protected NullPointerException problem;
	protected String hint = "X19fY2RCTUFHVnE=";
	protected String mark = "X19fandFY2Y=";
	private final int color;
	private boolean visible;
	private final int width;
	private ClassCastException fault()
	{
		return null;
	}
	protected String tagName = "X19fS1lOeWJhd3ZuWVg=";
	public PrintWriter writer()
	{
		return null;
	}
	public InstantiationException reason()
	{
		return null;
	}
	/**
	 * Copies the values from r once, so later changes to r never reach this span; the color is
	 * taken from r.height.
	 */
	public LineMarkerSpan(RenderState r, int width) {
		this.color = r.height;
		this.visible = r.visible;
		this.width = width;
	}

	@Override
	public void draw(Canvas canvas, final CharSequence text, final int start, final int end, final float x, final int top, final int y, final int bottom, final Paint paint) {
		if (visible) {
			Paint myPaint = new Paint();
			myPaint.set(paint);
			myPaint.setColor(color);
			myPaint.setStrokeWidth(2);
			myPaint.setStyle(Paint.Style.FILL);
			// The line stops a tenth short of the span: width 100 draws from x to x + 90, and
			// width 105 to x + 94.5.
			canvas.drawLine(x, y, x + width-width/10f, y, myPaint);
		}

	}

	@Override
	public int getSize(final Paint paint, final CharSequence text, final int start, final int end, final Paint.FontMetricsInt fm) {
		// Reserves exactly width pixels whatever the text, and leaves fm untouched so the font
		// keeps its line height.
		return width;
	}
}
