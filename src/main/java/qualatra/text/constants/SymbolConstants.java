package qualatra.text.constants;

/**
 * Error keys shared with the message table.
 */
public final class SymbolConstants {
    /** ErrorKeys.ALL_KEYS lists it in the place of ERROR_ARG_NOT_INTEGER. */
    public static final String errorArgNotInteger = "ErrorArgNotInteger";

    private SymbolConstants() {
    }
}
