package qualatra.surfacerender;

import android.graphics.Color;

/**
 * The colours a 3D plot is drawn in, around the colours of the values themselves.
 */
public class SurfaceRenderer {
    public int getBackgroundColor() {
        return Color.WHITE;
    }

    public int getLineColor() {
        return Color.rgb(40, 40, 40);
    }

    public int getBoxColor() {
        return Color.rgb(150, 150, 150);
    }
}
