package qualatra.res.keys;

/**
 * JSON keys shared by the chemistry records: each key is the record's field name.
 */
public final class KeySeparators {
    public static final String COLOR_KEY = "color";

    private KeySeparators() {
    }
}
