/*
 * Maps a ColorPickerView wheel type to a new renderer instance: CIRCLE gives a simple wheel
 * renderer and FLOWER a flower renderer.
 */
package qualatra.picker;

import com.flask.colorpicker.renderer.ColorWheelRenderer;
import com.flask.colorpicker.renderer.FlowerColorWheelRenderer;
import com.flask.colorpicker.renderer.SimpleColorWheelRenderer;

import com.flask.colorpicker.ColorPickerView;

public class RendererFactory {
    public RendererFactory() {
        super();
    }

    public static ColorWheelRenderer forWheelType(ColorPickerView.WHEEL_TYPE wheelType) {
        switch(wheelType) {
            case CIRCLE: {
                return new SimpleColorWheelRenderer();
            }
            case FLOWER: {
                return new FlowerColorWheelRenderer();
            }

        }

        // Any other wheel type ends here with IllegalArgumentException.
        throw new IllegalArgumentException("wrong WHEEL_TYPE");
    }
}
