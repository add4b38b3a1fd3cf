package com.soltavik.calc.calces.graph;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import qualatra.graph4.BoxPlot;
import qualatra.graph4.CartesianFunction;
import qualatra.graph4.ParametricSeries;
import qualatra.graph4.PolarPlot;
import qualatra.graphics.Graphics;
import qualatra.settings3.CalculatorSettings;
import qualatra.style.ConnectionState;

/**
 * A plotted curve comes out of GraphView's own drawing path (the export image, getBitmap) in the
 * curve's colour, where y = x^2 - 2 passes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class GraphViewDrawTest {

    @Test
    public void curveIsDrawn() throws Exception {
        Graphics.factory = new qualatra.canvas.GraphicsFactory();
        GraphView view = new GraphView(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 400, 300);
        // 50 px a unit both ways: x -4..4, y -3..3
        view.setWindow(-4, -3, 4, 3, 1, 1);
        view.addGraphObject(new CartesianFunction("x^2-2", Color.RED));

        Bitmap bitmap = view.getBitmap();
        int red = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                int c = bitmap.getPixel(x, y);
                if (Color.red(c) > 200 && Color.green(c) < 60 && Color.blue(c) < 60) {
                    red++;
                }
            }
        }
        assertTrue("curve pixels: " + red, red > 200);
        // the vertex (0, -2) maps to (200, 250); the curve passes there
        assertTrue(hasRedNear(bitmap, 200, 250));
        // x = 1 gives y = -1: pixel (250, 200)
        assertTrue(hasRedNear(bitmap, 250, 200));
        // nothing red far from the curve, at the origin (200, 150)
        assertTrue(!hasRedNear(bitmap, 200, 150));
    }

    @Test
    public void boxPlotOfOneValueIsDrawn() throws Exception {
        Graphics.factory = new qualatra.canvas.GraphicsFactory();
        GraphView view = new GraphView(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 400, 300);
        view.setWindow(-4, -3, 4, 3, 1, 1);
        // a single value with outliers shown: its box, whiskers and median all lie at x = 1
        BoxPlot plot = new BoxPlot(new double[]{1}, Color.RED, 1, -1);
        plot.setDrawOutliers(true);
        view.addGraphObject(plot);

        Bitmap bitmap = view.getBitmap();
        // x = 1 maps to pixel column 250, the band y = -1..1 to rows 200..100
        assertTrue(hasRedNear(bitmap, 250, 150));
    }

    @Test
    public void savedPolarStepSamplesThePolarCurve() throws Exception {
        Graphics.factory = new qualatra.canvas.GraphicsFactory();
        GraphView view = new GraphView(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 400, 300);
        view.addGraphObject(new PolarPlot("2", Color.RED, 0, 2 * Math.PI, 0.01));
        // graph settings saved with a polar step of a quarter turn, as GraphFragment applies them
        CalculatorSettings settings = CalculatorSettings.from(RuntimeEnvironment.getApplication());
        settings.setPolarStep(Math.PI / 2);
        settings.setBounds(-4, 4, -3, 3);
        view.applySettings(settings);

        Bitmap bitmap = view.getBitmap();
        // r = 2 sampled every quarter turn is the square through (2, 0) and (0, 2): its edge passes
        // (1, 1) at pixel (250, 100), while the circle's point (1.41, 1.41) at (271, 79) stays clear
        assertTrue(hasRedNear(bitmap, 250, 100));
        assertTrue(!hasRedNear(bitmap, 271, 79));
    }

    @Test
    @Config(qualifiers = "ldpi")
    public void discreteCurveIsDrawnAtLowDensity() throws Exception {
        Graphics.factory = new qualatra.canvas.GraphicsFactory();
        // at 0.75 density the 2.5 dp stroke is 1 px wide, half a pixel each side of a point
        GraphView view = new GraphView(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 400, 300);
        view.setWindow(-4, -3, 4, 3, 1, 1);
        CartesianFunction f = new CartesianFunction("x^2-2", Color.RED);
        f.setPointsStyle(ConnectionState.DISCRETE);
        view.addGraphObject(f);

        // the vertex (0, -2) maps to (200, 250); the thin dots there come out a light red
        Bitmap bitmap = view.getBitmap();
        int reddish = 0;
        for (int x = 196; x <= 204; x++) {
            for (int y = 246; y <= 254; y++) {
                int c = bitmap.getPixel(x, y);
                if (Color.red(c) - Color.green(c) > 60) {
                    reddish++;
                }
            }
        }
        assertTrue("reddish pixels: " + reddish, reddish > 4);
    }

    @Test
    public void curvesOfOneInstantWithAZeroStepFinishDrawing() throws Exception {
        Graphics.factory = new qualatra.canvas.GraphicsFactory();
        GraphView view = new GraphView(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 400, 300);
        view.setWindow(-4, -3, 4, 3, 1, 1);
        // t from 1 to 1 with step 0, drawn as points: only (1, 1), at pixel (250, 100)
        ParametricSeries curve = new ParametricSeries(Color.RED, "t", "t", 1, 1, 0);
        curve.setPointsStyle(ConnectionState.DISCRETE);
        view.addGraphObject(curve);
        // r = 2 at the angle 0 only, with step 0: one sample, which a connected curve draws as nothing
        view.addGraphObject(new PolarPlot("2", Color.RED, 0, 0, 0));

        Bitmap[] bitmap = new Bitmap[1];
        Thread draw = new Thread(() -> bitmap[0] = view.getBitmap());
        draw.setDaemon(true);
        draw.start();
        draw.join(5000);
        assertTrue("the draw still runs", bitmap[0] != null);
        assertTrue(hasRedNear(bitmap[0], 250, 100));
    }

    @Test
    public void inflectionsAreSoughtOnlyAmongTheDrawnSamples() throws Exception {
        Graphics.factory = new qualatra.canvas.GraphicsFactory();
        GraphView view = new GraphView(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 400, 300);
        // x from -10 to -5; y = (x+1)^3 turns at x = -1, right of the view
        view.setWindow(-10, -3, -5, 3, 1, 1);
        CartesianFunction f = new CartesianFunction("(x+1)^3", Color.RED);
        f.setShowExtrema(true);
        view.addGraphObject(f);

        view.getBitmap();
        assertTrue(String.valueOf(f.graphTexts.size()), f.graphTexts.isEmpty());
    }

    private static boolean hasRedNear(Bitmap bitmap, int px, int py) {
        for (int x = px - 4; x <= px + 4; x++) {
            for (int y = py - 4; y <= py + 4; y++) {
                int c = bitmap.getPixel(x, y);
                if (Color.red(c) > 200 && Color.green(c) < 60 && Color.blue(c) < 60) {
                    return true;
                }
            }
        }
        return false;
    }
}
