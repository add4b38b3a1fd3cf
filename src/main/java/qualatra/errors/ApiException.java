package qualatra.errors;

/**
 * A request the API refused (a 4xx answer other than 401/403), with the error code from its body
 * (null when the body has none).
 */
public class ApiException extends Exception {
    private final String errorCode;

    public ApiException(String errorCode) {
        super(errorCode);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return this.errorCode;
    }

    /**
     * What to show the user: the error code the API sent, or a general word when it sent none.
     */
    public String getDisplayMessage() {
        return this.errorCode != null ? this.errorCode : "Unknown";
    }
}
