package qualatra.text.keys;

/**
 * Stored keys of the LaTeX loop operators; the upper bound is saved under "upperBound".
 */
public final class StringKeys {
    public static final String firstLoopKey = "upperBound";

    private StringKeys() {
    }
}
