/*
 * Builds a surface model from the default settings, samples sin(x)+cos(y) on a 20×20 grid, draws
 * it with Graph3dView into a 300×300 bitmap and counts the pixels that are not background. It then
 * serializes the settings with SurfaceSettingsMapper and reads them back. Native graphics mode
 * makes the canvas really rasterize, so the pixel count reflects actual drawing. The second test
 * checks that copy keeps the function and plot type through the same round trip.
 */
package qualatra.surface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import qualatra.function.FunctionNames;
import qualatra.surfaceprefs.SurfaceDefaults;
import zenvalor.graphing.view.Graph3dView;

/**
 * The 3D plot (J34): z = sin(x) + cos(y) sampled by the model and drawn by the surface view; the
 * settings survive the JSON round trip the screen's extras use.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class SurfacePlotTest {

    @Test
    public void surfaceIsSampledAndDrawn() throws Exception {
        SurfaceSettings model = SurfaceDefaults.defaultValue.copy();
        model.setHasFunctions(true, false);
        model.setFunctionNames(new FunctionNames("sin(x)+cos(y)", null));
        model.setXResolution(20);
        model.setYResolution(20);

        Graph3dView view = new Graph3dView(RuntimeEnvironment.getApplication());
        // Gives the view the bitmap's 300×300 size, since a view that has never been laid out has
        // zero size.
        view.layout(0, 0, 300, 300);
        view.setModel(model);
        // The sample values read below are available only after update has run.
        model.updater().update();

        float[][] values = model.getValues(0);
        assertEquals(20, values.length);
        // The first sample sits at the grid corner x = y = −5, so the expected value is
        // sin(−5)+cos(−5) ≈ 0.959+0.284 ≈ 1.243.
        assertEquals(Math.sin(-5) + Math.cos(-5), values[0][0], 1e-5);
        // auto-scaled z range: the extremes of sin(x) + cos(y) on the grid
        assertTrue(model.getZMax() > 1.8f && model.getZMin() < -1.8f);

        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int background = model.getBackgroundColor();
        int drawn = 0;
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                if (bitmap.getPixel(x, y) != background) {
                    drawn++;
                }
            }
        }
        // More than a tenth of the pixels, that is over 9000 of 90000, must differ from the
        // background color.
        assertTrue("drawn pixels: " + drawn, drawn > 300 * 300 / 10);

        // Serializes to JSON, takes its string form and parses that string back, as the screen's
        // extras carry it; the function text comes back inside the extra data as FunctionNames.
        SurfaceSettings back = new SurfaceSettingsMapper().deserialize(new SurfaceSettingsMapper().serialize(model).toString());
        assertEquals("sin(x)+cos(y)", ((FunctionNames) back.getExtraData()).getFunction1());
        assertEquals(model.getPlotType(), back.getPlotType());
        assertEquals(model.getProjection().rotation(), back.getProjection().rotation(), 1e-6);
    }

    @Test
    public void copyKeepsFunctionsAndPlotType() throws Exception {
        SurfaceSettings model = SurfaceDefaults.defaultValue.copy();
        model.setFunctionNames(new FunctionNames("x*y", null));
        model.setPlotType(net.ericaro.surfaceplotter.surface.SurfaceModel.PlotType.WIREFRAME);
        SurfaceSettings back = new SurfaceSettingsMapper().deserialize(new SurfaceSettingsMapper().serialize(model.copy()).toString());
        assertEquals("x*y", ((FunctionNames) back.getExtraData()).getFunction1());
        assertEquals(model.getPlotType(), back.getPlotType());
    }
}
