/*
 * Renders a list of graph elements over a world-coordinate window and lets the user move that
 * window by touch, pinch and mouse wheel. The window bounds minX..maxY are shared state: the
 * toScreen and toWorld methods map through them, drawing hands them to each element through this
 * DrawContext, and panBy, zoomBy and setWindow rewrite them. Touch events flow from onTouchEvent
 * into panIfActive or zoomWithPinch, which shift the bounds or call zoomBy, and each step ends in
 * a redraw. applySettings rebuilds the grid, theme and window from a session, and element
 * callbacks are forwarded to an optional PlaybackListener delegate.
 */
package com.soltavik.calc.calces.graph;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;

import qualatra.canvas.CanvasRenderer;
import qualatra.canvas.MotionEventWrapper;
import qualatra.callback.constants.Constants;
import qualatra.chart.GridBase;
import qualatra.chart.LinearGrid;
import qualatra.chart.RadialGrid;
import qualatra.collection.ListUtils;
import qualatra.session.GraphSession;
import qualatra.config.PaintConfiguration;
import qualatra.plot.DrawContext;
import qualatra.plot.DrawMode;
import qualatra.graph4.Bounds;
import qualatra.graph4.GraphElement;
import qualatra.graph4.MathUtils;
import qualatra.graph4.ParametricSeries;
import qualatra.graph4.PolarPlot;
import qualatra.graph4.Repaintable;
import qualatra.graphics.Canvas2;
import qualatra.overlays.LabelObject;
import qualatra.listener2.PlaybackListener;
import qualatra.document.DefaultDocumentState;
import qualatra.document.DocumentState;
import qualatra.util2.Logger;
import qualatra.util2.UiHelper;

import java.util.ArrayList;
import java.util.function.Predicate;

public class GraphView extends View implements DrawContext, Repaintable {
    private static final String TAG = "GraphView";
    private PaintConfiguration paintConfiguration = new PaintConfiguration();
    private double minX = -3;   //extreme left
    private double maxX = 3;    //extreme right
    private double minY = -5; //extreme low
    private double maxY = 5; //extreme top
    /**
     * Multiplied by (1 + factor) on each zoomBy, so it tracks cumulative zoom; normalizeWindow
     * forces non-positive values back to 1.
     */
    private double scaleX = 1;  //zoom level x
    private double scaleY = 1;  //zoom level y
    /**
     * Screen position of the finger at the previous pan step; panBy measures each move from here.
     */
    private double lastTouchX, lastTouchY;
    /**
     * Copy of the latest touch event, handed to every element during drawing; because it outlives
     * the touch call, onTouchEvent stores a copy rather than the passed event.
     */
    private MotionEvent lastEvent;
    private DrawMode touchMode = DrawMode.NONE;
    /**
     * When true, pinches scale x and y separately and setWindow keeps the given y range; when
     * false, the y range is derived from the x range and the view's aspect ratio.
     */
    private boolean independentZoom = false;

    private ArrayList<GraphElement> graphObjects = new ArrayList<>();
    private boolean tracing = false;
    private int backgroundColor = Color.BLACK;
    private PlaybackListener delegate;
    private DocumentState theme = new DefaultDocumentState();

    /**
     * Horizontal and vertical spread of the two fingers at the last pinch sample, used by
     * zoomWithPinch in independent mode.
     */
    private double pinchStartA;
    private double pinchStartB;
	/**
	 * Finger distance at the last pinch sample, used for uniform zoom.
	 */
	private double pinchStartSpan;
    private boolean gestureActive;
    /**
     * Minimum finger spread in pixels (15 mm, set in setupView) for a pinch sample to count;
     * smaller spreads are ignored.
     */
    private double touchSlop;
    /**
     * True only after a one-finger down; a pinch clears it so the finger left on screen does not
     * jerk the window.
     */
    private boolean panning;

    /**
     * Restores the rules minX < maxX, minY < maxY and positive scales: inverted bounds are
     * swapped, and equal bounds get a span of 1 below the max, e.g. minX = maxX = 4 becomes 3..4.
     */
    private void normalizeWindow() {
        if (minX > maxX) {
            double tmp = minX;
            minX = maxX;
            maxX = tmp;
        }
        if (minX == maxX) {
            minX = maxX - 1;
        }
        if (minY > maxY) {
            double tmp = minY;
            minY = maxY;
            maxY = tmp;
        }
        if (minY == maxY) {
            minY = maxY - 1;
        }
        if (scaleX <= 0) scaleX = 1;
        if (scaleY <= 0) scaleY = 1;
    }

    /**
     * Called on up and cancel so the next gesture starts from zero; traces on label elements are
     * cleared too, so tracing output disappears when the finger lifts.
     */
    private void resetTouchState() {
        lastTouchX = 0;
        lastTouchY = 0;
        pinchStartA = 0;
        pinchStartB = 0;
		pinchStartSpan = 0;
        panning = false;
        gestureActive = false;
        touchMode = DrawMode.NONE;
        for (GraphElement elem : graphObjects) {
            if (elem instanceof LabelObject) {
                ((LabelObject) elem).clearTrace();
            }
        }
    }

    /**
     * Grids are the elements that applySettings swaps out for a fresh one.
     */
    private static boolean isReplaceable(GraphElement element) {
        return element instanceof GridBase;
    }

    public GraphView(Context context) {
        super(context);
        setupView(context);
    }

    public GraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context);
    }

	public GraphView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView(context);
    }

    @Override
    public void onFrameInfo(String exp, String varName, double value, int timeFrame, int totalFrames) {
        // Frame reports are dropped when no delegate is set.
        if (delegate != null) {
            delegate.onFrameInfo(exp, varName, value, timeFrame, totalFrames);
        }
    }

    @Override
    public void repaint() {
        postInvalidate();
    }

    @Override
    public int toScreenX(double x) {
        // Linear map from the window to pixels, e.g. width 1080 with -10..10 puts x = 0 at 540.
        return (int) (getWidth() * (x - minX) / (maxX - minX));
    }
    @Override
    public int toScreenY(double y) {
        // Screen y grows downward, so the result is flipped: with height 1920 and -6..6, y = 6
        // maps to 0 (top) and y = -6 to 1920.
        return (int) (getHeight() - getHeight() * (y - minY) / (maxY - minY));
    }

    @Override
    public void showValue(String exp, double value, int timeFrame, int totalFrames) {
        // Reports a plain value with "=" in place of a variable name.
        onFrameInfo(exp, "=", value, timeFrame, totalFrames);
    }

    /**
     * convert screen coordinates to real world coordinate
     * @param x x in pixel
	 * @return x in cartesian
     */
    @Override
    public double toWorldX(float x) {
        // Inverse of toScreenX; x / getWidth() is a float division, so pixel 540 of 1080 gives 0.5
        // and world x 0 for -10..10.
        return (maxX - minX) * (x / getWidth()) + minX;
    }

    /**
     * convert screen coordinates to real world coordinate
     * @param y y in pixel
	 * @return y in cartesian
     */
    @Override
    public double toWorldY(float y) {
        // Inverse of toScreenY: pixel 0 maps to maxY and pixel getHeight() to minY.
        return (getHeight() - y) * (maxY - minY) / getHeight() + minY;
    }

    public Bitmap getBitmap() {
        // RGB_565 has no alpha channel; createBitmap throws if the view has not been laid out and
        // its width or height is still 0.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        CanvasRenderer renderer = new CanvasRenderer(canvas);
        // Uses the same drawing path as onDraw, so the bitmap matches the screen.
        drawObjects(renderer);
        return bitmap;
    }

    public ArrayList<GraphElement> getGraphObjects() {
        // Returns the live list; changes made through it skip the setOwner call and the redraw
        // that addGraphObject does.
        return graphObjects;
    }

    /**
     * extreme right
     * @return Max X
     */
    @Override
    public double getMaxX() {
        return maxX;
    }

    /**
     * extreme top
     * @return Max Y
     */
    @Override
    public double getMaxY() {
        return maxY;
    }

    /**
     * extreme left
     * @return Min X
     */
    @Override
    public double getMinX() {
        return minX;
    }

    /**
     * extreme low
     * @return Min Y
     */
    @Override
    public double getMinY() {
        return minY;
    }

    @Override
	public PaintConfiguration getPaintConfiguration() {
        return paintConfiguration;
    }

    @Override
    public DocumentState getTheme() {
        return theme;
    }

    public double[] getWindowValues() {
        // Order is minX, maxX, minY, maxY, scaleX, scaleY, which differs from the argument order
        // of setWindow.
        return new double[]{minX, maxX, minY, maxY, scaleX, scaleY};
    }

    public Bounds getWindowObject() {
        return new Bounds(getMinX(), getMaxX(), getMinY(), getMaxY());
    }

    public void addGraphObject(GraphElement element) {
        // Owner is set before adding so the element can already reach this view, e.g. to request a
        // repaint.
        element.setOwner(this);
        graphObjects.add(element);
        postInvalidate();
    }

    public void clearGraphObjects() {
        graphObjects.clear();
        postInvalidate();
    }

    public void drawObjects(Canvas2 canvas) {
        // Background is painted first, then elements in list order, so later elements draw over
        // earlier ones.
        canvas.drawColor(backgroundColor);
		//draw objects
        try {
            for (GraphElement element : graphObjects) {
                // Tracing overrides the touch mode; each element gets a fresh wrapper around the
                // last touch event, or null before any touch.
                element.draw(this, canvas, tracing ? DrawMode.TRACING : touchMode,
                        lastEvent != null ? new MotionEventWrapper(lastEvent) : null);
            }
        } catch (Exception e) {
            // One failing element aborts the rest of this pass; the error is logged instead of
            // escaping the draw.
            Logger.errorThrowable(Constants.graphViewName, e);
        }
    }

    public boolean isTracing() {
        return tracing;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (delegate != null) {
            // Delegate output is cleared before each pass, so anything forwarded through
            // onFrameInfo or onMessage during drawing replaces the previous frame's output.
            delegate.clearOutput();
        }
        drawObjects(new CanvasRenderer(canvas));
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        // Check that the event came from a mouse (source that is in the class SOURCE_CLASS_POINTER)
        if (event.isFromSource(InputDevice.SOURCE_CLASS_POINTER)) {
            switch(event.getAction()) {
                case MotionEvent.ACTION_SCROLL:
                    // Process motion event here(moving wheel)
                    if (event.getAxisValue(MotionEvent.AXIS_VSCROLL) < -0.1f) {
                        zoomBy(0.05f, 0.05f); // zoom in
                    } else if (event.getAxisValue(MotionEvent.AXIS_VSCROLL) > 0.1f) {
                        zoomBy(-0.05f, -0.05f); // zoom out
                    }
                    return true;
            }
        }
        return super.onGenericMotionEvent(event);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        // Reapplies the current window so the aspect-locked y range is recomputed for the new
        // width and height, which setWindow cannot do before the first layout.
        setWindow(minX, minY, maxX, maxY, scaleX, scaleY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled()) {
			return false;
		}
		// The framework may recycle the passed event after return, so a copy is kept for later
		// drawing.
		lastEvent = MotionEvent.obtain(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
				// Keeps parent views such as scroll containers from taking over the gesture while
				// the finger drags on the graph.
				getParent().requestDisallowInterceptTouchEvent(true);
                if (isTracing()) {
                    //on tracing mode
                    for (GraphElement elem : graphObjects) {
                        if (elem instanceof LabelObject) {
                            ((LabelObject) elem).startTrace(lastEvent != null ? new MotionEventWrapper(lastEvent) : null);
                        }
                    }
                    invalidate();
				} else if (event.getPointerCount() == 2) {
                    //multitouch, zoom
                    pinchStartA = MathUtils.xExtent(new MotionEventWrapper(event));
                    pinchStartB = MathUtils.yExtent(new MotionEventWrapper(event));
					pinchStartSpan = MathUtils.distance(new MotionEventWrapper(event));
                    panning = false;
                } else {
                    //single touch, pan
                    lastTouchX = event.getX();
                    lastTouchY = event.getY();
                    panning = true;
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // While tracing, moves only redraw; the window stays fixed and elements read the
                // touch from lastEvent.
                if (isTracing()) {
                    invalidate();
                    return true;
                }
                if (event.getPointerCount() == 2) {
                    zoomWithPinch(event);
                    touchMode = DrawMode.SCALING;
                } else if (event.getPointerCount() == 1) {
                    // Pans only if this gesture began with a single-finger down and no pinch has
                    // happened since.
                    panIfActive(event);
                    touchMode = DrawMode.MOVING;
				}
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // Hands touch interception back to the parent and clears the gesture state.
                getParent().requestDisallowInterceptTouchEvent(false);
                resetTouchState();
				invalidate();
				return true;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                resetTouchState();
                invalidate();
				return true;
        }
        return false;
    }

    @Override
    public void onMessage(String str) {
        if (delegate != null) {
            delegate.onMessage(str);
        }
    }

    public void removeGraphObjects(Predicate<GraphElement> predicate) {
        // Redraw is posted, so this also works off the UI thread.
        graphObjects.removeIf(predicate);
        postInvalidate();
    }

    public void setDelegate(PlaybackListener delegate) {
        this.delegate = delegate;
    }

    public void setIndependentZoom(boolean independentZoom) {
        this.independentZoom = independentZoom;
        // Switching back to linked zoom discards the current window in favour of the default
        // aspect-correct one.
        if (!independentZoom) {
            resetZoom();
        }
    }

    public void setParamBounds(double xMin, double xMax, double step) {
        for (GraphElement element : graphObjects) {
            // Only parametric series are updated, and no redraw is requested here.
            if (element instanceof ParametricSeries) {
                ParametricSeries plot = (ParametricSeries) element;
                plot.setStartT(xMin);
                plot.setEndT(xMax);
                plot.setStepT(step);
            }
        }
    }

    public void setPolarBounds(double xMin, double xMax, double step) {
        for (GraphElement element : graphObjects) {
            // Same as setParamBounds, but for polar plots.
            if (element instanceof PolarPlot) {
                PolarPlot plot = (PolarPlot) element;
                plot.setStartPolar(xMin);
                plot.setEndPolar(xMax);
                plot.setStepPolar(step);
            }
        }
    }

    @Override
    public void setWindow(double minX, double minY, double maxX, double maxY, double scaleX, double scaleY) {
        // Non-finite inputs fall back to -10 or 10 for each bound.
        this.minX = MathUtils.isFinite(minX) ? minX : -10;
        this.maxX = MathUtils.isFinite(maxX) ? maxX : 10;
        if (independentZoom) {
            this.minY = MathUtils.isFinite(minY) ? minY : -10;
            this.maxY = MathUtils.isFinite(maxY) ? maxY : 10;
        } else {
            // Before layout the width is 0, so the y range cannot be derived and is taken as
            // given; onSizeChanged recomputes it later.
            if (getWidth() <= 0) {
				//width have not changed
                this.minY = MathUtils.isFinite(minY) ? minY : -10;
                this.maxY = MathUtils.isFinite(maxY) ? maxY : 10;
            } else if (getWidth() > 0) {
                //maintain x:y ratio
                double d = (maxX - minX) / getWidth() * getHeight();
                this.maxY = MathUtils.isFinite(maxY) ? maxY : 10;
                // The y span is set so each pixel covers the same amount as on the x axis, and the
                // minY argument is ignored. E.g. x -10..10 on a 1080×1920 view gives d ≈ 35.56, so
                // maxY 6 yields minY ≈ -29.56.
                this.minY = this.maxY - d;
            }
        }
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        // Runs last so swapped or equal bounds from any branch are corrected before drawing.
        normalizeWindow();
        postInvalidate();
    }

    public void setWindow(Bounds bounds) {
        // Both scales are reset to 1.
        setWindow(bounds.getMinX(), bounds.getMinY(), bounds.getMaxX(), bounds.getMaxY(), 1.0, 1.0);
    }

    public void resetZoom() {
        if (getWidth() > 0 && getHeight() > 0) {
            int height = getHeight();
            int width = getWidth();
            // Spans 20 units across, with the height scaled by the aspect ratio: 1080×1920 gives
            // about 35.56, centred as -17.78..17.78. Skipped until the view has a size.
            double newRange = 20.0 / width * height;
            setWindow(-10, -newRange / 2, 10, newRange / 2, 1, 1);
        }
        postInvalidate();
    }

    public boolean setTracing(boolean b) {
        this.tracing = b;
        postInvalidate();
        return false;
    }

    public void applySettings(GraphSession params) {
        // All old grids are removed first, so repeated calls leave one grid, appended after the
        // other elements.
        ListUtils.removeIf(graphObjects, GraphView::isReplaceable);
        if (params.isCartesian()) {
			//for x, y
            graphObjects.add(new LinearGrid(params.isGraphAxesShown(), params.isGridShown(), params.isAnimating()));
            // The zoom mode is set before the setWindow call below, so the session bounds are
            // applied under the new mode; the resetZoom that setIndependentZoom(false) triggers is
            // then overwritten.
            setIndependentZoom(params.isGraphIndependentZoom());
        } else {
			//for r, theta
            graphObjects.add(new RadialGrid(params.isGraphAxesShown(), params.isGridShown(), params.isAnimating()));
            setIndependentZoom(false);
        }
        theme = params.getDocumentState();
        // Background is read from the session theme after the theme is replaced.
        backgroundColor = theme.getBackgroundColor();
        setParamBounds(params.getGraphStartParam(), params.getGraphEndParam(), params.getParamStep());
        setPolarBounds(params.getPolarStart(), params.getPolarEnd(), params.getPolarStep());
        Bounds bounds = params.getBounds();
        setWindow(bounds.getMinX(), bounds.getMinY(), bounds.getMaxX(), bounds.getMaxY(), 1, 1);
        postInvalidate();
    }

    /**
     * Each factor is a fraction of the current span added around the centre: span 20 with x = 0.05
     * moves each side out by 0.5, to span 21, while x = -0.25 shrinks it to 15. Positive widens
     * the view and negative magnifies.
     */
    public void zoomBy(double x, double y) {
        double width = Math.abs(maxX - minX);
        double height = Math.abs(maxY - minY);
        /* Restrict zoom to between 1e-7 and 1e7*/
        if (width < 1e-7 && x < 0) x = 0;
        if (height < 1e-7 && y < 0) y = 0;
        if (width > 1e7 && x > 0) x = 0;
        if (height > 1e7 && y > 0) y = 0;

        maxX += x * width / 2;
        minX -= x * width / 2;
        // A factor below -1 would push the bounds past each other; swapping keeps min below max.
        if (minX > maxX) {
            double t = minX;
            minX = maxX;
            maxX = t;
        }
        maxY += y * height / 2;
        minY -= y * height / 2;
        if (minY > maxY) {
            double t = minY;
            minY = maxY;
            maxY = t;
        }
        // Scale grows by the same relative amount as the span.
        scaleX += x * scaleX;
        scaleY += y * scaleY;

        // This uses invalidate rather than postInvalidate, so it must run on the UI thread.
        invalidate();
    }

    private void setupView(Context context) {
        UiHelper.initDensity(context);
        // Base stroke of 2.5 dp; the thin and thick strokes are half and 1.5 times it.
        float thicknessInDp = UiHelper.dpToPx(context, 2.5f);

        paintConfiguration.density = UiHelper.density;
        paintConfiguration.textSize = UiHelper.spToPx(context, 15);
        // Dashes of 15 px followed by gaps of 10 px.
        PathEffect pathEffect = new DashPathEffect(new float[]{15, 10}, 0);
        paintConfiguration.pathEffect = pathEffect;
        paintConfiguration.thinStrokeWidth = (thicknessInDp) / 2;
        paintConfiguration.thickStrokeWidth = (1.5f * thicknessInDp);
        paintConfiguration.setStrokeWidth(thicknessInDp);
        // This view is drawn in software instead of with hardware acceleration.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Runs before layout, so the width is 0 and y stays -6..6 until onSizeChanged applies the
        // aspect ratio.
        this.setWindow(-10, -6, 10, 6, 1, 1);
        //add axes and grid
        graphObjects.add(new LinearGrid(true, true, true));
        backgroundColor = theme.getBackgroundColor();

        touchSlop = UiHelper.mmToPx(context, 15);
    }

	//pan with one finger
    private void panBy(MotionEvent point) {
        try {
            // The x delta is reversed so the content follows the finger; y is not, because screen
            // y grows downward while world y grows upward.
            double panX = lastTouchX - point.getX();
            double panY = point.getY() - lastTouchY;
			//ti le window * toa do
            panX = (maxX - minX) * panX / getWidth();
            panY = (maxY - minY) * panY / getHeight();
            this.minX += panX;
            this.maxX += panX;
            this.minY += panY;
            this.maxY += panY;

            // The anchor moves to the current point so the next move pans only by the new delta.
            lastTouchX = point.getX();
            lastTouchY = point.getY();
            invalidate();
        } catch (Throwable ignored) {

        }
    }

    private void panIfActive(MotionEvent event) {
        if (panning) {
            panBy(event);
		}
    }

    private void zoomWithPinch(MotionEvent event) {
        // Each move measures the finger spread and compares it to the last sample, so zoom is
        // applied in small steps.
        double span = MathUtils.distance(new MotionEventWrapper(event));
        double watchA = MathUtils.xExtent(new MotionEventWrapper(event));
        double watchB = MathUtils.yExtent(new MotionEventWrapper(event));
        double zoomA = 0;
        double zoomB = 0;
        if (independentZoom) {
            // Independent mode uses horizontal and vertical spread separately. A start of 0, left
            // by a reset, gives no zoom on this move, but the sample stored below becomes the
            // start for the next move.
            if (pinchStartA > 0 && watchA >= touchSlop) {
				zoomA = (pinchStartA - watchA) / pinchStartA;
            }
            if (pinchStartB > 0 && watchB >= touchSlop) {
                zoomB = (pinchStartB - watchB) / pinchStartB;
            }
        } else if (pinchStartSpan > 0 && span >= touchSlop) {
            // Spreading from 400 px to 500 px gives (400 - 500) / 400 = -0.25, so zoomBy narrows
            // the window by 25% and the graph grows.
            zoomA = (pinchStartSpan - span) / pinchStartSpan;
            zoomB = zoomA;
        }

        zoomBy(zoomA, zoomB);

		// Samples below touchSlop are not stored, so a nearly closed pinch does not become a tiny
		// baseline that would make the next ratio huge.
		if (watchA >= touchSlop) {
            pinchStartA = watchA;
        }
        if (watchB >= touchSlop) {
            pinchStartB = watchB;
        }
        if (span >= touchSlop) {
			pinchStartSpan = span;
        }
        // Once a pinch is seen, lifting one finger does not start a pan.
        panning = false;
    }
}
