package qualatra.text3.strings;

/**
 * Text pieces of the user function list.
 */
public final class StringConstants {
    /** Closes a function signature such as "Hypot(x, y". */
    public static final String SIGNATURE_SUFFIX = ")";

    private StringConstants() {
    }
}
