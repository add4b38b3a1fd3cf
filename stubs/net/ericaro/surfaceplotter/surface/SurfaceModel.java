package net.ericaro.surfaceplotter.surface;

/**
 * Stands in for surfaceplotter's SurfaceModel (the served 2.0.1 is Swing; the app uses an Android
 * port): what a JSurface reads to draw a surface z = f(x, y) sampled on a grid.
 */
public interface SurfaceModel {

    enum PlotType {
        SURFACE, WIREFRAME, DENSITY, CONTOUR
    }

    enum PlotColor {
        SPECTRUM, DUALSHADE, GRAYSCALE, FOG
    }

    PlotType getPlotType();

    PlotColor getPlotColor();

    Projector getProjection();

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();

    float getZMin();

    float getZMax();

    /**
     * Sampled values of the given function (0 or 1), [x index][y index]; null when that function
     * is not shown. NaN marks points where it is undefined.
     */
    float[][] getValues(int function);

    int getContourLines();

    boolean isBoxed();

    boolean isMesh();

    boolean isDisplayGrids();

    boolean isDisplayXY();

    boolean isDisplayZ();

    boolean isShowContours();

    boolean isShowLegend();

    boolean isSmooth();

    /** false draws x and y in proportion to their ranges instead of on equal sides. */
    boolean isAutoScaleX();

    int getBackgroundColor();

    int getLineColor();

    int getBoxColor();

    void attach(JSurface surface);
}
