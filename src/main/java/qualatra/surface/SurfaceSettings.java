/*
 * Holds the settings of one surface plot on top of BasePlot, adding a field-by-field copy and a
 * typed way to store the two function names as the plot's extra data. The attach and computeAsync
 * overrides only delegate to BasePlot, so plotting behaviour is unchanged. SurfaceSettingsMapper
 * reads and writes these same settings to JSON.
 */
package qualatra.surface;

import qualatra.async.AsyncResult;
import qualatra.function.FunctionNames;
import qualatra.plot.BasePlot;

public class SurfaceSettings extends BasePlot {
    public String encodedKeyL = "X19fbUVnR1B5Ug==";
    public String encodedKeyM = "X19fUFBDdFhRUlBPSw==";
    public String encodedKeyN = "X19fdUxBbHdCeVJkY3dX";

    @Override
    public void attach(net.ericaro.surfaceplotter.surface.JSurface o) {
        super.attach(o);
    }

    @Override
    public AsyncResult<Void, Void> computeAsync() throws Exception {
        return super.computeAsync();
    }

    /**
     * Builds a new instance and assigns every plot field from this one; a field added to BasePlot
     * must also be added here or the copy keeps the new instance's default for it.
     */
    public SurfaceSettings copy() {
        SurfaceSettings o2 = new SurfaceSettings();
        o2.calcDivisions = this.calcDivisions;
        o2.contourLines = this.contourLines;
        o2.dispDivisions = this.dispDivisions;
        o2.xMin = this.xMin;
        o2.xMax = this.xMax;
        o2.yMin = this.yMin;
        o2.yMax = this.yMax;
        o2.zMin = this.zMin;
        o2.zMax = this.zMax;
        o2.autoScaleZ = this.autoScaleZ;
        // Scaling, rotation and elevation are passed through the projection setters of the new
        // object, not by assigning a field, so they land in whatever projection o2.getProjection()
        // returns.
        o2.getProjection().setScaling(getProjection().scaling());
        o2.getProjection().setRotation(getProjection().rotation());
        o2.getProjection().setElevation(getProjection().elevation());
        o2.boxed = this.boxed;
        o2.mesh = this.mesh;
        o2.scaleBox = this.scaleBox;
        o2.displayXY = this.displayXY;
        o2.displayZ = this.displayZ;
        o2.displayGrids = this.displayGrids;
        o2.plotFunction1 = this.plotFunction1;
        o2.plotFunction2 = this.plotFunction2;
        o2.plotType = this.plotType;
        o2.plotColor = this.plotColor;
        o2.showContours = this.showContours;
        o2.showLegend = this.showLegend;
        o2.smooth = this.smooth;
        o2.autoScaleX = this.autoScaleX;
        // Hands the copy whatever getExtraData returns, so function names set through
        // setFunctionNames carry over to it.
        o2.setExtraData(getExtraData());
        return o2;
    }

    /**
     * SurfaceSettingsMapper.serialize writes f1 and f2 only when the extra data is a
     * FunctionNames, so names stored some other way are not saved.
     */
    public void setFunctionNames(FunctionNames functionNames) {
        super.setExtraData(functionNames);
    }
}
