package qualatra.json;

/**
 * Something that writes itself into a JSON tree.
 */
public interface JsonSerializable {
    void writeTo(JsonObject json) throws JsonException;
}
