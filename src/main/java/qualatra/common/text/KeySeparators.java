package qualatra.common.text;

/**
 * Shared key and detail constants.
 */
public final class KeySeparators {
    public static final String WRONG_FORMAT_DETAIL = "Wrong json format";

    private KeySeparators() {
    }
}
