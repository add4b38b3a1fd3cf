/*
 * DetailedEvalException variant whose constructor passes every argument straight through.
 */
package qualatra.errors3;

public class ExtendedEvalException extends DetailedEvalException {
    public ExtendedEvalException(Throwable cause, String message, String source, int code, String detail) {
        super(cause, message, source, code, detail);
    }
}
