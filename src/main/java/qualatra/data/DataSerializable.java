package qualatra.data;

import qualatra.json.JsonException;
import qualatra.json.JsonObject;

/**
 * Something that writes itself into a JSON object, to be read back by its factory.
 */
public interface DataSerializable {
    void serialize(JsonObject output) throws JsonException;
}
