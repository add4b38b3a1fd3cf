package qualatra.picker;

import qualatra.renderer.CircleWheelRenderer;
import qualatra.renderer.FlowerWheelRenderer;
import qualatra.renderer.WheelRenderer;

import com.flask.colorpicker.ColorPickerView;

public class RendererFactory {
    public RendererFactory() {
        super();
    }

    /**
     * Returns a new renderer on every call. Other types throw IllegalArgumentException, and a null
     * type throws NullPointerException from the switch.
     */
    public static WheelRenderer forWheelType(ColorPickerView.WHEEL_TYPE wheelType) {
        switch(wheelType) {
            case CIRCLE: {
                return new CircleWheelRenderer();
            }
            case FLOWER: {
                return new FlowerWheelRenderer();
            }

        }

        throw new IllegalArgumentException("wrong WHEEL_TYPE");
    }
}
