package qualatra.transition;

import android.animation.PropertyValuesHolder;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.Property;

/**
 * Wraps the platform's Path-based PropertyValuesHolder for properties whose value type is PointF.
 */
public class PathPropertyHolder {

    /**
     * Creates a {@link PropertyValuesHolder} that uses a {@link Path} to calculate values.
     * @param property The property to animate.
     * @param path The Path to use to animate the property.
     */
    public static PropertyValuesHolder ofPath(Property<?, PointF> property, Path path) {
        return PropertyValuesHolder.ofObject(property, null, path);
    }
}
