/*
 * Evaluation error that also keeps a source string, next to the int code and detail it hands to
 * EvalException.
 */
package qualatra.errors3;

public class DetailedEvalException extends EvalException {
    public final String source;

    public DetailedEvalException(Throwable cause, String message, String source, int code, String detail) {
        super(cause, message, Integer.valueOf(code), detail);
        this.source = source;
    }
}
