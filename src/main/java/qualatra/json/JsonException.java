package qualatra.json;

/**
 * Checked error of the JSON text layer (JsonObject, JsonArray): bad JSON text, a missing key or a
 * value of the wrong kind.
 */
public class JsonException extends Exception {

    public JsonException() {
    }

    public JsonException(String message) {
        super(message);
    }

    public JsonException(String message, Throwable cause) {
        super(message, cause);
    }

    public JsonException(Throwable cause) {
        super(cause);
    }
}
