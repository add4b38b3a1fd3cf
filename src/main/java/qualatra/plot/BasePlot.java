/*
 * This class is a SurfaceModel for the surface view. The settings fields are read through the
 * getters, and compute fills one value grid per function from the formulas held in the
 * FunctionNames extra data. Call attach before updating if the view should repaint, because
 * updater and every property change ask the attached view to redraw. The Projector reports its own
 * changes through firePropertyChange, so listeners added by name see turning and tilting too.
 * Range setters only store their value, and their effect appears at the next compute.
 */
package qualatra.plot;

import net.ericaro.surfaceplotter.surface.JSurface;
import net.ericaro.surfaceplotter.surface.Projector;
import net.ericaro.surfaceplotter.surface.SurfaceModel;

import qualatra.async.AsyncResult;
import qualatra.formula.Expression;
import qualatra.function.FunctionNames;
import qualatra.graph5.GraphExpressionParser;
import qualatra.observable.PropertyChange;
import qualatra.surfacerender.SurfaceRenderer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * The 3D plot's model: up to two functions z = f(x, y) (as FunctionNames extra data), their ranges,
 * how they are drawn, and the values sampled on an x by y grid. update recomputes the values and
 * redraws the attached surface view. Property changes of the projection (turning or tilting the
 * view) reach the listeners added for their names.
 */
public class BasePlot implements SurfaceModel {
    /**
     * The calculation and display divisions are stored and exposed only; compute samples with
     * xResolution and yResolution instead.
     */
    protected int calcDivisions = 40;
    protected int contourLines = 10;
    protected int dispDivisions = 40;
    protected float xMin = -5f;
    protected float xMax = 5f;
    protected float yMin = -5f;
    protected float yMax = 5f;
    protected float zMin = -5f;
    protected float zMax = 5f;
    protected boolean autoScaleZ = true;
    protected boolean boxed = true;
    protected boolean mesh = true;
    protected boolean scaleBox = true;
    protected boolean displayXY = true;
    protected boolean displayZ = true;
    protected boolean displayGrids = true;
    protected boolean plotFunction1 = true;
    protected boolean plotFunction2 = true;
    protected boolean showContours;
    protected boolean showLegend;
    protected boolean smooth = true;
    protected boolean autoScaleX = true;
    protected boolean fastMode;
    protected PlotType plotType = PlotType.SURFACE;
    protected PlotColor plotColor = PlotColor.SPECTRUM;
    /**
     * Its listener is set in the constructor, so projection changes fire as property changes.
     */
    private final Projector projection = new Projector();
    private ExtraData extraData;
    private SurfaceRenderer renderer = new SurfaceRenderer();
    private int xResolution = 40;
    private int yResolution = 40;
    /**
     * One grid per function, indexed [x][y]. A slot is null when that function is not drawn.
     */
    private final float[][][] values = new float[2][][];
    private JSurface surface;
    /**
     * Listeners are grouped by property name, and several may share a name.
     */
    private final Map<String, List<Consumer<PropertyChange>>> listeners = new HashMap<>();

    public BasePlot() {
        projection.setListener((name, value) -> firePropertyChange(name, value));
    }

    /** Redraws the plot's surface view after its values are computed again. */
    public interface Updater {
        void update();
    }

    public Updater updater() {
        return () -> {
            // The values are computed before the redraw request, so the view reads fresh grids.
            compute();
            if (surface != null) {
                surface.postInvalidate();
            }
        };
    }

    /**
     * Computes the values now and hands back the finished result.
     */
    public AsyncResult<Void, Void> computeAsync() throws Exception {
        // Computing happens on the calling thread before this returns, so the result is already
        // finished.
        compute();
        return AsyncResult.done(null);
    }

    @Override
    public void attach(JSurface surface) {
        this.surface = surface;
    }

    /**
     * Samples each shown function on the grid with the graph formula parser (variables x and y);
     * a function that does not parse is not drawn. With autoScaleZ the z range becomes the range of
     * the values.
     */
    public void compute() {
        // Extra data of any other type leaves both functions unset, and nothing is drawn.
        FunctionNames names = extraData instanceof FunctionNames ? (FunctionNames) extraData : null;
        String[] functions = {names == null ? null : names.getFunction1(), names == null ? null : names.getFunction2()};
        boolean[] shown = {plotFunction1, plotFunction2};
        float low = Float.POSITIVE_INFINITY;
        float high = Float.NEGATIVE_INFINITY;
        GraphExpressionParser parser = GraphExpressionParser.create();
        for (int f = 0; f < 2; f++) {
            // The slot is cleared first, so a function that is now hidden or no longer parses
            // loses its old grid.
            values[f] = null;
            if (!shown[f] || functions[f] == null || functions[f].trim().isEmpty()) {
                continue;
            }
            Expression expression;
            try {
                expression = parser.parseExpression(functions[f]);
            } catch (RuntimeException e) {
                continue;
            }
            // At least 2 samples per axis keeps the divisor n − 1 nonzero.
            int nx = Math.max(2, xResolution);
            int ny = Math.max(2, yResolution);
            float[][] grid = new float[nx][ny];
            for (int i = 0; i < nx; i++) {
                // Example: with xMin = −5, xMax = 5 and nx = 40, i = 0 gives −5, i = 39 gives 5,
                // and the step is 10/39 ≈ 0.256. x is set once per row before its y values are
                // swept.
                parser.getVariableX().setValue(xMin + (xMax - xMin) * i / (nx - 1));
                for (int j = 0; j < ny; j++) {
                    parser.getVariableY().setValue(yMin + (yMax - yMin) * j / (ny - 1));
                    float z = (float) expression.evaluate();
                    // Infinities are stored as NaN and, like NaN, are left out of the z range.
                    grid[i][j] = Float.isInfinite(z) ? Float.NaN : z;
                    if (!Float.isNaN(grid[i][j])) {
                        low = Math.min(low, z);
                        high = Math.max(high, z);
                    }
                }
            }
            values[f] = grid;
        }
        // low ≤ high holds only if at least one finite value was found. Otherwise the old z range
        // is kept.
        if (autoScaleZ && low <= high) {
            // A flat surface is widened so the range is not empty; z = 3 everywhere gives 2 to 4.
            if (low == high) {
                low -= 1;
                high += 1;
            }
            zMin = low;
            zMax = high;
        }
    }

    @Override
    public float[][] getValues(int function) {
        // Only 0 and 1 are valid indices; the result is null for a function not drawn.
        return values[function];
    }

    public <T> void addPropertyListener(String name, Consumer<PropertyChange> listener) {
        listeners.computeIfAbsent(name, k -> new ArrayList<>()).add(listener);
    }

    /**
     * The redraw request is sent even when no listener is registered for the name.
     */
    protected void firePropertyChange(String name, Object value) {
        List<Consumer<PropertyChange>> list = listeners.get(name);
        if (list != null) {
            PropertyChange change = new PropertyChange(name, value);
            for (Consumer<PropertyChange> listener : list) {
                listener.accept(change);
            }
        }
        if (surface != null) {
            surface.postInvalidate();
        }
    }

    public void setRenderer(SurfaceRenderer renderer) {
        this.renderer = renderer;
    }

    public void setXResolution(int resolution) {
        xResolution = resolution;
    }

    public void setYResolution(int resolution) {
        yResolution = resolution;
    }

    /** The grid size, as the resolution slider shows it. */
    public List<Float> resolution() {
        // A one-element list holding the x resolution only.
        return Arrays.asList((float) xResolution);
    }

    public boolean isFastMode() {
        return fastMode;
    }

    /** Marks which of the two functions are given; one not given is not plotted. */
    public void setHasFunctions(boolean function1, boolean function2) {
        // These flags feed the shown check in compute, so a function marked as not given gets no
        // grid.
        plotFunction1 = function1;
        plotFunction2 = function2;
    }

    public ExtraData getExtraData() {
        return extraData;
    }

    public void setExtraData(ExtraData extraData) {
        this.extraData = extraData;
    }

    @Override
    public Projector getProjection() {
        return projection;
    }

    @Override
    public PlotType getPlotType() {
        return plotType;
    }

    public void setPlotType(PlotType plotType) {
        this.plotType = plotType;
        firePropertyChange("plotType", plotType);
    }

    @Override
    public PlotColor getPlotColor() {
        return plotColor;
    }

    public void setPlotColor(PlotColor plotColor) {
        this.plotColor = plotColor;
        firePropertyChange("plotColor", plotColor);
    }

    public int getCalcDivisions() {
        return calcDivisions;
    }

    public void setCalcDivisions(int calcDivisions) {
        this.calcDivisions = calcDivisions;
    }

    @Override
    public int getContourLines() {
        return contourLines;
    }

    public void setContourLines(int contourLines) {
        this.contourLines = contourLines;
    }

    public int getDispDivisions() {
        return dispDivisions;
    }

    public void setDispDivisions(int dispDivisions) {
        this.dispDivisions = dispDivisions;
    }

    @Override
    public float getXMin() {
        return xMin;
    }

    public void setXMin(float xMin) {
        this.xMin = xMin;
    }

    @Override
    public float getXMax() {
        return xMax;
    }

    public void setXMax(float xMax) {
        this.xMax = xMax;
    }

    @Override
    public float getYMin() {
        return yMin;
    }

    public void setYMin(float yMin) {
        this.yMin = yMin;
    }

    @Override
    public float getYMax() {
        return yMax;
    }

    public void setYMax(float yMax) {
        this.yMax = yMax;
    }

    @Override
    public float getZMin() {
        return zMin;
    }

    public void setZMin(float zMin) {
        this.zMin = zMin;
    }

    @Override
    public float getZMax() {
        return zMax;
    }

    public void setZMax(float zMax) {
        this.zMax = zMax;
    }

    public boolean isAutoScaleZ() {
        return autoScaleZ;
    }

    public void setAutoScaleZ(boolean autoScaleZ) {
        this.autoScaleZ = autoScaleZ;
    }

    @Override
    public boolean isBoxed() {
        return boxed;
    }

    public void setBoxed(boolean boxed) {
        this.boxed = boxed;
        firePropertyChange("boxed", boxed);
    }

    @Override
    public boolean isMesh() {
        return mesh;
    }

    public void setMesh(boolean mesh) {
        this.mesh = mesh;
        firePropertyChange("mesh", mesh);
    }

    public boolean isScaleBox() {
        return scaleBox;
    }

    public void setScaleBox(boolean scaleBox) {
        this.scaleBox = scaleBox;
    }

    @Override
    public boolean isDisplayXY() {
        return displayXY;
    }

    public void setDisplayXY(boolean displayXY) {
        this.displayXY = displayXY;
        firePropertyChange("displayXY", displayXY);
    }

    @Override
    public boolean isDisplayZ() {
        return displayZ;
    }

    public void setDisplayZ(boolean displayZ) {
        this.displayZ = displayZ;
        firePropertyChange("displayZ", displayZ);
    }

    @Override
    public boolean isDisplayGrids() {
        return displayGrids;
    }

    public void setDisplayGrids(boolean displayGrids) {
        this.displayGrids = displayGrids;
        firePropertyChange("displayGrids", displayGrids);
    }

    public boolean isPlotFunction1() {
        return plotFunction1;
    }

    public void setPlotFunction1(boolean plotFunction1) {
        this.plotFunction1 = plotFunction1;
    }

    public boolean isPlotFunction2() {
        return plotFunction2;
    }

    public void setPlotFunction2(boolean plotFunction2) {
        this.plotFunction2 = plotFunction2;
    }

    @Override
    public boolean isShowContours() {
        return showContours;
    }

    public void setShowContours(boolean showContours) {
        this.showContours = showContours;
        firePropertyChange("showContours", showContours);
    }

    @Override
    public boolean isShowLegend() {
        return showLegend;
    }

    public void setShowLegend(boolean showLegend) {
        this.showLegend = showLegend;
        firePropertyChange("showLegend", showLegend);
    }

    @Override
    public boolean isSmooth() {
        return smooth;
    }

    public void setSmooth(boolean smooth) {
        this.smooth = smooth;
        firePropertyChange("smooth", smooth);
    }

    @Override
    public boolean isAutoScaleX() {
        return autoScaleX;
    }

    public void setAutoScaleX(boolean autoScaleX) {
        this.autoScaleX = autoScaleX;
    }

    @Override
    public int getBackgroundColor() {
        // The three colours come from the renderer, so setRenderer changes them.
        return renderer.getBackgroundColor();
    }

    @Override
    public int getLineColor() {
        return renderer.getLineColor();
    }

    @Override
    public int getBoxColor() {
        return renderer.getBoxColor();
    }
}
