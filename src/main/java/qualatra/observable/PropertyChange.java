package qualatra.observable;

/**
 * One change of a named property, with its new value.
 */
public class PropertyChange {
    private final String name;
    private final Object value;

    public PropertyChange(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public String name() {
        return name;
    }

    public Object value() {
        return value;
    }
}
