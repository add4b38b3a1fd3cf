package qualatra.app.strings;

/**
 * Keys of the saved result documents.
 */
public final class Config {
    /** The key PreCalculatedResult writes its numeric form under. */
    public static final String NUMERIC_KEY = "numeric";

    private Config() {
    }
}
