package qualatra.surfacerender;

import android.graphics.Color;

/**
 * Light lines on a dark background, for the dark theme.
 */
public class DarkSurfaceRenderer extends SurfaceRenderer {
    @Override
    public int getBackgroundColor() {
        return Color.rgb(24, 24, 28);
    }

    @Override
    public int getLineColor() {
        return Color.rgb(225, 225, 225);
    }

    @Override
    public int getBoxColor() {
        return Color.rgb(120, 120, 130);
    }
}
