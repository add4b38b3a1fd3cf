/*
 * Plots a Cartesian function exactly as its parent class does, except that each draw first sets
 * the paint's stroke width to the draw context's outline width, so the curve is stroked at that
 * width.
 */
package qualatra.graph4;

import qualatra.graphics.Canvas2;
import qualatra.graphics.TextMetrics;
import qualatra.plot.DrawContext;
import qualatra.plot.DrawMode;

public class FunctionSeries extends CartesianFunction {
    public String encodedNameM = "X19fSkVhWE5rTnhwWEpFcg==";
    public String encodedNameN = "X19fbVdjYmVMSmN0RGo=";
    public FunctionSeries(String function, int color) throws Exception {
        super(function, color);
    }

    @Override
    public void draw(DrawContext dc, Canvas2 canvas, DrawMode mode, TextMetrics textMetrics) {

        getPaint().setStrokeWidth(dc.getPaintConfiguration().outlineWidth);
        super.draw(dc, canvas, mode, textMetrics);
    }

}
