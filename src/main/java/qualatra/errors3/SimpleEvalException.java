/*
 * Evaluation error with only a cause and a message, so its code and detail stay null.
 */
package qualatra.errors3;

public class SimpleEvalException extends EvalException {
    public SimpleEvalException(Throwable cause, String message) {
        super(cause, message);
    }
}
