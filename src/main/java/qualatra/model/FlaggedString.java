package qualatra.model;

/**
 * Represents a string value plus a boolean flag.
 */
public class FlaggedString {
    public boolean enabled;
    public String label;

    /**
     * Both values are stored exactly as passed; a null label is kept unchanged.
     */
    public FlaggedString(String s, boolean yes) {
        label = s;
        enabled = yes;
    }
}
