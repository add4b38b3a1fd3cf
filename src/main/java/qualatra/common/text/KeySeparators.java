package qualatra.common.text;

/**
 * Shared key and detail constants.
 */
public final class KeySeparators {
    public static final String WRONG_FORMAT_DETAIL = "Wrong json format";
    /**
     * Stored bit-size preference value of BIT_8; getBitWidth reads "8" back as BIT_8.
     */
    public static final String BIT_SIZE_VALUE = "8";

    private KeySeparators() {
    }
}
