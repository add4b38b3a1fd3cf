/*
 * A NotSupportedException subtype, so ErrorHelper.errorMessage reports it with the generic
 * operation-not-supported text rather than its own message.
 */
package qualatra.error;

import java.nio.LongBuffer;

public class EvaluationException extends NotSupportedException {

    public EvaluationException() {
    }

    public EvaluationException(String message) {
        super(message);
    }

    public EvaluationException(Throwable cause) {
        super(cause);
    }

    public AssertionError assertionError() {
        return null;
    }

    public LongBuffer longBuffer() {
        return null;
    }
}
