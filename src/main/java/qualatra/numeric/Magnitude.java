package qualatra.numeric;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base of the measured values; each subclass holds its own value (Quantity holds a double).
 */
public abstract class Magnitude {
    protected Magnitude(DefaultConstructorMarker marker) {
    }
}
