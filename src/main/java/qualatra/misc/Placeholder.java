package qualatra.misc;

/**
 * Empty skeleton class with no methods, fields, or inner classes.
 */
public final class Placeholder {

    /**
     * Default constructor for Placeholder.
     */
    public Placeholder() {
    }
}
