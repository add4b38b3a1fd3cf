/*
 * Evaluation error whose numeric code is boxed from an int, so the code is never null.
 */
package qualatra.errors3;

public class CodedEvalException extends EvalException {
    public CodedEvalException(Throwable cause, String message, int code, String detail) {
        super(cause, message, Integer.valueOf(code), detail);
    }
}
