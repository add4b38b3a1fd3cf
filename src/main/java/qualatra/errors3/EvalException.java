/*
 * Unchecked evaluation error that keeps the raw message, an optional code and an optional detail
 * as public fields, while getMessage() returns a formatted combination of all three.
 */
package qualatra.errors3;

import java.util.Locale;

public class EvalException extends RuntimeException {
    public final Integer code;
    public final String detail;
    public final String message;

    public EvalException(Throwable cause, String message, Integer code, String detail) {
        // A null detail or code prints as "?": message "Overflow", detail "pow" and code 3 give
        // "Overflow (pow:3)", and both null give "Overflow (?:?)".
        super(String.format(Locale.US, "%s (%s:%s)", message, detail == null ? "?" : detail, code != null ? String.valueOf(code) : "?"), cause);
        this.message = message;
        this.code = code;
        this.detail = detail;
    }

    public EvalException(Throwable cause, String message) {
        this(cause, message, null, null);
    }
}
