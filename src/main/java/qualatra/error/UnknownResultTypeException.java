package qualatra.error;

import qualatra.json.JsonException;

/**
 * A saved result names a type no reader is registered for.
 */
public class UnknownResultTypeException extends JsonException {
    public UnknownResultTypeException(String message) {
        super(message);
    }
}
