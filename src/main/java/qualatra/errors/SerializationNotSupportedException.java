package qualatra.errors;

import qualatra.json.JsonException;

/**
 * Thrown by a result that cannot be written to JSON.
 */
public class SerializationNotSupportedException extends JsonException {
    public SerializationNotSupportedException() {
        super("Serialization is not supported");
    }
}
