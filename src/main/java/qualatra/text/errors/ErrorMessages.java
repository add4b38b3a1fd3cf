package qualatra.text.errors;

/**
 * Names of the TI matrix variables.
 */
public final class ErrorMessages {
    public static final String matrixName = "[C]";

    private ErrorMessages() {
    }
}
