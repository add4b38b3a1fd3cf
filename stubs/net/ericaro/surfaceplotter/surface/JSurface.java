/*
 * Unlike the library's JSurface, a Swing component, this is an Android View. onDraw chooses a flat
 * map (DENSITY, CONTOUR) or a projected surface (SURFACE, WIREFRAME) from the model's plot type,
 * then adds the legend. Touch drags change the rotation and elevation of the model's shared
 * Projector and redraw.
 */
package net.ericaro.surfaceplotter.surface;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for surfaceplotter's JSurface, which the app uses as an Android View (the served
 * 2.0.1 is a Swing component). Draws its model's sampled surfaces with android.graphics: filled
 * and meshed (SURFACE), lines only (WIREFRAME), a coloured map seen from above (DENSITY) or level
 * lines seen from above (CONTOUR); with the box, base grid, range labels, contour lines and colour
 * legend the model asks for. Dragging turns (left-right) and tilts (up-down) the view.
 */
public class JSurface extends View {
    private SurfaceModel model;
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX;
    private float lastY;

    public JSurface(Context context) {
        super(context);
        init();
    }

    public JSurface(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        fill.setStyle(Paint.Style.FILL);
        line.setStyle(Paint.Style.STROKE);
        line.setStrokeWidth(1.5f);
        text.setTextSize(28f);
    }

    public SurfaceModel getModel() {
        return model;
    }

    public void setModel(SurfaceModel model) {
        this.model = model;
        if (model != null) {
            model.attach(this);
        }
        postInvalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (model == null || !isEnabled()) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            Projector projector = model.getProjection();
            projector.setRotation(projector.rotation() - (event.getX() - lastX) * 0.5f);
            projector.setElevation(projector.elevation() + (event.getY() - lastY) * 0.5f);
            invalidate();
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (model == null) {
            return;
        }
        canvas.drawColor(model.getBackgroundColor());
        int w = getWidth();
        int h = getHeight();
        if (w <= 0 || h <= 0) {
            return;
        }
        text.setColor(model.getLineColor());
        boolean flat = model.getPlotType() == SurfaceModel.PlotType.DENSITY
                || model.getPlotType() == SurfaceModel.PlotType.CONTOUR;
        if (flat) {
            drawMap(canvas, w, h);
        } else {
            drawSurface(canvas, w, h);
        }
        if (model.isShowLegend()) {
            drawLegend(canvas, w, h);
        }
    }

    /** Position in [0, 1] of z in the model's z range (NaN outside data). */
    private float level(float z) {
        float span = model.getZMax() - model.getZMin();
        if (Float.isNaN(z) || span <= 0) {
            return Float.NaN;
        }
        float t = (z - model.getZMin()) / span;
        t = Math.max(0f, Math.min(1f, t));
        if (!model.isSmooth()) {
            int bands = Math.max(2, model.getContourLines());
            t = Math.min(bands - 1, (int) (t * bands)) / (float) (bands - 1);
        }
        return t;
    }

    private int colorFor(float t, int function) {
        switch (model.getPlotColor()) {
            case GRAYSCALE:
                int g = (int) (40 + 200 * t);
                return Color.rgb(g, g, g);
            case DUALSHADE:
                float hue = function == 0 ? 20f : 200f;
                return Color.HSVToColor(new float[]{hue, 0.8f, 0.35f + 0.65f * t});
            case FOG:
                int base = function == 0 ? Color.rgb(70, 110, 200) : Color.rgb(200, 90, 70);
                return blend(base, model.getBackgroundColor(), 1f - t * 0.8f);
            default:
                return Color.HSVToColor(new float[]{240f * (1f - t) + (function == 0 ? 0f : 20f), 0.85f, 0.95f});
        }
    }

    private static int blend(int a, int b, float ratio) {
        return Color.rgb((int) (Color.red(a) * (1 - ratio) + Color.red(b) * ratio),
                (int) (Color.green(a) * (1 - ratio) + Color.green(b) * ratio),
                (int) (Color.blue(a) * (1 - ratio) + Color.blue(b) * ratio));
    }

    private float unitX(int i, int n) {
        return -1f + 2f * i / (n - 1);
    }

    private float unitZ(float z) {
        float span = model.getZMax() - model.getZMin();
        return span <= 0 ? 0f : -1f + 2f * (z - model.getZMin()) / span;
    }

    /** Half sides of the box in x and y: equal, or in proportion to the ranges. */
    private float[] sides() {
        if (model.isAutoScaleX()) {
            return new float[]{1f, 1f};
        }
        float dx = model.getXMax() - model.getXMin();
        float dy = model.getYMax() - model.getYMin();
        float m = Math.max(dx, dy);
        return m <= 0 ? new float[]{1f, 1f} : new float[]{dx / m, dy / m};
    }

    private static final class Quad {
        final float[] xs = new float[4];
        final float[] ys = new float[4];
        double depth;
        int color;
    }

    private void drawSurface(Canvas canvas, int w, int h) {
        Projector projector = model.getProjection();
        float scale = projector.scaling() / 50f * Math.min(w, h) * 0.32f;
        float cx = w / 2f;
        float cy = h / 2f;
        float[] side = sides();
        double[] p = new double[3];
        if (model.isDisplayGrids()) {
            line.setColor(model.getBoxColor());
            for (int k = 0; k <= 4; k++) {
                float u = -1f + k * 0.5f;
                drawEdge(canvas, projector, u * side[0], -side[1], -1, u * side[0], side[1], -1, scale, cx, cy);
                drawEdge(canvas, projector, -side[0], u * side[1], -1, side[0], u * side[1], -1, scale, cx, cy);
            }
        }
        List<Quad> quads = new ArrayList<>();
        for (int f = 0; f < 2; f++) {
            float[][] values = model.getValues(f);
            if (values == null || values.length < 2 || values[0].length < 2) {
                continue;
            }
            int nx = values.length;
            int ny = values[0].length;
            for (int i = 0; i + 1 < nx; i++) {
                for (int j = 0; j + 1 < ny; j++) {
                    float z0 = values[i][j], z1 = values[i + 1][j], z2 = values[i + 1][j + 1], z3 = values[i][j + 1];
                    if (Float.isNaN(z0) || Float.isNaN(z1) || Float.isNaN(z2) || Float.isNaN(z3)) {
                        continue;
                    }
                    Quad q = new Quad();
                    int[][] corners = {{i, j}, {i + 1, j}, {i + 1, j + 1}, {i, j + 1}};
                    float[] zs = {z0, z1, z2, z3};
                    double depth = 0;
                    for (int c = 0; c < 4; c++) {
                        float z = Math.max(model.getZMin(), Math.min(model.getZMax(), zs[c]));
                        projector.project(unitX(corners[c][0], nx) * side[0], unitX(corners[c][1], ny) * side[1], unitZ(z), p);
                        q.xs[c] = cx + (float) (p[0] * scale);
                        q.ys[c] = cy - (float) (p[1] * scale);
                        depth += p[2];
                    }
                    q.depth = depth;
                    q.color = colorFor(level((z0 + z1 + z2 + z3) / 4f), f);
                    quads.add(q);
                }
            }
        }
        // far quads first
        quads.sort((a, b) -> Double.compare(b.depth, a.depth));
        boolean filled = model.getPlotType() == SurfaceModel.PlotType.SURFACE;
        Path path = new Path();
        for (Quad q : quads) {
            path.rewind();
            path.moveTo(q.xs[0], q.ys[0]);
            for (int c = 1; c < 4; c++) {
                path.lineTo(q.xs[c], q.ys[c]);
            }
            path.close();
            if (filled) {
                fill.setColor(q.color);
                canvas.drawPath(path, fill);
            }
            if (!filled || model.isMesh()) {
                line.setColor(filled ? model.getLineColor() : q.color);
                canvas.drawPath(path, line);
            }
        }
        if (model.isBoxed()) {
            line.setColor(model.getBoxColor());
            float a = side[0];
            float b = side[1];
            for (int z = -1; z <= 1; z += 2) {
                drawEdge(canvas, projector, -a, -b, z, a, -b, z, scale, cx, cy);
                drawEdge(canvas, projector, a, -b, z, a, b, z, scale, cx, cy);
                drawEdge(canvas, projector, a, b, z, -a, b, z, scale, cx, cy);
                drawEdge(canvas, projector, -a, b, z, -a, -b, z, scale, cx, cy);
            }
            drawEdge(canvas, projector, -a, -b, -1, -a, -b, 1, scale, cx, cy);
            drawEdge(canvas, projector, a, -b, -1, a, -b, 1, scale, cx, cy);
            drawEdge(canvas, projector, a, b, -1, a, b, 1, scale, cx, cy);
            drawEdge(canvas, projector, -a, b, -1, -a, b, 1, scale, cx, cy);
        }
        if (model.isDisplayXY()) {
            label(canvas, projector, side[0], -side[1], -1, "x " + format(model.getXMax()), scale, cx, cy);
            label(canvas, projector, -side[0], side[1], -1, "y " + format(model.getYMax()), scale, cx, cy);
        }
        if (model.isDisplayZ()) {
            label(canvas, projector, -side[0], -side[1], 1, "z " + format(model.getZMax()), scale, cx, cy);
            label(canvas, projector, -side[0], -side[1], -1, "z " + format(model.getZMin()), scale, cx, cy);
        }
    }

    private void drawEdge(Canvas canvas, Projector projector, float x0, float y0, float z0, float x1, float y1, float z1,
                          float scale, float cx, float cy) {
        double[] a = new double[3];
        double[] b = new double[3];
        projector.project(x0, y0, z0, a);
        projector.project(x1, y1, z1, b);
        canvas.drawLine(cx + (float) (a[0] * scale), cy - (float) (a[1] * scale),
                cx + (float) (b[0] * scale), cy - (float) (b[1] * scale), line);
    }

    private void label(Canvas canvas, Projector projector, float x, float y, float z, String s, float scale, float cx, float cy) {
        double[] a = new double[3];
        projector.project(x, y, z, a);
        canvas.drawText(s, cx + (float) (a[0] * scale), cy - (float) (a[1] * scale), text);
    }

    private static String format(float v) {
        return v == Math.rint(v) ? String.valueOf((int) v) : String.format(java.util.Locale.US, "%.2f", v);
    }

    /** The plane seen from above: x to the right, y up. */
    private void drawMap(Canvas canvas, int w, int h) {
        float size = Math.min(w, h) * 0.85f;
        float left = (w - size) / 2f;
        float top = (h - size) / 2f;
        boolean density = model.getPlotType() == SurfaceModel.PlotType.DENSITY;
        for (int f = 0; f < 2; f++) {
            float[][] values = model.getValues(f);
            if (values == null || values.length < 2 || values[0].length < 2) {
                continue;
            }
            int nx = values.length;
            int ny = values[0].length;
            float cw = size / (nx - 1);
            float ch = size / (ny - 1);
            if (density) {
                for (int i = 0; i + 1 < nx; i++) {
                    for (int j = 0; j + 1 < ny; j++) {
                        float t = level((values[i][j] + values[i + 1][j] + values[i + 1][j + 1] + values[i][j + 1]) / 4f);
                        if (Float.isNaN(t)) {
                            continue;
                        }
                        fill.setColor(colorFor(t, f));
                        float x0 = left + i * cw;
                        float y0 = top + size - (j + 1) * ch;
                        canvas.drawRect(x0, y0, x0 + cw + 0.5f, y0 + ch + 0.5f, fill);
                    }
                }
            }
            if (!density || model.isShowContours()) {
                drawLevels(canvas, values, f, left, top, size, density);
            }
        }
        if (model.isBoxed()) {
            line.setColor(model.getBoxColor());
            canvas.drawRect(left, top, left + size, top + size, line);
        }
        if (model.isDisplayXY()) {
            canvas.drawText(format(model.getXMin()), left, top + size + text.getTextSize(), text);
            canvas.drawText(format(model.getXMax()), left + size - text.getTextSize(), top + size + text.getTextSize(), text);
            canvas.drawText(format(model.getYMax()), left - text.getTextSize() * 1.5f, top + text.getTextSize(), text);
        }
    }

    /** Level lines by marching squares: each cell edge a level crosses gives a point, joined in pairs. */
    private void drawLevels(Canvas canvas, float[][] v, int f, float left, float top, float size, boolean plain) {
        int levels = Math.max(2, model.getContourLines());
        float zMin = model.getZMin();
        float step = (model.getZMax() - zMin) / levels;
        if (step <= 0) {
            return;
        }
        int nx = v.length;
        int ny = v[0].length;
        float cw = size / (nx - 1);
        float ch = size / (ny - 1);
        float[] pts = new float[8];
        for (int k = 1; k < levels; k++) {
            float c = zMin + k * step;
            line.setColor(plain ? model.getLineColor() : colorFor(k / (float) levels, f));
            for (int i = 0; i + 1 < nx; i++) {
                for (int j = 0; j + 1 < ny; j++) {
                    float[] zs = {v[i][j], v[i + 1][j], v[i + 1][j + 1], v[i][j + 1]};
                    float[][] at = {{i, j}, {i + 1, j}, {i + 1, j + 1}, {i, j + 1}};
                    int n = 0;
                    for (int e = 0; e < 4; e++) {
                        float a = zs[e];
                        float b = zs[(e + 1) % 4];
                        if (Float.isNaN(a) || Float.isNaN(b) || (a < c) == (b < c)) {
                            continue;
                        }
                        float t = (c - a) / (b - a);
                        float gx = at[e][0] + t * (at[(e + 1) % 4][0] - at[e][0]);
                        float gy = at[e][1] + t * (at[(e + 1) % 4][1] - at[e][1]);
                        pts[n++] = left + gx * cw;
                        pts[n++] = top + size - gy * ch;
                    }
                    if (n >= 4) {
                        canvas.drawLine(pts[0], pts[1], pts[2], pts[3], line);
                    }
                    if (n == 8) {
                        canvas.drawLine(pts[4], pts[5], pts[6], pts[7], line);
                    }
                }
            }
        }
    }

    private void drawLegend(Canvas canvas, int w, int h) {
        float barWidth = Math.max(12f, w * 0.03f);
        float top = h * 0.15f;
        float bottom = h * 0.85f;
        float left = w - barWidth * 2.5f;
        int steps = 32;
        for (int s = 0; s < steps; s++) {
            float t = s / (float) (steps - 1);
            fill.setColor(colorFor(t, 0));
            float y1 = bottom - (bottom - top) * (s + 1) / steps;
            float y0 = bottom - (bottom - top) * s / steps;
            canvas.drawRect(left, y1, left + barWidth, y0 + 0.5f, fill);
        }
        canvas.drawText(format(model.getZMax()), left - barWidth, top - 6f, text);
        canvas.drawText(format(model.getZMin()), left - barWidth, bottom + text.getTextSize(), text);
    }
}
