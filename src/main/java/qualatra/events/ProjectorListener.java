package qualatra.events;

/**
 * Told when one of the projector's view values (rotation, elevation, 2D scaling) changes, with the
 * property name and the old and new values.
 */
public interface ProjectorListener {
    void onValueChanged(String property, float oldValue, float newValue);
}
